/*
 * Shows the user's personal center: the header with avatar and name or masked phone, a list of
 * rows that open screens or web pages, and a confirm window for changing training institution. Row
 * clicks go through a double-click guard and, when AppSesaasUtils.isUserPhone is true, go to login
 * instead of their target. Clicks that need server data call a MineViewModel method, and the
 * matching LiveData observer registered in init shows the result or navigates. The enroll-info
 * observer writes mIsChange and mToBeLearnEnrollInfoResponse, and the window's confirm listener
 * reads them, so the confirm action always follows the last response received. onResume re-reads
 * the stored user on every return to refresh the header and session state.
 */
package com.exam.wanghuolou.sesaasui

import android.annotation.TargetApi
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.FragmentMineBinding
import com.exam.wanghuolou.sesaascommon.base.BaseVMFragment
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.Constants
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaaslogin.LoginActivity
import com.exam.wanghuolou.sesaasui.mine.AboutUsActivity
import com.exam.wanghuolou.sesaasui.mine.FirefightersOurUnitActivity
import com.exam.wanghuolou.sesaasui.mine.GoStudyActivity
import com.exam.wanghuolou.sesaasui.mine.MyCertificateActivity
import com.exam.wanghuolou.sesaasui.mine.MyExamActivity
import com.exam.wanghuolou.sesaasui.mine.MyGradesActivity
import com.exam.wanghuolou.sesaasui.mine.MyInformationActivity
import com.exam.wanghuolou.sesaasui.mine.SecurityManagementActivity
import com.exam.wanghuolou.sesaasui.mine.UnitPerformanceDutiesActivity
import com.exam.wanghuolou.sesaasui.mine.bean.AppointProjectSettingsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnEnrollInfoResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswidget.CircularBorderTransformation
import com.exam.wanghuolou.sesaaswindow.MineExamWindow
import com.umeng.analytics.MobclickAgent
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base class inflates the layout from getLayoutID and exposes mBind and mContext; init wires
 * listeners and observers once, while onResume refreshes the header on every resume.
 */
class MineFragment :
    BaseVMFragment<FragmentMineBinding>() {

    /**
     * Koin ViewModel scoped to this fragment; each request method here delivers into a LiveData
     * that init observes.
     */
    private val mineViewModel by viewModel<MineViewModel>()

    /**
     * Lazy, so the window is built on first use inside init, when mBind and mContext are already
     * available; it is anchored to fragmentLl.
     */
    private val mMineExamWindow: MineExamWindow by lazy { MineExamWindow(mContext, mBind.fragmentLl) }
    //是否在培训报名中的标识符
    private var mIsChange = false
    /**
     * Last enroll info received; set to null when the server reports no training in progress, and
     * read by the window listener to fill the GoStudyActivity extras.
     */
    private var mToBeLearnEnrollInfoResponse: ToBeLearnEnrollInfoResponse? = null

    /**
     * Float division times 100, e.g. (3, 4) gives 75.0; with y equal to 0 the result is Infinity,
     * or NaN when x is also 0, rather than an exception.
     */
    private fun  getPercent(x:Int, y:Int):Float {
        return  x.toFloat() / y.toFloat() * 100
    }

    //设置或取消半透明状态栏
    private fun setStatusBarTranslucent(model:Boolean)
    {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // only works between attach and detach.
        val window = requireActivity().window
        if (model ) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    //修改状态名样式
    @TargetApi(21)
    private fun setStatusBarTranslucentCompat(model:Boolean) {

        val window = requireActivity().window

        if (model) {
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the status bar while
            // keeping insets stable; both branches set the same theme color, so only the layout
            // flags differ.
            window?.decorView?.systemUiVisibility =  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window?.statusBarColor =  ContextCompat.getColor(mContext,R.color.theme_color)
        } else {
            // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears the layout flags set by the other
            // branch.
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            window?.statusBarColor =  ContextCompat.getColor(mContext,R.color.theme_color)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Status bar style is applied first; every observer below uses this fragment as lifecycle
     * owner, so callbacks stop when it is destroyed.
     */
    override fun init() {

        setStatusBarTranslucentCompat(true)
        // Confirm button of the window: either just closes it or starts an institution switch,
        // decided by mIsChange.
        mMineExamWindow.setOnfitListener(object : MineExamWindow.OnfitListener{
            override fun onChange() {
                // mIsChange true means there is nothing to change, so the window only closes.
                if (mIsChange) {
                    mMineExamWindow.dismiss()
                    return
                }
                //跳转至学习页面，并告知本次是切换培训机构
                val intent = Intent(mContext, GoStudyActivity::class.java)
                // Reached only when the last response had isChange true, which implies a non-null
                // response; ID fields are sent as strings, name and code fields as they are.
                intent.putExtra("examEnrollInfoID", mToBeLearnEnrollInfoResponse?.agencyInfoId.toString())
                intent.putExtra("stationID", mToBeLearnEnrollInfoResponse?.stationId.toString())
                intent.putExtra("stationName", mToBeLearnEnrollInfoResponse?.stationName)
                intent.putExtra("tradeID", mToBeLearnEnrollInfoResponse?.tradeId.toString())
                intent.putExtra("tradeName", mToBeLearnEnrollInfoResponse?.tradeName)
                intent.putExtra("StationCode", mToBeLearnEnrollInfoResponse?.stationCode)
                intent.putExtra("TradeCode", mToBeLearnEnrollInfoResponse?.tradeCode)
                intent.putExtra("isChange",  true)
                startActivity(intent)
                // Closed after starting the activity so the window is gone when the user comes
                // back.
                mMineExamWindow.dismiss()
            }
        })

        // Avatar and phone text share the same rule: the double-click guard runs first, then
        // either login or MyInformationActivity.
        mBind.ivMineImage.setOnClickListener {
            if (AppSesaasUtils.isMultipleClick()) return@setOnClickListener
            if (AppSesaasUtils.isUserPhone) {
                startActivity(
                    Intent(
                        context,
                        LoginActivity::class.java
                    )
                )
                return@setOnClickListener
            }
            startActivity(
                Intent(
                    context,
                    MyInformationActivity::class.java
                )
            )
        }

        //点击电话
        mBind.tvMinePhone.setOnClickListener {
            if (AppSesaasUtils.isMultipleClick()) return@setOnClickListener
            if (AppSesaasUtils.isUserPhone) {
                startActivity(
                    Intent(
                        context,
                        LoginActivity::class.java
                    )
                )
                return@setOnClickListener
            }
            startActivity(
                Intent(
                    context,
                    MyInformationActivity::class.java
                )
            )
        }

        //登录隐藏消防单位
        if ((KVUtil.getUser()?.phoneNumber ?: "").isNotEmpty()) {
            // A missing user or phone number counts as empty; then row and divider are hidden,
            // while a non-empty number only shows the divider and leaves the row at its layout
            // state until the personal center response arrives.
            mBind.viewFirefighters.visibility = View.VISIBLE
        } else {
            mBind.rlFirefighters.visibility = View.GONE
            mBind.viewFirefighters.visibility = View.GONE
        }

        // On success stores the returned user, loads the avatar, may show the firefighters row and
        // sends a device event.
        mineViewModel.personalCenterResponse.observe(this,
            object : BaseStateObserver<PersonalCenterResponse>(null) {
                override fun getRespDataSuccess(resp: BaseResp<PersonalCenterResponse>) {
                    // 更新用户信息
                    KVUtil.saveUser(resp.response!!)

                    // Null or empty headPhotoUrl falls back to the bundled avatar; both paths
                    // apply CircularBorderTransformation.
                    if (!resp.response!!.headPhotoUrl.isNullOrEmpty()) {
                        Glide.with(mContext).load(resp.response!!.headPhotoUrl)
                            .apply(
                                RequestOptions()
                                    .transform(
                                        CircularBorderTransformation(
                                            mContext
                                        )
                                    )
                            )
                            .into(mBind.ivMineImage)
                    } else {
                        Glide.with(mContext).load(R.mipmap.avatar_icon)
                            .apply(
                                RequestOptions()
                                    .transform(
                                        CircularBorderTransformation(
                                            mContext
                                        )
                                    )
                            )
                            .into(mBind.ivMineImage)
                    }

                    //登录隐藏消防单位
                    if (resp.response!!.phoneNumber.length > 0) {
                        // Shows both views again after init may have hidden them; an empty phone
                        // number leaves them as they were.
                        mBind.viewFirefighters.visibility = View.VISIBLE
                        mBind.rlFirefighters.visibility = View.VISIBLE
                    }

                    //手机硬件参数
                    val map: MutableMap<String, Any> = HashMap()
                    // Brand, model, device and hardware are sent as event "phone_parameters" on
                    // every successful personal center response.
                    map["Brand"] = Build.BRAND.toString() //厂商
                    map["Model"] = Build.MODEL.toString() //机型
                    map["Device"] =
                        Build.DEVICE.toString() //设备参数
                    map["Hardware"] = Build.HARDWARE.toString() //硬件名
                    MobclickAgent.onEventObject(
                        mContext, "phone_parameters",
                        map
                    )
                }

                // Nothing runs when the request ends.
                override fun getRespDataEnd() {
                }
            })

        // Login redirect here goes through the ARouter path "/login/LoginActivity" rather than an
        // explicit Intent as the header clicks do.
        mBind.rlMyStudies.setOnClickListener {
            if (AppSesaasUtils.isMultipleClick()) return@setOnClickListener
            if (AppSesaasUtils.isUserPhone) {
                ARouter.getInstance().build(
                    "/login/LoginActivity"
                ).navigation()
                return@setOnClickListener
            }
            startActivity(
                Intent(
                    context,
                    MyStudiesActivity::class.java
                )
            )
        }

        mBind.rlMyGrades.setOnClickListener {
            if (AppSesaasUtils.isMultipleClick()) return@setOnClickListener
            val u = KVUtil.getUser()
            if (AppSesaasUtils.isUserPhone) {
                ARouter.getInstance().build(
                    "/login/LoginActivity"
                ).navigation()
                return@setOnClickListener
            }
            startActivity(Intent(context, MyGradesActivity::class.java))


        }

        mBind.rlMyCertificate.setOnClickListener {
            if (AppSesaasUtils.isMultipleClick()) return@setOnClickListener
            if (AppSesaasUtils.isUserPhone) {
                ARouter.getInstance().build(
                    "/login/LoginActivity"
                ).navigation()
                return@setOnClickListener
            }
            startActivity(
                Intent(context, MyCertificateActivity::class.java)
            )
        }
        mBind.rlMyExam.setOnClickListener {
            if (AppSesaasUtils.isMultipleClick()) return@setOnClickListener
            if (AppSesaasUtils.isUserPhone) {
                ARouter.getInstance().build(
                    "/login/LoginActivity"
                ).navigation()
                return@setOnClickListener
            }
            startActivity(
                Intent(mContext, MyExamActivity::class.java)
            )
        }


        //点击事件 用户协议
        mBind.rlUserAgreement.setOnClickListener {
            // Opens WebActivity with a constant link and a title from string resources; the
            // privacy policy row below does the same with its own constant.
            if (AppSesaasUtils.isMultipleClick()) return@setOnClickListener
            if (AppSesaasUtils.isUserPhone) {
                ARouter.getInstance().build(
                    "/login/LoginActivity"
                ).navigation()
                return@setOnClickListener
            }
            ARouter.getInstance().build(
                "/ui/WebActivity"
            )
                .withString("web_link", Constants.USER_AGREEMENT)
                .withString("web_title", resources.getString(R.string.app_user_agreement_tip))
                .navigation()
        }

        //点击事件 隐私政策
        mBind.rlPrivacyPolicy.setOnClickListener {
            if (AppSesaasUtils.isMultipleClick()) return@setOnClickListener
            if (AppSesaasUtils.isUserPhone) {
                ARouter.getInstance().build(
                    "/login/LoginActivity"
                ).navigation()
                return@setOnClickListener
            }
            ARouter.getInstance().build(
                "/ui/WebActivity"
            )
                .withString("web_link", Constants.PRIVACY_POLICY)
                .withString("web_title", resources.getString(R.string.app_privacy_policy_tip))
                .navigation()
        }


        //考试须知
        mBind.rlExamNotice.setOnClickListener {
            KVUtil.getString("user_token")
            if (AppSesaasUtils.isMultipleClick()) return@setOnClickListener
            if (AppSesaasUtils.isUserPhone) {
                ARouter.getInstance().build(
                    "/login/LoginActivity"
                ).navigation()
                return@setOnClickListener
            }
            // Empty string when isProjectIdInvalid is true, otherwise the stored projectId as
            // text, which is "null" when no user is stored.
            val userProjectID = if(AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.getUser()?.projectId.toString()
            // The setting key selects the exam notes; the result arrives at the
            // mAppointProjectSettings observer below.
            mineViewModel.getAppointProjectSettings("BizService.AdminService.ExamNotes",userProjectID)
        }

        //考试须知备注以网页形式展示
        mineViewModel.mAppointProjectSettings.observe(
            this,
            object : BaseStateObserver<AppointProjectSettingsResponse>(null) {
                override fun getRespDataSuccess(resp: BaseResp<AppointProjectSettingsResponse>) {
                    // Literal backslash-n sequences in remarks become real newlines, the text is
                    // trimmed, then newlines become <br/>; e.g. remarks "A\\nB\n" gives "A\nB\n",
                    // then "A\nB", then "A<br/>B". trimIndent removes the template's shared
                    // indentation.
                    val mExamNotice = """
                        <!DOCTYPE html>
                        <html lang="zh">
                        <body>
                            <p>${resp.response!!.remarks.replace("\\n", "\n").trim().toString().replace("\n", "<br/>")}</p>
                        </body>
                        </html>
                    """.trimIndent()
                    // The web_link extra carries this HTML markup itself, not a URL.
                    ARouter.getInstance().build("/ui/WebActivity")
                        .withString("web_link", mExamNotice)
                        .withString("web_title", "考试须知")
                        .navigation()
                }

                override fun getRespDataEnd() {}
            }
        )

        //点击事件 变更培训机构
        mBind.rlChangeTrainingInstitution.setOnClickListener {
            if (AppSesaasUtils.isMultipleClick()) return@setOnClickListener
            if (AppSesaasUtils.isUserPhone) {
                ARouter.getInstance().build(
                    "/login/LoginActivity"
                ).navigation()
                return@setOnClickListener
            }
            // Same project id rule as the exam notes request; the answer arrives at the
            // toBeLearnEnrollInfo observer.
            mineViewModel.getToBeLearnEnrollInfo(if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.getUser()?.projectId.toString())
        }

        // The training in progress: a changeable one asks to confirm, else confirm only closes the window.
        mineViewModel.toBeLearnEnrollInfo.observe(this, object : BaseStateObserver<ToBeLearnEnrollInfoResponse>(null) {
            override fun getRespDataSuccess(resp: BaseResp<ToBeLearnEnrollInfoResponse>) {
                mToBeLearnEnrollInfoResponse = resp.response
                // isChange true gives mIsChange false and a prompt naming the agency and hours
                // already studied; isChange false or null, or a null response, gives mIsChange
                // true and the nothing-to-change message.
                mIsChange = resp.response?.isChange != true
                mMineExamWindow.show(mBind.fragmentLl,
                    if (mIsChange) "您当前没有可变更的培训机构" else "您当前已在${resp.response!!.agencyName}学习${resp.response!!.realityLearnDuration}课时，确定要变更培训机构？",
                    false, "确定")
            }

            // No training in progress: nothing to change.
            override fun getRespSuccess() {
                // Cleared so the listener can never start a switch from an earlier response.
                mToBeLearnEnrollInfoResponse = null
                mIsChange = true
                mMineExamWindow.show(mBind.fragmentLl, "您当前没有可变更的培训机构", false, "确定")
            }
        })

        //点击事件 安全管理
        mBind.rlSecurityManagement.setOnClickListener {
            if (AppSesaasUtils.isMultipleClick()) return@setOnClickListener
            if (AppSesaasUtils.isUserPhone) {
                ARouter.getInstance().build(
                    "/login/LoginActivity"
                ).navigation()
                return@setOnClickListener
            }
            startActivity(
                Intent(context, SecurityManagementActivity::class.java)
            )
        }

        //点击事件 关于我们
        mBind.rlAbout.setOnClickListener {
            // About us, firefighters and QR code rows skip the login check and open directly.
            if (AppSesaasUtils.isMultipleClick()) return@setOnClickListener
            startActivity(
                Intent(context, AboutUsActivity::class.java)
            )
        }

        //点击事件 信息维护
        mBind.rlExamInformation.setOnClickListener {
            if (AppSesaasUtils.isMultipleClick())
                return@setOnClickListener
            if (AppSesaasUtils.isUserPhone) {
                ARouter.getInstance().build(
                    "/login/LoginActivity"
                ).navigation()
                return@setOnClickListener }
           // Opens the information maintenance screen for logged-in users.
           startActivity(Intent(mContext, UnitPerformanceDutiesActivity::class.java))
        }


        //点击事件 消防单位
        mBind.rlFirefighters.setOnClickListener {
            if (AppSesaasUtils.isMultipleClick()) return@setOnClickListener
            startActivity(
                Intent(mContext, FirefightersOurUnitActivity::class.java)
            )
        }

        //点击事件 生成二维码
        mBind.rlGenerateQrCode.setOnClickListener {
            if (AppSesaasUtils.isMultipleClick()) return@setOnClickListener
            startActivity(Intent(mContext, GenerateQrCodeActivity::class.java))

        }

    }

    /**
     * Left empty because all observers are registered in init.
     */
    override fun observe() {
    }

    /**
     * Runs on every return to this fragment, so changes made in other screens, such as unit
     * selection or login, show up here.
     */
    override fun onResume() {
        super.onResume()
        KVUtil.getBoolean("select_units", false)
        KVUtil.getBoolean("select_units", false)
        //选择单位之后会返回 -> 此时调用查询接口，若单位有改变，则重新赋值
        if (KVUtil.getBoolean("select_units", false)) {
            // Only requested when isUserPhone and isSkipBindingInvalid are both false; a missing
            // stored latitude or longitude becomes 0.0.
            if (!AppSesaasUtils.isUserPhone && !AppSesaasUtils.isSkipBindingInvalid()){
                mineViewModel.getSocialUnitAndProject(KVUtil.getString("user_latitude")?.toDouble()?:0.0,KVUtil.getString("user_longitude")?.toDouble()?:0.0)
            }
        } else {
            KVUtil.getUser().toString()
            // Without a stored user, any leftover token is removed.
            if (KVUtil.getUser() == null) KVUtil.remove("user_token")
            KVUtil.getString("user_token")
            if (KVUtil.getUser() != null) {
                // A projectId of 0 or below clears the local cache.
                if (KVUtil.getUser()?.projectId!!.toInt() <= 0) {
                    //清除数据让用户再次登录进行获取
                    AppSesaasUtils.mClearLocalCacheMmkv()
                    KVUtil.getUser().toString()
                }
            }
        }
        KVUtil.getUser()?.name
        KVUtil.getUser()
            KVUtil.getString("user_token")
        KVUtil.getUser().toString()
        KVUtil.getUser().toString()
        // Logged-in header: stored name, or masked phone number when the name is null or empty.
        if (!AppSesaasUtils.isUserPhone) {
            // Masking keeps the first three and last four digits, e.g. "13812345678" becomes
            // "138****5678"; both substrings expect a number of at least four characters.
            val mPhonePreFrix = KVUtil.getUser()?.phoneNumber?.substring(
                0,3)
            val mPhoneSuFrix = KVUtil.getUser()?.phoneNumber?.length?.let {
                KVUtil.getUser()?.phoneNumber?.substring(
                    it - 4)
            }
            KVUtil.getUser()?.name
            KVUtil.getUser()?.phoneNumber
            //如果用户名为空 则显示 手机号
            mBind.tvMinePhone.text = if (KVUtil.getUser()?.name == "" || KVUtil.getUser()?.name.isNullOrEmpty()) { mPhonePreFrix + "****" + mPhoneSuFrix } else KVUtil.getUser()?.name.toString()
            //这里是获取是否存在还未退的考试
            mineViewModel.getAllMyStudentExamineePaperListPage(KVUtil.getString("user_token").toString())
            // Only a null headPhotoUrl resets the default avatar here; an empty string leaves the
            // current image.
            if (KVUtil.getUser()?.headPhotoUrl == null)
            Glide.with(mContext).load(R.mipmap.avatar_icon)
                .apply(RequestOptions().transform(CircularBorderTransformation(mContext)))
                .into(mBind.ivMineImage)
        }else{
            // Logged-out header: placeholder text and default avatar.
            mBind.tvMinePhone.text = "登录/注册"
            Glide.with(mContext).load(R.mipmap.avatar_icon).apply(
                RequestOptions().transform(CircularBorderTransformation(mContext)))
                .into(mBind.ivMineImage)
        }
    }

    //含换行的内容给段落加上自动断行样式
    fun webViewBreak(data: String): String{
        // Styles every "<p>" with word-break:break-all only when the text is longer than 7
        // characters and contains a newline; e.g. "<p>a\nb</p>" has 10 characters and is
        // rewritten, while "<p>ab</p>" is returned as it is.
        return if (data.length > 7 && data.contains("\n")) {
           return Regex("<p>").replace(data, "<p style=\"word-break:break-all\">")
        } else data
    }

}
