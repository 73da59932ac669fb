/*
 * Open, serializable base for responses that carry a status code.
 */
package com.dranetor.brower.http.entity

import java.io.Serializable

open class Resp : Serializable {
    var status:Int?=null
    /**
     * Only status 1 is ok; null or any other value gives false.
     */
    fun isOk()=status?.let { it==1  }?:false
    fun isNotOk()=!isOk()


}
