/*
 * Shows a course record waiting to be learned, collects a mailing address when materials are
 * posted, requests a WeChat prepay order, and after payment checks the order status before opening
 * the learning screen. init registers with EventBus, reads the record id and order code from the
 * intent, fires the record-info and province-list requests, and wires the LiveData observers and
 * click handlers. The record observer fills the form and stores mToBeLearnRecordInfo, which both
 * the submit button and the payment callback read. The region popup writes provinceId, cityId and
 * areaId, which submit sends. A PayEvent with isPay true triggers the status check, and its
 * success starts SaaSLearningActivity and closes this screen.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.content.Intent
import android.text.Editable
import android.text.Html
import android.view.View
import com.exam.wanghuolou.R
import com.exam.wanghuolou.SesaasApp
import com.exam.wanghuolou.databinding.ActivityRegisterForStudyBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.home.bean.JobIndustryResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse
import com.exam.wanghuolou.sesaasui.mine.bean.PayEvent
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnRecordInfo
import com.exam.wanghuolou.sesaasui.mine.bean.TradePay
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaasutils.LogUtil
import com.exam.wanghuolou.sesaaswindow.IndustryIndustryPopupKtWindow
import com.exam.wanghuolou.sesaaswindow.IndustryPostPopupKtWindow
import com.exam.wanghuolou.sesaaswindow.ProvinceCityDistrictPopupWindow
import com.tencent.mm.opensdk.modelpay.PayReq
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 报名学习页面
 */
class RegisterForStudyActivity : BaseActivity<ActivityRegisterForStudyBinding>() {
    /**
     * Overwritten from the "orderCode" intent extra in init; a missing extra leaves it null, and
     * the !! in the record-info request then throws.
     */
    var mOrderCode: String? = ""
    var mTradeCode: String? = ""
    var mStationCode: String? = ""
    var mStationID: String? = ""
    var mTradeID: String? = ""

    /**
     * init replaces this with the "studentLearnRecordId" extra, or -1 when absent. It is sent in
     * the record request and the prepay body, and passed on to SaaSLearningActivity.
     */
    private var mStudentLearnRecordId = 0
    /**
     * Null until the record-info response succeeds. While null, the submit click returns early and
     * the pay event sends an empty order code.
     */
    private var mToBeLearnRecordInfo: ToBeLearnRecordInfo? = null
    private var mExamEnrollInfoId: Int = 0

    private var mIndustryResponse: List<JobIndustryResponse>? = null

    private var mIndustryPostResponse: List<JobIndustryResponse>? = null

    private var mIsRelation: Boolean? = false

    private var mCheckHasEnroll: Boolean? = false

    /**
     * Copied from the response's learningFee and sent back as text in the prepay body, e.g. 120.0
     * becomes "120.0".
     */
    private var mLearningFee = 0.0  //学习费用

    /**
     * Region ids from the popup selection; 0 means that level has not been picked.
     */
    private var provinceId = 0
    private var cityId = 0
    private var areaId = 0
    private val mWindowIndustryPost: IndustryPostPopupKtWindow by lazy {
        IndustryPostPopupKtWindow(
            this,
            mBind.llRegisterForstudy
        )
    }
    private val windowIndustry: IndustryIndustryPopupKtWindow by lazy {
        IndustryIndustryPopupKtWindow(
            this,
            mBind.llRegisterForstudy
        )
    }
    //省市区
    private val mProvinceCityDistrictPopupWindow: ProvinceCityDistrictPopupWindow by lazy {
        // Built lazily on first use by showRegion or a tap on the address field, both of which
        // come after the binding exists; it anchors to llRegisterForstudy.
        ProvinceCityDistrictPopupWindow(
            this,
            mBind.llRegisterForstudy
        )
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_register_for_study
    }

    private val mineViewModel: MineViewModel by viewModel()


    override fun init() {
        // Pairs with the unregister in onDestroy; without it onMessageEvent never receives the
        // PayEvent that follows payment.
        EventBus.getDefault().register(this)
        mBind.stbRegisterForStudy.setTitle("报名学习")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    this@RegisterForStudyActivity.finish()
                }

                override fun onClickOther() {

                }
            })

        if (intent != null) {
            // Read as a String and parsed, so a missing or non-numeric extra gives -1.
            mExamEnrollInfoId = intent.getStringExtra("examEnrollInfoId")?.toIntOrNull() ?: -1//examEnrollInfoId（报名考试时返回的ID，callers put it as a String）
            mStudentLearnRecordId = intent.getIntExtra("studentLearnRecordId", -1)//根据此id去获取待学习记录的详情
            mOrderCode = intent.getStringExtra("orderCode")//根据此id去获取待学习记录的详情
        }
        // Blank when AppSesaasUtils reports the project id invalid; otherwise the user's projectId
        // as text, which is "null" when KVUtil.user is null.
        val projectId =
            if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.user?.projectId.toString()
        // The answer arrives in the mToBeLearnRecordInfo observer below, which fills the form.
        mineViewModel.getToBeLearnRecordInfo(projectId, mOrderCode!!, mStudentLearnRecordId.toString())

        // Empty arguments request the top-level province list; a successful reply is handed to
        // showRegion to feed the popup.
        mineViewModel.getProvinceDictionaryList("", "") //,获取省市区
        mineViewModel.mProvinceDictionaryList.observe(this, object :
            BaseStateObserver<List<AreaDictionaryResponse>>(null) {
            override fun getRespDataEnd() {

            }

            override fun getRespDataSuccess(it: BaseResp<List<AreaDictionaryResponse>>) {
                dismissLoadingDialog()
                // response!! throws if a successful reply carries no list.
                showRegion(it.response!!, mineViewModel)
            }

        })
        mineViewModel.mOrderStatusByOrderCode.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                // The server message is shown as a toast in both cases; on success it appears
                // after this screen has been closed.
                if (it.success) {
                    val intent = Intent(
                        this@RegisterForStudyActivity,
                        SaaSLearningActivity::class.java
                    )
                    intent.putExtra("studentLearnRecordId", mStudentLearnRecordId)
                    startActivity(intent)
                    finish()
                }
                ToastUtil.showMsg(it.message)
            }
        })
        mineViewModel.mToBeLearnRecordInfo.observe(this, object :
            BaseStateObserver<ToBeLearnRecordInfo>(null) {
            override fun getRespDataSuccess(it: BaseResp<ToBeLearnRecordInfo>) {
                dismissLoadingDialog()
                // A failed lookup closes the screen, since without the record there is nothing to
                // pay for.
                if (!it.success) {
                    finish()
                    ToastUtil.showMsg(it.message)
                    return
                }

                mToBeLearnRecordInfo = it.response!!
                // Name and phone come from the record and are made non-focusable so the user
                // cannot edit them.
                mBind.etNameRegisterForStudy.isFocusable = false
                mBind.etNameRegisterForStudy.text =
                    Editable.Factory.getInstance().newEditable(it.response!!.name)

                mBind.etPhonenumberRegisterForStudy.isFocusable = false
                mBind.etPhonenumberRegisterForStudy.text =
                    Editable.Factory.getInstance().newEditable(it.response!!.phoneNumber)

                mBind.tvStationnameRegisterForStudy.text = it.response!!.stationName

                // A null tradeName shows a fixed text saying the course needs no linked industry.
                mBind.tvTradenameRegisterForStudy.text = if (it.response!!.tradeName==null) "本课程不需要关联行业" else it.response!!.tradeName

                mBind.tvLearningfeeRegisterForStudy.text = "${it.response!!.learningFee}元"
                mLearningFee = it.response!!.learningFee


                // Method 2 hides both address rows; any other value shows them and sets hints with
                // a gray prefix.
                if (it.response!!.postTeachMaterialMethod == 2) {//不需要邮寄
                    mBind.llMailingAddress.visibility = View.GONE
                    mBind.viewMailingAddress.visibility = View.GONE

                    mBind.llMailingDetailAddress.visibility = View.GONE
                    mBind.viewMailingDetailAddress.visibility = View.GONE
                } else {
                    mBind.llMailingAddress.visibility = View.VISIBLE
                    mBind.viewMailingAddress.visibility = View.VISIBLE

                    mBind.llMailingDetailAddress.visibility = View.VISIBLE
                    mBind.viewMailingDetailAddress.visibility = View.VISIBLE

                    mBind.tvPerfectDetailedAddress.hint =
                        Html.fromHtml("<font  color='#888888'>请选择 </font>省、市、区（县）")
                    mBind.etDetailedAddress.hint =
                        Html.fromHtml("<font  color='#888888'>请输入 </font>如街道、门牌号、村等")
                }

            }

            override fun getRespDataEnd() {

            }

        })

        mBind.tvPerfectDetailedAddress.setOnClickListener {
            mProvinceCityDistrictPopupWindow.show(mBind.llRegisterForstudy)
        }


        // A tap before the record info has loaded does nothing.
        mBind.tvRegisterForStudy.setOnClickListener {
            if (mToBeLearnRecordInfo == null) return@setOnClickListener
            try {
                // Only method 1 is checked here. "省、市、区" is the label the popup writes when no
                // province was picked, so that text counts as no selection.
                if (mToBeLearnRecordInfo!!.postTeachMaterialMethod==1){
                    if (mBind.tvPerfectDetailedAddress.text.isEmpty() || mBind.tvPerfectDetailedAddress.text.toString() == "省、市、区") {
                        ToastUtil.showMsg("请选择正确的省、市、区")
                        return@setOnClickListener
                    }

                    if (mBind.etDetailedAddress.text.isEmpty()) {
                        ToastUtil.showMsg("请填写详细地址")
                        return@setOnClickListener
                    }

                }


                // This dialog is closed by the mTradePay observer in its success, data-end or
                // exam-tip callback.
                showLoadingDialog()
                val obj = JSONObject()
                val projectId =
                    if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.user?.projectId.toString()
                obj.put("ProjectId", projectId)
                obj.put("OrderCode", mToBeLearnRecordInfo!!.orderCode)
                obj.put("StudentLearnRecordId", mStudentLearnRecordId.toString())
                obj.put("LearningFee", mLearningFee.toString())
                if (mToBeLearnRecordInfo!!.postTeachMaterialMethod == 2) {//不需要邮寄
                    obj.put("ProvinceCode", "")
                    obj.put("CityCode", "")
                    obj.put("DistrictCode", "")
                    obj.put("Address", "")
                } else {
                    // The ids start at 0 and unpicked levels are reset to 0. With only a province picked,
                    // CityCode and DistrictCode are sent as "0". Any method other than 2 sends
                    // these fields.
                    obj.put("ProvinceCode", provinceId.toString())
                    obj.put("CityCode", cityId.toString())
                    obj.put("DistrictCode", areaId.toString())
                    obj.put("Address", mBind.etDetailedAddress.text.toString().trim())
                }


                // Every value is sent as a JSON string, e.g.
                // {"ProjectId":"12","StudentLearnRecordId":"5","LearningFee":"120.0",...}; the
                // reply arrives in the mTradePay observer.
                val jsonBody = ((obj.toString()).toRequestBody("application/json".toMediaType()))
                mineViewModel.getPrepayNo(jsonBody)
            } finally {
            }
        }

        // Copies the prepay reply into a WeChat PayReq and sends it. The payment result comes back
        // later as a PayEvent to onMessageEvent.
        mineViewModel.mTradePay.observe(this, object : BaseStateObserver<TradePay>(null) {

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<TradePay>) {
                dismissLoadingDialog()
                if (!it.success) {
                    ToastUtil.showMsg(it.message)
                    return
                }

                // response!! throws if a successful reply carries no prepay data.
                val request = PayReq()
                request.appId = "YOUR_WECHAT_APP_ID"
                request.partnerId = it.response!!.partnerid
                request.prepayId = it.response!!.prepayid
                request.packageValue = it.response!!.packagestr
                request.nonceStr = it.response!!.noncestr
                request.timeStamp = it.response!!.timestamp
                request.sign = it.response!!.sign
                LogUtil.i("请求微信的参数$request")
                // The safe call skips sending when the app has no WeChat manager, and the loading
                // dialog is already closed.
                SesaasApp.getWXManager()?.sendReq(request)

            }

        })

    }


    /**
     * Unregisters so EventBus does not deliver PayEvents to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    //微信支付成功回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayEvent?) {
        // Null events and events with isPay false are ignored; only a paid event queries the order
        // status.
        if (null != event && event.isPay) {
            val projectId =
                if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.user?.projectId?.toString() ?: ""
            val orderCode = mToBeLearnRecordInfo?.orderCode ?: ""
            // The mOrderStatusByOrderCode observer handles the reply and moves on to the learning
            // screen on success.
            mineViewModel.getOrderStatusByOrderCode(projectId, orderCode)

        }
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()

    }

    /**
     * An empty list leaves the popup with no data and no selection listener, so picking a region
     * changes nothing.
     */
    private fun showRegion(response: List<AreaDictionaryResponse>, model: MineViewModel) {
        if (response.isNotEmpty()) {
            // The view model is passed in so the popup can use it once a province is chosen.
            mProvinceCityDistrictPopupWindow.setData(response,model)
            mProvinceCityDistrictPopupWindow.setOnSelectItemPopUpListener(object :
                ProvinceCityDistrictPopupWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(
                    pItem: AreaDictionaryResponse?,
                    cItem: AreaDictionaryResponse?,
                    dItem: AreaDictionaryResponse?
                ) {
                    // Each picked level's id is set, and an unpicked city or district level is
                    // reset to 0. code.toInt() throws if a code is not numeric.
                    mBind.tvPerfectDetailedAddress.text =
                        if (pItem != null) {
                            // The label joins the picked names with 、 and fills missing levels
                            // with placeholder words: a province and city give "P、C、区", and a
                            // province alone gives "P、市、区".
                            if (cItem != null) {
                                if (dItem != null) {
                                    provinceId = pItem.code.toInt()
                                    cityId = cItem.code.toInt()
                                    areaId = dItem.code.toInt()
                                    "${pItem.name}、${cItem.name}、${dItem.name}"
                                } else {
                                    provinceId = pItem.code.toInt()
                                    cityId = cItem.code.toInt()
                                    areaId = 0
                                    "${pItem.name}、${cItem.name}、区"
                                }
                            } else {
                                provinceId = pItem.code.toInt()
                                cityId = 0
                                areaId = 0
                                "${pItem.name}、市、区"
                            }
                        } else {
                            "省、市、区"
                        }

                }
            })
        }
    }


}
