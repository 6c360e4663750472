/*
 * Starts login-related requests for the UI: each public method begins a coroutine through
 * BaseViewModel's launch and passes the LoginRepo call a RespStateData field, so the result can be
 * read from that holder. The methods return at once and do not depend on call order.
 */
package com.exam.wanghuolou.sesaaslogin.viewmodel

import com.exam.wanghuolou.sesaascommon.base.BaseViewModel
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaaslogin.bean.Response
import com.exam.wanghuolou.sesaaslogin.bean.ResponseCode
import com.exam.wanghuolou.sesaaslogin.bean.ResponseSuccess
import com.exam.wanghuolou.sesaaslogin.repo.LoginRepo
import okhttp3.RequestBody

class LoginViewModel(private val repo: LoginRepo) : BaseViewModel() {

    //  图形验证码
    var graphCode: RespStateData<Response> = RespStateData()

    //  登录图形验证码
    var loginGraphCode: RespStateData<Any> = RespStateData()

    //  手机号登录
    var loginByCode: RespStateData<ResponseCode> = RespStateData()

    //  Token登录
    var loginAccountByToken: RespStateData<ResponseSuccess> = RespStateData()

    //  账号密码登录
    var loginByPwd: RespStateData<ResponseCode> = RespStateData()

    /**
     * Token登录
     */
    fun getGetAccountByToken(token: String) {
        // The token lookup's result is routed into loginAccountByToken, the only holder typed
        // ResponseSuccess.
        launch {
            repo.getGetStudentAccountByToken(token, loginAccountByToken)
        }
    }

    /**
     * Token刷新
     */
    fun getRefreshTokenStudent(token: String) {
        launch {
            // This writes into loginByPwd, the same holder as password login, so observers of
            // loginByPwd receive both refresh and password-login outcomes.
            repo.getRefreshTokenStudent(token, loginByPwd)
        }
    }

    /**
     * 发送登录验证码
     */
    fun getSendSMSCode(body: RequestBody) {
        launch {
            // The SMS send result goes to loginGraphCode, which is typed Any.
            repo.getSendSMSVerificationCode(body, loginGraphCode)
        }
    }

    /**
     * 账号登录
     */
    fun getStudentPwdToken(account: String, password: String, loginType: String) {
        launch {
            repo.getStudentPwdToken(account, password, loginType, loginByPwd)
        }
    }

    /**
     * 短信验证码登录
     */
    fun getLoginByCode(account: String, code: String) {
        launch {
            // Only SMS-code login reports through loginByCode.
            repo.getLoginByCode(account, code, loginByCode)
        }
    }

}
