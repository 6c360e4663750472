package com.exam.wanghuolou.sesaascommon.network

object Api {
    // The app's API root; DomainSwitchInterceptor sends requests to the configured server.
    const val INSIDE_URL = "https://api.example/appwebapi/"
}
