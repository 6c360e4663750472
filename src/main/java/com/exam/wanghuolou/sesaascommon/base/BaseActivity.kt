/*
 * Serves as the base for data-bound screens. onCreate binds the layout from getLayoutID, runs
 * ARouter injection, registers a logout broadcast receiver, and then calls init, so subclasses can
 * use mBind there. A logout broadcast finishes the activity, and onDestroy unregisters the
 * receiver and unbinds. Every context is created with font scale fixed at 1.0, and helpers show or
 * hide the shared loading dialog and register back-press callbacks.
 */
package com.exam.wanghuolou.sesaascommon.base

import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.exam.wanghuolou.sesaascommon.network.LogoutReceiver
import com.exam.wanghuolou.sesaaswidget.GlobalLoadingDialog

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity(), LogoutReceiver.LogoutListener {

    open val TAG = javaClass.simpleName

    /**
     * Assigned in onCreate before init; reading it earlier throws, because it is lateinit.
     */
    lateinit var mBind: T

    /** The binding, for the screens that read it through its getter. */
    @JvmName("binding")
    fun getMBind(): T = mBind

    /**
     * Each activity has its own receiver, registered in onCreate and unregistered in onDestroy;
     * the two calls must stay paired, or unregistering throws.
     */
    private val logoutReceiver = LogoutReceiver()

    private var lastBackPressedTime: Long = 0L
    private val BACK_PRESS_INTERVAL = 2000
    private var firstTime: Long = 0

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = DataBindingUtil.setContentView(this, getLayoutID())
        ARouter.getInstance().inject(this)

        // Only broadcasts with exactly this action reach onLogout.
        val filter = IntentFilter("com.exam.wanghuolou.ACTION_LOGOUT")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 on, the receiver is registered with the not-exported flag; older
            // versions use the overload without flags.
            this.registerReceiver(logoutReceiver, filter, RECEIVER_NOT_EXPORTED)
        } else {
            this.registerReceiver(logoutReceiver, filter)
        }

        // init runs last, so subclasses see the binding and the injected fields.
        init()

    }

    abstract fun getLayoutID(): Int

    abstract fun init()

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(logoutReceiver)
        mBind.unbind()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Each BaseActivity still registered has its own receiver, so one logout broadcast finishes
     * every one of them.
     */
    override fun onLogout() {
        // 在 Activity 中执行注销逻辑
        finish() // 关闭当前 Activity
    }

    /**
     * Wrapping the base context makes resources use the overridden configuration from the start,
     * so the system font size setting does not change text size.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(applyOverrideConfiguration(newBase))
    }

    /**
     * 覆盖配置
     */
    private fun applyOverrideConfiguration(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.fontScale = 1.0f  // 强制禁止字体调整
        return context.createConfigurationContext(configuration)
    }

    fun showLoadingDialog() {
        // Uses this activity as the dialog context, with an empty message.
        GlobalLoadingDialog.show(this,"")
    }

    fun dismissLoadingDialog() {
        // The check makes the call do nothing when no loading dialog is showing.
        if (GlobalLoadingDialog.isShowing) {
            GlobalLoadingDialog.hide()
        }
    }

    /**
     * The callback is tied to the given activity's lifecycle and removed when it is destroyed;
     * with isEnabled false it is registered but does not intercept back presses.
     */
    open fun onBackPressed(activity: AppCompatActivity, isEnabled: Boolean, callback: () -> Unit) {
        activity.onBackPressedDispatcher.addCallback(
            activity,
            object : OnBackPressedCallback(isEnabled) {
                override fun handleOnBackPressed() {
                    callback.invoke()
                }
            }
        )
    }


    private fun setGrayTheme() {
        val paint = Paint()
        val cm = ColorMatrix()
        //设置饱和度来改变颜色色彩
        //SaturationRatio：饱和度，取值0~1，值为0时是黑白颜色，值为1时是原本颜色
        //0<饱和度<1：是不鲜艳的颜色，越趋近于1颜色越鲜艳
        //1<饱和度<9：是超鲜明的颜色，凸显色彩
        cm.setSaturation(0f)
        // Zero saturation turns every color gray, and the hardware layer on the decor view applies
        // the filter to the whole window.
        paint.colorFilter = ColorMatrixColorFilter(cm)
        window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }
}
