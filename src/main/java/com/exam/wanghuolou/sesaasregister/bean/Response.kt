/*
 * Pairs an img string with a uuid string in one record.
 */
package com.exam.wanghuolou.sesaasregister.bean

data class Response(
    val img: String,
    val uuid: String
)
