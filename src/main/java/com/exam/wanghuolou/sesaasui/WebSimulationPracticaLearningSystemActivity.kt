/*
 * Runs a learning-system page in a full-screen, landscape WebView that keeps the screen on and
 * blocks screenshots. The "web_link" extra is loaded as a URL or as inline HTML. Links on the same
 * host stay inside the WebView, while others go to outside apps. The back button walks the WebView
 * history before closing the activity. Page script gets an object named "AndroidApp" whose methods
 * show toasts, open the dialer or close the activity.
 */
package com.exam.wanghuolou.sesaasui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivitySimulationPracticalWebBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.util.ToastUtil

@Route(path = "/ui/WebSimulationPracticaLearningSystemActivity")
class WebSimulationPracticaLearningSystemActivity :
    BaseActivity<ActivitySimulationPracticalWebBinding>() {

    override fun getLayoutID() = R.layout.activity_simulation_practical_web

    @SuppressLint("SetJavaScriptEnabled")
    override fun init() {
        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)//保持屏幕常亮

        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)//禁用截屏的方法(android)
        // Hides the navigation and status bars; with IMMERSIVE_STICKY, an edge swipe shows them
        // briefly and they hide again on their own.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        if (intent == null) {
            return
        }
        // A missing extra becomes the text "null", which fails the http check below and is loaded
        // as HTML.
        val webLink = "${intent.getStringExtra("web_link")}"


        mBind.ivTitleBackSimulation.setOnClickListener {
            // Back first steps through pages opened inside the WebView and closes the activity
            // only when no history is left.
            if (mBind.webviewSimulation.canGoBack()) {
                mBind.webviewSimulation.goBack()
            } else {
                finish()
            }
        }

        //横屏设置大小
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        //设置web属性
        mBind.webviewSimulation.settings.javaScriptEnabled = true
        mBind.webviewSimulation.settings.loadWithOverviewMode = true
        mBind.webviewSimulation.settings.domStorageEnabled = true
        // An https page may not load any http resources.
        mBind.webviewSimulation.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Fixes the text at 100 percent, so the system font size setting does not rescale the
        // page.
        mBind.webviewSimulation.settings.textZoom = 100



        mBind.webviewSimulation.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Pages of the learning system's own site open in place, so the back button can
                // walk their history; any other link goes to an outside app.
                val host = request?.url?.host
                if (host == null || host != Uri.parse(webLink).host) {
                    try {
                        startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("${request?.url ?: null}"))
                        )
                    } catch (e: ActivityNotFoundException) {
                    }
                    // Returning true stops the WebView from loading the address, even when no app
                    // could open it.
                    return true
                } else {
                    return false
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

            }
        }

        mBind.webviewSimulation.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {

                mBind.pbSimulation.progress = newProgress
                // Once loading reaches 100 the bar is hidden and is not shown again for later
                // pages.
                if (newProgress == 100) {
                    mBind.pbSimulation.visibility = View.GONE
                }
            }
        }

        if (!webLink.startsWith("http")) {
            mBind.webviewSimulation.loadDataWithBaseURL(null, webLink, "text/html", "utf-8", null)
        } else {
            mBind.webviewSimulation.loadUrl(webLink)
        }


        // Page script calls the methods below as AndroidApp.showToast(...) and so on; only methods
        // marked @JavascriptInterface are exposed.
        mBind.webviewSimulation.addJavascriptInterface(WebAppInterface(this), "AndroidApp")

    }

    /**
     * Holds the activity as a plain Context; openOnlineConsul casts it to Activity, so it must be
     * built with an Activity, as init does.
     */
    class WebAppInterface(private val activity: Context) {
        @JavascriptInterface
        fun showToast(message: String) {
            // These calls arrive on a WebView background thread rather than the main thread; the
            // message is passed to ToastUtil unchanged.
            ToastUtil.showMsg(message)
        }

        @JavascriptInterface
        fun viewImage(message: String) {
            // Like showToast, this only displays the given text.
            ToastUtil.showMsg(message)
        }

        @JavascriptInterface
        fun openApply(message: String) {
            // Like showToast, this only displays the given text.
            ToastUtil.showMsg(message)
        }

        @JavascriptInterface
        fun dialPhone(phoneNumber: String) {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call;
            // for example, "123" becomes "tel:123".
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:$phoneNumber")
            activity.startActivity(dialIntent)
        }

        /**
         * The message argument is ignored; a call from the page simply closes this activity.
         */
        @JavascriptInterface
        fun openOnlineConsul(message: String) {
            (activity as Activity).finish()
        }


    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
