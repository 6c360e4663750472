package com.exam.wanghuolou.sesaascommon.network

import androidx.lifecycle.MutableLiveData

/**
 * Holds the latest BaseResp of one request; dealResp posts its start and final states here.
 */
class RespStateData<T> : MutableLiveData<BaseResp<T>>()
