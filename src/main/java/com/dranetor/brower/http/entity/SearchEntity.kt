/*
 * Describes a search engine by name, URL and parameter; keyword sits outside the constructor, so
 * equality ignores it.
 */
package com.dranetor.brower.http.entity

data class SearchEntity(var search_engin_name:String?,
                        var search_engin_url:String?,
                        var search_engin_parameter:String?
){
 var keyword:String?=null
}
