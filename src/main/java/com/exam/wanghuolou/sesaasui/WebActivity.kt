/*
 * Shows a titled page in a WebView built in code, taking the title and the link from the intent
 * extras "web_title" and "web_link". A link that starts with "http" is loaded as a URL; anything
 * else is loaded as inline HTML. Navigation to any other address is handed to outside apps. A
 * progress bar tracks loading, and onDestroy detaches and destroys the view.
 */
package com.exam.wanghuolou.sesaasui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityWebBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar

/**
 * WebActivity
 */
@Route(path = "/ui/WebActivity")
class WebActivity : BaseActivity<ActivityWebBinding>() {


    /**
     * Set in init and released in onDestroy.
     */
    lateinit var web: WebView

    override fun getLayoutID() = R.layout.activity_web

    @SuppressLint("SetJavaScriptEnabled")
    override fun init() {

        if (intent == null) {
            return
        }

        val webTitle = intent.getStringExtra("web_title")
        // The string template turns a missing extra into the text "null" instead of a null value;
        // that text fails the http check and is loaded as HTML.
        val webLink = "${intent.getStringExtra("web_link")}"

        // The title is asserted non-null, so the intent must carry "web_title" or this line
        // throws.
        mBind.webStbTitle.setTitle(webTitle!!)
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })

        // Built with the application context and added to the container by hand, which lets
        // onDestroy remove it from the layout before destroying it.
        web = WebView(applicationContext)
        mBind.webContainer.addView(web)

        //设置web属性
        web.settings.javaScriptEnabled = true
        web.settings.loadWithOverviewMode = true
        web.settings.domStorageEnabled = true

        web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (webLink != request?.url?.toString()) {

                    try {
                        // If no installed app can handle the address, the exception is caught and
                        // the tap does nothing.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("${request?.url}")))
                    } catch (e: ActivityNotFoundException) {
                    }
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

        web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {

                mBind.pb.progress = newProgress
                // Once loading reaches 100 the bar is hidden, and nothing here shows it again for
                // later pages.
                if (newProgress == 100) {
                    mBind.pb.visibility = View.GONE
                }
            }
        }

        if (!webLink.startsWith("http")) {
            web.loadDataWithBaseURL(null, webLink, "text/html", "utf-8", null)
        } else {
            web.loadUrl(webLink)
        }


    }

    /**
     * The view is removed from the layout before it is destroyed, so it is no longer attached when
     * torn down.
     */
    override fun onDestroy() {
        mBind.webContainer.removeAllViews()
        web.clearHistory()
        web.destroy()
        super.onDestroy()
    }
}
