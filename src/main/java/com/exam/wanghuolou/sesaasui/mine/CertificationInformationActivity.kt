/*
 * Collects the issuance details for an exam enrollment (identity, employer unit, post category and
 * industry, job position, ID photo and the training-exemption choice), submits them, runs face
 * verification and then opens the next learning, payment or exam screen. init() fires the first
 * settings and list requests, fills the form from the user cached in KVUtil, wires the click
 * handlers and registers observers on MineViewModel and HomeViewModel results. Those observers and
 * the picker callbacks write shared fields such as mStationID, mTradeID, mSocialUnitID,
 * mHeadPhotoUrl and mExamDeviateStudy, and later requests read them back. A normal submit goes
 * from the submit click to getAddExamEnrollInfo, then to either a face token request, verify() and
 * getPassVerificationExamEnrollInfo, or straight to getPassVerificationExamEnrollInfo. The
 * pass-verification observer then picks the next screen from mExamDeviateStudy.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi

import coil.load

import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.alipay.face.api.ZIMResponse
import com.bumptech.glide.Glide
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityCertificationinformationBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.CertificationHmtActivity
import com.exam.wanghuolou.sesaasui.StartTheExamActivity
import com.exam.wanghuolou.sesaasui.camera.TextureCameraCopyActivity
import com.exam.wanghuolou.sesaasui.home.bean.FVBioOnlyBeanResponse
import com.exam.wanghuolou.sesaasui.home.bean.HomeCheckIsAllowResponse
import com.exam.wanghuolou.sesaasui.home.bean.JobIndustryResponse
import com.exam.wanghuolou.sesaasui.home.bean.StudentApproveResponse
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel
import com.exam.wanghuolou.sesaasui.mine.bean.AppointProjectSettingsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.CommonSettingResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollInfo
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollProjectSettingsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse
import com.exam.wanghuolou.sesaasui.mine.bean.SocialUnitByPhoneNumberResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeExamEnrollResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnEnrollInfoNewVersion
import com.exam.wanghuolou.sesaasui.mine.bean.UpDataImageResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaasutils.KeyboardUtil
import com.exam.wanghuolou.sesaasutils.LogUtil
import com.exam.wanghuolou.sesaaswidget.ImageFileCropEngine
import com.exam.wanghuolou.sesaaswindow.ConfirmationBoxWindow
import com.exam.wanghuolou.sesaaswindow.CurrencyPopUpUnitWindow
import com.exam.wanghuolou.sesaaswindow.CurrencyPopUpWindow
import com.exam.wanghuolou.sesaaswindow.CustomDialogListener
import com.exam.wanghuolou.sesaaswindow.CustomIdentifyImmediatelyDialog
import com.exam.wanghuolou.sesaaswindow.DoublePermissionWindow
import com.exam.wanghuolou.sesaaswindow.HomeExamWindow
import com.exam.wanghuolou.sesaaswindow.ImmediateAuthenticationPopupWindow
import com.exam.wanghuolou.sesaaswindow.IndustryIndustryPopupKtWindow
import com.exam.wanghuolou.sesaaswindow.IndustryPostPopupKtWindow
import com.exam.wanghuolou.sesaaswindow.NoticeGoingExamWindow
import com.exam.wanghuolou.sesaaswindow.PermissionPopUpKtWindow
import com.exam.wanghuolou.sesaaswindow.PhotoAlbumKtWindow
import com.exam.wanghuolou.sesaaswindow.PromptDialogKt
import com.google.gson.JsonObject
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zxy.tiny.Tiny

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Routed screen built on BaseActivity with a generated view binding. It also acts as the
 * CustomDialogListener for customDialog, so the dialog's confirm and cancel buttons arrive in
 * onPositiveClick and onNegativeClick at the end of the class.
 */
@Route(path = "/ui/mine/CertificationInformationActivity")
class CertificationInformationActivity :
    BaseActivity<ActivityCertificationinformationBinding>(), CustomDialogListener {
    /**
     * Koin-provided model behind most requests here: settings, post and industry lists,
     * enrollment, photo upload and pass verification.
     */
    private val mineViewModel by viewModel<MineViewModel>()
    /**
     * Second model, used for face-token requests, the exam-eligibility check, face approval and
     * the graduate-archive update.
     */
    val homeViewModel by viewModel<HomeViewModel>()
    /**
     * Post categories from the list request sent with "1". It stays null until the first response;
     * while it is null or empty, tapping the post field only shows a toast.
     */
    private var mIndustryPostResponse: List<JobIndustryResponse>? = null
    /**
     * Industry list, fetched with "0" the first time the industry field is tapped and reused from
     * here on later taps, so a second tap opens the picker without a request.
     */
    private var mIndustryResponse: List<JobIndustryResponse>? = null
    /**
     * Project settings. The enrollment observer reads this with !!, so the settings response has
     * to arrive before an enrollment result is handled.
     */
    private var mExamEnrollProjectSettingsResponse: ExamEnrollProjectSettingsResponse? = null
    /**
     * Picker order matters: the popup returns a position into this list. On submit, any gender
     * text other than the second item is sent as "1".
     */
    private var mGenderItems = listOf("男", "女")
    private val REQUEST_CAMERA_CODE = 1
    private var REQUEST_LIST_CODE = 0
    /**
     * Enrollment returned by this screen's own submit. When it is non-null, the pass-verification
     * observer takes its record id and payment flag instead of the intent and cached values.
     */
    private var mExamEnrollInfo: ExamEnrollInfo? = null
    /**
     * Kept as a field but not written anywhere in init; the intent id goes into mExamEnrollInfoID
     * instead.
     */
    private var examEnrollInfoID: String? = null
    /**
     * Local path of the compressed photo that is previewed and handed to imageCropping for upload.
     */
    private var img: String? = null
    /**
     * Created only when the exemption checkbox becomes checked. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mConfirmationBoxWindow: ConfirmationBoxWindow
    /**
     * Kept as a flag with its default; nothing shown in init, the pickers or the observers assigns
     * it.
     */
    private var mHomePage = false
    /**
     * Unit id sent as SocialUnitId. It is set from the cached user, the single-unit lookup, the
     * unit popup or the unit-picker result. When it is null, requests send the cached socialUnitId
     * through a string template instead.
     */
    var mSocialUnitID: String? = null
    /**
     * Every popup below is lazy, so mBind.llCertificateInfor is read on first use rather than
     * while the activity object is being built.
     */
    private val mPopUpWindow by lazy {
        CurrencyPopUpWindow(this, mBind.llCertificateInfor)
    }
    private val mPopUpUnitWindow by lazy {
        CurrencyPopUpUnitWindow(this, mBind.llCertificateInfor)
    }

    /**
     * Shared by the ID-card row and the photo view. Each click installs its own select listener
     * before or right after showing it.
     */
    val mPermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(this, mBind.llCertificateInfor)
    }
    /**
     * Shown after enrollment or a status-1 submit with the "立即识别" button, and by result code 1002
     * with "去学习". The listener set at each call decides what the button does.
     */
    val mMineExamWindow by lazy {
        HomeExamWindow(this, mBind.llCertificateInfor)
    }
    private val mWindowIndustryPost by lazy {
        IndustryPostPopupKtWindow(this, mBind.llCertificateInfor)
    }
    private val windowIndustry by lazy {
        IndustryIndustryPopupKtWindow(this, mBind.llCertificateInfor)
    }
    /**
     * Exam-notes window filled from the project notes text. Its listener is set once in init, and
     * showPrompt's dismiss handler checks whether it is showing.
     */
    private val mNoticeGoingExamWindow by lazy {
        NoticeGoingExamWindow(this, mBind.llCertificateInfor)
    }
    /**
     * Whether the chosen post needs an industry. The industry field reacts only when this is true;
     * the empty-post case shows a toast instead.
     */
    private var mIsRelation: Boolean? = false

    /**
     * The code and id pairs below track the current post and trade choice. A null id falls back to
     * the cached user's stationCode or tradeCode in requests; the empty-string defaults do not.
     */
    var mTradeCode: String? = ""
    var mStationCode: String? = ""
    var mStationID: String? = ""
    var mStationName: String? = ""
    var mTradeID: String? = ""
    var mTradeName: String? = ""
    var mExamEnrollInfoID: String? = ""
    /**
     * URL of the uploaded ID photo. Submit rejects an empty value when photo upload is required,
     * so a cached or newly uploaded URL must be here first.
     */
    var mHeadPhotoUrl: String? = ""
    /**
     * Token and id from the latest face-token response; verify() is handed the token straight from
     * the response.
     */
    private var token: String? = null
    private var BizId: String? = null
    /**
     * Parsed with toInt() in the pass-verification observer when no enrollment came back from this
     * screen, so it must hold digits by then; the intent extra and the to-be-exam response both
     * overwrite it.
     */
    var StudentLearnRecordId: String? = "0"  //学习记录id

    /**
     * Chooses between the learning screen (paid) and the payment screen when mExamEnrollInfo is
     * null.
     */
    var IsPayed: Boolean = false  //是否支付


    /**
     * Boolean from pass verification. showPrompt's confirm button opens MyLearningActivity when
     * true and GoStudyActivity when false, for non-exempt enrollments.
     */
    private var mPromptPopup: Boolean? = false
    /**
     * Stays -1 until an enrollment result arrives. Any value above 0 wins over the intent's
     * mExamEnrollInfoID when the ExamEnrollInfoId field is built.
     */
    private var newExamEnrollInfoID: Int? = -1  //提交报名后返回的报名id
    /**
     * Only 1 adds HeadPhotoUrl to requests and makes a photo mandatory at submit; the -1 default
     * and 0 do neither.
     */
    private var mEnrollPhotoUpload: Int? = -1  //头像上传，是否需要拍照
    /**
     * Result of the has-enroll check for the current post and industry. It is reset to false on
     * each new post pick, and while false the exemption checkbox cannot stay checked.
     */
    private var mCheckHasEnroll: Boolean? = false
    /**
     * Set from project settings. When true, the exemption checkbox is hidden, IsExemptTrain is
     * sent as "1", and the success prompt closes the screen.
     */
    private var mNoLearningExamination: Boolean? = false  //是否可以免培考试

    /**
     * Routing mode from project settings, read by the pass-verification observer: 2 opens learning
     * or payment, 1 shows the prompt, 3 toasts and finishes. Other values only run the archive
     * step.
     */
    private var mExamDeviateStudy: Int? = -1
    /**
     * Also decides the unit field tap: 1 does nothing, 2 opens the unit popup, and 0 or the
     * initial -1 launches the unit-picker activity.
     */
    private var mPhoneNumber: Int? = -1  //0为无数据，1为一条数据，2为多条数据

    /**
     * Submit asks for a job position only when this is 1; any other value, including the initial
     * -1, lets the field stay empty.
     */
    private var isFillPosition: Int? = -1  //0非必填，1必填

    //提示弹窗
    private val mPromptPopupWindow by lazy {
        PromptDialogKt(this, mBind.llCertificateInfor)
    }
    //人脸识别
    private val mImmediateAuthenticationPopupWindow by lazy {
        ImmediateAuthenticationPopupWindow(this)
    }
    //照片选取
    val mPhotoAlbumWindow by lazy {
        PhotoAlbumKtWindow(this, mBind.llCertificateInfor)
    }
    //单独权限
    val mDoublePermissionWindow by lazy {
        DoublePermissionWindow(this, mBind.llCertificateInfor)
    }
    /**
     * Receives this activity as its listener, so its buttons land in onPositiveClick and
     * onNegativeClick.
     */
    private val customDialog by lazy {
        //人脸识别弹窗
        CustomIdentifyImmediatelyDialog(this, this)
    }

    /**
     * Set to 1 when the eligibility check returns code 1002; no code shown here reads it back.
     */
    var mToBeLearnEnroll = -1
    private var mToBeLearnEnrollInfoResponse: ToBeLearnEnrollInfoNewVersion? = null
    private var mToBeExamEnrollResponse: ToBeExamEnrollResponse? = null
    var mHomeCheckIsAllowResponse: HomeCheckIsAllowResponse? = null
    /**
     * Holds the inverse of the server's isChange flag from the to-be-learn response.
     */
    private var mIsChange = false

    override fun getLayoutID(): Int {
        return R.layout.activity_certificationinformation
    }

    /**
     * Fires the three startup requests, copies intent extras, fills and locks fields from the
     * cached user, wires every click handler and registers all result observers. Observers are
     * registered after the requests are sent, so the results are delivered through these
     * registrations. The empty-project-id expression repeats here: an invalid project id sends ""
     * instead of the cached projectId.
     */
    @RequiresApi(33)
    override fun init() {
        // One snapshot of the cached user taken at init time and captured by the lambdas below.
        // Other spots call KVUtil.getUser() again and so see the current cache.
        val mUserResponse = KVUtil.getUser()

        mineViewModel.getExamEnrollProjectSettings(
            if (AppSesaasUtils.isProjectIdInvalid()) "" else "${KVUtil.getUser()?.projectId}"
        )
        // Asks for the post list with first argument "1". The industry list goes through
        // getStationTradeListZero with "0" when the industry field is tapped.
        mineViewModel.getStationTradeList(
            "1", "", "",
            if (AppSesaasUtils.isProjectIdInvalid()) "" else "${KVUtil.getUser()?.projectId}"
        )
        //获取待考试列表
        mineViewModel.getGetToBeExamEnrollProjectInfo(
            if (AppSesaasUtils.isProjectIdInvalid()) "" else "${KVUtil.getUser()?.projectId}",
            "1",
            KVUtil.getString("user_latitude")?.toDouble() ?: 0.0,
            KVUtil.getString("user_longitude")?.toDouble() ?: 0.0,
        )
        // Any of these extras may be absent, and then the matching field becomes null, which later
        // code treats as "use the cached user's code".
        if (intent != null) {
            mStationID = intent.getStringExtra("stationID")
            mStationName = intent.getStringExtra("stationName")
            mTradeID = intent.getStringExtra("tradeID")
            mTradeName = intent.getStringExtra("tradeName")
            mExamEnrollInfoID = intent.getStringExtra("examEnrollInfoID")
            StudentLearnRecordId = intent.getStringExtra("StudentLearnRecordId")
            IsPayed = intent.getBooleanExtra("IsPayed", false)
            // Text is copied only when the extra exists, so the layout's default text survives a
            // missing extra.
            if (intent.getStringExtra("stationName") != null) {
                mBind.tvCertificationPost.text = mStationName
            }
            if (intent.getStringExtra("tradeName") != null) {
                mBind.tvCertificationIndustry.text = mTradeName
            }
            // The face dialog opens only for an id that is present, non-empty and above 0. For
            // example, "57" with a cached status other than 1 posts customDialog.show() to the
            // main looper, so it runs after init returns instead of inside it.
            if (intent.getStringExtra("examEnrollInfoID") != null && mExamEnrollInfoID!!.length > 0 &&
                mExamEnrollInfoID!!.toInt() > 0) {
                if (KVUtil.getUser()?.status != 1) Handler(Looper.getMainLooper()).post {
                    customDialog.show()
                }
            }
        }
        // Back closes the screen; the second title-bar action does nothing.
        mBind.stbCertificationTitle.setTitle("发证信息").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })
        // A cached name marks an already identified user: the identity fields are filled and
        // locked and the HMT link is hidden. Without a name, an animated card hint is shown and
        // the fields stay editable.
        if (mUserResponse?.name!!.length > 0) {
            mBind.llCertificateSmsfz.visibility = View.GONE
            mBind.tvCertificationHmt.visibility = View.GONE
            if (mUserResponse?.name != null) {
                mBind.etCertificationName.text =
                    Editable.Factory.getInstance().newEditable(mUserResponse.name)
            }
            // The gender arrives as a number, so its text is "1.0" or "0.0"; 1.0 shows "男", 0.0
            // shows "女", and anything else shows nothing. A missing gender leaves the picker
            // enabled with its arrow.
            if (mUserResponse?.gender == null || "${mUserResponse?.gender}".isEmpty()) {
                mBind.rlCertificationGender.isEnabled = true
                mBind.tvCertificationSelectGender.hint = "请选择性别"
                mBind.ivCertificationSelectGender.visibility = View.VISIBLE
            } else {
                mBind.tvCertificationSelectGender.setText(
                    if ("${mUserResponse?.gender}" == "1.0")
                        "男" else if ("${mUserResponse?.gender}" == "0.0") "女" else ""
                )
                mBind.ivCertificationSelectGender.visibility = View.GONE
                mBind.rlCertificationGender.isEnabled = false
            }
            if (mUserResponse?.cardNo != null) {
                mBind.etCertificationIdcard.text =
                    Editable.Factory.getInstance().newEditable(mUserResponse.cardNo)
            }
            // Name and ID card cannot be edited once they come from the cached user.
            mBind.etCertificationName.isClickable = false
            mBind.etCertificationName.isFocusable = false
            mBind.etCertificationIdcard.isClickable = false
            mBind.etCertificationIdcard.isFocusable = false
            // With no cached photo URL a placeholder drawable goes in through Coil. Otherwise the
            // URL is remembered in mHeadPhotoUrl, so the required-photo check passes without a new
            // upload.
            if (mUserResponse?.headPhotoUrl.isNullOrEmpty()) {
                mBind.ivCertificationPhoto.load(R.drawable.my_layer_list)
            } else {
                mHeadPhotoUrl = mUserResponse?.headPhotoUrl
                Glide.with(this).load(mUserResponse?.headPhotoUrl)
                    .into(mBind.ivCertificationPhoto)
            }
            mBind.tvCertificationDetailedAddress.setText(
                if ("${mUserResponse?.socialCreditNumber}".isEmpty()) "" else "${mUserResponse?.socialCreditNumber}"
            )

            // Seeds the unit id for identified users; the lookup, popup or picker result replace
            // it later.
            mSocialUnitID = "${KVUtil.getUser()?.socialUnitId}"
        } else {
            Glide.with(this).asGif().load(R.drawable.card).into(mBind.ivCertificationIdcard)
        }
        // "无单位" counts as no unit, so the user gets the select hint just as with an empty or null
        // name.
        if ("${mUserResponse?.unitName}".isEmpty() || mUserResponse?.unitName == null
            || mUserResponse.unitName == "无单位") {
            mBind.tvCertificationAddress.hint = "请选择单位"
        } else {
            mBind.tvCertificationAddress.text = "${mUserResponse.unitName}"
        }
        // Runs for both branches above; a null credit number gives empty text instead of the
        // template's "null".
        mBind.tvCertificationDetailedAddress.setText(
            if ("${mUserResponse?.socialCreditNumber}".isEmpty() || mUserResponse?.socialCreditNumber == null) "" else "${mUserResponse.socialCreditNumber}"
        )
        //性别
        mBind.rlCertificationGender.setOnClickListener {
            // Keyboard is closed first so the popup is not covered, and showWindowList installs
            // the data and listener before the popup is shown.
            KeyboardUtil.closeKBoard(this, it)
            showWindowList(mGenderItems)
            mPopUpWindow.show(mBind.llCertificateInfor)
        }
        //港澳台认证
        mBind.tvCertificationHmt.paintFlags = mBind.tvCertificationHmt.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Unit tap depends on the phone lookup: one unit is fixed, several open the popup filled
        // by showWindowUnitList, and none opens SelectCompanyActivity through the result launcher.
        mBind.tvCertificationAddress.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (mPhoneNumber != 1) {
                if (mPhoneNumber == 2) {
                    mPopUpUnitWindow.show(mBind.llCertificateInfor)
                } else {
                    startAnotherActivity()
                }
            }
        }
        // The HMT identification flow replaces this screen, so finish() drops it from the back
        // stack.
        mBind.tvCertificationHmt.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            startActivity(Intent(this, CertificationHmtActivity::class.java))
            finish()
        }
        // Tapping the exemption checkbox runs three checks in order. With a post chosen but the
        // has-enroll flag false, it is unchecked again, and the toast depends on whether the
        // industry hint says no industry is needed. With no post chosen, it is unchecked with a
        // "choose post first" toast. Only a real check opens a new confirmation window showing the
        // exemption terms text.
        mBind.cbBoxCertification.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (!mCheckHasEnroll!! && mBind.tvCertificationPost.text.isNotEmpty()) {
                if (mBind.tvCertificationIndustry.hint != "您选择的岗位分类不需要选择行业") {
                    ToastUtil.showMsg("请选择行业")
                } else {
                    ToastUtil.showMsg("您已使用本课程的免培考试机会！")
                }
                mBind.cbBoxCertification.isChecked = false
            } else if (mBind.tvCertificationPost.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先选择岗位分类")
                mBind.cbBoxCertification.isChecked = false
            } else if (mBind.cbBoxCertification.isChecked) {
                mConfirmationBoxWindow = ConfirmationBoxWindow(this, mBind.llCertificateInfor)
                mConfirmationBoxWindow.show(mBind.llCertificateInfor,
                    mBind.tvApplyForDeductible.text.toString(), true)
            }
        }
        // Permission popup for the ID-card row. The listener is built with this activity and
        // replaces the one the photo view installs, since both share the same window.
        mBind.llCertificationIdCard.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (!isFinishing && !isDestroyed) {
                mPermissionPopUpKtWindow.show(mBind.llCertificateInfor)
                mPermissionPopUpKtWindow.setOnSelectItemKtListener(CameraPermissionSelectListener(this))
            } else {
            }
        }
        // With posts loaded, showWindow refreshes the picker data and selection handler before
        // showing, and only while the activity is alive.
        mBind.tvCertificationPost.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (mIndustryPostResponse.isNullOrEmpty()) {
                ToastUtil.showMsg("暂无岗位分类")
            } else {
                showWindow(mIndustryPostResponse!!)
                if (!isFinishing && !isDestroyed) {
                    mWindowIndustryPost.show(mBind.llCertificateInfor)
                }
            }
        }
        // Industry needs a post first and only reacts when that post requires one. The first tap
        // shows a loading dialog and requests the list; the observer below caches it and opens the
        // picker.
        mBind.tvCertificationIndustry.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (mBind.tvCertificationPost.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先选择岗位分类")
            } else if (mIsRelation!!) {
                if (mIndustryResponse != null) {
                    showWindowIndustry(mIndustryResponse!!)
                    windowIndustry.show(mBind.llCertificateInfor)
                } else {
                    showLoadingDialog()
                    mineViewModel.getStationTradeListZero(
                        "0", "", "",
                        if (AppSesaasUtils.isProjectIdInvalid()) "" else "${KVUtil.getUser()?.projectId}"
                    )
                }
            }
        }
        // Post-list observer. It caches the list, auto-selects when there is exactly one entry,
        // and otherwise only prepares the picker.
        mineViewModel.mJobIndustryResponse.observe(this, object : BaseStateObserver<Any>() {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                LogUtil.d("${TAG}observe bannerList: ${(it.response as List<JobIndustryResponse>).size}")
                // The cast is unchecked: a non-list response throws here, and the list elements
                // are not checked at all.
                mIndustryPostResponse = it.response as List<JobIndustryResponse>
                // Exactly one post, e.g. id 5 with isRelation false: the post is filled in, "5" is
                // stored under mStationID, the industry rows are hidden, mTradeID is cleared and
                // the has-enroll check runs for station "5" with trade "".
                if (mIndustryPostResponse!!.size == 1) {
                    mStationCode = "${mIndustryPostResponse!!.first().code}"
                    mStationID = "${mIndustryPostResponse!!.first().id}"
                    KVUtil.put("mStationID", mStationID)
                    mIsRelation = mIndustryPostResponse!!.first().isRelation
                    mBind.tvCertificationPost.text = mIndustryPostResponse!!.first().name
                    // A post needing an industry clears the industry text and shows its rows, and
                    // leaves the has-enroll check to the later industry pick.
                    if (mIndustryPostResponse!!.first().isRelation) {
                        mBind.tvCertificationIndustry.setText("")
                        mBind.tvCertificationIndustry.setHint("请选择行业")
                        mBind.rlExamClassification.visibility = View.VISIBLE
                        mBind.rlIndustryClassification.visibility = View.VISIBLE
                        mBind.viewExamClassificationIndustryClassification.visibility =  View.VISIBLE
                        mBind.viewExamClassificationUp.visibility =  View.VISIBLE
                    } else {
                        mBind.rlExamClassification.visibility = View.GONE
                        mBind.rlIndustryClassification.visibility = View.GONE
                        mBind.viewExamClassificationUp.visibility =  View.GONE
                        mBind.viewExamClassificationIndustryClassification.visibility =  View.GONE
                        mBind.tvCertificationIndustry.setText("")
                        mBind.tvCertificationIndustry.setHint("您选择的岗位分类不需要选择行业")
                        mBind.tvCertificationIndustry.setTextColor(Color.parseColor("#888888"))
                        mTradeID = ""
                        mineViewModel.getCheckHasEnrollProject(
                            mStationID!!,
                            mTradeID!!,
                            if (AppSesaasUtils.isProjectIdInvalid()) "" else "${KVUtil.getUser()?.projectId}"
                        )
                    }
                    // Submit button looks active only when name, gender, ID card and post all have
                    // text; the industry, unit and photo are checked only on click.
                    if (mBind.etCertificationName.text.isNotEmpty() && mBind.tvCertificationSelectGender.text.isNotEmpty() && mBind.etCertificationIdcard.text.isNotEmpty() && mBind.tvCertificationPost.text.isNotEmpty()
                    ) {
                        mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.sign_up_now)
                    } else {
                        mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.login_uncheck)
                    }
                } else {
                    // Several posts: rows are shown and showWindow prepares the picker. The popup
                    // itself is opened only when the user taps the post field.
                    mBind.rlExamClassification.visibility = View.VISIBLE
                    mBind.rlIndustryClassification.visibility = View.VISIBLE
                    mBind.viewExamClassificationIndustryClassification.visibility =  View.VISIBLE
                    mBind.viewExamClassificationUp.visibility =  View.VISIBLE
                    if (!isFinishing && !isDestroyed) {
                        showWindow(mIndustryPostResponse!!)
                    } else {
                    }
                }
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        // Result of the first industry tap: the list is cached in mIndustryResponse and the picker
        // opens right away.
        mineViewModel.mJobIndustryResponseZero.observe(this, object : BaseStateObserver<Any>() {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                mIndustryResponse = it.response as List<JobIndustryResponse>
                showWindowIndustry(mIndustryResponse!!)
                windowIndustry.show(mBind.llCertificateInfor)
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        // Each has-enroll answer also unchecks the exemption box, so a check made for an earlier
        // post or industry does not carry over.
        mineViewModel.mCheckHasEnrollProject.observe(this, object : BaseStateObserver<Any>() {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                mCheckHasEnroll = it.response as Boolean

                mBind.cbBoxCertification.isChecked = false

            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        // Rewrites the exemption terms with the day count from the common setting; the
        // project-settings observer writes the same text from its own deadline field.
        mineViewModel.mCommonSettingResponse.observe(this, object : BaseStateObserver<CommonSettingResponse>() {
            override fun getRespDataSuccess(it: BaseResp<CommonSettingResponse>) {
                mBind.tvApplyForDeductible.text = "申请免培考试，无需报名培训机构受训；申请后${it.response!!.intValue}" + "" +
                        "天内完成在线考试，逾期丧失免培考试机会；为避免将考试系统当成练习系统使用和剽窃题库的风险，免培考试仅提供一次机会。"
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        // Stores the project settings that drive routing, photo rules and exemption availability,
        // then updates the matching parts of the form.
        mineViewModel.mExamEnrollProjectSettings.observe(this, object : BaseStateObserver<ExamEnrollProjectSettingsResponse>() {
            override fun getRespDataSuccess(it: BaseResp<ExamEnrollProjectSettingsResponse>) {
                mExamEnrollProjectSettingsResponse = it.response!!
                mExamDeviateStudy = it.response!!.examDeviateStudy
                mNoLearningExamination = it.response!!.noLearningExamination  //是否可以免培考试
                mEnrollPhotoUpload = it.response!!.enrollPhotoUpload  //是否需要拍照
                //免培
                mBind.tvApplyForDeductible.text = "申请免培考试，无需报名培训机构受训；申请后${it.response!!.examinationsTrainDeadline}" + "" +
                        "天内完成在线考试，逾期丧失免培考试机会；为避免将考试系统当成练习系统使用和剽窃题库的风险，免培考试仅提供一次机会。"
                // Exemption checkbox and text show only when the project is not already
                // no-learning and examinationsEnableOrNot is 1; every other combination hides
                // them.
                if (it.response!!.noLearningExamination) {
                    mBind.cbBoxCertification.visibility = View.GONE
                    mBind.tvApplyForDeductible.visibility = View.GONE
                } else if (it.response!!.examinationsEnableOrNot == 1) {
                    mBind.cbBoxCertification.visibility = View.VISIBLE
                    mBind.tvApplyForDeductible.visibility = View.VISIBLE
                } else {
                    mBind.tvApplyForDeductible.visibility = View.GONE
                    mBind.cbBoxCertification.visibility = View.GONE
                }
                //必填为1，非必填为0
                isFillPosition = it.response!!.isFillPosition
                // The hint only changes the placeholder. Visibility is what matters: the row is
                // shown only when the field is required.
                if (it.response!!.isFillPosition == 1) {
                    mBind.etJobPosition.hint = Editable.Factory.getInstance().newEditable("必填")
                    mBind.llJobPosition.visibility = View.VISIBLE
                    mBind.viewJobPosition.visibility = View.VISIBLE
                } else {
                    mBind.etJobPosition.hint = Editable.Factory.getInstance().newEditable("选填")
                    mBind.llJobPosition.visibility = View.GONE
                    mBind.viewJobPosition.visibility = View.GONE
                }
                //显示和不显示港澳台认证
                if (it.response!!.isOpenGangAoTaiApply == true) {
                    // Anything other than true hides the link as INVISIBLE, which keeps its layout
                    // space.
                    mBind.tvCertificationHmt.visibility = View.VISIBLE
                } else {
                    mBind.tvCertificationHmt.visibility = View.INVISIBLE
                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        //待考试报名信息
        mineViewModel.toBeExamEnrollResponse.observe(this, object : BaseStateObserver<ToBeExamEnrollResponse>() {
            override fun getRespDataSuccess(it: BaseResp<ToBeExamEnrollResponse>) {
                // Replaces the record id and payment flag from the intent with the pending-exam
                // values; the pass-verification observer uses them when no enrollment was made
                // here.
                StudentLearnRecordId = it.response!!.studentLearnRecordId
                IsPayed = it.response!!.isPayed
            }

            override fun getRespDataFiled(it: BaseResp<ToBeExamEnrollResponse>) {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })
        // The change link only closes the keyboard.
        mBind.tvCertificationChange.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
        }
        // Photo tap goes through the permission popup, then the album window whose select listener
        // showWindowPhotoAlbum installs just before it is shown.
        mBind.ivCertificationPhoto.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (!isFinishing && !isDestroyed) {
                mPermissionPopUpKtWindow.show(mBind.llCertificateInfor)
                mPermissionPopUpKtWindow.setOnSelectItemKtListener(object : PermissionPopUpKtWindow.OnSelectItemListener {
                    override fun onSelectItem() {
                        showWindowPhotoAlbum()
                        mPhotoAlbumWindow.show(mBind.llCertificateInfor)
                    }
                })
            } else {
                LogUtil.d("${TAG}Activity is not running or has been destroyed")
            }
        }
        //上传图片
        mineViewModel.uploadTempImage.observe(this, object : BaseStateObserver<UpDataImageResponse>() {
            // Submit was disabled by imageCropping, and only a non-empty URL enables it again
            // here, so a failed or empty upload leaves submit disabled. The returned URL becomes
            // mHeadPhotoUrl for later requests.
            override fun getRespDataSuccess(it: BaseResp<UpDataImageResponse>) {
                dismissLoadingDialog()
                if (it.response!!.webupurl.isNotEmpty()) {
                    mBind.tvSubmitSaveInformation.isEnabled = true
                    ToastUtil.showMsg("图片上传成功")
                    mHeadPhotoUrl = it.response!!.webupurl
                    if (mBind.etCertificationName.text.isNotEmpty() && mBind.tvCertificationSelectGender.text.isNotEmpty() && mBind.etCertificationIdcard.text.isNotEmpty() && mBind.tvCertificationPost.text.isNotEmpty()
                    ) {
                        mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.sign_up_now)
                    } else {
                        mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.login_uncheck)
                    }
                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

        //监听是否只有一个单位信息
        mineViewModel.mSocialUnitByPhoneNumber.observe(this, object : BaseStateObserver<Any>() {
            // Unit lookup by phone: one match fills the unit name, credit number and id at once;
            // several fill the popup; none sets 0, which sends the next tap to the picker
            // activity.
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                if ((it.response as List<SocialUnitByPhoneNumberResponse>).size == 1) {
                    mPhoneNumber = 1
                    mBind.tvCertificationAddress.text = (it.response as List<SocialUnitByPhoneNumberResponse>)[0].unitName
                    mBind.tvCertificationDetailedAddress.setText("${(it.response as List<SocialUnitByPhoneNumberResponse>)[0].socialCreditNumber}")
                    mSocialUnitID = "${(it.response as List<SocialUnitByPhoneNumberResponse>)[0].id}"
                } else if ((it.response as List<SocialUnitByPhoneNumberResponse>).size > 1) {
                    mPhoneNumber = 2
                    showWindowUnitList(it.response as List<SocialUnitByPhoneNumberResponse>)
                } else {
                    mPhoneNumber = 0
                }
            }
        })
        // Change-enrollment results only close the loading dialog.
        mineViewModel.mChangeExamEnrollProjectInfo.observe(this, object : BaseStateObserver<Any>() {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        mineViewModel.mAddExamEnrollInfo.observe(this, object : BaseStateObserver<ExamEnrollInfo>() {
            // Enrollment result. It re-enables submit, keeps the enrollment, then either starts
            // face recognition (photo upload setting 1) or reports pass verification directly.
            override fun getRespDataSuccess(it: BaseResp<ExamEnrollInfo>) {
                dismissLoadingDialog()
                mBind.tvSubmitSaveInformation.isEnabled = true
                mExamEnrollInfo = it.response!!
                if (mExamEnrollProjectSettingsResponse!!.enrollPhotoUpload == 1) {
                    if (it.response != null) {
                        // This id is later preferred over the intent id whenever it is above 0.
                        newExamEnrollInfoID = it.response!!.examEnrollId //提交成功后返回examEnrollInfoID
                        mMineExamWindow.show(mBind.llCertificateInfor,
                            "报名信息提交成功，请考生进行人脸识别，确认身份",
                            false,
                            "立即识别")
                    }
                    // "立即识别" asks for a face token; its observer then runs verify().
                    mMineExamWindow.setOnfitListener(MineExamFitListener(this@CertificationInformationActivity))
                } else {
                    // No face step for this project: the returned id goes straight into the
                    // pass-verification body, e.g. {"ExamEnrollInfoId":57}.
                    val mPromptData = JsonObject()
                    mPromptData.addProperty("ExamEnrollInfoId", it.response!!.examEnrollId)
                    val mRequestBody = mPromptData.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    mineViewModel.getPassVerificationExamEnrollInfo(mRequestBody)
                }
                mBind.tvSubmitSaveInformation.isEnabled = true
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
                mBind.tvSubmitSaveInformation.isEnabled = true
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
                mBind.tvSubmitSaveInformation.isEnabled = true
            }
        })
        // Token observer for requests started from customDialog or the authentication popup: the
        // data result stores the token and bizId and starts verify().
        homeViewModel.mFVBioOnlyBeanResponseNew.observe(this, object : BaseStateObserver<FVBioOnlyBeanResponse>() {
            override fun getRespDataEnd() {
            }

            override fun getRespDataSuccess(it: BaseResp<FVBioOnlyBeanResponse>) {
                dismissLoadingDialog()
                token = it.response!!.token
                BizId = it.response!!.bizId
                verify(it.response!!.token)
            }

            // This other callback posts pass verification without face comparison, using the same
            // id choice and status-1 fields that verify() uses.
            override fun getRespSuccess() {
                val mPromptData = JsonObject()
                mPromptData.addProperty("ExamEnrollInfoId",
                    if (newExamEnrollInfoID!! > 0) "$newExamEnrollInfoID" else mExamEnrollInfoID)
                // Status-1 users also send their identity, unit and address; the photo is added
                // only when photo upload is required.
                if (KVUtil.getUser()?.status == 1) {
                    mPromptData.addProperty("CardNo", mBind.etCertificationIdcard.text.toString())
                    mPromptData.addProperty("StationCode", KVUtil.getUser()?.stationCode)
                    mPromptData.addProperty("TradeCode", KVUtil.getUser()?.tradeCode)
                    mPromptData.addProperty("SocialUnitId", if (mSocialUnitID == null) "${KVUtil.getUser()?.socialUnitId}" else mSocialUnitID)
                    if (mHeadPhotoUrl.isNullOrEmpty()) mHeadPhotoUrl = "${mUserResponse?.headPhotoUrl}"
                    if (mEnrollPhotoUpload == 1) mPromptData.addProperty("HeadPhotoUrl", mHeadPhotoUrl)
                    mPromptData.addProperty("UnitName", mBind.tvCertificationAddress.text.toString())
                    mPromptData.addProperty("Address",
                        if (mBind.tvCertificationDetailedAddress.text.isNullOrEmpty()) "" else mBind.tvCertificationDetailedAddress.text.toString())
                }
                val mRequestBody = mPromptData.toString().toRequestBody("application/json".toMediaTypeOrNull())
                mineViewModel.getPassVerificationExamEnrollInfo(mRequestBody)
            }
        })
        //获取人脸识别结果
        mineViewModel.mPassVerificationExamEnrollInfo.observe(this, object : BaseStateObserver<Any>() {
            override fun getRespDataEnd() {
            }

            // Pass-verification result: stores the Boolean for showPrompt, routes by
            // mExamDeviateStudy, then updates the archive for status-1 users.
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                mPromptPopup = it.response as Boolean
                if (mExamDeviateStudy == 2) {
                    // An enrollment made on this screen supplies its own record id and payment
                    // flag. Otherwise the intent or pending-exam values are used, and the screen
                    // finishes in both cases.
                    if (mExamEnrollInfo != null) {
                        if (mExamEnrollInfo!!.isPayed) {
                            val intent = Intent(this@CertificationInformationActivity, SaaSLearningActivity::class.java)
                            intent.putExtra("studentLearnRecordId", mExamEnrollInfo!!.studentLearnRecordId)
                            startActivity(intent)
                        } else {
                            val intent = Intent(this@CertificationInformationActivity, RegisterForStudyActivity::class.java)
                            intent.putExtra("examEnrollInfoId", mToBeExamEnrollResponse?.examEnrollInfoId)
                            intent.putExtra("studentLearnRecordId", mExamEnrollInfo!!.studentLearnRecordId)
                            intent.putExtra("orderCode", "")
                            startActivity(intent)
                        }
                        finish()
                    } else {
                        if (IsPayed) {    //是否支付
                            //跳去答题界面
                            val intent = Intent(this@CertificationInformationActivity, SaaSLearningActivity::class.java)
                            // StudentLearnRecordId is a String here and is converted to Int for
                            // the learning screen.
                            intent.putExtra("studentLearnRecordId", StudentLearnRecordId!!.toInt())
                            startActivity(intent)
                        } else {
                            val intent = Intent(this@CertificationInformationActivity, RegisterForStudyActivity::class.java)
                            // Enrollment id read back from the value the eligibility observer
                            // saved under "examenrollinfoid".
                            intent.putExtra("examEnrollInfoId", KVUtil.getString("examenrollinfoid"))
                            intent.putExtra("studentLearnRecordId", StudentLearnRecordId!!.toInt())
                            intent.putExtra("orderCode", "")
                            startActivity(intent)
                        }
                        finish()
                    }
                } else if (mExamDeviateStudy == 1) {
                    // Without training to do (no-learning project or 免培), the prompt also offers the exam.
                    if (mNoLearningExamination!!) {
                        // show(true) is the same flag passed when the exemption box is checked, so
                        // both cases get the same window mode.
                        showPrompt("恭喜您报考成功！", "回首页")
                        mPromptPopupWindow.show(true)
                    } else {
                        // Exempt enrollments show the exemption terms with "回首页"; others show an
                        // HTML success line with "去学习". The checkbox state becomes the window's
                        // flag.
                        if (mBind.cbBoxCertification.isChecked) {
                            showPrompt(mBind.tvApplyForDeductible.text.toString(), "回首页")
                        } else {
                            showPrompt("<p style=\"line-height: 28px;font-size:15px;text-align:center;\">身份已确认，恭喜您报名成功！</p>",
                                "去学习")
                        }
                        mPromptPopupWindow.show(mBind.cbBoxCertification.isChecked)
                    }
                } else if (mExamDeviateStudy == 3) {
                    // Mode 3 needs no follow-up screen; a toast is shown and the screen closes.
                    ToastUtil.showMsg("报名成功")
                    finish()
                }
                // Runs after routing, so it can send while the screen is already finishing. Unlike
                // the verify() body, HeadPhotoUrl is always sent here, falling back to the
                // template of the cached URL.
                if (KVUtil.getUser()?.status == 1) {
                    val mPromptData = JsonObject()
                    mPromptData.addProperty("CardNo", mBind.etCertificationIdcard.text.toString())
                    mPromptData.addProperty("StationCode", KVUtil.getUser()?.stationCode)
                    mPromptData.addProperty("TradeCode", KVUtil.getUser()?.tradeCode)
                    mPromptData.addProperty("SocialUnitId", if (mSocialUnitID == null) "${KVUtil.getUser()?.socialUnitId}" else mSocialUnitID)
                    if (mHeadPhotoUrl.isNullOrEmpty()) mHeadPhotoUrl = "${mUserResponse?.headPhotoUrl}"
                    mPromptData.addProperty("HeadPhotoUrl", mHeadPhotoUrl)
                    mPromptData.addProperty("UnitName", mBind.tvCertificationAddress.text.toString())
                    mPromptData.addProperty("Address",
                        if (mBind.tvCertificationDetailedAddress.text.isNullOrEmpty()) "" else mBind.tvCertificationDetailedAddress.text.toString())
                    val mRequestBody = mPromptData.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    homeViewModel.postUpdateStudentGraduateArchive(mRequestBody)
                }
            }
        })

        //考试须知弹窗
        mNoticeGoingExamWindow.setOnfitListener(object : NoticeGoingExamWindow.OnfitListener {
            // Dismissing the exam notes closes this screen too.
            override fun onDismissExam() {
                finish()
            }

            // Opens the system settings screen while the activity is alive.
            override fun onChange() {
                if (!isFinishing && !isDestroyed) {
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    startActivity(intent)
                }
            }

            // The prompt is dismissed before the exam screen opens, and finish() runs even when
            // the activity was already finishing.
            override fun onGoForExam() {
                if (mPromptPopupWindow.isShowing) mPromptPopupWindow.dismiss()
                if (!isFinishing && !isDestroyed) {
                    startActivity(Intent(this@CertificationInformationActivity,
                        StartTheExamActivity::class.java))
                    mNoticeGoingExamWindow.dismiss()
                }
                finish()
            }
        })

        // Number-valued result: the body is built only for a positive count, e.g. 1.0 becomes 1
        // and sends the enrollment, while 0.0 only closes the loading dialog and re-enables
        // submit.
        mineViewModel.areaDictionaryList.observe(this, object : BaseStateObserver<Any>() {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
                mBind.tvSubmitSaveInformation.isEnabled = true
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                mBind.tvSubmitSaveInformation.isEnabled = true
                val x = (it.response as Double).toInt()
                if (x > 0) {
                    val mExamEnrollData = JsonObject()
                    mExamEnrollData.addProperty("StationId",
                        if (mStationID == null) "${KVUtil.getUser()?.stationCode}" else mStationID)
                    mExamEnrollData.addProperty("TradeId",
                        if (mTradeID == null) "${KVUtil.getUser()?.tradeCode}" else mTradeID)
                    // "1" when the project is already no-learning or the user checked the
                    // exemption box, otherwise "0".
                    mExamEnrollData.addProperty("IsExemptTrain", if (mNoLearningExamination == true || mBind.cbBoxCertification.isChecked)
                        "1" else "0") //免培=1
                    mExamEnrollData.addProperty("ProjectId",
                        if (AppSesaasUtils.isProjectIdInvalid()) "" else "${KVUtil.getUser()?.projectId}")

                    mExamEnrollData.addProperty("PositionName",
                        if (mBind.etJobPosition.text.isNotEmpty()) mBind.etJobPosition.text.toString() else "")

                    val mRequestBody =
                        mExamEnrollData.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    mineViewModel.getAddExamEnrollInfo(mRequestBody)
                    mBind.tvSubmitSaveInformation.isEnabled = true
                }
            }

            override fun getRespSuccess() {
                mBind.tvSubmitSaveInformation.isEnabled = true
                dismissLoadingDialog()
            }
        })
        // Personal-center results are observed but not acted on.
        mineViewModel.personalCenterResponse.observe(this, object : BaseStateObserver<PersonalCenterResponse>() {
            override fun getRespDataSuccess(it: BaseResp<PersonalCenterResponse>) {
            }
        })
        // Validation runs in order and only the first failure toasts. For example, a filled name
        // with no gender shows "请选择性别", and the unit, position, post and industry are not checked
        // yet.
        mBind.tvSubmitSaveInformation.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (mBind.etCertificationName.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先填写姓名")
            } else if (mBind.tvCertificationSelectGender.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请选择性别")
            } else if (mBind.etCertificationIdcard.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先输入身份证号")
            } else if (mBind.tvCertificationAddress.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请选择单位")
            } else if (isFillPosition == 1 && mBind.etJobPosition.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请填写职务（工作岗位）")
            } else if (mBind.tvCertificationPost.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请选择岗位分类")
            } else if (mBind.tvCertificationIndustry.text.isNullOrEmpty()
                && mBind.tvCertificationIndustry.hint != "您选择的岗位分类不需要选择行业") {
                // Missing industry is accepted only when the hint says the chosen post needs none.
                ToastUtil.showMsg("请选择行业")
            } else if (mEnrollPhotoUpload == 1 && mHeadPhotoUrl!!.isEmpty()) {
                // With photo upload required, an empty URL stops the submit; the cached photo URL
                // copied in init counts as present.
                ToastUtil.showMsg("请上传证件照")
            } else {
                // Blocks repeat taps; the enrollment, upload and count observers re-enable it.
                mBind.tvSubmitSaveInformation.isEnabled = false
                // Status 1 users skip the form request and go straight to face recognition, which
                // first asks for a face token.
                if (KVUtil.getUser()?.status == 1) {
                    // The window's button calls FaceFitListener, which is built with this
                    // activity.
                    mMineExamWindow.show(mBind.llCertificateInfor,
                        "报名信息提交成功，请考生进行人脸识别，确认身份",
                        false,
                        "立即识别")
                    mMineExamWindow.setOnfitListener(FaceFitListener(this))
                } else {
                    showLoadingDialog()
                    // A cached name means the identity exists, so only the enrollment is sent.
                    // Without one, the entered identity is submitted with
                    // getAddStudentExamineeIdentity.
                    if (mUserResponse?.name!!.length > 0) {
                        val mExamEnrollData = JsonObject()
                        mExamEnrollData.addProperty("StationId",
                            if (mStationID == null) "${KVUtil.getUser()?.stationCode}" else mStationID)
                        mExamEnrollData.addProperty("TradeId",
                            if (mTradeID == null) "${KVUtil.getUser()?.tradeCode}" else mTradeID)
                        mExamEnrollData.addProperty("IsExemptTrain", if (mNoLearningExamination!! || mBind.cbBoxCertification.isChecked)
                            "1" else "0") //免培=1
                        mExamEnrollData.addProperty("ProjectId",
                            if (AppSesaasUtils.isProjectIdInvalid()) "" else "${KVUtil.getUser()?.projectId}")
                        mExamEnrollData.addProperty("PositionName",
                            if (mBind.etJobPosition.text.isNotEmpty()) mBind.etJobPosition.text.toString() else "")
                        mExamEnrollData.addProperty("SocialUnitId", if (mSocialUnitID == null) "${KVUtil.getUser()?.socialUnitId}" else mSocialUnitID)
                        val mUpDateRequestBody = mExamEnrollData.toString().toRequestBody("application/json".toMediaTypeOrNull())
                        mineViewModel.getAddExamEnrollInfo(mUpDateRequestBody)
                    } else {
                        //未认证时提交身份信息
                        val mIdentityData = JsonObject()
                        mIdentityData.addProperty("Name", mBind.etCertificationName.text.toString())
                        // Any text other than "女" becomes "1", including an unexpected value.
                        mIdentityData.addProperty("Gender", if (mBind.tvCertificationSelectGender.text.toString() != "女") "1" else "0")
                        mIdentityData.addProperty("CardNo", mBind.etCertificationIdcard.text.toString())
                        if (mHeadPhotoUrl.isNullOrEmpty()) mHeadPhotoUrl = mUserResponse?.headPhotoUrl
                        if (mEnrollPhotoUpload == 1) mIdentityData.addProperty("HeadPhotoUrl", mHeadPhotoUrl)
                        mIdentityData.addProperty("PositionName",
                            if (mBind.etJobPosition.text.isNotEmpty()) mBind.etJobPosition.text.toString() else "")
                        mIdentityData.addProperty("IsVerification", "true")
                        mIdentityData.addProperty("SocialUnitId", if (mSocialUnitID == null) "${KVUtil.getUser()?.socialUnitId}" else mSocialUnitID)
                        mIdentityData.addProperty("ProjectId",
                            if (AppSesaasUtils.isProjectIdInvalid()) "" else "${KVUtil.getUser()?.projectId}")
                        mIdentityData.addProperty("IdType", "1")
                        // When a unit was chosen, the cached unit id also goes along as
                        // PastUnitId, next to the new SocialUnitId.
                        if (mSocialUnitID != null) {
                            mIdentityData.addProperty("PastUnitId", "${KVUtil.getUser()?.socialUnitId}")
                        }
                        val mRequestBody = mIdentityData.toString().toRequestBody("application/json".toMediaTypeOrNull())
                        mineViewModel.getAddStudentExamineeIdentity(mRequestBody)
                    }
                }
            }
        }
        //人脸识别Token
        mineViewModel.mCertificationInformation.observe(this, object : BaseStateObserver<FVBioOnlyBeanResponse>() {
            // Second token source for mCertificationInformation; it also stores the ids and starts
            // verify().
            override fun getRespDataSuccess(it: BaseResp<FVBioOnlyBeanResponse>) {
                token = it.response!!.token
                BizId = it.response!!.bizId
                verify(it.response!!.token)
            }
        })
        //监听考试配置
        mineViewModel.mAppointProjectSettings.observe(this, object : BaseStateObserver<AppointProjectSettingsResponse>() {
            override fun getRespDataSuccess(it: BaseResp<AppointProjectSettingsResponse>) {
                // Notes store line breaks as the two characters backslash and n; they become real
                // newlines before the window shows them.
                val tipsBean = it.response!!.remarks.replace("\\n", "\n")
                mNoticeGoingExamWindow.show(mBind.llCertificateInfor, tipsBean)
            }

            override fun getRespDataEnd() {
            }
        })
        //检查是否满足考试要求
        homeViewModel.mHomeCheckIsAllowToExamine.observe(this, object : BaseStateObserver<HomeCheckIsAllowResponse>() {
            override fun getRespExamTipsEnd(it: String) {
            }

            override fun getRespDataEnd() {
            }

            // Eligibility result: the enrollment id is saved for later screens, then code 1000
            // loads the exam notes, 1001 (only when verified) and 1005 load pending learning, 1002
            // shows a "去学习" window, and 1003 and 1004 only toast.
            override fun getRespDataSuccess(it: BaseResp<HomeCheckIsAllowResponse>) {
                KVUtil.put("examenrollinfoid", "${it.response!!.examEnrollInfoId}")
                mHomeCheckIsAllowResponse = it.response
                when (it.response!!.code) {
                    1000 -> { //获取考试须知
                        mineViewModel.getAppointProjectSettings(
                            "BizService.AdminService.ExamNotes",
                            if (AppSesaasUtils.isProjectIdInvalid()) "" else "${KVUtil.getUser()?.projectId}"
                        )
                    }


                    1001 -> {
                        if (it.response!!.isVerification) {
                            //学员在待办考试信息
                            mineViewModel.getToBeLearnEnrollInfoNewVersion(
                                if (AppSesaasUtils.isProjectIdInvalid()) "" else "${KVUtil.getUser()?.projectId}"
                            )
                        }
                    }

                    1002 -> {
                        mToBeLearnEnroll = 1
                        mMineExamWindow.show(mBind.llCertificateInfor,
                            it.message,
                            false,
                            "去学习")
                    }

                    1003 -> {
                        // A fixed server message is replaced with a local one; others are shown as
                        // they come.
                        if (it.message == "直接考试无需在线学习") {
                            ToastUtil.showMsg("本考试项目暂不提供在线学习服务！")
                        } else {
                            ToastUtil.showMsg("${it.message}")
                        }
                    }

                    1004 -> {
                        if (it.message == "直接考试无需在线学习") {
                            ToastUtil.showMsg("本考试项目暂不提供在线学习服务！")
                        } else {
                            // A null message falls back to the pass-awaiting-review text.
                            ToastUtil.showMsg(it.message ?: "您的考试已及格，请耐心等待审核")
                        }
                    }

                    1005 -> {
                        mineViewModel.getToBeLearnEnrollInfoNewVersion(
                            if (AppSesaasUtils.isProjectIdInvalid()) "" else "${KVUtil.getUser()?.projectId}"
                        )
                    }
                }
            }

            override fun getRespSuccess() {
            }
        })
        // Second observer on the pending-exam result: status 201 shows the server message and
        // keeps the earlier response; otherwise the response is kept for the routing extras below.
        mineViewModel.toBeExamEnrollResponse.observe(this, object : BaseStateObserver<ToBeExamEnrollResponse>() {
            override fun getRespDataFiled(it: BaseResp<ToBeExamEnrollResponse>) {
            }

            override fun getRespDataEnd() {
            }

            override fun getRespDataSuccess(it: BaseResp<ToBeExamEnrollResponse>) {
                if (it.status == 201) {
                    ToastUtil.showMsg(it.message)
                    return
                }
                mToBeExamEnrollResponse = it.response!!
            }

            override fun getRespSuccess() {
            }
        })
        //人脸验证
        homeViewModel.mStudentApprove.observe(this, object : BaseStateObserver<StudentApproveResponse>() {
            // Face-approval results only close the loading dialog.
            override fun getRespSuccess() {
            }

            override fun getRespDataSuccess(it: BaseResp<StudentApproveResponse>) {
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        // Pending-learning result. Mode 1 opens MyLearningActivity with a lesson-hours line. Mode
        // 2 opens GoStudyActivity when no learning record exists yet, and otherwise goes to
        // payment or learning depending on the order status.
        mineViewModel.toBeLearnEnrollInfoNewVersion.observe(this, object : BaseStateObserver<ToBeLearnEnrollInfoNewVersion>() {
            override fun getRespDataFiled(it: BaseResp<ToBeLearnEnrollInfoNewVersion>) {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<ToBeLearnEnrollInfoNewVersion>) {
                mToBeLearnEnrollInfoResponse = it.response!!
                dismissLoadingDialog()
                // Stored inverted; GoStudyActivity below still gets isChange false.
                mIsChange = !it.response!!.isChange

                if (it.response!!.examDeviateStudy == 1) {
                    val intent = Intent(this@CertificationInformationActivity, MyLearningActivity::class.java)
                    intent.putExtra("stationID", "${mToBeLearnEnrollInfoResponse!!.stationId}")
                    intent.putExtra("stationName", "${mToBeLearnEnrollInfoResponse!!.stationName}")
                    intent.putExtra("tradeID", "${mToBeLearnEnrollInfoResponse!!.tradeId}")
                    intent.putExtra("tradeName", "${mToBeLearnEnrollInfoResponse!!.tradeName}")
                    intent.putExtra("user_name", it.response!!.agencyName)
                    // With 8 required and 3.5 learned hours this reads "应学8课时，实际已学3.5课时",
                    // depending on how formatNumberToString formats each number.
                    intent.putExtra(
                        "lessonHours",
                        "应学${AppSesaasUtils.formatNumberToString(it.response!!.qualifiedLineDuration)}课时，" + "实际已学${AppSesaasUtils.formatNumberToString(it.response!!.realityLearnDuration)}课时"
                    )
                    startActivity(intent)
                } else if (it.response!!.examDeviateStudy == 2) {
                    // Record id 0 means learning is not registered yet, so GoStudyActivity gets
                    // the pending-exam ids plus the eligibility response.
                    if (it.response!!.studentLearnRecordId == 0) {
                        val intent = Intent(this@CertificationInformationActivity, GoStudyActivity::class.java)
                        intent.putExtra("examEnrollInfoID", "${mToBeExamEnrollResponse?.examEnrollInfoId}")
                        intent.putExtra("stationID", "${mToBeExamEnrollResponse?.stationId}")
                        intent.putExtra("stationName", mToBeExamEnrollResponse?.stationName)
                        intent.putExtra("tradeID", "${mToBeExamEnrollResponse?.tradeId}")
                        intent.putExtra("tradeName", mToBeExamEnrollResponse?.tradeName)
                        intent.putExtra("StationCode", "${mToBeExamEnrollResponse?.stationCode}")
                        intent.putExtra("TradeCode", "${mToBeExamEnrollResponse?.tradeCode}")
                        intent.putExtra("mToBeExamEnrollResponse", mHomeCheckIsAllowResponse)
                        intent.putExtra("isChange", false)
                        startActivity(intent)
                    } else {
                        //0未付款，1已付款
                        if (it.response!!.orderStatus == 0) {
                            //跳去支付界面
                            val intent = Intent(this@CertificationInformationActivity, RegisterForStudyActivity::class.java)
                            intent.putExtra("examEnrollInfoId", mToBeExamEnrollResponse?.examEnrollInfoId)
                            intent.putExtra("studentLearnRecordId", it.response!!.studentLearnRecordId)
                            intent.putExtra("orderCode", it.response!!.orderCode ?: "")
                            startActivity(intent)
                        } else if (it.response!!.orderStatus == 1) {
                            //跳去答题界面
                            val intent = Intent(this@CertificationInformationActivity, SaaSLearningActivity::class.java)
                            intent.putExtra("studentLearnRecordId", it.response!!.studentLearnRecordId)
                            startActivity(intent)
                        }
                    }
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })
    }


    //照片选取
    fun showWindowPhotoAlbum() {
        // Only installs the select handler; the caller shows the window right after.
        mPhotoAlbumWindow.setOnSelectItemKtListener(object : PhotoAlbumKtWindow.OnSelectItemKtListener {
            override fun onSelectItem(isCamera: Boolean) {
                mPictureSelector(isCamera)
            }
        })
    }

    /**
     * Camera or single-image gallery, both cropped by ImageFileCropEngine, compressed with Tiny,
     * previewed with Glide and uploaded through imageCropping. A cancel does nothing, so the
     * previous photo and URL remain.
     */
    private fun mPictureSelector(isCamera: Boolean) {
        if (isCamera) {
            PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).setCropEngine(ImageFileCropEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val options = Tiny.FileCompressOptions()
                        Tiny.getInstance().source(result[0].availablePath).asFile().withOptions(options).compress { isSuccess, outfile, t ->
                            //拍照结果再压缩一次后上传
                            val compressOptions = Tiny.FileCompressOptions()
                            Tiny.getInstance().source(result[0].availablePath).asFile().withOptions(compressOptions).compress { success, compressedFile, throwable ->
                                if (!success || compressedFile == null) return@compress
                                img = compressedFile.toString()
                                Glide.with(this@CertificationInformationActivity).load(img)
                                    .into(mBind.ivCertificationPhoto)
                                imageCropping(img!!)
                            }
                        }
                    }

                    override fun onCancel() {
                    }
                })
        } else {
            // System gallery in single mode; the first result is the chosen image.
            PictureSelector.create(this).openSystemGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE).setCropEngine(ImageFileCropEngine())
                .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val options = Tiny.FileCompressOptions()
                        Tiny.getInstance().source(result[0]!!.availablePath).asFile().withOptions(options).compress { isSuccess, outfile, t ->
                            if (!isSuccess || outfile == null) return@compress
                            img = outfile.toString()
                            Glide.with(this@CertificationInformationActivity).load(img)
                                .into(mBind.ivCertificationPhoto)
                            imageCropping(img!!)
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }
    }

    //上传证件照
    fun imageCropping(img: String) {
        // Submit stays disabled until the upload observer sees a non-empty URL. The file goes out
        // as a multipart part named "file" with its own file name and an image/jpeg type.
        showLoadingDialog()
        mBind.tvSubmitSaveInformation.isEnabled = false
        try {
            val file = File(img)
            val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            mineViewModel.getUploadTempImage(body)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    //监听返回选择单位
    private val getContent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // Launcher shared by the unit picker and the camera screen. RESULT_OK carries
            // UnitName, Address and ID for the unit fields; code 10001 carries id_card_number,
            // name and gender for the identity fields. Other codes are ignored.
            if (result.resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    mBind.tvCertificationAddress.setText(data.getStringExtra("UnitName"))
                    mBind.tvCertificationDetailedAddress.setText(data.getStringExtra("Address"))
                    mSocialUnitID = data.getStringExtra("ID")
                } else {
                    LogUtil.e("getContentreturnedData is null for RESULT_OK")
                }
            } else if (result.resultCode == 10001) {
                if (data != null) {
                    mBind.etCertificationIdcard.text = Editable.Factory.getInstance()
                        .newEditable(data.getStringExtra("id_card_number"))
                    mBind.etCertificationName.text = Editable.Factory.getInstance().newEditable(data.getStringExtra("name"))
                    mBind.tvCertificationSelectGender.setText(data.getStringExtra("gender"))
                }
            }
        }


    override fun onResume() {
        super.onResume()
    }

    //岗位
    private fun showWindow(optionsItems: List<JobIndustryResponse>) {
        // Loads the post picker. A pick stores the post code and id, resets the exemption box and
        // the has-enroll flag, and either waits for an industry or clears the trade and runs the
        // has-enroll check at once.
        mWindowIndustryPost.setData(optionsItems)
        mWindowIndustryPost.setOnSelectItemListener(object : IndustryPostPopupKtWindow.OnSelectItemListener {
            override fun onSelectItem(position: Int) {
                mStationCode = optionsItems[position].code.toString()
                mStationID = "${optionsItems[position].id}"
                KVUtil.put("mStationID", mStationID)
                mIsRelation = optionsItems[position].isRelation
                mBind.tvCertificationPost.text = optionsItems[position].name
                mBind.cbBoxCertification.isChecked = false
                mCheckHasEnroll = false
                if (optionsItems[position].isRelation) { //显示行业
                    mBind.tvCertificationIndustry.setText("")
                    mBind.tvCertificationIndustry.setHint("请选择行业")
                } else {
                    mBind.tvCertificationIndustry.setText("")
                    mBind.tvCertificationIndustry.setHint("您选择的岗位分类不需要选择行业")
                    mBind.tvCertificationIndustry.setTextColor(Color.parseColor("#888888"))
                    mTradeID = ""
                    mineViewModel.getCheckHasEnrollProject(
                        mStationID!!,
                        mTradeID!!,
                        if (AppSesaasUtils.isProjectIdInvalid()) "" else "${KVUtil.getUser()?.projectId}"
                    )
                }
                // "请选择" stays grey as a placeholder; a real post name turns dark.
                if (mBind.tvCertificationPost.text == "请选择") {
                    mBind.tvCertificationPost.setTextColor(Color.parseColor("#888888"))
                } else {
                    mBind.tvCertificationPost.setTextColor(Color.parseColor("#333333"))
                }
                if (mBind.etCertificationName.text.isNotEmpty() && mBind.tvCertificationSelectGender.text.isNotEmpty() && mBind.etCertificationIdcard.text.isNotEmpty() && mBind.tvCertificationPost.text.isNotEmpty()
                ) {
                    mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.sign_up_now)
                } else {
                    mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.login_uncheck)
                }
            }
        })

    }

    //行业
    private fun showWindowIndustry(optionsItems: List<JobIndustryResponse>) {
        // Loads the industry picker. A pick stores the trade code and id and then checks
        // enrollment for the current station and trade, so a post must be chosen first.
        windowIndustry.setData(optionsItems)
        windowIndustry.setOnSelectItemListener(object : IndustryIndustryPopupKtWindow.OnSelectItemListener {
            override fun onSelectItem(position: Int) {
                mTradeCode = optionsItems[position].code.toString()
                mTradeID = "${optionsItems[position].id}"
                KVUtil.put("mTradeID", mTradeID)
                mBind.tvCertificationIndustry.text = optionsItems[position].name
                // An item named like the placeholder is greyed; real names turn dark.
                if (mBind.tvCertificationIndustry.text == "请选择行业") {
                    mBind.tvCertificationIndustry.setTextColor(Color.parseColor("#888888"))
                } else {
                    mBind.tvCertificationIndustry.setTextColor(Color.parseColor("#333333"))
                }
                if (mBind.etCertificationName.text.isNotEmpty() && mBind.tvCertificationSelectGender.text.isNotEmpty() && mBind.etCertificationIdcard.text.isNotEmpty() && mBind.tvCertificationPost.text.isNotEmpty()
                ) {
                    mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.sign_up_now)
                } else {
                    mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.login_uncheck)
                }
                mineViewModel.getCheckHasEnrollProject(
                    mStationID!!,
                    mTradeID!!,
                    if (AppSesaasUtils.isProjectIdInvalid()) "" else "${KVUtil.getUser()?.projectId}"
                )
            }
        })

    }

    //性别选择弹出框
    private fun showWindowList(optionsItems: List<String>) {
        // The background check runs when the picker is prepared, before any choice, so it uses the
        // gender text already shown.
        mPopUpWindow.setData(optionsItems.toMutableList())
        mPopUpWindow.setOnSelectItemPopUpListener(object : CurrencyPopUpWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(position: Int) {
                mBind.tvCertificationSelectGender.setText(optionsItems[position])
            }
        })
        if (mBind.etCertificationName.text.isNotEmpty() && mBind.tvCertificationSelectGender.text.isNotEmpty() && mBind.etCertificationIdcard.text.isNotEmpty() && mBind.tvCertificationPost.text.isNotEmpty()) {
            mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.sign_up_now)
        } else {
            mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.login_uncheck)
        }
    }

    //单位选择弹出框
    private fun showWindowUnitList(optionsItems: List<SocialUnitByPhoneNumberResponse>) {
        // Fills the unit popup; a pick sets the unit name, credit number and unit id used in later
        // requests.
        mPopUpUnitWindow.setData(optionsItems.toMutableList<SocialUnitByPhoneNumberResponse?>())
        mPopUpUnitWindow.setOnSelectItemPopUpListener(object : CurrencyPopUpUnitWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(position: Int) {
                mBind.tvCertificationAddress.setText(optionsItems[position].unitName)
                mBind.tvCertificationDetailedAddress.setText(optionsItems[position].socialCreditNumber.toString())
                mSocialUnitID = "${optionsItems[position].id}"
            }
        })
        // Like the gender picker, this reflects the form at preparation time; the unit itself is
        // not part of the check.
        if (mBind.etCertificationName.text.isNotEmpty() && mBind.tvCertificationSelectGender.text.isNotEmpty() && mBind.etCertificationIdcard.text.isNotEmpty() && mBind.tvCertificationPost.text.isNotEmpty()) {
            mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.sign_up_now)
        } else {
            mBind.tvSubmitSaveInformation.setBackgroundResource(R.drawable.login_uncheck)
        }
    }

    private fun startAnotherActivity() {
        // Opened through the shared launcher so the chosen unit returns as RESULT_OK extras.
        val intent = Intent(this, SelectCompanyActivity::class.java)
        getContent.launch(intent)
    }

    //启动Activity
    fun startTextureCameraActivity() {
        // Same launcher; its 10001 result fills the identity fields.
        val intent = Intent(this, TextureCameraCopyActivity::class.java)
        getContent.launch(intent)
    }

    /**
     * 开始验证
     *
     * @param certifyId 该次人脸识别的id
     */
    private fun verify(certifyId: String?) {
        // Starts face comparison with video and a red progress colour. A callback code of 1000
        // closes customDialog and posts pass verification with the same id choice and status-1
        // fields as above; any other code toasts and closes the screen. The callback returns true
        // to the SDK.
        val zimFacade = ZIMFacadeBuilder.create(this)
        val extParams: MutableMap<String, String> = HashMap()
        extParams["ext_params_key_use_video"] = "true"
        extParams["ext_params_key_face_progress_color"] = "#FF0000"
        // Custom UI comes from the named JSON config with the first argument 2.
        zimFacade.setCustomUIConfig(2, "DTFConsumUIConfig.json")
        zimFacade.verify(certifyId, true, extParams) { response: ZIMResponse ->
            if (1000 == response.code) {
                //同步信息
                val userInfo = KVUtil.getUser()

                customDialog.dismiss()
                val mPromptData = JsonObject()
                mPromptData.addProperty("ExamEnrollInfoId",
                    if (newExamEnrollInfoID!! > 0) "$newExamEnrollInfoID" else mExamEnrollInfoID)
                if (KVUtil.getUser()?.status == 1) {
                    // Only this body adds the name, taken from the cached user; the StationCode
                    // falls back to "" when none is cached.
                    mPromptData.addProperty("Name", "${userInfo?.name}")
                    mPromptData.addProperty("CardNo", mBind.etCertificationIdcard.text.toString())
                    mPromptData.addProperty("StationCode", KVUtil.getUser()?.stationCode ?: "")
                    mPromptData.addProperty("TradeCode", KVUtil.getUser()?.tradeCode)
                    mPromptData.addProperty("SocialUnitId", if (mSocialUnitID == null) "${KVUtil.getUser()?.socialUnitId}" else mSocialUnitID)
                    if (mHeadPhotoUrl.isNullOrEmpty()) mHeadPhotoUrl = userInfo?.headPhotoUrl
                    if (mEnrollPhotoUpload == 1) mPromptData.addProperty("HeadPhotoUrl", mHeadPhotoUrl)
                    mPromptData.addProperty("UnitName", mBind.tvCertificationAddress.text.toString())
                    mPromptData.addProperty("Address",
                        if (mBind.tvCertificationDetailedAddress.text.isNullOrEmpty()) "" else mBind.tvCertificationDetailedAddress.text.toString())
                }
                val mRequestBody = mPromptData.toString().toRequestBody("application/json".toMediaTypeOrNull())
                mineViewModel.getPassVerificationExamEnrollInfo(mRequestBody)
            } else {
                ToastUtil.showMsg("人脸比对数据不正确，请重新进行验证")
                finish()
            }
            true
        }
    }

    //提示弹窗
    private fun showPrompt(content: String, confirm: String) {
        // Content is parsed as HTML, so plain text and the styled paragraph both render. The
        // confirm button closes the screen for exempt and no-learning enrollments, and otherwise
        // opens the next learning screen first; the go-exam button asks whether the exam is
        // allowed.
        mPromptPopupWindow.setData(Html.fromHtml(content), confirm)
        mPromptPopupWindow.setOnSelectItemKtListener(object : PromptDialogKt.OnSelectItemListener {
            override fun onSelectItem() {
                if (mBind.cbBoxCertification.isChecked) {
                    mPromptPopupWindow.dismiss()
                    finish()
                } else if (mNoLearningExamination!!) {
                    mPromptPopupWindow.dismiss()
                    finish()
                } else { //跳去学习界面（非免培）
                    if (mPromptPopup!!) {
                        //跳去学习界面
                        val intent = Intent(this@CertificationInformationActivity, MyLearningActivity::class.java)
                        startActivity(intent)
                    } else {
                        //跳去学习界面
                        val intent = Intent(this@CertificationInformationActivity, GoStudyActivity::class.java)
                        // Stored enrollment id plus the current picks, falling back to cached
                        // codes when an id is null; the post and industry names come from the
                        // visible text.
                        intent.putExtra("examEnrollInfoID", KVUtil.getString("examenrollinfoid"))
                        intent.putExtra("stationID", if (mStationID != null) mStationID else "${KVUtil.getUser()?.stationCode}")
                        intent.putExtra("stationName", "${mBind.tvCertificationPost.text}")
                        intent.putExtra("tradeID", if (mTradeID != null) mTradeID else "${KVUtil.getUser()?.tradeCode}")
                        intent.putExtra("tradeName", "${mBind.tvCertificationIndustry.text}")
                        intent.putExtra("StationCode", mStationCode)
                        intent.putExtra("TradeCode", mTradeCode)
                        intent.putExtra("isChange", false)
                        startActivity(intent)

                    }
                    mPromptPopupWindow.dismiss()
                    finish()
                }
            }

            override fun onGoExam() { //获取知晓通知考试头信息
                // Eligibility check; a paper id goes along only when "user_handtype" is stored,
                // and missing coordinates become 0.0.
                homeViewModel.getHomeCheckIsAllowToExamine(
                    if (AppSesaasUtils.isProjectIdInvalid()) "" else "${KVUtil.getUser()?.projectId}",
                    if (KVUtil.getString("user_handtype") != null) "${KVUtil.getString("user_PaperId")}" else "",
                    KVUtil.getString("user_latitude")?.toDouble() ?: 0.0,
                    KVUtil.getString("user_longitude")?.toDouble() ?: 0.0
                )
            }

            override fun onGoEditIt() {

            }

            override fun onSelectGoHome() {

            }
        })
        // Any dismissal closes the screen unless the exam-notes window is open, which keeps the
        // go-exam flow running.
        mPromptPopupWindow.setOnDismissListener {
            if (!mNoticeGoingExamWindow.isShowing) finish()
        }

    }

    //人脸识别弹窗
    private fun showImmediate(content: String, cancel: String) {
        // Popup form of the face request: confirm sends the SDK meta info to get a token, then
        // closes the popup; cancel closes both popup and screen.
        mImmediateAuthenticationPopupWindow.setData(Html.fromHtml(content), cancel)
        mImmediateAuthenticationPopupWindow.setOnSelectItemListener(object : ImmediateAuthenticationPopupWindow.OnSelectItemListener {
            override fun onSelectItem() {
                val mMetaInfo = ZIMFacade.getMetaInfos(this@CertificationInformationActivity)
                val mPromptData = JsonObject()
                mPromptData.addProperty("MetaInfo", mMetaInfo)
                val mRequestBody = mPromptData.toString().toRequestBody("application/json".toMediaTypeOrNull())
                homeViewModel.getFVBioOnlyDescribeVerifyTokenNew(mRequestBody)
                mImmediateAuthenticationPopupWindow.dismiss()
            }

            override fun onCancel() {
                mImmediateAuthenticationPopupWindow.dismiss()
                finish()
            }
        })

    }


    /**
     * Confirm in customDialog sends the SDK meta info in a JSON body; the token observer then runs
     * verify(), and verify() closes customDialog once the comparison succeeds.
     */
    override fun onPositiveClick() {
        val mMetaInfo = ZIMFacade.getMetaInfos(this@CertificationInformationActivity)
        val mPromptData = JsonObject()
        mPromptData.addProperty("MetaInfo", mMetaInfo)
        val mRequestBody = mPromptData.toString().toRequestBody("application/json".toMediaTypeOrNull())
        homeViewModel.getFVBioOnlyDescribeVerifyTokenNew(mRequestBody)
    }

    /**
     * Declining face recognition closes both the dialog and the screen.
     */
    override fun onNegativeClick() {
        customDialog.dismiss()
        finish()
    }
}
