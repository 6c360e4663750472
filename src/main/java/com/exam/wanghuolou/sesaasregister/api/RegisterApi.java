/*
 * Declares the Retrofit endpoints for student registration and password reset. Three POST calls
 * each send a RequestBody built by the caller, and one GET fetches a captcha image.
 */
package com.exam.wanghuolou.sesaasregister.api;

import com.exam.wanghuolou.sesaascommon.network.BaseResp;
import com.exam.wanghuolou.sesaasregister.bean.Response;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Each method takes a Continuation and returns Object, the JVM form of a Kotlin suspend function,
 * so the caller is resumed with the parsed BaseResp.
 */
public interface RegisterApi {
    //学员忘记密码
    @POST("studentAccount/modifyStudentExamineeForgetPassword")
    @Nullable
    Object getModifyStudentExamineeForgetPassword(
            @Body @NotNull RequestBody param,
            @NotNull Continuation<? super BaseResp<Object>> continuation
    );

    //图片验证码校验后发送短信验证码
    @POST("login/getLoginCode")
    @Nullable
    Object getRegisterSendSMSVerificationCodeWithVerify(
            @Body @NotNull RequestBody param,
            @NotNull Continuation<? super BaseResp<Object>> continuation
    );

    //注册
    @POST("studentAccount/registerStudentExamineeAccount")
    @Nullable
    Object getRegisterStudentExamineeAccount(
            @Body @NotNull RequestBody param,
            @NotNull Continuation<? super BaseResp<Object>> continuation
    );

    /**
     * Sends no body, and unlike the POST calls its payload is typed as Response rather than
     * Object.
     */
    @GET("captcha/captchaImage")
    @Nullable
    Object getRegisterCaptchaImage(@NotNull Continuation<? super BaseResp<Response>> continuation);
}
