/*
 * Builds one shared Retrofit instance on an OkHttp client that adds device and auth headers,
 * stores cookies through MyCookieJar and uses the platform's default trust store. Interceptors run
 * in the order added: headers, then DomainSwitchInterceptor, then logging, so the logger sees the
 * headers already added. Callers get API implementations from getService, and all of them share
 * this client and base URL.
 */
package com.exam.wanghuolou.sesaascommon.network

import android.os.Build
import com.exam.wanghuolou.SesaasApp
import com.exam.wanghuolou.sesaascommon.DomainSwitchInterceptor
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import java.net.Proxy
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Property initialisers run top to bottom before init, so okHttpClient and everything it depends
 * on exist when retrofit is built.
 */
object RetrofitManager {

    // Retrofit 实例对象，用于管理网络请求
    private lateinit var retrofit: Retrofit
    // OkHttp 请求头拦截器，用于动态添加请求头信息
    private val headerInterceptor = Interceptor { chain: Interceptor.Chain ->
        // 从 KVUtil 工具获取 access_token
        val userToken = KVUtil.getString("user_token")

        // A null or empty token gets the same headers minus Authorization, and the lambda returns
        // early with that response.
        if (userToken.isNullOrEmpty()) {
            // The AppVersion header asserts getAppVersion's result is non-null, while
            // Device-Information embeds the same value through String.valueOf.
            chain.request().newBuilder()
                .let { request ->
                    request.addHeader(
                        "AppVersion",
                        AppSesaasUtils.getAppVersion(
                            SesaasApp.instance!!.applicationContext
                        )!!
                    )
                    request.addHeader("User-Agent", "Android")
                    request.addHeader(
                        "Device-Information",
                        "Model:${Build.MODEL} Release:${Build.VERSION.RELEASE} AppVersion:${
                            java.lang.String.valueOf(
                                AppSesaasUtils.getAppVersion(
                                    SesaasApp.instance!!.applicationContext
                                )
                            )
                        }"
                    )
                    request.addHeader("Brand", Build.BRAND)
                    request.addHeader("Model", Build.MODEL)
                    request.addHeader("Device", Build.DEVICE)
                    request.addHeader("Release", Build.VERSION.RELEASE)
                    // Seconds, not milliseconds: 1234567 ms becomes 1234.
                    request.addHeader("timestamp", java.lang.String.valueOf(System.currentTimeMillis() / 1000))
                    request.build()
                }.let { request ->
                    return@Interceptor chain.proceed(request)
                }
        }

        // 如果 token 存在，则添加到请求头
        chain.request().newBuilder()
            .addHeader("Authorization", "Bearer ${KVUtil.getString("user_token")}")
            .addHeader(
                "AppVersion",
                AppSesaasUtils.getAppVersion(
                    SesaasApp.instance!!.applicationContext
                )!!
            )
            .addHeader("User-Agent", "Android")
            .addHeader(
                "Device-Information",
                "Model:${Build.MODEL} Release:${Build.VERSION.RELEASE} AppVersion:${
                    java.lang.String.valueOf(
                        AppSesaasUtils.getAppVersion(
                            SesaasApp.instance!!.applicationContext
                        )
                    )
                }"
            )
            .addHeader("Brand", Build.BRAND)
            .addHeader("Model", Build.MODEL)
            .addHeader("Device", Build.DEVICE)
            .addHeader("Release", Build.VERSION.RELEASE)
            .addHeader("timestamp", java.lang.String.valueOf(System.currentTimeMillis() / 1000))
            .build()
            .let { request ->
                chain.proceed(request)
            }
    }

    // 日志消息不输出
    private val loggingInterceptor = HttpLoggingInterceptor { _ -> }.apply {
        // BODY level makes the interceptor read full request and response bodies even though the
        // empty logger discards every line.
        level = HttpLoggingInterceptor.Level.BODY
    }

    // 系统默认的 TrustManager
    private val trustManagers: Array<out TrustManager> =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
            // A null KeyStore makes the factory use the platform's default trusted certificates;
            // the first manager is later cast to X509TrustManager for OkHttp.
            init(null as KeyStore?)
        }.trustManagers

    // 配置 SSLContext 和 SSLSocketFactory
    private val sslContext = SSLContext.getInstance("SSL").apply {
        // A null key manager array means no client certificate is offered.
        init(null, trustManagers, SecureRandom())
    }

    // OkHttpClient 实例对象，用于管理 HTTP 客户端配置
    private val okHttpClient = OkHttpClient().newBuilder().proxy(Proxy.NO_PROXY).callTimeout(60, TimeUnit.SECONDS)
        .connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).retryOnConnectionFailure(true)
        .followRedirects(false).cookieJar(MyCookieJar()).addInterceptor(headerInterceptor).addInterceptor(DomainSwitchInterceptor()).addInterceptor(loggingInterceptor)
        .sslSocketFactory(sslContext.socketFactory, trustManagers[0] as X509TrustManager)
        .build()

    // 初始化 Retrofit 实例
    init {
        // UPPER_CAMEL_CASE maps a field named userName to the JSON key UserName in both
        // directions.
        retrofit = Retrofit.Builder()
            .baseUrl("https://api.example/appwebapi/")
            .client(okHttpClient) // 设置 OkHttpClient 实例
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create())) // 使用 Gson 转换器
            .build()
    }

    /**
     * 获取指定的 Service 接口实例对象
     *
     * @param service Service 接口的 Class 对象
     * @param <T>     Service 接口类型
     * @return 返回指定 Service 接口的实现对象
     */
    fun <T> getService(service: Class<T>): T = retrofit.create(service)

}
