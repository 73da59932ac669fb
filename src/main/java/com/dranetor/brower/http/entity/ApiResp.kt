/*
 * Wraps a list of Api records; the list itself may be null.
 */
package com.dranetor.brower.http.entity

data class ApiResp(
    var api: List<Api>?
)
