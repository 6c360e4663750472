/*
 * Lists training agencies for an exam station and lets the user open an agency's details, enrol
 * with it (or change to it), or phone it. init reads the caller's extras, asks MineViewModel for
 * the project settings and for the agencies of the station code, then registers observers whose
 * results fill the adapter or drive navigation. A child click on an item stores that agency's id,
 * UID and training method in fields, and the confirm listeners later read them to build the JSON
 * body for the enrol or change request. The enrol result and the examDeviateStudy value from the
 * project settings together decide which activity opens before this one finishes.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.text.Html
import androidx.recyclerview.widget.LinearLayoutManager
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityGostudyBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.InstitutionalDetailsActivity
import com.exam.wanghuolou.sesaasui.home.bean.HomeCheckIsAllowResponse
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel
import com.exam.wanghuolou.sesaasui.mine.adapter.GoStudyAdapter
import com.exam.wanghuolou.sesaasui.mine.bean.AgencyInfoListResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollProjectSettingsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse
import com.exam.wanghuolou.sesaasui.mine.bean.RegistrationStudentLearn
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswindow.DoublePermissionWindow
import com.exam.wanghuolou.sesaaswindow.MineExamWindow
import com.exam.wanghuolou.sesaaswindow.OfflineRegistrationWindow
import com.exam.wanghuolou.sesaaswindow.PermissionPopUpKtWindow
import com.google.gson.JsonObject
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class GoStudyActivity : BaseActivity<ActivityGostudyBinding>() {
    /**
     * Both view models are resolved by Koin and scoped to this activity.
     */
    private val homeViewModel: HomeViewModel by viewModel()
    private val mineViewModel: MineViewModel by viewModel()
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var goStudyAdapter: GoStudyAdapter
    /**
     * Both windows are lazy and anchored to llGoStudy, so they are built on first use inside init
     * or a click, after the binding exists.
     */
    private val mMineExamWindow: MineExamWindow by lazy {
        MineExamWindow(this, mBind.llGoStudy)
    }
    private val mOfflineRegistrationWindow: OfflineRegistrationWindow by lazy {
        OfflineRegistrationWindow(this, mBind.llGoStudy)
    }
    private var mExamEnrollInfoID: String? = null
    private var mAgencyInfoID: String? = null
    /**
     * Set from the tapped item; "1" picks the online confirm window and "2" also triggers the
     * paper-list request after enrolment.
     */
    private var mTrainingMethod: String? = null//线上还是线下,(1:在线,2:面授)
    /**
     * Copied from the last tapped agency and sent as AgencyUID in the trainee body.
     */
    private var AgencyUID: String? = null
    private var StationCode: String? = null
    private var TradeCode: String? = null
    /**
     * Stays 0 until the project settings arrive; 1 opens MyLearningActivity after enrolment, 2
     * opens RegisterForStudyActivity, any other value opens nothing.
     */
    private var examDeviateStudy: Int? = 0
    /**
     * The "0" defaults hold only when no intent is present; getStringExtra replaces them with null
     * when an extra is missing.
     */
    private var stationID: String? = "0"
    private var stationName: String? = "0"
    private var tradeID: String? = "0"
    private var tradeName: String? = "0"
    /**
     * Chooses the change request over the enrol request in the confirm listener; getBooleanExtra
     * always gives a non-null value here.
     */
    private var isChange: Boolean? = false

    /**
     * Passed by the caller and used as the fallback source of stationCode and tradeCode when the
     * extras lack them.
     */
    var mToBeExamEnrollResponse: HomeCheckIsAllowResponse? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_gostudy
    }

    override fun init() {
        // The SIM state is read once here and reused by every later call attempt, so a card
        // inserted afterwards is not seen.
        val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        // 获取SIM卡状态
        var simState = tm.simState
        mBind.stbGoStudy.setTitle("去学习").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }
            override fun onClickOther() {
            }
        })

        if (intent!=null){
            isChange = intent.getBooleanExtra("isChange", false)
            mExamEnrollInfoID = intent.getStringExtra("examEnrollInfoID")
            stationID = intent.getStringExtra("stationID")
            stationName = intent.getStringExtra("stationName")
            tradeID = intent.getStringExtra("tradeID")
            tradeName = intent.getStringExtra("tradeName")
            StationCode = intent.getStringExtra("StationCode")
            TradeCode = intent.getStringExtra("TradeCode")
            // The extra is read once for the null check and again for the cast.
            if(intent.getSerializableExtra("mToBeExamEnrollResponse")!=null){
                mToBeExamEnrollResponse =
                    intent.getSerializableExtra("mToBeExamEnrollResponse") as HomeCheckIsAllowResponse
            }

            mBind.tvStudyClassification.setText(stationName)
            mBind.tvStudyIndustry.setText(tradeName)
        }

        // Sends an empty project id when AppSesaasUtils reports it invalid; otherwise the stored
        // user's projectId as text, which is "null" when no user is stored.
        mineViewModel.getExamEnrollProjectSettings(if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.getUser()?.projectId.toString())
        //获取去学习列表
        (StationCode ?: mToBeExamEnrollResponse?.stationCode)?.let {
            mineViewModel.getAgencyInfoListByStationID(it,if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.getUser()?.projectId.toString())
        }
        // Closed by whichever observer below reports first; the settings observer closes it even
        // when the list request was skipped.
        showLoadingDialog()

        linearLayoutManager = LinearLayoutManager(this)
        mBind.rvGoStudy.isNestedScrollingEnabled = false
        mBind.rvGoStudy.layoutManager = linearLayoutManager
        // Starts empty; both agency observers append with addData, so every list they deliver
        // accumulates in one adapter.
        goStudyAdapter = GoStudyAdapter(null, null)
        mBind.rvGoStudy.adapter = goStudyAdapter

        // One listener serves both confirm windows, so online and offline enrolment send the same
        // body.
        val enrolListener = object :MineExamWindow.OnfitListener{
            override fun onChange() {
                // Enrol and change send identical fields and differ only in the view model call,
                // whose result for enrolment is observed below.
                if(!isChange!!){
                    //确认提交报课
                    val bodyParams = JsonObject()
                    // mAgencyInfoID and the codes come from the last item click and the intent, so
                    // a click must precede this confirm.
                    bodyParams.addProperty("AgencyInfoId",mAgencyInfoID)
                    bodyParams.addProperty("StationCode",StationCode)
                    bodyParams.addProperty("TradeCode",TradeCode)
                    bodyParams.addProperty("StationId",stationID)
                    bodyParams.addProperty("TradeId",tradeID)
                    bodyParams.addProperty("ExamEnrollInfoId",mExamEnrollInfoID)
                    bodyParams.addProperty("ProjectId", KVUtil.getUser()?.projectId)
                    val body = bodyParams.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    mineViewModel.getRegistrationStudentLearn(body)
                }else{ //确认换课
                    //提交换课
                    val bodyParams = JsonObject()
                    bodyParams.addProperty("AgencyInfoId", mAgencyInfoID)
                    bodyParams.addProperty("StationCode", StationCode)
                    bodyParams.addProperty("TradeCode", TradeCode)
                    bodyParams.addProperty("StationId", stationID)
                    bodyParams.addProperty("TradeId", tradeID)
                    bodyParams.addProperty("ExamEnrollInfoId", mExamEnrollInfoID)
                    bodyParams.addProperty("ProjectId", KVUtil.getUser()?.projectId)
                    val body = bodyParams.toString()
                        .toRequestBody("application/json".toMediaTypeOrNull())
                    mineViewModel.getChangeStudentLearn(body)
                }

            }
        }
        // The online window calls the shared listener directly.
        mMineExamWindow.setOnfitListener(enrolListener)
        // An offline agency's "确认报名" enrols the same way; its window closes first.
        mOfflineRegistrationWindow.setOnfitListener(object : OfflineRegistrationWindow.OnfitListener {
            override fun onChange() {
                // The offline window is closed before the request, whereas the online window is
                // closed by the result observer.
                mOfflineRegistrationWindow.dismiss()
                enrolListener.onChange()
            }
        })
        //用户资料
        mineViewModel.getPersonalCenterResponse().observe(this, object : BaseStateObserver<PersonalCenterResponse>(null) {
            override fun getRespDataEnd() {
            }

            override fun getRespDataSuccess(it: BaseResp<PersonalCenterResponse>) {
                // 构建一个 JSON 对象
                val jsonObject = JSONObject()
                //用户信息
                jsonObject.put("Name", if (KVUtil.getUser()?.name!!.length > 0) KVUtil.getUser()?.name!! else it.response!!.name)
                jsonObject.put("PhoneNumber", if (KVUtil.getUser()?.phoneNumber!!.isNotEmpty()) KVUtil.getUser()?.phoneNumber!! else it.response!!.phoneNumber)
                if (KVUtil.getUser()?.cardNo!!.isNotEmpty()) {
                    jsonObject.put("CardNo", KVUtil.getUser()?.cardNo!!)
                } else {
                    jsonObject.put("CardNo", it.response!!.cardNo)
                }
                jsonObject.put(
                    "Gender",
                    if (KVUtil.getUser()?.gender!!.toString()
                            .isNotEmpty()
                    ) KVUtil.getUser()?.gender!!.toString() else it.response!!.gender
                )
                // A null unitName becomes "" and then falls back, e.g. null → "" →
                // response.unitName.
                jsonObject.put(
                    "UnitName",
                    (KVUtil.getUser()?.unitName?.toString() ?: "")
                        .ifEmpty { it.response!!.unitName })
                jsonObject.put(
                    "SocialUnitId",
                    if ((KVUtil.getUser()?.socialUnitId?.toString() ?: "").length > 0) KVUtil.getUser()?.socialUnitId.toString() else it.response!!.socialUnitId
                )
                // An empty stored address falls back to the response's address as text; a null
                // stored address yields "" and a non-empty one is kept.
                jsonObject.put(
                    "Address",
                    if (KVUtil.getUser()?.address?.toString()?.isEmpty() == true) it.response!!.address.toString()
                        .ifEmpty { "" } else (if (KVUtil.getUser()?.address != null) KVUtil.getUser()?.address.toString() else "")
                )
                // Only an empty stored URL falls back; a null stored URL is sent as null.
                jsonObject.put(
                    "HeadPhotoUrl",
                    if (KVUtil.getUser()?.headPhotoUrl?.isEmpty() == true) it.response!!.headPhotoUrl else KVUtil.getUser()?.headPhotoUrl
                )
                jsonObject.put(
                    "IdType",
                    if (KVUtil.getUser()?.idType.toString().length > 0) KVUtil.getUser()?.idType else it.response!!.idType
                )
                //单位信息
                jsonObject.put("AgencyUID", AgencyUID)
                // Same fallback as the station code request: the intent value first, the caller's
                // response second.
                jsonObject.put(
                    "StationCode",
                    if (StationCode == null) mToBeExamEnrollResponse?.stationCode else StationCode
                )
                jsonObject.put(
                    "TradeCode",
                    if (TradeCode == null) mToBeExamEnrollResponse?.tradeCode else TradeCode
                )
                val bodyParams = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
                // The assembled trainee record is posted through the home view model.
                homeViewModel.addStudentTrainees(bodyParams)
            }
        })

        //确认报课返回参数
        mineViewModel.getRegistrationStudentLearn().observe(this, object :BaseStateObserver<RegistrationStudentLearn>(null){
            override fun getRespDataEnd() {
            }

            override fun getRespDataSuccess(it: BaseResp<RegistrationStudentLearn>) {
                dismissLoadingDialog()
                // A 200 status with success false shows the server's message and skips navigation
                // and finish.
                if (it.status == 200 && !it.success) {
                    ToastUtil.showMsg(it.message)
                    return
                }
                // For training method "2" the user's paper list is refreshed with the stored
                // user_token.
                if (mTrainingMethod == "2"){
                    mineViewModel.getAllMyStudentExamineePaperListPage(KVUtil.getString("user_token").toString())
                }

                if (examDeviateStudy == 1){
                    val intentLearnRecord = Intent(this@GoStudyActivity, MyLearningActivity::class.java)
                    intentLearnRecord.putExtra("user_name", stationName)
                    // Any method other than "1" hides the button and disables pulling up WeChat;
                    // only "1" enables it.
                    if (mTrainingMethod != "1"){
                        intentLearnRecord.putExtra("hideButton", true)
                        intentLearnRecord.putExtra("pullUpWeChat", false)
                    }else{
                        intentLearnRecord.putExtra("pullUpWeChat", true)
                    }
                    startActivity(intentLearnRecord)
                }else if (examDeviateStudy==2){
                    // Passes the record id from the enrol response and an empty order code.
                    var intent = Intent(this@GoStudyActivity, RegisterForStudyActivity::class.java)
                    intent.putExtra("examEnrollInfoId", mExamEnrollInfoID)
                    intent.putExtra("studentLearnRecordId", it.response!!.studentLearnRecordId)
                    intent.putExtra("orderCode", "")
                    startActivity(intent)
                }

                // Reached for every examDeviateStudy value, so the screen always closes after a
                // successful enrolment.
                mMineExamWindow.dismiss()
                finish()
            }

            // Closes the online window whenever it is still showing, independent of the data path
            // above.
            override fun getRespSuccess() {
                if (mMineExamWindow.isShowing) {
                    mMineExamWindow.dismiss()
                }
            }

        })

        // Only these three child views raise the item-child callback below.
        goStudyAdapter.addChildClickViewIds(R.id.tv_study_view_details, R.id.tv_study_trainees_rate_commit, R.id.tv_contacts_phone_number)
        goStudyAdapter.setOnItemChildClickListener { adapter, view, position ->
            val response = adapter.data[position] as AgencyInfoListResponse
            mAgencyInfoID = response.id.toString()
            AgencyUID = response.agencyUid
            //查看详情
            if (view.id == R.id.tv_study_view_details) {
                val intent = Intent(this@GoStudyActivity, InstitutionalDetailsActivity::class.java)
                intent.putExtra("AgencyInfoID", response.id.toString())
                startActivity(intent)
            }//报名参加
            else if (view.id == R.id.tv_study_trainees_rate_commit) {
                mTrainingMethod = response.trainingMethod
                //线上培训
                if (response.trainingMethod == "1") {
                    mMineExamWindow.show(mBind.llGoStudy,"您确定要报名到${response.name}进行学习吗？",false,"确认报名")
                }
                //线下培训
                else {
                    mOfflineRegistrationWindow.show(mBind.llGoStudy,"请拨打客服电话${response.contactPersonPhoneNumber}参加培训，满足法定培训课时后，要求培训机构为您报考！",false,"确认报名")
                }
            }//直接拨打机构电话
            else if (view.id == R.id.tv_contacts_phone_number) {

                // Popups cannot be shown on a finishing or destroyed activity, so the click is
                // ignored then.
                if (isFinishing || isDestroyed) {
                    return@setOnItemChildClickListener
                }
                //显示提示框
                mPermissionPopUpKtWindow.setData(Html.fromHtml(resources.getString(R.string.app_name_phone_tip)))
                mPermissionPopUpKtWindow.setContent(Html.fromHtml("<p style=\"line-height: 28px;font-size:15px;text-align:center;\">用于联系客服。拒绝或取消授权不影响使用其他服务</p>"))
                mPermissionPopUpKtWindow.show(mBind.llGoStudy)
                mPermissionPopUpKtWindow.setOnSelectItemKtListener(object : PermissionPopUpKtWindow.OnSelectItemListener {
                    override fun onSelectItem() {
                        mPermissionPopUpKtWindow.dismiss()
                        // The second window stays visible while the system dialog runs and is
                        // dismissed by whichever permission callback ends the flow.
                        mDoublePermissionWindow.setData(resources.getString(R.string.app_name_phone_tip), "用于联系客服。拒绝或取消授权不影响使用其他服务")
                        mDoublePermissionWindow.show(mBind.llGoStudy)
                        XXPermissions.with(this@GoStudyActivity).permission(Manifest.permission.CALL_PHONE).request(object :
                            OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                // A partial grant returns here; onDenied then closes the second
                                // permission window.
                                if (!all) {
                                    return
                                }
                                mDoublePermissionWindow.dismiss()
                                // 1 is TelephonyManager.SIM_STATE_ABSENT, so a device without a
                                // card gets a toast instead of a call.
                                if(simState==1){
                                    ToastUtil.showMsg("设备没有电话卡！")
                                }else{
                                    // ACTION_CALL dials immediately rather than opening the
                                    // dialer, which is why CALL_PHONE is requested first.
                                    val intent = Intent(Intent.ACTION_CALL)
                                    intent.data = Uri.parse("tel:" + response.contactPersonPhoneNumber)
                                    startActivity(intent)
                                }

                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                // Every denial closes the explanation window; on a partial
                                // grant this comes after onGranted.
                                mDoublePermissionWindow.dismiss()
                                // A permanent denial opens the permission settings page through
                                // XXPermissions for the denied permissions.
                                if (never) {
                                    XXPermissions.startPermissionActivity(this@GoStudyActivity, permissions)
                                }
                            }
                        })
                    }

                })
            }
        }
            //根据项目id获取机构列表结果回调
        mineViewModel.getAgencyInfoListResponse().observe(this, object :BaseStateObserver<Collection<AgencyInfoListResponse>>(null){
            override fun getRespDataEnd() {
            }

            override fun getRespDataSuccess(it: BaseResp<Collection<AgencyInfoListResponse>>) {
                dismissLoadingDialog()
                goStudyAdapter.addData(it.response!!)
            }

        })

        //根据考试分类ID获取与该分类相关联的机构结果返回
        mineViewModel.getMAgencyInfoListByStationID().observe(this,object :BaseStateObserver<Collection<AgencyInfoListResponse>>(null){
            override fun getRespDataEnd() {
            }

            // The response must be non-null; its items are appended after any already shown.
            override fun getRespDataSuccess(it: BaseResp<Collection<AgencyInfoListResponse>>) {
                dismissLoadingDialog()
                goStudyAdapter.addData(it.response!!)
            }
        })

        //项目设置
        mineViewModel.getMExamEnrollProjectSettings().observe(this, object :BaseStateObserver<ExamEnrollProjectSettingsResponse>(null){
            // Both the end and success callbacks dismiss the loading dialog, so it closes even
            // when no agency list arrives.
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<ExamEnrollProjectSettingsResponse>) {
                dismissLoadingDialog()
                // Enrolment results that arrive before this keep the default 0 and navigate
                // nowhere before finishing.
                examDeviateStudy = it.response!!.examDeviateStudy

            }

        })
    }

    /**
     * Declared after init but lazy, so it is first built when a phone number is tapped.
     */
    private val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(this, mBind.llGoStudy)
    }
    private val mDoublePermissionWindow: DoublePermissionWindow by lazy {
        DoublePermissionWindow(this, mBind.llGoStudy)
    }

}
