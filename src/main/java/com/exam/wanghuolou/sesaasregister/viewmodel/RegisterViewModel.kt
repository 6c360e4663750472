/*
 * Exposes the registration flows to the UI. Each public method starts a coroutine with launch and
 * calls the matching RegisterRepo function, passing one of the four RespStateData fields to
 * receive the result. Callers start a request here and read its outcome from that field.
 */
package com.exam.wanghuolou.sesaasregister.viewmodel

import com.exam.wanghuolou.sesaascommon.base.BaseViewModel
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaasregister.bean.Response
import com.exam.wanghuolou.sesaasregister.repo.RegisterRepo
import okhttp3.RequestBody

class RegisterViewModel(private val repo: RegisterRepo) : BaseViewModel() {

    //短信验证码
    var registerSmsCode = RespStateData<Any>()
    //图形验证码
    var graphCode = RespStateData<Response>()
    //创建学生信息
    var registerStudentAccount = RespStateData<Any>()
    //创建学生忘记密码信息
    var registerStudentForgetPassword = RespStateData<Any>()

    //创建学生忘记密码
    fun getModifyStudentForgetPassword(body: RequestBody) {
        launch {
            repo.getModifyStudentForgetPassword(body, registerStudentForgetPassword)
        }
    }

    //获取注册图形码
    fun getRegisterGraph() {
        launch {
            repo.getRegisterGraphCode(graphCode)
        }
    }

    //获取注册讯息验证码
    fun getRegisterSendSMSCode(body: RequestBody) {
        launch {
            repo.getRegisterSendSMSVerificationCode(body, registerSmsCode)
        }
    }

    //创建考生账号
    fun getRegisterStudentAccount(body: RequestBody) {
        launch {
            repo.getRegisterStudentAccount(body, registerStudentAccount)
        }
    }
}
