package com.dranetor.brower.http.entity

/**
 * 用户代理
 */
data class UserAgentEntity(
        var user_agent: String?, //用户代理
        var user_agent_name: String?, //代理名称
        var user_agent_type: String? //代理类型
)
