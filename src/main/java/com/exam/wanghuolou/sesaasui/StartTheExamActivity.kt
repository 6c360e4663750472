/*
 * Shows the instructions and scoring for the enrolment id stored in KVUtil. Once the agreement box
 * is ticked, it either counts down to the exam's begin time or opens the countdown sheet, and both
 * paths end in ExamInterfaceActivity. Two requests go out together on init: the paper explanation
 * fills the text views and the exam name, and the enrolment project supplies the begin time. The
 * start button uses whatever values have arrived by the time it is pressed.
 */
package com.exam.wanghuolou.sesaasui

import android.content.Intent
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityStarttheExamBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.Constants
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.bottomsheetdialog.ExamCountDownDialog
import com.exam.wanghuolou.sesaasui.bottomsheetdialog.ExamCountDownDialogListener
import com.exam.wanghuolou.sesaasui.bottomsheetdialog.ExamCountdownSheetDialog
import com.exam.wanghuolou.sesaasui.home.bean.ExamPaperExplainResponse
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeExamEnrollResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import java.text.SimpleDateFormat
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The exam's instructions for the enrolment stored under Constants.EXAMENROLLINFOID; once the
 * candidate agrees, a countdown to the exam's start (or, when it has begun, the start sheet) leads
 * to the paper.
 */
class StartTheExamActivity : BaseActivity<ActivityStarttheExamBinding>(), ExamCountDownDialogListener,
    ExamCountdownSheetDialog.ExamCountdownSheetCallback {
    private val homeViewModel: HomeViewModel by viewModel()
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * Empty when nothing is stored; passed unchanged to the explanation request and to the exam
     * screen.
     */
    private var mExamEnrollInfoId = ""
    /**
     * Set by the explanation response; it stays empty if the exam starts before that response
     * arrives.
     */
    private var mExamName = ""
    /**
     * Text in yyyy-MM-dd HH:mm:ss form from the enrolment response. While it is still empty, the
     * start button treats the exam as already begun.
     */
    private var mExamBeginTime = ""

    override fun getLayoutID(): Int = R.layout.activity_startthe_exam

    override fun init() {
        mBind.stbStarttheExam.setTitle("考试须知").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })
        mExamEnrollInfoId = KVUtil.getString(Constants.EXAMENROLLINFOID) ?: ""
        // With a valid project id but no stored user, the template produces the text "null".
        val projectId = if (AppSesaasUtils.isProjectIdInvalid()) "" else "${KVUtil.getUser()?.projectId}"
        homeViewModel.mExamPaperExplainResponse.observe(this, object : BaseStateObserver<ExamPaperExplainResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<ExamPaperExplainResponse>) {
                // A success with a null response throws here.
                val explain = it.response!!
                mExamName = explain.examProjectName
                // With a trade name the title takes the form 项目名(工种名); with an empty trade name it
                // is the project name alone.
                mBind.tvTheExamTitle.text =
                    if (explain.tradeName.isNotEmpty()) "${explain.examProjectName}(${explain.tradeName})" else explain.examProjectName
                mBind.tvTheExamExamduration.text = "考试时长：${explain.examDuration}分钟"
                mBind.tvTheExamTotalscore.text =
                    "试卷总分：${AppSesaasUtils.formatNumberToString(explain.totalScore)}分，${explain.passScoreLine}分及格"
                mBind.tvTheExamSinglecount.text =
                    "单选题：共${explain.singleCount}题，每题${AppSesaasUtils.formatNumberToString(explain.singleScore)}分"
                mBind.tvTheExamMultiplecount.text =
                    "多选题：共${explain.multipleCount}题，每题${AppSesaasUtils.formatNumberToString(explain.multipleScore)}分"
                mBind.tvTheExamJudgecount.text =
                    "判断题：共${explain.judgeCount}题，每题${AppSesaasUtils.formatNumberToString(explain.judgeScore)}分"
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        mineViewModel.getToBeExamEnrollProjectResponse().observe(this, object : BaseStateObserver<ToBeExamEnrollResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<ToBeExamEnrollResponse>) {
                mExamBeginTime = it.response?.examBeginTime ?: ""
            }
        })
        // Only the explanation observer's end callback dismisses this dialog; the enrolment
        // request does not touch it.
        showLoadingDialog()
        homeViewModel.getExamPaperExplain(mExamEnrollInfoId, projectId)
        mineViewModel.getGetToBeExamEnrollProjectInfoProject(projectId)

        // Tapping the label toggles the box just as tapping the box would.
        mBind.tvBoxStartThe.setOnClickListener { mBind.cbBoxStartThe.toggle() }
        mBind.tvStartAnsweringQuestions.setOnClickListener {
            if (!mBind.cbBoxStartThe.isChecked) {
                ToastUtil.showMsg("请先阅读并勾选同意考试须知")
                return@setOnClickListener
            }
            // Milliseconds from now until the begin time, parsed in the device's default time
            // zone. For example, a begin time 90 seconds ahead gives 90000. An empty or malformed
            // string fails to parse and falls back to 0.
            val wait = try {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(mExamBeginTime)!!.time - System.currentTimeMillis()
            } catch (e: Exception) {
                0L
            }
            // Only a positive wait shows the countdown dialog. Zero, or a begin time already past,
            // opens the sheet with empty lists.
            if (wait > 0) {
                ExamCountDownDialog(this, this).apply {
                    show()
                    setData(wait)
                }
            } else {
                ExamCountdownSheetDialog.newInstance(emptyList(), emptyList(), 0)
                    .show(supportFragmentManager, "ExamCountdownSheetDialog")
            }
        }
    }

    /**
     * Called from the countdown dialog; the sheet's callback below leads to the same start.
     */
    override fun onNextStep() {
        startExam()
    }

    override fun onExamCountdownStart() {
        startExam()
    }

    /**
     * The instructions screen finishes after launching the exam, so going back from the exam does
     * not return here. ExamClassification 1, IsShowAnalyze false and SearchType 1 are fixed for
     * this entry.
     */
    private fun startExam() {
        val intent = Intent(this, ExamInterfaceActivity::class.java)
        intent.putExtra("ExamName", mExamName)
        intent.putExtra("ExamEnrollInfoID", mExamEnrollInfoId)
        intent.putExtra("ExamClassification", 1)
        intent.putExtra("IsShowAnalyze", false)
        intent.putExtra("SearchType", 1)
        startActivity(intent)
        finish()
    }
}
