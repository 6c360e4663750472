/*
 * Shows a titled page whose content comes from intent extras: a web address is loaded in a
 * WebView, other non-empty text is rendered as HTML, and an empty value shows a placeholder
 * message chosen by the title. A sign-up button runs login and project checks, then queries exam
 * enrollment through MineViewModel. Success of that query starts a student-approval query through
 * HomeViewModel. The enrollment response is cached in a field so the approval observer can choose
 * where to navigate, and onDestroy tears down the WebView and drops the cached responses.
 */
package com.exam.wanghuolou.sesaasoverall

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityWebOverallBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastCustomizeUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.CertificationHmtActivity
import com.exam.wanghuolou.sesaasui.SelectLoginItemActivity
import com.exam.wanghuolou.sesaasui.home.bean.StudentApproveResponse
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel
import com.exam.wanghuolou.sesaasui.mine.CertificationInformationActivity
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeExamEnrollResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnEnrollInfoResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registered under an ARouter path so it can be opened by path string as well as by class.
 */
@Route(path = "/overall/WebOverallActivity")
class WebOverallActivity : BaseActivity<ActivityWebOverallBinding>() {

    /**
     * Written by the enrollment observer and read by the approval observer; it stays null until an
     * enrollment response without status 201 arrives.
     */
    private var mToBeExamEnrollResponse: ToBeExamEnrollResponse? = null

    private var mToBeLearnEnrollInfoResponse: ToBeLearnEnrollInfoResponse? = null

    /**
     * Both view models come from Koin's viewModel delegate, created lazily on first access and
     * scoped to this activity.
     */
    private val mineViewModel: MineViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()


    override fun getLayoutID(): Int = R.layout.activity_web_overall

    /**
     * Returns before any view setup when there is no intent, so the title, WebView and button
     * listeners stay unconfigured.
     */
    override fun init() {

        if (intent == null) {
            return
        }

        val mTitle = intent.getStringExtra("web_title")
        // A missing extra becomes an empty string here, so the empty checks below catch it as
        // well as an extra that is present but empty.
        val mLink = intent.getStringExtra("web_link") ?: ""
        // Calling toString on a null String yields "null", so only an explicit "true" extra counts
        // as related.
        val IsRelation = intent.getStringExtra("IsRelation").toString()


        mBind.webStbtitleOverall.setTitle(mTitle!!).setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })

        mBind.tvWebLeftTitle.text = mTitle

        // The sign-up button is hidden when there is nothing to show or the page is marked as
        // related.
        if (mLink.isEmpty() || IsRelation == "true") {
            mBind.tvSignUpNow.visibility = View.GONE
        }


        mBind.webSelf.settings.javaScriptEnabled = true
        mBind.webSelf.settings.loadWithOverviewMode = true
        mBind.webSelf.settings.domStorageEnabled = true

        mBind.webSelf.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (!mLink.equals(request?.getUrl().toString())) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request?.getUrl().toString())))
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }
                return false
            }


        }

        mBind.webSelf.webChromeClient = object : WebChromeClient() {
            // The bar follows load progress and is hidden at 100; nothing here makes it visible
            // again for later loads.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                mBind.pbOverall.progress = newProgress
                if (newProgress == 100) {
                    mBind.pbOverall.visibility = View.GONE
                }
            }
        }


        if (mLink != "") {
            mBind.llWebSelf.visibility = View.VISIBLE
            mBind.llConfirmEmpty.visibility = View.GONE

            // Values starting with "http" (which includes https) load as URLs; anything else is
            // treated as HTML markup with no base URL.
            if (mLink.startsWith("http")) {
                mBind.webSelf.loadUrl(mLink)
            } else {
                // 非链接内容按 HTML 文本加载
                mBind.webSelf.loadDataWithBaseURL(null, mLink, "text/html", "utf-8", null);
            }

        } else {
            mBind.llWebSelf.visibility = View.GONE
            mBind.llConfirmEmpty.visibility = View.VISIBLE

            // The placeholder text is picked by a substring of the title; other titles keep
            // whatever text the layout defines.
            if (mTitle.contains("法规要求")) {
                mBind.tvNameEmpty.text = "本项目未设置法规要求"

            } else if (mTitle.contains("考试项目")) {
                mBind.tvNameEmpty.text = "本课程未设置考试项目简介"

            }
        }


        /**
         *  点击报考
         */

        mBind.tvSignUpNow.setOnClickListener {

            // The checks run in order, login first and then project selection, and each one ends
            // the click early.
            if (AppSesaasUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                return@setOnClickListener
            }

            if (AppSesaasUtils.isProjectIdInvalid()) {
                startActivity(Intent(this, SelectLoginItemActivity::class.java))
                return@setOnClickListener
            }


            // Because the invalid-project case returned above, this takes the stored user's
            // projectId; a null user or id becomes the string "null". A null coordinate from
            // KVUtil falls back to 0.0.
            val projectId = if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.user?.projectId.toString()
            val latitude = KVUtil.getString("user_latitude")?.toDouble() ?: 0.0
            val longitude = KVUtil.getString("user_longitude")?.toDouble() ?: 0.0
            mineViewModel.getGetToBeExamEnrollProjectInfo(projectId, "", latitude, longitude)

        }


        /**
         *  获取是否报名接口
         *  判断是否有在考项目，再跳转
         */
        mineViewModel.toBeExamEnrollResponse.observe(this, object : BaseStateObserver<ToBeExamEnrollResponse>(null) {
            // A status of 201 only shows its message. Otherwise the response is cached, and
            // examEnrollInfoId > 0 means an exam is in progress, which blocks with a toast; for
            // example, an id of 0 opens the certification form instead.
            override fun getRespDataSuccess(it: BaseResp<ToBeExamEnrollResponse>) {

                if (it.status == 201) {
                    ToastUtil.showMsg(it.message)
                    return
                }

                mToBeExamEnrollResponse = it.response
                dismissLoadingDialog()

                if ((it.response?.examEnrollInfoId) !!> 0) {
                    // 有在考项目
                    ToastUtil.showMsg("您当前有在考项目，请完成考试后再报名新的岗位或行业课程")
                    return
                } else {
                    // false 没在学
                    val intent = Intent(this@WebOverallActivity, CertificationInformationActivity::class.java)
                    startActivity(intent)
                    return
                }


            }

            // Failed responses only show a toast, placed at the bottom with a vertical offset of
            // 400.
            override fun getRespDataFiled(it: BaseResp<ToBeExamEnrollResponse>) {
                if (it.status == 201) {
                    ToastCustomizeUtil.showMsg(it.message, Gravity.BOTTOM, 0, 400)
                }
            }

            override fun getRespDataEnd() {

            }

            // Starts the approval query, using the same project-id rule as the click handler.
            override fun getRespSuccess() {
                homeViewModel.getStudentApprove(if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.user?.projectId.toString())
            }

        })


        /**
         *  是否有认证
         */
        homeViewModel.mStudentApprove.observe(this, object : BaseStateObserver<StudentApproveResponse>(null) {
            // Opens the certification form without extras; it is also called directly from the
            // data handler below.
            override fun getRespSuccess() {

                val intent = Intent(this@WebOverallActivity, CertificationInformationActivity::class.java)
                startActivity(intent)
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<StudentApproveResponse>) {

                // Status "0" opens the review page with the response. Status "2" opens the same
                // page flagged as rejected. Any other status falls through to the cached
                // enrollment check.
                if (it.response?.reviewStatus == "0") {
                    // 去审核页面
                    val intent = Intent(this@WebOverallActivity, CertificationHmtActivity::class.java)
                    intent.putExtra("StudentApproveResponse", it.response)
                    startActivity(intent)

                    return
                } else if (it.response?.reviewStatus == "2") {
                    // 被驳回 去认证页面
                    val intent = Intent(this@WebOverallActivity, CertificationHmtActivity::class.java)
                    intent.putExtra("StudentApproveResponse", it.response)
                    intent.putExtra("IsReject", true)
                    startActivity(intent)

                    return
                } else {
                    // 没有认证 可以报名  (需要判断是否 有在学的专业)
                    if (mToBeExamEnrollResponse == null) {
                        // With no cached enrollment, this reuses the observer's own getRespSuccess
                        // and opens the form with no prefilled data.
                        getRespSuccess()
                    } else if (mToBeExamEnrollResponse !!.examEnrollInfoId > 0) {
                        // 有在学 直接去编辑页面
                        val intent = Intent(this@WebOverallActivity, CertificationInformationActivity::class.java)
                        // Station, trade and enrollment ids are passed as strings so the form can
                        // be prefilled for editing.
                        intent.putExtra("stationID", mToBeExamEnrollResponse !!.stationId.toString())
                        intent.putExtra("stationName", mToBeExamEnrollResponse !!.stationName)
                        intent.putExtra("tradeID", mToBeExamEnrollResponse !!.tradeId.toString())
                        intent.putExtra("tradeName", mToBeExamEnrollResponse !!.tradeName)
                        intent.putExtra("examEnrollInfoID", mToBeExamEnrollResponse !!.examEnrollInfoId.toString())
                        startActivity(intent)
                    }
                }

            }

        })


    }


    /**
     * Clears history and destroys the WebView before calling super, then drops the cached
     * responses so they are not kept after destruction.
     */
    override fun onDestroy() {
        mBind.webSelf.clearHistory()
        mBind.webSelf.destroy()

        mToBeExamEnrollResponse = null
        mToBeLearnEnrollInfoResponse = null
        super.onDestroy()
    }
}
