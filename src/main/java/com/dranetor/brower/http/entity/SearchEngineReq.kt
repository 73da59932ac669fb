package com.dranetor.brower.http.entity

class SearchEngineReq(search_engin_page_type: String?,
                      search_engin_page_date: String?) {
    var search_engin_page_type: String? = null
    var search_engin_page_date: String? = null

    init {
        // The constructor values are copied into mutable properties, so either one can be
        // reassigned after construction.
        this.search_engin_page_type = search_engin_page_type
        this.search_engin_page_date = search_engin_page_date
    }
}
