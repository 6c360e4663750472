/*
 * Wraps four registration and password calls on RegisterApi as suspend functions. Each one hands
 * dealResp a lambda around a single API call, together with the caller's RespStateData, so the
 * outcome goes into that holder instead of being returned.
 */
package com.exam.wanghuolou.sesaasregister.repo

import com.exam.wanghuolou.sesaascommon.base.BaseRepository
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaasregister.api.RegisterApi
import com.exam.wanghuolou.sesaasregister.bean.Response
import okhttp3.RequestBody

class RegisterRepo(private val api: RegisterApi) : BaseRepository() {

    //创建学生忘记密码信息
    suspend fun getModifyStudentForgetPassword(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        // The API call sits inside a lambda, so it runs only when dealResp invokes it, not here.
        dealResp({ api.getModifyStudentExamineeForgetPassword(body) }, data)
    }

    //获取注册图形验证码
    suspend fun getRegisterGraphCode(data: RespStateData<Response>) {
        dealResp({ api.getRegisterCaptchaImage() }, data)
    }

    //获取注册短信验证码
    suspend fun getRegisterSendSMSVerificationCode(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getRegisterSendSMSVerificationCodeWithVerify(body) }, data)
    }

    //创建考生账号
    suspend fun getRegisterStudentAccount(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getRegisterStudentExamineeAccount(body) }, data)
    }

}
