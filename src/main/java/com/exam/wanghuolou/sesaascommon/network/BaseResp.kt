package com.exam.wanghuolou.sesaascommon.network

/**
 * The server's envelope {"Status","Message","Success","Response"} (Gson fills it by the converter's
 * naming policy), plus the client-side state that BaseRepository.dealResp sets.
 */
class BaseResp<out T> {
    val status: Int = 0
    val message: String = ""
    val success: Boolean = false
    val response: T? = null

    @Transient
    var responseState: ResponseState = ResponseState.REQUEST_START

    enum class ResponseState {
        REQUEST_START,
        REQUEST_SUCCESS,
        REQUEST_FAILED,
        REQUEST_ERROR
    }
}
