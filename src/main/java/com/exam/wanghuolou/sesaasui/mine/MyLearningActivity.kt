/*
 * Shows the current student's enrollment for a project, the agency behind it and whether an exam
 * paper is still awaiting review, then offers actions on that data. Init first asks the view model
 * for the enrollment and the exam-paper status; the agency lookup is only started once the
 * enrollment arrives, because it needs the enrollment's agencyInfoId. The observers store the
 * responses in fields, and the click handlers read those fields later. The handlers dial the
 * agency contact after two permission prompts, launch a WeChat mini program with user and
 * enrollment data, or confirm a change of institution or exam items. A shared confirmation
 * window's callback picks the next screen from the isChangeExamItems flag.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.DeadSystemException
import android.telephony.TelephonyManager
import android.text.Html
import android.view.View
import com.exam.wanghuolou.R
import com.exam.wanghuolou.SesaasApp
import com.exam.wanghuolou.databinding.ActivityMylearningBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.InstitutionalDetailsActivity
import com.exam.wanghuolou.sesaasui.mine.bean.AgencyInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnEnrollInfoNewVersion
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswindow.DoublePermissionWindow
import com.exam.wanghuolou.sesaaswindow.MineExamWindow
import com.exam.wanghuolou.sesaaswindow.PermissionPopUpKtWindow
import com.google.gson.JsonObject
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyLearningActivity : BaseActivity<ActivityMylearningBinding>() {
    var name: String? = ""
    override fun getLayoutID() = R.layout.activity_mylearning
    /**
     * Agency id copied from the enrollment response; the details button passes it to
     * InstitutionalDetailsActivity.
     */
    var AgencyInfoID: String? = ""
    var mRealityLearnDuration: String? = ""
    var mStationID: String? = ""
    var mTradeID: String? = ""
     /**
      * Set by the last change button pressed. The confirmation window's callback reads it: false
      * opens GoStudyActivity and true opens ChangeExamItemsActivity.
      */
     var isChangeExamItems: Boolean? = false
    /**
     * Read from the launch intent. When true, the go-study click is fired for the user as soon as
     * the agency info arrives.
     */
    var pullUpWeChat: Boolean? = false
    var hideButton: Boolean? = false
    var showHide: Boolean? = false
    /**
     * Exam-passed status from getStudentUncheckExamPaper. When true, the exam-items button only
     * shows a wait-for-review message.
     */
    var mStudentPaper: Boolean? = false
    /**
     * Agency contact number from the agency response, used to build the tel: URI.
     */
    private var phoneNumber: String? = null
    /**
     * Built lazily, so the window is only made on first use, when mBind already exists.
     */
    private val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(this, mBind.llMylearn)
    }
    /**
     * Assigned near the end of init. That is before any click handler or callback can run.
     */
    private lateinit var mMineExamWindow: MineExamWindow
    private val mDoublePermissionWindow: DoublePermissionWindow by lazy {
        DoublePermissionWindow(this, mBind.llMylearn)
    }
    private val mineViewModel: MineViewModel by viewModel()
    private var agencyInfoResponse: AgencyInfoResponse? = null
    private var toBeLearnEnrollInfoResponse: ToBeLearnEnrollInfoNewVersion? = null
    @SuppressLint("SetTextI18n")
    override fun init() {
        // Each observer below dismisses this dialog on success; the exam-paper observer also
        // dismisses it on end.
        showLoadingDialog()
        if (intent == null){
            return
        }
        // Read once here and captured by the call-permission callback, which runs much later.
        var simState: Int? = null
        try {
            val manager: TelephonyManager =
                getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            simState = manager.simState
        } catch (e: DeadSystemException) {
            dismissLoadingDialog()
            return
        }
        pullUpWeChat = intent.getBooleanExtra("pullUpWeChat",false)
        hideButton = intent.getBooleanExtra("hideButton",false)
        showHide = intent.getBooleanExtra("showHide",false)
        // Sets visibility for the first time. The agency response can change it again later.
        if (hideButton!! || showHide!!){
            mBind.tvGoStudy.visibility = View.GONE
            mBind.rlLearningController.visibility = View.GONE
        }else{
            mBind.tvGoStudy.visibility = View.VISIBLE
            mBind.rlLearningController.visibility = View.VISIBLE
        }

        // Both requests send an empty string in place of the project id when AppSesaasUtils says
        // the id is invalid.
        mineViewModel.getToBeLearnEnrollInfoNewVersion(if (AppSesaasUtils.isProjectIdInvalid()) {
            ""
        } else {
            KVUtil.user?.projectId.toString()
        })
        mineViewModel.getStudentUncheckExamPaper(if (AppSesaasUtils.isProjectIdInvalid()) {
            ""
        } else {
            KVUtil.user?.projectId.toString()
        })
        mineViewModel.toBeLearnEnrollInfoNewVersion.observe(this, object :
            BaseStateObserver<ToBeLearnEnrollInfoNewVersion>(null) {
            override fun getRespDataSuccess(it: BaseResp<ToBeLearnEnrollInfoNewVersion>) {
                dismissLoadingDialog()
                // Kept for the go-study and navigation handlers, which read stationCode,
                // tradeCode, webUrl and the ids.
                toBeLearnEnrollInfoResponse = it.response!!
                mStationID = it.response!!.stationId.toString()
                mTradeID = it.response!!.tradeId.toString()
                AgencyInfoID = it.response!!.agencyInfoId.toString()
                // Starts the second request in the chain. Agency info, and the go-study data that
                // depends on it, exists only after this point.
                mineViewModel.getAgencyInfoByID(it.response!!.agencyInfoId.toString())
                // With stationName "Welder" and tradeName "Gas", the label becomes "Welder(Gas)".
                // With no trade name it is just "Welder".
                if (it.response!!.tradeName.isNullOrEmpty()) {
                    mBind.tvCourseName.text = it.response!!.stationName
                } else {
                    mBind.tvCourseName.text =
                        it.response!!.stationName + "(" + it.response!!.tradeName + ")"
                }
                name = "我的学习-" + it.response!!.stationName
                mBind.tvLearningDuration.text = "应学${
                    AppSesaasUtils.formatNumberToString(it.response!!.qualifiedLineDuration)
                }课时，实际已学${
                    AppSesaasUtils.formatNumberToString(
                        it.response!!.realityLearnDuration
                    )
                }课时"
                // Kept in this formatted form for the 15-hour limit that the change buttons and
                // the window callback enforce.
                mRealityLearnDuration =
                    AppSesaasUtils.formatNumberToString(it.response!!.realityLearnDuration)
                mBind.stbMylearning.setTitle(name!!)
                    .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                        override fun onClickBack() {
                            finish()

                        }

                        override fun onClickOther() {

                        }

                    })
                // One phrase is added per true flag, in a fixed order. For example, online and
                // handsOn give "理论线上学习 实操面授".
                val learnBuilder = StringBuffer()
                if (it.response!!.online) {
                    learnBuilder.append("理论线上学习 ")
                }
                if (it.response!!.offLine) {
                    learnBuilder.append("理论线下面授 ")
                }
                if (it.response!!.handsOn) {
                    learnBuilder.append("实操面授")
                }
                mBind.tvTeachingMethods.text = learnBuilder.toString()
            }

            override fun getRespDataEnd() {
            }
        })

        // Both success and end dismiss the dialog, so it closes even if this request finishes
        // without data.
        mineViewModel.mStudentUncheckExamPaper.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                mStudentPaper = it.response as Boolean
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

        })


        mineViewModel.agencyInfoResponse.observe(this, object :
            BaseStateObserver<AgencyInfoResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<AgencyInfoResponse>) {
                dismissLoadingDialog()
                agencyInfoResponse = it.response!!
                // trainingMethod "2" hides the study controls whatever the flags say. Otherwise
                // only showHide decides, so controls hidden at the start by hideButton alone are
                // shown again here.
                if (agencyInfoResponse?.trainingMethod == "2"){
                    mBind.tvGoStudy.visibility = View.GONE
                    mBind.rlLearningController.visibility = View.GONE
                }else{
                    if (!showHide!!){
                        mBind.tvGoStudy.visibility = View.VISIBLE
                        mBind.rlLearningController.visibility = View.VISIBLE
                    }else{
                        mBind.tvGoStudy.visibility = View.GONE
                        mBind.rlLearningController.visibility = View.GONE
                    }
                }
                phoneNumber = it.response!!.contactPersonPhoneNumber
                mBind.tvMyexamLeftTitle.text = it.response!!.name
                mBind.tvContactPhoneNumber.text = it.response!!.contactPersonPhoneNumber
                mBind.tvInstitutionAddress.text = it.response!!.address
                // Fired only after the agency data is stored, because the go-study handler takes
                // the applet id and home path from agencyInfoResponse.
                if (pullUpWeChat!!){
                    mBind.tvGoStudy.performClick()
                }
            }

            override fun getRespDataEnd() {
            }
        })

        mBind.tvViewDetails.setOnClickListener {
            val intent1 = Intent(this, InstitutionalDetailsActivity::class.java)
            intent1.putExtra("AgencyInfoID", AgencyInfoID)
            startActivity(intent1)
        }
        mBind.ivContactPhoneNumber.setOnClickListener {
            //提示框
            if (isFinishing || isDestroyed) {
                return@setOnClickListener
            }
            // This runs in two stages. First an explanation popup appears. Selecting it swaps in a
            // second window that stays visible while the CALL_PHONE request runs, and that window
            // is dismissed on grant or denial.
            mPermissionPopUpKtWindow.setData(Html.fromHtml(resources.getString(R.string.app_name_phone_tip)))
            mPermissionPopUpKtWindow.setContent(Html.fromHtml("<p style=\"line-height: 28px;font-size:15px;text-align:center;\">用于联系客服。拒绝或取消授权不影响使用其他服务</p>"))
            mPermissionPopUpKtWindow.show((mBind.llMylearn))
            mPermissionPopUpKtWindow.setOnSelectItemKtListener(object :
                PermissionPopUpKtWindow.OnSelectItemListener {
                override fun onSelectItem() {
                    mPermissionPopUpKtWindow.dismiss()
                    mDoublePermissionWindow.setData(
                        resources.getString(R.string.app_name_phone_tip),
                        "用于联系客服。拒绝或取消授权不影响使用其他服务"
                    )
                    mDoublePermissionWindow.show((mBind.llMylearn))
                    XXPermissions.with(this@MyLearningActivity)
                        .permission(Permission.CALL_PHONE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: List<String>, all: Boolean) {
                                // The call is placed only when every requested permission was
                                // granted. A partial grant leaves the second window open.
                                if (all) {
                                    mDoublePermissionWindow.dismiss()
                                    // A SIM state of 1 gets the no-SIM-card toast. Any other value
                                    // dials the agency number directly.
                                    if (simState != 1) {
                                        //有电话卡才能打电话
                                        val intent = Intent(Intent.ACTION_CALL)
                                        //点击拨打电话
                                        intent.data = Uri.parse("tel:$phoneNumber")
                                        startActivity(intent)
                                    } else {
                                        ToastUtil.showMsg("设备没有电话卡！")
                                    }
                                }
                            }

                            override fun onDenied(permissions: List<String>, never: Boolean) {
                                mDoublePermissionWindow.dismiss()
                                // When the denial is permanent, XXPermissions sends the user to
                                // the permission settings page, since the system will not ask
                                // again.
                                if (never) {
                                    XXPermissions.startPermissionActivity(this@MyLearningActivity, permissions)
                                }
                            }

                        })
                }

            })
        }

        mBind.tvGoStudy.setOnClickListener {
            // Checks only whether the WeChat package is installed. If it is missing, a toast is
            // shown instead.
            if (isAppInstalled("com.tencent.mm")) {
                // Collects user, enrollment and agency fields into JSON. It is added to the applet
                // path as a params query string, for example "pages/home?params={...}".
                val jsonObject = JsonObject()
                jsonObject.addProperty("CardNo", KVUtil.user?.cardNo)
                jsonObject.addProperty("Name", KVUtil.user?.name)
                jsonObject.addProperty(
                    "Gender",
                    AppSesaasUtils.formatNumberToString(KVUtil.user?.gender as Double)
                )
                jsonObject.addProperty("PhoneNumber", KVUtil.user?.phoneNumber)
                jsonObject.addProperty(
                    "Address",
                    if (KVUtil.user?.address == null) {
                        ""
                    } else {
                        KVUtil.user?.address.toString()
                    }
                )
                jsonObject.addProperty("StationCode", toBeLearnEnrollInfoResponse?.stationCode)
                // A null trade code becomes "" so that the key is still present.
                jsonObject.addProperty(
                    "TradeCode", if (toBeLearnEnrollInfoResponse?.tradeCode == null) {
                        ""
                    } else {
                        toBeLearnEnrollInfoResponse?.tradeCode
                    }
                )
                jsonObject.addProperty("SchoolID", agencyInfoResponse?.id)
                jsonObject.addProperty("AgencyUID", agencyInfoResponse?.agencyUid)
                jsonObject.addProperty(
                    "ProjectID", if (AppSesaasUtils.isProjectIdInvalid()) {
                        ""
                    } else {
                        KVUtil.user?.projectId.toString()
                    }
                )
                jsonObject.addProperty("Carrot", 0)
                jsonObject.addProperty(
                    "UnitName",
                    if (KVUtil.user?.unitName == null || KVUtil.user?.unitName.toString().isEmpty()) {
                        "请选择单位"
                    } else {
                        KVUtil.user?.unitName.toString()
                    }
                )
                jsonObject.addProperty("HeadPhotoUrl", toBeLearnEnrollInfoResponse?.webUrl)
                jsonObject.addProperty("isappinfor", 53)
                //拉起小程序
                val req = WXLaunchMiniProgram.Req()
                // The agency response supplies both the applet id and the home page path.
                req.userName = agencyInfoResponse?.wechatAppletId//拉起的小程序的username
                req.path = agencyInfoResponse?.wechatAppletHomePageUrl
                    .toString() + "?params=" + jsonObject//拉起小程序页面的可带参路径，
                //正式版
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                // The request is sent only when the app has a WeChat API instance. The safe call
                // skips it when there is none.
                SesaasApp.getWXManager()?.sendReq(req)
            } else ToastUtil.showMsg("微信未安装")
        }
        mBind.tvChangeTrainingInstitution.setOnClickListener {
            //(学时大于15小时后，弹出)您当前已在本机构学习课时，已超过可变更范围，无法变更考试项目
            if (mRealityLearnDuration?.toDouble()!!.toInt() > 15) {
                // The window callback re-checks the limit, so this flag does not cause navigation
                // from the refusal message.
                isChangeExamItems = true
                mMineExamWindow.show(
                    (mBind.llMylearn),
                    "您当前已在本机构学习课时，已超过可变更范围，无法变更考试项目。",
                    false,
                    "确定"
                )
            } else {
                // False tells the window callback to open GoStudyActivity once confirmed.
                isChangeExamItems = false
                mMineExamWindow.show(
                    (mBind.llMylearn),
                    "您当前已在本机构学习" + "${mRealityLearnDuration}课时，确定要变更培训机构？",
                    false,
                    "确定"
                )
            }
        }
        mBind.tvChangeExamItems.setOnClickListener {
            //如果考试通过，点击直接弹窗，您的考试已及格，请等待审核
            if (mStudentPaper== true){
                mMineExamWindow.show((mBind.llMylearn), "您的考试已及格，请等待审核", false, "确定")
                return@setOnClickListener
            }
            // Set before the limit check. A confirmed window then opens ChangeExamItemsActivity,
            // but only within the 15-hour limit.
            isChangeExamItems = true
            if (mRealityLearnDuration?.toDouble()!!.toInt() > 15) {
                //(学时大于15小时后，弹出)您当前已在本机构学习课时，已超过可变更范围，无法变更考试项目
                mMineExamWindow.show(
                    (mBind.llMylearn)
                    ,
                    "您当前已在本机构学习课时，已超过可变更范围，无法变更考试项目。",
                    false,
                    "确定"
                )
            } else {
                mMineExamWindow.show(
                    (mBind.llMylearn)
                    ,
                    "您当前已在本机构学习" + "${mRealityLearnDuration}课时，确定要变更考试项目？",
                    false,
                    "确定"
                )
            }
        }
        // Created after the click listeners were registered. This works because none of them can
        // fire until init has returned.
        mMineExamWindow = MineExamWindow(this, (mBind.llMylearn))
        mMineExamWindow.setOnfitListener(object : MineExamWindow.OnfitListener {
            override fun onChange() {
                // The window is always dismissed. Navigation only happens when the count is within
                // the same ≤15 limit used by the click handlers and the exam is not passed already
                // (that window only tells to wait for review). isChangeExamItems, set by the
                // last button pressed, picks the target: false opens GoStudyActivity, true opens
                // ChangeExamItemsActivity. Either way this screen finishes.
                if (mStudentPaper != true && mRealityLearnDuration?.toDouble()!!.toInt() <= 15) {
                    if (!isChangeExamItems!!){
                        val intent = Intent(this@MyLearningActivity, GoStudyActivity::class.java)
                        // The go-study path sends the enrollment's agencyInfoId as
                        // examEnrollInfoID, together with its station and trade details.
                        intent.putExtra("examEnrollInfoID", toBeLearnEnrollInfoResponse?.agencyInfoId.toString())
                        intent.putExtra("stationID", toBeLearnEnrollInfoResponse?.stationId.toString())
                        intent.putExtra("stationName", toBeLearnEnrollInfoResponse?.stationName)
                        intent.putExtra("tradeID", toBeLearnEnrollInfoResponse?.tradeId.toString())
                        intent.putExtra("tradeName", toBeLearnEnrollInfoResponse?.tradeName)
                        intent.putExtra("StationCode", toBeLearnEnrollInfoResponse?.stationCode)
                        intent.putExtra("TradeCode", toBeLearnEnrollInfoResponse?.tradeCode)
                        intent.putExtra("isChange",true)
                        startActivity(intent)
                        finish()
                    }else{
                        val intent = Intent(this@MyLearningActivity, ChangeExamItemsActivity::class.java)
                        intent.putExtra("isChange", true)
                        // The exam-items path sends the agency response's id as examEnrollInfoID,
                        // together with the station and trade ids stored earlier.
                        intent.putExtra("examEnrollInfoID", agencyInfoResponse?.id.toString())
                        intent.putExtra("mStationID", mStationID)
                        intent.putExtra("mTradeID", mTradeID)
                        startActivity(intent)
                        finish()
                    }
                }
                mMineExamWindow.dismiss()

            }

        })


    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, and that exception
     * is turned into false.
     */
    private fun isAppInstalled(packageName: String) = try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Drops the cached responses along with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        agencyInfoResponse = null
        toBeLearnEnrollInfoResponse = null
    }

    override fun onResume() {
        super.onResume()
    }

}
