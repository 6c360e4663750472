/*
 * Shows a certificate page in a WebView and lets the user save it to the gallery. init reads the
 * title and URL from the launching intent, loads only that exact URL inside the WebView, hands any
 * other navigation to an external app, and wires up the download button. A download click runs
 * requestPermission, then the permission popup, then an XXPermissions request for camera and
 * storage. On a full grant it calls saveImage, which turns the WebView into a bitmap after layout.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityCertificatepreviewBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaasutils.e
import com.exam.wanghuolou.sesaaswindow.PermissionPopUpKtWindow
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * 证书预览
 */
class CertificatePreviewActivity : BaseActivity<ActivityCertificatepreviewBinding>() {

    /** 权限提示弹窗*/
    private val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        // Built on first use, so the popup is created only when download is first pressed.
        PermissionPopUpKtWindow(this, mBind.llCertificatePreview)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_certificatepreview
    }

    override fun init() {
        if (intent == null) return
        // web_title must be present, because the !! below throws if it is missing.
        val title = intent.getStringExtra("web_title")
        // toString makes link non-null; with no extra it holds the text "null", which is then both
        // loaded and used for the URL match below.
        val link = intent.getStringExtra("web_link").toString()
        mBind.stbReviewTitle.setTitle(title!!).setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                this@CertificatePreviewActivity.finish()
            }

            override fun onClickOther() {

            }
        })
        // 获取WebView设置
        val webSettings = mBind.webCertificateReview.settings
        // 允许JavaScript执行
        webSettings.javaScriptEnabled = true
        // 设置初始缩放为fit to screen
        webSettings.loadWithOverviewMode = true
        // 启用DOM存储
        webSettings.domStorageEnabled = true
        //设置WebViewClient
        mBind.webCertificateReview.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                "onPageFinished".e(TAG)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                "onPageStarted".e(TAG)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                "shouldOverrideUrlLoading".e(TAG)
                // Only a request whose URL string equals link stays in the WebView, where false
                // lets it load. A URL that differs even by a trailing slash or a query goes to
                // another app.
                if (link == request?.url?.toString()) {
                    return false
                } else {
                    "shouldOverrideUrlLoading----    $link++++${request?.url}".e(TAG)
                }
                // Returning true below keeps the WebView on its current page whether or not an app
                // was found; with no handling app the error is only logged.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                request?.url.toString()
                            )
                        )
                    )
                } catch (ex: ActivityNotFoundException) {
                    "shouldOverrideUrlLoading no activity for ${request?.url}".e(TAG)
                }
                return true
            }
        }

        mBind.webCertificateReview.webChromeClient = object : WebChromeClient() {
            // Overrides without calling super and only logs each progress step.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                "onProgressChanged".e(TAG)
            }
        }
        // 加载传入的URL
        mBind.webCertificateReview.loadUrl(link)
        mBind.tvDownload.setOnClickListener {
            requestPermission()
        }
    }

    /**
     * The WebView is destroyed before super.onDestroy and must not be used after this.
     */
    override fun onDestroy() {
        mBind.webCertificateReview.clearHistory()
        mBind.webCertificateReview.destroy()
        super.onDestroy()
    }

    /**
     * post delays the capture until the view has been measured and laid out, so the bitmap gets
     * the view's real size. The success toast depends on createViewBitmap returning non-null and the
     * gallery insert succeeding.
     */
    fun saveImage(view: View) {
        // 确保View已经测量和布局
        view.post {
            // 创建Bitmap
            AppSesaasUtils.createViewBitmap(view)?.let {
                // 保存Bitmap到图库
                if (MediaStore.Images.Media.insertImage(contentResolver, it, "picture_name", "saveImage") != null)
                    // insertImage returns the new item's URI string, or null when the insert
                    // fails.
                    ToastUtil.showMsg("保存成功")
                else ToastUtil.showMsg("保存失败")
            }?: ToastUtil.showMsg("保存失败")
        }
    }

    /**
     * 请求相关权限
     */
    private fun requestPermission() {
        // Once the activity is finishing or destroyed, the click is ignored and only logged, so no
        // popup is attached to a closing window.
        if(isFinishing || isDestroyed) {
            TAG.e("=====================")
            return
        }
        //展示权限相关信息
        mPermissionPopUpKtWindow.show(mBind.llCertificatePreview)
        // The listener is set after show and replaced on every click, so only the latest one acts.
        mPermissionPopUpKtWindow.setOnSelectItemKtListener(object :
            PermissionPopUpKtWindow.OnSelectItemListener {
            override fun onSelectItem() {
                mPermissionPopUpKtWindow.dismiss()
                //开启权限
                XXPermissions.with(this@CertificatePreviewActivity).permission(Permission.CAMERA).permission(Permission.MANAGE_EXTERNAL_STORAGE).request(
                    object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            // A partial grant saves nothing, and this flow has no explanation
                            // window to close.
                            if (!allGranted) {
                                return
                            }
                            // Passes the WebView, so the bitmap is taken from the certificate
                            // view.
                            saveImage(mBind.webCertificateReview)
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            // An ordinary denial does nothing; only a don't-ask-again denial opens
                            // the settings page for the denied permissions.
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(this@CertificatePreviewActivity, permissions)
                            }
                        }
                    })
            }
        })
    }


}
