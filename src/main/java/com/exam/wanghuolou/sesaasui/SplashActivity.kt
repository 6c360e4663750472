/*
 * Decides at launch whether to show the privacy agreement popup, based on the stored "isSplash"
 * flag. When the flag is unset, the user must accept or the process exits, and accepting stores
 * the flag. Both paths start plugin initialization on a background dispatcher, then open
 * MainActivity and finish this activity.
 */
package com.exam.wanghuolou.sesaasui

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.View
import androidx.annotation.RequiresApi
import com.exam.wanghuolou.R
import com.exam.wanghuolou.SesaasApp
import com.exam.wanghuolou.databinding.ActivitySplashBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaaswindow.PrivacyWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.system.exitProcess

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Created on first use, so the popup is only built on the first-run path where the flag is
     * false.
     */
    private val popWindow by lazy { PrivacyWindow(this) }

    override fun getLayoutID() = R.layout.activity_splash

    /**
     * FROM_HTML_MODE_LEGACY below needs API 24, which this annotation declares.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun init() {
        // The splash image is shown only on Android 12 (API 31) and later; on older versions it is
        // hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mBind.imageViewSplash.visibility = View.VISIBLE
        } else {
            mBind.imageViewSplash.visibility = View.GONE
        }
        window.statusBarColor = Color.parseColor("#E94F52")
        KVUtil.getBoolean("isSplash").toString()
        //判断是否弹出隐私协议
        if (!KVUtil.getBoolean("isSplash")) {
            popWindow.setContent(
                "用户注册与隐私保护服务协议", Html.fromHtml(
                    "", Html.FROM_HTML_MODE_LEGACY
                )
            )
            popWindow.showPopupWindow()
            popWindow.setClickListener(object : PrivacyWindow.ClickListener {
                override fun onCancel() {
                    // Cancel closes every activity in this task and then ends the process, so the
                    // app cannot go on without acceptance.
                    finishAffinity()
                    exitProcess(0)
                }

                override fun onSure() {
                    // Initialization is launched, not awaited, so its IO work may still be running
                    // when MainActivity starts and this activity finishes.
                    CoroutineScope(Dispatchers.Main).launch {
                        initialization()
                    }
                    // Once this is stored, later launches take the else branch and skip the popup.
                    KVUtil.put("isSplash", true)
                    popWindow.dismiss()
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                }
            })
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                initialization()
            }
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * Runs the plugin setup on the IO dispatcher, so the Main-scoped coroutines that call it do
     * not block the UI thread.
     */
    suspend fun initialization() {
        withContext(Dispatchers.IO) {
            SesaasApp.initializePlugin()
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onStop() {
        super.onStop()
    }
}
