/*
 * Lists the student's exam enrolments for the current project. Each row button starts a request or
 * opens a window, and each request's observer picks the next screen or prompt. The go-to-exam
 * check branches on a returned code. The enrolment-details request branches on the identity type
 * and on the verification and approval flags. The public fields keep state between a request and
 * the window listeners built with this activity.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityMyexamBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.Constants
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.CertificationHmtActivity
import com.exam.wanghuolou.sesaasui.StartTheExamActivity
import com.exam.wanghuolou.sesaasui.home.bean.HomeCheckIsAllowResponse
import com.exam.wanghuolou.sesaasui.home.bean.StudentApproveResponse
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel
import com.exam.wanghuolou.sesaasui.mine.adapter.MyExamAdapter
import com.exam.wanghuolou.sesaasui.mine.bean.CancelStudentEnrollInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeExamEnrollResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnEnrollInfoNewVersion
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswindow.ButtonPromptBoxWindow
import com.exam.wanghuolou.sesaaswindow.MineExamWindow

/**
 * 我的考试: the enrolments of the current project; cancel one or its training exemption, see its
 * enrolment details, or go to its exam (the server's check decides: the instructions, or a prompt
 * to confirm the identity, to choose training or to go on learning).
 */
class MyExamActivity : BaseActivity<ActivityMyexamBinding>() {
    /**
     * Both view models come from provider objects invoked once, on first access.
     */
    val mineViewModel: MineViewModel by lazy(MyExamMineViewModelProvider(this))
    val homeViewModel: HomeViewModel by lazy(MyExamHomeViewModelProvider(this))
    /**
     * Both windows are built on first use and reused for every prompt; each show is preceded by
     * setting a new listener.
     */
    val mMineExamWindow: MineExamWindow by lazy { MineExamWindow(this, mBind.llMyexamLayout) }
    val mButtonPromptBoxWindow: ButtonPromptBoxWindow by lazy { ButtonPromptBoxWindow(this, mBind.llMyexamLayout) }
    /**
     * Id of the row whose button was last pressed, as text; null until the first click.
     */
    var enrollId: String? = null
    /**
     * Set to 1 only when the exam check asks the student to choose training, and -1 otherwise in
     * this class.
     */
    var mToBeLearnEnroll: Int = -1
    /**
     * Result of the last go-to-exam check, with a body.
     */
    var mHomeCheckIsAllowResponse: HomeCheckIsAllowResponse? = null
    /**
     * Last enrolment returned by the details request; the approval observer enrols it when no
     * review is pending or rejected.
     */
    var mToBeExamEnrollResponse: ToBeExamEnrollResponse? = null
    private var mAbandoningExams = false
    /**
     * Created with no data; the list observer fills it.
     */
    private val myExamAdapter = MyExamAdapter(null, null)

    override fun getLayoutID(): Int = R.layout.activity_myexam

    /** Whether the cancel window asks to cancel the enrolment (true) or the training exemption. */
    fun isAbandoningExams(): Boolean = mAbandoningExams

    /** Opens the enrolment's certification information with its station, trade and enrolment ids. */
    fun setOnClickToBeExamEnroll(response: ToBeExamEnrollResponse) {
        val intent = Intent(this, CertificationInformationActivity::class.java)
        intent.putExtra("stationID", response.stationId.toString())
        intent.putExtra("stationName", response.stationName)
        intent.putExtra("tradeID", response.tradeId.toString())
        intent.putExtra("tradeName", response.tradeName)
        intent.putExtra("examEnrollInfoID", response.examEnrollInfoId.toString())
        intent.putExtra("StudentLearnRecordId", response.studentLearnRecordId)
        intent.putExtra("IsPayed", response.isPayed)
        startActivity(intent)
    }

    /**
     * An invalid project id gives an empty string, and a missing stored user gives the text
     * "null".
     */
    private fun projectId() = if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.getUser()?.projectId.toString()

    override fun init() {
        mBind.stbTitleExam.setTitle("我的考试").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })
        mBind.rvMyexam.layoutManager = LinearLayoutManager(this)
        mBind.rvMyexam.adapter = myExamAdapter
        myExamAdapter.setEmptyView(R.layout.no_exam_results_currently_available)
        // Four buttons fire this listener, and every one of them records the row's id first.
        myExamAdapter.addChildClickViewIds(R.id.tv_exam_go, R.id.tv_exam_go_exam, R.id.tv_cancel_exam, R.id.tv_cancel_exemption_training)
        myExamAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as ExamEnrollInfoResponse
            enrollId = item.id.toString()
            when (view.id) {
                R.id.tv_exam_go -> {
                    showLoadingDialog()
                    // Coordinates come from stored strings. A missing value becomes 0.0, but a
                    // stored non-numeric string throws NumberFormatException.
                    mineViewModel.getGetToBeExamEnrollProjectInfo(projectId(), "1",
                        KVUtil.getString(Constants.USER_LATITUDE)?.toDouble() ?: 0.0,
                        KVUtil.getString(Constants.USER_LONGITUDE)?.toDouble() ?: 0.0)
                }
                R.id.tv_exam_go_exam -> {
                    showLoadingDialog()
                    // enrollId was set just above, so the !! holds. The third argument is sent as
                    // an empty string.
                    homeViewModel.getPersonalCheckIsAllowToExamine(enrollId!!, projectId(), "",
                        KVUtil.getString(Constants.USER_LATITUDE)?.toDouble() ?: 0.0,
                        KVUtil.getString(Constants.USER_LONGITUDE)?.toDouble() ?: 0.0)
                }
                R.id.tv_cancel_exam -> {
                    // The flag is set before the window opens, so isAbandoningExams reports the
                    // right kind of cancel while it is shown.
                    mAbandoningExams = true
                    mMineExamWindow.setOnfitListener(MyExamInit6CancelListener(this))
                    mMineExamWindow.show(mBind.llMyexamLayout, "确定取消${item.examProjectName}的报名吗？", false, "确定")
                }
                R.id.tv_cancel_exemption_training -> {
                    mAbandoningExams = false
                    mMineExamWindow.setOnfitListener(MyExamInit6ExemptListener(this))
                    mMineExamWindow.show(mBind.llMyexamLayout, "取消豁免后需完成在线学习才能参加考试，确定取消吗？", false, "确定")
                }
            }
        }

        mineViewModel.getExamEnrollInfoResponse().observe(this, object : BaseStateObserver<List<ExamEnrollInfoResponse>>(null) {
            override fun getRespDataSuccess(it: BaseResp<List<ExamEnrollInfoResponse>>) {
                // The rows are replaced; a null body empties the list.
                myExamAdapter.setNewInstance(it.response?.toMutableList())
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        mineViewModel.getMCancelStudentEnrollInfo().observe(this, object : BaseStateObserver<CancelStudentEnrollInfoResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<CancelStudentEnrollInfoResponse>) {
                ToastUtil.showMsg(it.message)
                // After either kind of cancel succeeds, the list reloads without the loading
                // dialog.
                mineViewModel.getThisStudentAllExamEnrollInfoList(projectId())
            }
        })
        mineViewModel.getCancelExemptTraining().observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                ToastUtil.showMsg(it.message)
                mineViewModel.getThisStudentAllExamEnrollInfoList(projectId())
            }
        })
        homeViewModel.mHomeCheckIsAllowToExamine.observe(this, object : BaseStateObserver<HomeCheckIsAllowResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<HomeCheckIsAllowResponse>) {
                // A success without a body is ignored. Otherwise the enrolment id is stored first
                // under Constants.EXAMENROLLINFOID, which StartTheExamActivity reads on start.
                val response = it.response ?: return
                mHomeCheckIsAllowResponse = response
                KVUtil.put(Constants.EXAMENROLLINFOID, "${response.examEnrollInfoId}")
                // The code picks one of five outcomes: the instructions screen, a certify prompt,
                // a choose-training prompt with mToBeLearnEnroll set to 1, a continue-learning
                // prompt, or, for any other code, only a toast.
                when (response.code) {
                    Constants.STUDENT_INTO_EXAMINE ->
                        startActivity(Intent(this@MyExamActivity, StartTheExamActivity::class.java))
                    Constants.STUDENT_REDIR_SING_UP_PAGE -> {
                        mButtonPromptBoxWindow.setOnfitListener(MyExamInit13ApproveListener(it, this@MyExamActivity))
                        mButtonPromptBoxWindow.show(mBind.llMyexamLayout, "温馨提示", it.message, "0", "去认证")
                    }
                    Constants.STUDENT_REDIR_CHOOSE_AGENCY_PAGE -> {
                        mToBeLearnEnroll = 1
                        mMineExamWindow.setOnfitListener(MyExamInit13CancelListener(this@MyExamActivity))
                        mMineExamWindow.show(mBind.llMyexamLayout, it.message, false, "去学习")
                    }
                    Constants.STUDENT_TOOLTIP_AND_REDIR -> {
                        mMineExamWindow.setOnfitListener(MyExamInit13ToBeLearnListener(this@MyExamActivity))
                        mMineExamWindow.show(mBind.llMyexamLayout, it.message, false, "继续学习")
                    }
                    else -> ToastUtil.showMsg(it.message)
                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        // 继续学习: the current learning
        mineViewModel.toBeLearnEnrollInfoNewVersion.observe(this, object : BaseStateObserver<ToBeLearnEnrollInfoNewVersion>(null) {
            override fun getRespDataSuccess(it: BaseResp<ToBeLearnEnrollInfoNewVersion>) {
                // A null body opens nothing.
                if (it.response != null) startActivity(Intent(this@MyExamActivity, MyLearningActivity::class.java))
            }
        })
        // 报名详情: what the enrolment still needs, or its details
        mineViewModel.toBeExamEnrollResponse.observe(this, object : BaseStateObserver<ToBeExamEnrollResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<ToBeExamEnrollResponse>) {
                // A null body shows the server message and stops, leaving the previous
                // mToBeExamEnrollResponse in place.
                val response = it.response ?: return ToastUtil.showMsg(it.message)
                mToBeExamEnrollResponse = response
                // idType 2, 3, 4 or 5 leads to the certification prompt when unverified; any other
                // type leads to the completion prompt.
                val hmt = response.idType == 2 || response.idType == 3 || response.idType == 4 || response.idType == 5
                // Verification is tested before approval, so an unverified enrolment never reaches
                // the review prompt. For example, idType 3 with isVerification false gives 去认证,
                // and idType 1 with isVerification true and isApprove false gives 提交审核. Only an
                // enrolment that is both verified and approved offers 查看.
                when {
                    !response.isVerification && hmt -> {
                        mButtonPromptBoxWindow.setOnfitListener(MyExamInit7EnrollListener(this@MyExamActivity, it))
                        mButtonPromptBoxWindow.show(mBind.llMyexamLayout, "温馨提示",
                            "您报考的${response.stationName}尚未完成身份认证，是否前往认证？", "0", "去认证")
                    }
                    !response.isVerification -> {
                        mButtonPromptBoxWindow.setOnfitListener(MyExamInit7ApproveListener(it, this@MyExamActivity))
                        mButtonPromptBoxWindow.show(mBind.llMyexamLayout, "温馨提示",
                            "您报考的${response.stationName}尚未完善报名信息，是否前往完善？", "0", "去完善")
                    }
                    !response.isApprove -> {
                        mButtonPromptBoxWindow.setOnfitListener(MyExamInit7SuccessListener(this@MyExamActivity))
                        mButtonPromptBoxWindow.show(mBind.llMyexamLayout, "温馨提示", "报名前需先提交信息审核，是否现在提交？", "0", "提交审核")
                    }
                    else -> {
                        mButtonPromptBoxWindow.setOnfitListener(MyExamInit14ResultListener(this@MyExamActivity))
                        mButtonPromptBoxWindow.show(mBind.llMyexamLayout, "温馨提示", "是否查看${response.stationName}的报名信息？", "0", "查看")
                    }
                }
            }

            override fun getRespSuccess() {
                ToastUtil.showMsg("暂无需要完善的报名信息")
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        // 信息审核: under review or rejected goes to the review screen, else on to the enrolment
        homeViewModel.mStudentApprove.observe(this, object : BaseStateObserver<StudentApproveResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<StudentApproveResponse>) {
                val response = it.response
                // For example, "2" opens CertificationHmtActivity with IsReject true. "1", or a
                // null body, falls through to the enrolment.
                if (response != null && (response.reviewStatus == "0" || response.reviewStatus == "2")) {
                    val intent = Intent(this@MyExamActivity, CertificationHmtActivity::class.java)
                    intent.putExtra("StudentApproveResponse", response)
                    intent.putExtra("IsReject", response.reviewStatus == "2")
                    startActivity(intent)
                } else {
                    // Called directly, so both the success path and the no-data path share the
                    // same enrol step.
                    getRespSuccess()
                }
            }

            // No approval under review or rejected: on to the enrolment.
            override fun getRespSuccess() {
                val enroll = mToBeExamEnrollResponse
                // Nothing happens if no enrolment has been loaded yet.
                if (enroll != null) {
                    setOnClickToBeExamEnroll(enroll)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This is also the first load, since init requests no list. The reload shows no loading
        // dialog and runs again whenever a screen opened from here returns.
        mineViewModel.getThisStudentAllExamEnrollInfoList(projectId())
    }
}
