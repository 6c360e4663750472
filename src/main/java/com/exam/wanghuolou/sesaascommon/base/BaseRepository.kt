/*
 * Runs a suspend request and publishes its BaseResp to a RespStateData in stages: a REQUEST_START
 * placeholder first, then the final state in the finally block. Status codes pick the final state:
 * 200 and 0 mean success, and every other status means failure, which may show a toast or open the
 * login route. A thrown exception gives REQUEST_ERROR instead. isFastClick and isToastClick both
 * read and overwrite the same lastClickTime, so calling either one restarts the window for the
 * other.
 */
package com.exam.wanghuolou.sesaascommon.base

import com.alibaba.android.arouter.launcher.ARouter
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils

import java.net.ConnectException
import java.net.UnknownHostException

import retrofit2.HttpException

open class BaseRepository {

    /**
     * 处理请求数据
     */
    suspend fun <T : Any> dealResp(
        function: suspend () -> BaseResp<T>?,
        data: RespStateData<T>,
    ) {
        // If function() throws, resp is still this placeholder, so the catch block marks the
        // placeholder as REQUEST_ERROR because no server response exists.
        var resp: BaseResp<T> = BaseResp<T>().apply {
            responseState = BaseResp.ResponseState.REQUEST_START
        }
        data.value = resp
        try {
            //开始进入网络请求
            // Retrofit's suspend calls never give null for a body; the Java interfaces only type it nullable.
            resp = function()!!
            // Two statuses open the login route: -1001 always does, and 401 does only with one of
            // the listed token messages.
            when(resp.status) {
                -1001 -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_FAILED
                    ToastUtil.showMsg("请先登录")
                    ARouter.getInstance().build("/login/LoginActivity").navigation()
                }
                200 -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_SUCCESS
                }
                0 -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_SUCCESS
                }
                else -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_FAILED
                    // Only this 401 path calls mClearLocalCacheMmkv before navigating, while -1001
                    // navigates without clearing anything.
                    if (resp.status == 401 && (resp.message.contains("刷新token失败") || resp.message == "无效的token" || resp.message == "未提供token")) {
                        AppSesaasUtils.mClearLocalCacheMmkv()
                        ARouter.getInstance().build("/login/LoginActivity").navigation()
                    } else if(resp.message == "获取成功" || resp.status == 202) {
                        //什么也不搞
                    } else if (resp.status == -1) {
                        // Shares lastClickTime with isFastClick, so the toast shows only if neither
                        // check ran in the last 6000 ms; e.g. calls at 0 and 5000 ms return
                        // true.
                        if (!isToastClick()) {
                            ToastUtil.showMsg("内部服务器错误")
                        }
                    } else if (resp.message == "本考试项目暂不提供在线学习服务！") {
                        //什么也不搞
                    } else {
                        // Any failure not matched above shows the server's message text as it is.
                        ToastUtil.showMsg(resp.message)
                    }
                }
            }
        } catch (e: Exception) {
            // Only unknown-host, connect and HTTP exceptions show a toast; any other exception
            // still ends as REQUEST_ERROR, but the user sees nothing.
            when (e) {
                is UnknownHostException,
                is ConnectException,
                is HttpException,
                -> {
                    ToastUtil.showMsg("网络错误！")
                }

                else -> {

                }
            }
            resp.responseState = BaseResp.ResponseState.REQUEST_ERROR
        } finally {
            // Because this runs in finally, observers always get the last state after
            // REQUEST_START, even when an exception was caught.
            data.value = resp
        }
    }

    // 最小点击时间间隔（毫秒）
    private val MIN_DELAY_TIME = 1000
    // 上一次点击的时间戳
    private var lastClickTime: Long = 0

    /**
     * @description 校验是否快速点击
     */
    fun isFastClick(): Boolean {
        // 获取当前时间戳
        val currentTime = System.currentTimeMillis()
        // 判断是否小于最小间隔
        val isFastClick = currentTime - lastClickTime < MIN_DELAY_TIME
        // 更新上次点击时间戳
        lastClickTime = currentTime
        // lastClickTime is updated whatever the result, so calls 800 ms apart keep returning true
        // indefinitely.
        return isFastClick
    }

    /**
     * Six-second window used by isToastClick, so repeated -1 statuses show at most one
     * server-error toast until six seconds pass with no check.
     */
    private val MIN_TOAST_TIME = 6000

    /**
     * @description 校验是否快速点击
     */
    fun isToastClick(): Boolean {
        // 获取当前时间戳
        val currentTime = System.currentTimeMillis()
        // 判断是否小于最小间隔
        val isFastClick = currentTime - lastClickTime < MIN_TOAST_TIME
        // 更新上次点击时间戳
        lastClickTime = currentTime
        return isFastClick
    }

}
