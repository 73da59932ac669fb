/*
 * Request holding a search engine page type and page date.
 */
package com.dranetor.brower.http.entity

class SearchEngineReq(var search_engin_page_type: String?,
                      var search_engin_page_date: String?)
