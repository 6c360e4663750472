/*
 * Runs one paper in two modes, chosen by the IsShowAnalyze extra. In exam mode, init() joins the
 * paper, and json() sorts the questions, fills mAnswers from options already chosen and starts the
 * clock and the camera. Each answer goes through record(), which updates the option flags,
 * mAnswers and the server together. Hand-in passes through checkUnanswered() and mSubmitPaper(),
 * where mSubmitted keeps a second request from going out while one is pending. In review mode,
 * init() requests the exam records (classification 1) or the question list, and collect toggles
 * use mCollectPosition to update the right question when the result arrives.
 */
package com.exam.wanghuolou.sesaasui

import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityExaminterfaceBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.bottomsheetdialog.MyBottomSheetDialog
import com.exam.wanghuolou.sesaasui.bottomsheetdialog.SubmitPaperSheetDialog
import com.exam.wanghuolou.sesaasui.camera.CameraHelper
import com.exam.wanghuolou.sesaasui.home.bean.AnalyseVoiceIn
import com.exam.wanghuolou.sesaasui.home.bean.AnswerSheet
import com.exam.wanghuolou.sesaasui.home.bean.JoinStudentExamineeResponse
import com.exam.wanghuolou.sesaasui.home.bean.MySection
import com.exam.wanghuolou.sesaasui.home.bean.StudentExamineeQuestions
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel
import com.exam.wanghuolou.sesaasui.mine.MyGradesDetailsActivity
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnEnrollInfoNewVersion
import com.exam.wanghuolou.sesaasui.mine.bean.UpDataImageResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswidget.ScreenSlidePagerAdapter
import com.exam.wanghuolou.sesaaswindow.ExamControllerPopupWindow
import com.exam.wanghuolou.sesaaswindow.MineExamFallbackWindow
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Takes a paper (IsShowAnalyze false: join, answer, hand in against the clock) or shows a handed-in
 * one with its key (IsShowAnalyze true, SearchType 1 whole paper, 2 wrong answers only).
 */
class ExamInterfaceActivity : BaseActivity<ActivityExaminterfaceBinding>(),
    ScreenSlidePageFragment.Callback, MyBottomSheetDialog.SheetCallback,
    SubmitPaperSheetDialog.SubmitPaperCallback {

    /**
     * Obtained through the provider class on first access, which happens in init().
     */
    val homeViewModel: HomeViewModel by lazy {
        ExamInterfaceActivityHomeViewModelProvider(this, null, null, null).invoke() as HomeViewModel
    }
    val mineViewModel: MineViewModel by lazy {
        ExamInterfaceActivityMineViewModelProvider(this, null, null, null).invoke() as MineViewModel
    }
    private val mExamControllerPopupWindow by lazy { ExamControllerPopupWindow(this, mBind.clExamInter) }
    private val mMineExamFallbackWindow by lazy { MineExamFallbackWindow(this, mBind.clExamInter) }

    /**
     * Stays -1 until a hand-in path sets it just before mSubmitPaper().
     */
    var mHandType = -1
    var isFirstTime = false
    var mResidualTimestamp: Long = 0
    var mIndex: Int? = null
    var mRemainingDuration: String = ""
    var mMeetTenSeconds = false
    /**
     * Result of the last face comparison; when true, it stops the leave-the-exam hand-in in
     * onResume().
     */
    private var mIsViolation = false

    private var mExamName = ""
    private var mExamEnrollInfoID = ""
    private var mExamClassification = 1
    private var mIsShowAnalyze = false
    private var mSearchType = 1
    /** The enrolment's learning record, under which review collects questions. */
    private var mStudentLearnRecordId = ""
    /**
     * Font size in sp, where 0 means not set; it is kept in KVUtil under size_float.
     */
    private var sizeFloat = 0
    /**
     * The page on screen, kept up to date by the pager callback.
     */
    private var mPosition = 0
    /** The question whose collect request is pending. */
    private var mCollectPosition = 0
    private var PaperId: Int? = null
    /**
     * Set when a hand-in goes out and cleared when it fails, so the paper can be handed in again
     * only after a failure.
     */
    private var mSubmitted = false
    private var mQuestions: List<StudentExamineeQuestions> = emptyList()
    /** Chosen option ids per question id, as last recorded. */
    private val mAnswers = HashMap<Long, String>()
    private var mExamCountDownTimer: ExamCountDownTimer? = null
    private var mExamTenCountdownTimer: ExamTenCountdownTimer? = null
    private var cameraHelper: CameraHelper? = null

    override fun getLayoutID(): Int = R.layout.activity_examinterface

    override fun init() {
        // FLAG_SECURE keeps the exam screen out of screenshots and recordings, and the screen
        // stays on while the exam runs.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mExamName = intent.getStringExtra("ExamName") ?: ""
        mExamEnrollInfoID = intent.getStringExtra("ExamEnrollInfoID") ?: ""
        mExamClassification = intent.getIntExtra("ExamClassification", 1)
        mIsShowAnalyze = intent.getBooleanExtra("IsShowAnalyze", false)
        mSearchType = intent.getIntExtra("SearchType", 1)
        sizeFloat = KVUtil.getInt("size_float", 0)
        if (sizeFloat > 0) {
            mBind.tvPositionNumberPages.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeFloat.toFloat())
        }
        mBind.stbExaminterface.setTitle(mExamName).setOther("设置")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    goBack()
                }

                override fun onClickOther() {
                    showWindow()
                    mExamControllerPopupWindow.show(mBind.clExamInter, mIsShowAnalyze)
                }
            })
        // The system back key goes through goBack(), the same as the title bar.
        onBackPressed(this, true) { goBack() }

        // Review shows the key, the answer sheet, collect and share; taking a paper has the answer sheet, the clock and hand-in.
        mBind.llExamCollect.visibility = if (mIsShowAnalyze) View.VISIBLE else View.GONE
        mBind.llExamShare.visibility = if (mIsShowAnalyze) View.VISIBLE else View.GONE
        mBind.tvSubmitTestPaper.visibility = if (mIsShowAnalyze) View.GONE else View.VISIBLE
        mBind.llCountdown.visibility = if (mIsShowAnalyze) View.GONE else View.VISIBLE
        mBind.previewView.visibility = if (mIsShowAnalyze) View.GONE else View.VISIBLE
        mBind.llAnswerSheet.setOnClickListener { showAnswerSheet() }
        mBind.llExamCollect.setOnClickListener {
            // Collect and share do nothing until questions have loaded.
            if (mQuestions.isEmpty()) return@setOnClickListener
            val question = mQuestions[mPosition]
            mCollectPosition = mPosition
            if (question.isCollection) {
                // Toggles by the question's current flag; the result observers flip the flag only
                // on success.
                homeViewModel.deleteStudyCollectionQuestion(question.collectionId)
            } else {
                homeViewModel.addStudyCollectionQuestion(mStudentLearnRecordId, "${question.id}", "${question.examQuestionId}")
            }
        }
        mBind.llExamShare.setOnClickListener {
            if (mQuestions.isEmpty()) return@setOnClickListener
            // Strips the API path to get the site root, and the share route is appended after it.
            val bilUrl = "https://exam.example/sstappwebapi/".removeSuffix("sstappwebapi/")
            val projectType = if (AppSesaasUtils.isProjectIdInvalid()) "" else "${KVUtil.getUser()?.projectId}"
            AppSesaasUtils.testQuestions(this,
                bilUrl + "#/ShareQuestions?id=${mQuestions[mPosition].examQuestionId}&projectId=$projectType", mExamName)
        }
        mBind.tvSubmitTestPaper.setOnClickListener {
            SubmitPaperSheetDialog.newInstance(mResidualTimestamp, mRemainingDuration, 0)
                .show(supportFragmentManager, "SubmitPaperSheetDialog")
        }
        mBind.tvPreviousQuestion.setOnClickListener {
            // Previous is bounded here; Next relies on ViewPager2, which clamps an index past the
            // end, and its button is hidden on the last page.
            if (mPosition > 0) mBind.viewPager.currentItem = mPosition - 1
        }
        mBind.tvNextQuestion.setOnClickListener {
            mBind.viewPager.currentItem = mPosition + 1
        }

        homeViewModel.mJoinStudentExamineeResponse.observe(this,
            object : BaseStateObserver<JoinStudentExamineeResponse>(null) {
                override fun getRespDataSuccess(it: BaseResp<JoinStudentExamineeResponse>) {
                    dismissLoadingDialog()
                    // Shows the paper. The dialog is also closed in getRespDataEnd.
                    json(it.response!!)
                }

                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }
            })
        homeViewModel.mHandStudentExamineePapers.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                // Stops the clock before leaving for the grades page, which receives the paper id
                // as a string.
                mExamCountDownTimer?.cancel()
                ToastUtil.showMsg(it.message)
                val intent = Intent(this@ExamInterfaceActivity, MyGradesDetailsActivity::class.java)
                intent.putExtra("paperID", PaperId.toString())
                intent.putExtra("isPaperID", true)
                intent.putExtra("mExamClassification", mExamClassification)
                startActivity(intent)
                finish()
            }

            override fun getRespDataFiled(it: BaseResp<Any>) {
                // Not handed in: the paper stays open and can be handed in again.
                mSubmitted = false
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
        // A snapshot taken in the exam is uploaded (and removed from the phone), then compared with the candidate's face.
        mineViewModel.uploadTempImage.observe(this, object : BaseStateObserver<UpDataImageResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<UpDataImageResponse>) {
                cameraHelper?.deleteFile()
                val body = JSONObject().put("PaperId", PaperId).put("ImageUrl", it.response!!.webupurl)
                homeViewModel.getCompareFacesInPrograss(body.toString().toRequestBody("application/json".toMediaTypeOrNull()))
            }
        })
        homeViewModel.mCompareFacesInPrograss.observe(this, object : BaseStateObserver<AnalyseVoiceIn>(null) {
            override fun getRespDataSuccess(it: BaseResp<AnalyseVoiceIn>) {
                mIsViolation = it.response!!.isViolation
            }
        })

        mineViewModel.toBeLearnEnrollInfoNewVersion.observe(this, object : BaseStateObserver<ToBeLearnEnrollInfoNewVersion>(null) {
            override fun getRespDataSuccess(it: BaseResp<ToBeLearnEnrollInfoNewVersion>) {
                // Empty if the response or its id is missing; collect then sends an empty record
                // id.
                mStudentLearnRecordId = it.response?.studentLearnRecordId?.toString() ?: ""
            }
        })
        homeViewModel.mAddStudyCollectionQuestion.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                if (it.success) {
                    // The new collection id arrives as a Double; the delete request then uses it.
                    mQuestions[mCollectPosition].collectionId = "${(it.response as Double).toInt()}"
                    mQuestions[mCollectPosition].isCollection = true
                    ToastUtil.showMsg(it.message)
                    // The icon changes only if the user is still on that question; the flag is
                    // updated either way.
                    if (mCollectPosition == mPosition) mBind.ivExamCollect.setImageResource(R.mipmap.exam_collect_select)
                }
            }
        })
        homeViewModel.mDeleteStudyCollectionQuestion.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                if (it.success) {
                    mQuestions[mCollectPosition].isCollection = false
                    ToastUtil.showMsg(it.message)
                    if (mCollectPosition == mPosition) mBind.ivExamCollect.setImageResource(R.mipmap.exam_collect)
                }
            }
        })

        showLoadingDialog()
        // Review fetches the learning record for collecting and the questions by SearchType; exam
        // mode joins the paper with the enrolment and the project.
        if (mIsShowAnalyze) {
            mineViewModel.getToBeLearnEnrollInfoNewVersion(
                if (AppSesaasUtils.isProjectIdInvalid()) "" else "${KVUtil.getUser()?.projectId}")
            if (mExamClassification == 1) {
                homeViewModel.getStudentExamRecords(mExamEnrollInfoID, "$mSearchType")
            } else {
                homeViewModel.getStudyExamPaperQuestionList(mExamEnrollInfoID, "$mSearchType")
            }
        } else {
            val body = JSONObject()
                .put("ExamEnrollInfoId", mExamEnrollInfoID)
                .put("ProjectId", if (AppSesaasUtils.isProjectIdInvalid()) "" else "${KVUtil.getUser()?.projectId}")
            homeViewModel.getJoinStudentExamineeExamWithCheckNew(body.toString().toRequestBody("application/json".toMediaTypeOrNull()))
        }
    }

    /**
     * Shows the paper: questions in type order, one page each; in an exam also the clock and the camera.
     */
    private fun json(paper: JoinStudentExamineeResponse) {
        PaperId = paper.id
        mQuestions = paper.studentExamineeQuestionsList.sortedWith(ExamInterfaceActivityQuestionsTypeComparator())
        mQuestions.forEach { q ->
            val chosen = q.options.filter { it.isChoice }.joinToString(",") { it.id.toString() }
            if (chosen.isNotEmpty()) mAnswers[q.id] = chosen
        }
        // An empty paper keeps the controls hidden and starts neither the clock nor the camera.
        if (mQuestions.isEmpty()) return
        mBind.llAllControllers.visibility = View.VISIBLE
        mBind.viewPager.adapter =
            ScreenSlidePagerAdapter(this, mQuestions, sizeFloat, mIsShowAnalyze, mExamClassification)
        mBind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mPosition = position
                // Type 0 is single choice, 1 is multiple choice, and anything else is shown as
                // true/false.
                mBind.tvContentType.text = when (mQuestions[position].questionsType) {
                    0 -> "单选题"
                    1 -> "多选题"
                    else -> "判断题"
                }
                // Example: position 0 of 20 questions shows 1/20.
                mBind.tvPositionNumberPages.text = "${position + 1}/${mQuestions.size}"
                mBind.tvPreviousQuestion.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
                mBind.tvNextQuestion.visibility =
                    if (position + 1 < mQuestions.size) View.VISIBLE else View.INVISIBLE
                if (mQuestions[position].isCollection) {
                    mBind.ivExamCollect.setImageResource(R.mipmap.exam_collect_select)
                } else {
                    mBind.ivExamCollect.setImageResource(R.mipmap.exam_collect)
                }
            }
        })
        if (!mIsShowAnalyze) {
            // A positive examCountDown is used as is. Otherwise the duration in minutes becomes
            // milliseconds: 90 gives 5,400,000.
            val total = if (paper.examCountDown > 0) paper.examCountDown else paper.baseSetting.examDuration * 60_000L
            mIndex = 0
            // The clock ticks every 1000 ms.
            mExamCountDownTimer = ExamCountDownTimer(total, 1000, this).also { it.start() }
            cameraHelper = CameraHelper(this, mBind.previewView, mineViewModel).also { it.startCamera() }
        }
    }

    private fun showWindow() {
        mExamControllerPopupWindow.setOnfitListener(object : ExamControllerPopupWindow.OnfitListener {
            override fun onChange(i: Int) {
                sizeFloat = i
                mBind.tvPositionNumberPages.setTextSize(TypedValue.COMPLEX_UNIT_SP, i.toFloat())
                ScreenSlidePageFragment().receiveData(i, this@ExamInterfaceActivity)
                // The size persists for later papers.
                KVUtil.put("size_float", i)
            }

            override fun onChangeCheck(checked: Boolean) {
                KVUtil.put("is_check", checked)
            }
        })
    }

    /**
     * The answer sheet: a header before each type's group (always all three), so row position
     * index + 1 + type matches SectionQuickAdapter's highlight of position + type.
     */
    private fun showAnswerSheet() {
        if (mQuestions.isEmpty()) return
        val sections = mutableListOf<MySection>()
        listOf("单选题", "多选题", "判断题").forEachIndexed { type, title ->
            sections.add(MySection(true, title))
            mQuestions.forEachIndexed { index, q ->
                if (q.questionsType.coerceIn(0, 2) == type) {
                    // A question counts as answered when mAnswers holds a non-empty string for it.
                    sections.add(MySection(false, AnswerSheet(index, !mAnswers[q.id].isNullOrEmpty(),
                        "${index + 1}", type, q.isRight, mIsShowAnalyze)))
                }
            }
        }
        MyBottomSheetDialog.newInstance(emptyList(), sections, mPosition + 1, mIsShowAnalyze)
            .show(supportFragmentManager, "MyBottomSheetDialog")
    }

    private fun goBack() {
        // Review, or a paper that never loaded, just closes; an exam asks through the hand-in
        // dialog.
        if (mIsShowAnalyze || mQuestions.isEmpty()) {
            finish()
        } else {
            SubmitPaperSheetDialog.newInstance(mResidualTimestamp, mRemainingDuration, 0)
                .show(supportFragmentManager, "SubmitPaperSheetDialog")
        }
    }

    /** Records the chosen option ids of the question on screen. */
    private fun record(optionIds: String) {
        // Uses the pager's current item, so the answer is recorded against the question on screen.
        val question = mQuestions[mBind.viewPager.currentItem]
        // Example: "3,5" marks options 3 and 5 as chosen and clears every other option.
        question.options.forEach { it.isChoice = optionIds.split(",").contains(it.id.toString()) }
        mAnswers[question.id] = optionIds
        val body = JSONObject().put("PaperId", PaperId).put("ID", question.id).put("OptionIDs", optionIds)
        // Each change is sent at once rather than collected for hand-in.
        homeViewModel.getRecordStudentExamineePaperQuestion(body.toString().toRequestBody("application/json".toMediaTypeOrNull()))
    }

    override fun onSingleChoice(item: Long) {
        record("$item")
    }

    override fun onMultipleChoice(item: HashSet<Long>, deleteitem: HashSet<Long>) {
        // Sorted so the same set always gives the same string: {9,2} gives "2,9". An empty set
        // gives "", which counts as unanswered.
        record(item.sorted().joinToString(","))
    }

    override fun onSheetChoice(position: Int) {
        mBind.viewPager.currentItem = position
    }

    override fun onSubmitPaper() {
        mHandType = 0
        checkUnanswered()
    }

    override fun onDisplayAnswerSheet() {
        showAnswerSheet()
    }

    override fun onSubmitPaperExam() {
        mHandType = 0
        checkUnanswered()
    }

    /** Asks before handing in a paper with questions left unanswered. */
    private fun checkUnanswered() {
        // Counts questions with no entry or an empty entry in mAnswers.
        val unanswered = mQuestions.count { mAnswers[it.id].isNullOrEmpty() }
        if (unanswered == 0) {
            mSubmitPaper()
            return
        }
        mMineExamFallbackWindow.setOnfitListener(object : MineExamFallbackWindow.OnfitListener {
            override fun onChange() {
                mMineExamFallbackWindow.dismiss()
                mSubmitPaper()
            }

            override fun onSubmitThePaperNow() {
                mMineExamFallbackWindow.dismiss()
                mSubmitPaper()
            }
        })
        // Both actions of this window hand the paper in.
        mMineExamFallbackWindow.show(mBind.clExamInter, "您还有<b>$unanswered</b>道题未作答，确定要交卷吗？",
            mRemainingDuration, "继续答题")
    }

    /** Hands the paper in with mHandType (0 by the candidate, 8 time up, 10 left the exam). */
    fun mSubmitPaper() {
        // Does nothing once a hand-in is pending, or before a paper has been joined.
        if (mSubmitted || PaperId == null) return
        mSubmitted = true
        showLoadingDialog()
        val body = JSONObject().put("PaperId", PaperId).put("HandType", mHandType)
        homeViewModel.getHandStudentExamineePapers(body.toString().toRequestBody("application/json".toMediaTypeOrNull()))
    }

    /** A snapshot of the candidate for the face comparison. */
    fun takePicture() {
        cameraHelper?.takePhotoAndUpload()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the exam for more than ten seconds hands the paper in on return.
        if (!mIsShowAnalyze && mExamCountDownTimer != null && !mSubmitted && !isFinishing) {
            // Only in exam mode with a running clock, not after hand-in and not while the activity
            // is finishing; the timer gets 10,000 ms.
            mExamTenCountdownTimer = ExamTenCountdownTimer(Ref.LongRef().apply { element = 10_000L }, this)
                .also { it.start() }
        }
    }

    override fun onResume() {
        super.onResume()
        // If mMeetTenSeconds is true on return, the paper is handed in with type 10 unless the
        // last face comparison flagged a violation; otherwise any pending ten-second timer is
        // cancelled.
        if (mMeetTenSeconds) {
            if (!mIsViolation) {
                mHandType = 10
                mSubmitPaper()
            }
        } else {
            mExamTenCountdownTimer?.cancel()
        }
    }

    /**
     * Stops both timers and releases the camera so nothing fires after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mExamCountDownTimer?.cancel()
        mExamTenCountdownTimer?.cancel()
        cameraHelper?.releaseCamera()
    }
}
