package com.exam.wanghuolou.sesaaslogin.api

import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaaslogin.bean.LoginGraphCode
import com.exam.wanghuolou.sesaaslogin.bean.ResponseCode
import com.exam.wanghuolou.sesaaslogin.bean.ResponseSuccess
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 登录有关的接口
 */
interface LoginApi {

    /** 考生使用账号和密码获取token */
    @GET("login/getStudentJwtToken")
    suspend fun getStudentJwtToken(@Query("number") number: String, @Query("pwd") pwd: String, @Query("type") type: String): BaseResp<ResponseCode>

    /** 考生验证码登录 */
    @GET("login/studentLoginByCode")
    suspend fun getStudentLoginByCode(@Query("number") number: String, @Query("code") code: String): BaseResp<ResponseCode>

    /** 刷新考生token */
    @GET("login/refreshTokenStudent")
    suspend fun getRefreshTokenStudent(@Query("token") token: String): BaseResp<ResponseCode>

    /** 学生通过token登录 */
    @GET("studentAccount/getStudentExamineeAccountByToken")
    suspend fun getGetStudentExamineeAccountByToken(@Query("token") token: String): BaseResp<ResponseSuccess>

    /** 获取图形验证码 */
    @GET("captcha/captchaImage")
    suspend fun getCaptchaImage(): BaseResp<LoginGraphCode>

    /** 考生根据手机号发送验证码 */
    @POST("login/getLoginCode")
    suspend fun getSendSMSVerificationCodeWithVerify(@Body body: RequestBody): BaseResp<Any>
}
