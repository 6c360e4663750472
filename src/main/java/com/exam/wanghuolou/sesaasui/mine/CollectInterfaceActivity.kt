/*
 * Shows a learner's collected questions in a swipeable ViewPager2, one question per page, and lets
 * the user toggle each question's collected state or share it. init reads the record id and start
 * position from the intent extras and asks CustomerViewModel for the list. Its observer hands a
 * non-empty result to json, which builds the adapter and a page callback that keeps mPosition and
 * mStudyCollectionQuestionsList pointing at the visible item. Collect clicks go through
 * HomeViewModel, and its observers write the result back onto the item saved in mCollectItem. The
 * class also holds microphone recording helpers: a background thread samples amplitude under
 * recorderLock while isRecording is true. A connectivity receiver is registered in onResume and
 * must be unregistered in onPause.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaRecorder
import android.net.ConnectivityManager
import android.os.Build
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.WindowManager

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityExaminterfaceBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.network.NetworkChangeReceiver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.ScreenSlidePageFragment
import com.exam.wanghuolou.sesaasui.bottomsheetdialog.ExamCountDownDialogListener
import com.exam.wanghuolou.sesaasui.bottomsheetdialog.MyBottomSheetDialog
import com.exam.wanghuolou.sesaasui.bottomsheetdialog.SubmitPaperSheetDialog
import com.exam.wanghuolou.sesaasui.camera.CameraHelper
import com.exam.wanghuolou.sesaasui.customer.viewmodel.CustomerViewModel
import com.exam.wanghuolou.sesaasui.home.bean.RandomSubscriptBean
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel
import com.exam.wanghuolou.sesaasui.mine.bean.StudyCollectionQuestionsList
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaasutils.LogUtil
import com.exam.wanghuolou.sesaaswidget.ScreenSlidePagerCollectAdapter
import com.exam.wanghuolou.sesaaswindow.ExamControllerPopupWindow
import com.exam.wanghuolou.sesaaswindow.MineExamFallbackWindow
import com.exam.wanghuolou.sesaaswindow.WarningGoingExamWindow

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.log10
import kotlin.random.Random

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.koin.androidx.viewmodel.ext.android.viewModel

class CollectInterfaceActivity : BaseActivity<ActivityExaminterfaceBinding>(),
    ScreenSlidePageFragment.Callback, MyBottomSheetDialog.SheetCallback,
    SubmitPaperSheetDialog.SubmitPaperCallback, ExamCountDownDialogListener {
    var webpageUrlName: String = "";
    private lateinit var countDownTimerTen: CountDownTimer
    private val customerViewModel by viewModel<CustomerViewModel>()
    var mScreenSlidePageFragment: ScreenSlidePageFragment? = null
    private var mStudentLearnRecordId: String = ""
    private var mediaRecorder: MediaRecorder? = null
    private var mThreeRecorder: MediaRecorder? = null
    private var audioFile: File? = null
    private var mAllAudioFile: File? = null
    var mDecibels: Int? = 0
    private val recorderLock = Any() // 用于同步的锁对象
    private var isRecording = false
    var sizeFloat: Int? = 0
    /**
     * Compared with 20·log10(maxAmplitude), so an amplitude above about 31623 (10^4.5) is needed
     * to pass 90, and the 16-bit maximum of 32767 gives only about 90.3.
     */
    private var thresholdDb: Int = 90 // 分贝阈值，根据需要进行调整
    private val mWarningGoingExamWindow by lazy { WarningGoingExamWindow(this, mBind.clExamInter) }
    private val mMineExamFallbackWindow by lazy { MineExamFallbackWindow(this, mBind.clExamInter) }
    private val mExamControllerPopupWindow by lazy { ExamControllerPopupWindow(this, mBind.clExamInter) }
    private var mExamClassification: Int = -1
    private var mIsShowAnalyze: Boolean = true
    private var audioManager: AudioManager? = null
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    private var mChangeReceiver: Boolean = false
    /**
     * 10 × 60 × 1000 = 600000 ms, twice FIRST_PHASE_TIME (300000 ms).
     */
    private var TOTAL_TIME: Long = (10 * 60 * 1000).toLong()
    private val FIRST_PHASE_TIME: Long = (5 * 60 * 1000).toLong()
    private var mHandType = -1
    private var ExamPaperID: String? = null
    private var mRequestWasAborted = false
    /**
     * onResume compares this with mRecordNumberCuts and sets hand type 10 once the two are equal.
     */
    private var duringExamsNumber: Int = 10
    private var searchType = 0
    private var mRecordNumberCuts: Int = 0
    private var mMeetTenSeconds: Boolean = false
    private var mIsViolation: Boolean = false
    private var isFirstTime = false
    private var mStudyCollectionQuestionsList: StudyCollectionQuestionsList? = null
    /** The question whose collect request is pending. */
    private var mCollectItem: StudyCollectionQuestionsList? = null
    private val homeViewModel by viewModel<HomeViewModel>()
    var mPosition: Int = 0

    /**
     * Wraps a plain string as a multipart form-data part using the FORM media type, for use
     * alongside file parts in a multipart request.
     */
    private fun createPartFromString(value: String): RequestBody = value.toRequestBody(MultipartBody.FORM)
    /**
     * Removes the direct children of the app-specific external Pictures directory; the `!!`
     * requires external storage to be available, because getExternalFilesDir returns null
     * otherwise.
     */
    private fun deleteFiles() {
        // 获取指定路径的文件对象
        val externalDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // 获取指定路径下的所有文件和文件夹
        if (externalDir!!.isDirectory) {
            val children = externalDir.list()
            if (children != null) {
                for (child in children) {
                    // 删除目录下的直接子项
                    File(externalDir, child).delete()
                }
            }
        }
    }

    /**
     * Reports whether the app may draw overlay windows; Settings.canDrawOverlays exists from API
     * 23.
     */
    fun hasOverlayPermission(): Boolean {
        return Settings.canDrawOverlays(this)
    }


    /**
     * Picks ten indices, one from the start of each of ten consecutive blocks of width interval.
     * Example: 50 questions gives interval 10 and rangeSize 5, so block i = 3 yields a value in
     * 30..34.
     */
    private fun generateRandomNumbers(questionsCount: Int): List<RandomSubscriptBean> {
        val randomNumbers = mutableListOf<RandomSubscriptBean>()
        val interval = if (questionsCount >= 100) {
            20
        } else {
            10
        }
        // rangeSize must be at least 1, because Random.nextInt(from, until) needs until > from;
        // this means questionsCount must be at least interval.
        val rangeSize = questionsCount / interval // 计算每个区间的大小
        // 在每个区间内随机选择一个数字
        for (i in 0 until 10) {
            // With 200 questions, interval is 20 and rangeSize is 10, so each value falls in the
            // first half of its block and the largest possible value is 189.
            val randomValue = Random.nextInt(0, rangeSize) + i * interval
            randomNumbers.add(RandomSubscriptBean(randomValue, false))
        }

        return randomNumbers
    }


    /**
     * Builds the path of the main recording in the first DCIM external files directory. It also
     * stores the File in mAllAudioFile so stopRecording can delete it later.
     */
    private fun getOutputFilePath(): String {
        val directory =
            File(
                "${ContextCompat.getExternalFilesDirs(this, Environment.DIRECTORY_DCIM)[0].absolutePath}${File.separator}",
                "recorded_audio.wav"
            )
        mAllAudioFile = directory
        return directory.absolutePath
    }

    /**
     * Creates a uniquely named file in the Music external files directory for a short clip. The
     * returned path is later given to MediaRecorder.
     */
    private fun getOutputTwoFilePath(): String {
        // 获取当前时间
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // 取时间戳的前10个字符作为文件名前缀
        val dateStampTime = timeStamp.substring(0, 10)
        // 构造音频文件
        audioFile = File.createTempFile(dateStampTime, ".wav", getExternalFilesDir(Environment.DIRECTORY_MUSIC))
        // 如果文件存在则把存在的文件删掉
        audioFile?.let {
            // createTempFile has just created an empty file, so this branch normally runs. It
            // removes the file so the recorder writes a fresh one at the same path.
            if (it.exists()) {
                it.delete()
                LogUtil.i("存在")
            } else {
                LogUtil.i("不存在")
            }
        }
        return audioFile!!.absolutePath
    }

    /**
     * Installs the settings popup callbacks. A new font size resizes the page counter, is pushed
     * to the page fragment, and is saved under "size_float", which init reads back on the next
     * launch.
     */
    private fun showWindow() {
        mExamControllerPopupWindow.setOnfitListener(object : ExamControllerPopupWindow.OnfitListener {
            override fun onChange(size: Int) {
                sizeFloat = size
                mBind.tvPositionNumberPages.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
                // Relies on init having created mScreenSlidePageFragment before the settings
                // button can be clicked.
                mScreenSlidePageFragment!!.receiveData(size, this@CollectInterfaceActivity)
                KVUtil.put("size_float", size)
            }

            override fun onChangeCheck(check: Boolean) {
                KVUtil.put("is_check", check)
            }
        })
    }

    /**
     * Runs on a new thread until isRecording becomes false. Each pass reads maxAmplitude while
     * holding recorderLock, so the sample cannot run at the same moment as other code that takes
     * the same lock.
     */
    private fun monitorDecibels() {
        // 在 Thread 中执行监测分贝值的逻辑
        Thread {
            while (isRecording) {
                synchronized(recorderLock) {
                    try {
                        // 在同步块中访问 mediaRecorder
                        mediaRecorder?.let { recorder ->
                            val amplitude = recorder.maxAmplitude
                            val dbValue = if (amplitude > 0) {
                                // Converts amplitude to a logarithmic scale: 1000 gives 60, and
                                // 31623 gives about 90.
                                20 * log10(amplitude.toDouble())
                            } else {
                                0.0
                            }

                            // 检查是否为负无穷，如果是，则跳过这一次迭代
                            if (dbValue != Double.NEGATIVE_INFINITY) {
                                if (dbValue > thresholdDb) {
                                    // 超过阈值，执行相应的处理逻辑
                                    mDecibels = dbValue.toInt()
                                    // The lock stays held through the 3-second clip and the 100 ms
                                    // pause, so other code waiting on recorderLock waits that
                                    // long.
                                    startThreeRecording()
                                    Thread.sleep(3000) // 暂停3秒钟
                                    stopThreeRecording()
                                }
                                // 每隔一段时间检测一次
                                Thread.sleep(100) // 暂停100毫秒
                            }
                        } ?: run {
                            LogUtil.e("MediaRecorder is null")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtil.e("Error in monitorDecibels: ${e.message}")
                    }
                }
            }
        }.start()
    }
    /**
     * Sets up the main recorder in the order MediaRecorder requires: source, format, output file,
     * encoder, then prepare and start. Only after that is isRecording set, so the monitor loop
     * sees true when it starts.
     */
    private fun startRecording() {
        try {
            mediaRecorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                setOutputFile(getOutputFilePath())
                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                prepare()
                start()
                isRecording = true
                monitorDecibels() // 开始监测分贝值
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Any failure during setup goes through stopRecording, which releases the partly built
            // recorder and removes its output file.
            stopRecording()
        } catch (e: Exception) {
            e.printStackTrace()
            stopRecording()
        }
    }

    /**
     * Starts a second microphone recorder that writes an AAC clip in an MPEG-4 container to a new
     * Music file. A failure in prepare or start is only logged, and mThreeRecorder keeps the
     * unstarted instance.
     */
    private fun startThreeRecording() {
        mThreeRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(getOutputTwoFilePath())
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            try {
                prepare()
                start()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stops and releases the main recorder and clears isRecording, which ends the monitor loop at
     * its next check. The outer finally deletes the main audio file whenever it exists, so no
     * recording survives this call.
     */
    private fun stopRecording() {
        try {
            mediaRecorder?.apply {
                try {
                    stop()
                    LogUtil.i("MediaRecorder Recording stopped successfully")
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                    LogUtil.e("MediaRecorder IllegalStateException during stop: ${e.message}")
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                    LogUtil.e("MediaRecorder RuntimeException during stop: ${e.message}")
                    // 停止失败时删除可能已损坏的录音文件
                    mAllAudioFile?.let { file ->
                        if (file.exists()) {
                            file.delete()  // 删除无效文件
                            LogUtil.i("MediaRecorder Corrupted audio file deleted")
                        }
                    }
                } finally {
                    // 释放MediaRecorder资源
                    release()
                }
            }
            mediaRecorder = null
            isRecording = false
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e("MediaRecorder Exception during stopRecording: ${e.message}")
        } finally {
            // 确保录音文件被清理
            mAllAudioFile?.let {
                if (it.exists()) {
                    it.delete()
                    LogUtil.i("MediaRecorder All audio file deleted in finally block")
                }
            }
        }
    }

    private fun stopThreeRecording() {
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_examinterface
    }

    /**
     * Sets up the screen before any data arrives: window flags, the saved font size, intent
     * extras, observers, the network receiver and click listeners.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun init() {
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        // FLAG_KEEP_SCREEN_ON stops the display from sleeping while the activity is visible.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        mScreenSlidePageFragment = ScreenSlidePageFragment()
        // The saved size is applied only when it is positive; 0 is the default returned when
        // nothing was stored.
        if (KVUtil.getInt("size_float", 0) > 0) {
            KVUtil.getInt("size_float", 0)
                .toFloat()
                .also { size ->
                    mBind.tvPositionNumberPages.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        size
                    )
                }
        }
        intent.extras?.let { bundle ->
            mStudentLearnRecordId = bundle.getString("studentLearnRecordId").toString()
            mPosition = bundle.getInt("position")
            webpageUrlName = bundle.getString("webpageUrlName").toString()
            mBind.stbExaminterface
                .setTitle(webpageUrlName)
                .setOther("设置")
                .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                    override fun onClickBack() {
                        finish()
                    }

                    override fun onClickOther() {
                        showWindow()
                        mExamControllerPopupWindow.show(mBind.clExamInter, mIsShowAnalyze)
                    }
                })

            customerViewModel.getStudyCollectionQuestionsList(
                mStudentLearnRecordId,
                if (AppSesaasUtils.isProjectIdInvalid()) "" else "${KVUtil.getUser()?.projectId}"
            )
        }
        customerViewModel.mStudyCollectionQuestionsList.observe(this,
            object : BaseStateObserver<List<StudyCollectionQuestionsList>>(null) {
                override fun getRespDataEnd() {}
                override fun getRespDataSuccess(it: BaseResp<List<StudyCollectionQuestionsList>>) {
                    // An empty list leaves the pager without an adapter, but the loading dialog is
                    // dismissed in either case.
                    if (it.response!!.isNotEmpty()) json(it.response!!)
                    dismissLoadingDialog()
                }
            })
        onBackPressed(this, true) {
            finish()
        }

        networkChangeReceiver = NetworkChangeReceiver { isConnected ->
            if (isConnected || mExamClassification != 1) return@NetworkChangeReceiver
            mChangeReceiver = true
            KVUtil.put("user_handtype", "7")
            KVUtil.put("user_PaperId", "$PaperId")
            ToastUtil.showMsg("网络不可用请检查网络,三秒后将退回到首页")
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
            }, 3000)
        }
        homeViewModel.mAddStudyCollectionQuestion.observe(this, object:
            BaseStateObserver<Any>(null) {

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                if (it.success) {
                    LogUtil.i("打印下参数${it.response as Double}")
                    // The response is cast to Double and truncated to an Int to become the new
                    // collection record id, so 57.0 becomes 57; deleting later sends this id.
                    mCollectItem!!.id = (it.response as Double).toInt()
                    mCollectItem!!.isCollection = true
                    ToastUtil.showMsg(it.message)
                    // mCollectItem was captured at click time, so a late response updates the
                    // right question even after paging. The icon changes only if that same object
                    // is still the visible page.
                    if (mCollectItem === mStudyCollectionQuestionsList) mBind.ivExamCollect.setImageResource(R.mipmap.exam_collect_select)
                }
            }
            override fun getRespExamTipsEnd(it: String) {
                LogUtil.i("返回的拦截消息$it")
            }
        })
        homeViewModel.mDeleteStudyCollectionQuestion.observe(this, object:
            BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                if (it.success) {
                    mCollectItem!!.isCollection = false
                    ToastUtil.showMsg(it.message)
                    if (mCollectItem === mStudyCollectionQuestionsList) mBind.ivExamCollect.setImageResource(R.mipmap.exam_collect)
                }
            }
            override fun getRespExamTipsEnd(it: String) {
                LogUtil.i("返回的拦截消息$it")
            }
        })
        // Toggles the visible question: a collected item is deleted by its record id, and any
        // other item is added using the learn record id, paperExamQuestionId and examQuestionId.
        // This needs a page to have been selected first, because of the `!!`.
        mBind.llExamCollect.setOnClickListener {
            mCollectItem = mStudyCollectionQuestionsList
            if (mStudyCollectionQuestionsList!!.isCollection) {
                homeViewModel.deleteStudyCollectionQuestion(
                    "${mStudyCollectionQuestionsList!!.id}"
                )
            } else {
                homeViewModel.addStudyCollectionQuestion(
                    mStudentLearnRecordId.toString(),
                    "${mStudyCollectionQuestionsList!!.paperExamQuestionId}",
                    "${mStudyCollectionQuestionsList!!.examQuestionId}"
                )
            }
        }

        mBind.llExamShare.setOnClickListener {
            // Removes the trailing path segment from the API base address. A hash route carrying
            // the visible question's id and the project id is then appended to it.
            val bilUrl = "https://exam.example/sstappwebapi/".removeSuffix("sstappwebapi/")
            val examQuestionId = mStudyCollectionQuestionsList!!.examQuestionId
            val projectType: String? =
                if (AppSesaasUtils.isProjectIdInvalid()) "" else "${KVUtil.getUser()?.projectId}"
            AppSesaasUtils.testQuestions(
                this,
                bilUrl + "#/ShareQuestions?id=$examQuestionId&projectId=$projectType",
                webpageUrlName.toString()
            )
        }
        // These listeners apply only until json runs; json installs new ones on the same views,
        // which replace them.
        mBind.tvPreviousQuestion.setOnClickListener {
            if (mPosition == 0) {
                mBind.viewPager.currentItem = 0
            } else if (mPosition > 0) mBind.viewPager.currentItem = mPosition - 1
        }
        mBind.tvNextQuestion.setOnClickListener {
            mBind.viewPager.currentItem = mPosition + 1
        }
    }
    /**
     * Switches the shared exam layout into review mode. The collect, share and navigation controls
     * are shown, and the camera preview, answer sheet, submit button and countdown are hidden.
     * Swiping is enabled, and the adapter is built with the saved font size and the display flags.
     */
    fun  json(items: List<StudyCollectionQuestionsList>) {
        mBind.llAllControllers.visibility = View.VISIBLE
        mBind.llExamCollect.visibility = View.VISIBLE
        mBind.llExamShare.visibility = View.VISIBLE
        mBind.previewView.visibility = View.GONE
        mBind.llAnswerSheet.visibility = View.GONE
        mBind.tvSubmitTestPaper.visibility = View.GONE
        mBind.llCountdown.visibility = View.GONE
        mBind.tvNextQuestion.visibility = View.VISIBLE
        mBind.tvContentType.text = "单选题"
        mBind.viewPager.isUserInputEnabled = true
        mBind.tvPositionNumberPages.text =
            "${mPosition + 1}/${items.size}"
        mBind.viewPager.adapter =
            ScreenSlidePagerCollectAdapter(this, items, sizeFloat!!, mIsShowAnalyze, mExamClassification)
        mBind.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            // Keeps the shared state in step with the visible page, so the collect and share
            // handlers act on this item. It also sets the type label: questionType 0 and 1 get
            // their own labels, and any other value gets the third label.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mPosition = position
                mStudyCollectionQuestionsList = items[mPosition]
                when (items[(mPosition)].questionType) {
                    0 -> mBind.tvContentType.text = "单选题"
                    1 -> mBind.tvContentType.text = "多选题"
                    else -> mBind.tvContentType.text = "判断题"
                }
                mBind.tvPositionNumberPages.text = "${position + 1}/${items.size}"
                // Previous is shown from the second page on, and Next is shown on every page but
                // the last. For 10 items, page index 9 hides Next.
                when {
                    (position + 1) > 1 ->
                        mBind.tvPreviousQuestion.visibility = View.VISIBLE
                    else -> mBind.tvPreviousQuestion.visibility = View.INVISIBLE
                }
                when {
                    (position + 1) < items.size -> mBind.tvNextQuestion.visibility =
                        View.VISIBLE
                    else -> mBind.tvNextQuestion.visibility = View.INVISIBLE
                }
                if (items[(mPosition)].isCollection) {
                    mBind.ivExamCollect.setImageResource(R.mipmap.exam_collect_select)
                } else {
                    mBind.ivExamCollect.setImageResource(R.mipmap.exam_collect)
                }
            }
        })

        mBind.tvPreviousQuestion.setOnClickListener {
            mBind.viewPager.currentItem = mPosition - 1
        }
        mBind.tvNextQuestion.setOnClickListener {
            mBind.viewPager.currentItem = mPosition + 1
        }
        // Moves to the position passed in the intent extras instead of the first page.
        mBind.viewPager.currentItem = mPosition
    }


    companion object {
        /**
         * A single nullable reference shared by all instances of the activity. The lint
         * suppression covers holding a camera helper in a static field.
         */
        @SuppressLint("StaticFieldLeak")
        private var cameraHelper: CameraHelper? = null
    }

    var PaperId: Int? = null
    var ID: Long? = null

    override fun onMultipleChoice(position: HashSet<Long>, deletePosition: HashSet<Long>) {
    }

    override fun onSingleChoice(position: Long) {
    }
    override fun onDisplayAnswerSheet() {

    }
    override fun onSheetChoice(tag: Int) {
        // The answer-sheet dialog passes the page index as tag, and the pager jumps straight to
        // that page.
        mBind.viewPager.currentItem = tag
    }

    override fun onSubmitPaper() {
        // Hand type 0 is recorded before mSubmitPaper runs, and onResume uses 10.
        mHandType = 0
        mSubmitPaper()
    }

    override fun onSubmitPaperExam() {
        mSubmitPaper()
    }
    fun mSubmitPaper() {
    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNextStep() {
    }

    override fun onPause() {
        super.onPause()
        // This must stay paired with the registration in onResume, because unregisterReceiver
        // throws for a receiver that is not registered.
        unregisterReceiver(networkChangeReceiver)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // From API 26 the registerReceiver overload that takes a flags argument is used; older
        // versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(networkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), 4)
        } else {
            registerReceiver(networkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        if (mMeetTenSeconds) {
            if (!mIsViolation) {
                mHandType = 10
                mSubmitPaper()
            }
        } else {
            // The isInitialized check is needed because countDownTimerTen is lateinit; reading it
            // before assignment throws UninitializedPropertyAccessException.
            if (::countDownTimerTen.isInitialized) {
                countDownTimerTen.cancel()
            }
        }
        // With duringExamsNumber 10, this runs once mRecordNumberCuts reaches exactly 10, setting
        // hand type 10 before mSubmitPaper.
        if (duringExamsNumber == mRecordNumberCuts) {
            mHandType = 10
            mSubmitPaper()
        }
    }
}
