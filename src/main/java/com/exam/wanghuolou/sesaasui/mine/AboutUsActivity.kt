/*
 * Builds the about screen: init requests the service phone setting and the latest version info
 * through the view model, then observes three LiveData streams that fill the contact phone and the
 * version label. The version response is kept in mAPPVersionInfoResponse so the version label's
 * click can open the update dialog later. Contacting support first shows an explanation popup;
 * confirming it opens a second window and requests the call-phone permission for the number
 * currently displayed.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.text.Html
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityAboutusBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.mine.bean.APPVersionInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AppointProjectSettingsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.MineAboutResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaasutils.PermissionUtil
import com.exam.wanghuolou.sesaaswindow.DoublePermissionWindow
import com.exam.wanghuolou.sesaaswindow.PermissionPopUpKtWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutUsActivity : BaseActivity<ActivityAboutusBinding>() {
    override fun getLayoutID(): Int {
        return R.layout.activity_aboutus
    }

    private val mineViewModel: MineViewModel by viewModel()

    override fun init() {
        // Empty when the project id is invalid; otherwise, if no user is stored, the safe call
        // yields null and toString turns it into the text "null".
        var mProjectId: String
        if (AppSesaasUtils.isProjectIdInvalid()) {
            mProjectId = ""
        } else {
            mProjectId = KVUtil.getUser()?.projectId.toString()
        }
        // The reply arrives through mAppointProjectSettings, whose observer below copies its
        // remarks into the contact phone text.
        mineViewModel.getAppointProjectSettings("BizService.AdminService.ServicePhoneNumber", mProjectId)
        mineViewModel.getNewAPPVersionInfo("0")
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simState = telephonyManager.simState



        mBind!!.stbTitleAbout.setTitle("关于我们")
                .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                    override fun onClickBack() {
                        finish()
                    }

                    override fun onClickOther() {
                    }

                })
        // Shows the app name, a line break, then "Version " plus the installed version, for
        // example "Version 1.2.3" on the second line.
        mBind!!.tvAboutVersion.text = (resources.getString(R.string.app_name_desktop) + "\nVersion " + AppSesaasUtils.getAppVersion(this))

        mineViewModel.mineAboutResponse.observe(this, object : BaseStateObserver<MineAboutResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<MineAboutResponse>) {
                // This observer and the settings observer both write tvContactUsPhone, so
                // whichever reply is delivered last decides the shown number; here an empty value
                // leaves the text unchanged.
                if (it.response!!.stringValue.isNotEmpty()) {
                    mBind!!.tvContactUsPhone.text = it.response!!.stringValue
                }
            }

            override fun getRespDataEnd() {
            }
        })
        mineViewModel.mAppointProjectSettings.observe(this, object : BaseStateObserver<AppointProjectSettingsResponse>(null) {
            override fun getRespDataEnd() {
            }

            override fun getRespDataSuccess(it: BaseResp<AppointProjectSettingsResponse>) {
                // Unlike the about response, remarks are written even when empty.
                mBind!!.tvContactUsPhone.text = it.response!!.remarks
            }

        })
        mineViewModel.getAPPVersionInfoResponse().observe(this, object : BaseStateObserver<APPVersionInfoResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<APPVersionInfoResponse>) {
                // Stored before the empty check, so a response with an empty versionInfo still
                // lets the label's click open the update dialog.
                mAPPVersionInfoResponse = it.response!!
                if (it.response!!.versionInfo.isNotEmpty()) {
                    // A positive result is treated as a newer server version and keeps the label
                    // clickable; zero and negative both disable clicks on it.
                    val compareVersionsApk = AppSesaasUtils.compareVersionsApk(it.response!!.versionInfo, AppSesaasUtils.getAppVersion(this@AboutUsActivity)!!)
                    if (compareVersionsApk > 0) {
                        mBind!!.tvCheckVersion.text = "发现新版本"
                    } else if (compareVersionsApk < 0) {
                        mBind!!.tvCheckVersion.text = "当前已是最新版本"
                        mBind!!.tvCheckVersion.isClickable = false
                    } else {
                        mBind!!.tvCheckVersion.text = "当前已是最新版本"
                        mBind!!.tvCheckVersion.isClickable = false
                    }
                }
            }

            override fun getRespDataEnd() {

            }

        })
        mBind!!.rlFeedback.setOnClickListener {
            startActivity(Intent(this, FeedBackActivity::class.java))
        }
        mBind!!.tvCheckVersion.setOnClickListener {
            // Rapid repeated taps are dropped before any work is done.
            if (AppSesaasUtils.isMultipleClick()) {
                return@setOnClickListener;
            }
            // Stays null until the version request succeeds, so tapping before then, or after a
            // failure, only shows a toast.
            if (mAPPVersionInfoResponse == null) {
                ToastUtil.showMsg("当前版本已是最新版本")
                return@setOnClickListener
            }
            checkForUpdates(this, mAPPVersionInfoResponse!!)
        }
        mBind!!.llContactUs.setOnClickListener {
            if (AppSesaasUtils.isMultipleClick()) {
                return@setOnClickListener;
            }
            // Avoids showing a popup anchored to an activity that is closing.
            if (isFinishing || isDestroyed) {
                return@setOnClickListener
            }
            mPermissionPopUpKtWindow.setData(Html.fromHtml(resources.getString(R.string.app_name_phone_tip)))

            mPermissionPopUpKtWindow.setContent(
                    Html.fromHtml(
                            "<p style=\"line-height: 28px;font-size:15px;text-align:center;\">用于联系客服。拒绝或取消授权不影响使用其他服务</p>"
                    ))
            mPermissionPopUpKtWindow.show(mBind!!.llAboutUs)
            // The listener is set again on every tap, replacing the previous one; confirming
            // dismisses the first popup before the second window appears.
            mPermissionPopUpKtWindow.setOnSelectItemKtListener(object : PermissionPopUpKtWindow.OnSelectItemListener {
                override fun onSelectItem() {
                    mPermissionPopUpKtWindow.dismiss()
                    mDoublePermissionWindow.setData(resources.getString(R.string.app_name_phone_tip), "用于联系客服。拒绝或取消授权不影响使用其他服务")
                    mDoublePermissionWindow.show(mBind!!.llAboutUs)
                    // The number is read from the view at tap time, so it reflects whichever
                    // response last filled the text.
                    PermissionUtil.requestCallPhonePermission(this@AboutUsActivity, mBind!!.tvContactUsPhone.text.toString(), mDoublePermissionWindow)
                }
            })
        }
    }

    /**
     * Initialized at construction, before init runs, even though it is declared after init.
     */
    private var mAPPVersionInfoResponse: APPVersionInfoResponse? = null

    /**
     * Lazy creation defers use of mBind until the first contact tap, after binding exists; the
     * same window instance is then reused for later taps.
     */
    internal val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(this, mBind!!.llAboutUs)
    }

    internal val mDoublePermissionWindow: DoublePermissionWindow by lazy {
        DoublePermissionWindow(this, mBind!!.llAboutUs)
    }


    // Shows the update dialog on the main thread from a background coroutine
    private fun checkForUpdates(context: Context, it: APPVersionInfoResponse) {
        // A new scope is created on each call and its job is not kept; the work switches straight
        // to Main, so the catch only covers exceptions thrown while showing the dialog.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    AppSesaasUtils.showUpdateDialog(context, it.downloadUrl, it.updateContent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
