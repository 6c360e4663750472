/*
 * Holds the payload that LoginGraphCode carries as its response: two strings, img and uuid.
 */
package com.exam.wanghuolou.sesaaslogin.bean

data class Response(
    val img: String,
    val uuid: String
)
