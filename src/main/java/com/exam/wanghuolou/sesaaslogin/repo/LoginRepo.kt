/*
 * Wraps LoginApi calls for student login. Each suspend method puts one endpoint call in a lambda
 * and passes it, with a RespStateData supplied by the caller, to the inherited dealResp. Results
 * therefore reach the caller through that state holder, not through a return value.
 */
package com.exam.wanghuolou.sesaaslogin.repo

import com.exam.wanghuolou.sesaascommon.base.BaseRepository
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaaslogin.api.LoginApi
import com.exam.wanghuolou.sesaaslogin.bean.LoginGraphCode
import com.exam.wanghuolou.sesaaslogin.bean.ResponseCode
import com.exam.wanghuolou.sesaaslogin.bean.ResponseSuccess
import okhttp3.RequestBody

/**
 * The constructor supplies the api instance, and the class keeps no other state.
 */
class LoginRepo(private val api: LoginApi)  : BaseRepository() {
    /** 学生通过token登录 */
    suspend fun getGetStudentAccountByToken(token: String, state: RespStateData<ResponseSuccess>) {
        // The call is passed as a lambda, not as its result, so the request does not start until
        // dealResp invokes it.
        dealResp({ api.getGetStudentExamineeAccountByToken(token) }, state)
    }

    /** 获取图形验证码 */
    suspend fun getGraphCode(state: RespStateData<LoginGraphCode>) {
        dealResp({ api.getCaptchaImage() }, state)
    }

    /** 考生验证码登录 */
    suspend fun getLoginByCode(account: String, code: String, state: RespStateData<ResponseCode>) {
        // The account string is sent as the API's number parameter.
        dealResp({ api.getStudentLoginByCode(number = account, code = code) }, state)
    }

    /** 刷新考生token */
    suspend fun getRefreshTokenStudent(token: String, state: RespStateData<ResponseCode>) {
        dealResp({ api.getRefreshTokenStudent(token) }, state)
    }

    /** 考生根据手机号发送验证码 */
    suspend fun getSendSMSVerificationCode(body: RequestBody, state: RespStateData<Any>) {
        dealResp({ api.getSendSMSVerificationCodeWithVerify(body = body) }, state)
    }

    /** 考生使用账号和密码获取token */
    suspend fun getStudentPwdToken(account: String, password: String, loginType: String, state: RespStateData<ResponseCode>) {
        // The account, password and login type map to the number, pwd and type parameters.
        dealResp({ api.getStudentJwtToken(number = account, pwd = password, type = loginType) }, state)
    }
}
