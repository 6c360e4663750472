/*
 * Shows the result of one finished exam. init reads the paper id, a one-result flag and a
 * classification from the launching intent. It asks MineViewModel for the paper and observes the
 * LiveData from the no-argument getMyStudentExamineePaper(). When a response arrives, the callback
 * fills in the title, score, time used, pass text and reference. It then clears the per-type
 * counters, tallies every question through describeType, and writes counts, earned points and
 * accuracy for the single-choice, multiple-choice and judge rows. The same response sets
 * ExamEnrollInfoID, which both click handlers pass on to the exam screen.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityMygradesDetailsBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.mine.bean.AnswerResultsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.StudentExamineeQuestions
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaasutils.LogUtil
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The counters and score fields below are written only by describeType and read only by the
 * success callback in init.
 */
class MyGradesDetailsActivity : BaseActivity<ActivityMygradesDetailsBinding>() {
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * Read from the "paperID" extra in init and handed to the view model as text through
     * toString().
     */
    private var paperID: String? = null
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * 是否只有一次结果  false 是多次  true 只有一次
     */
    private var isPaperID: Boolean? = null

    /**
     * 单选总对题数
     */
    private var trueTotalSingle: Int = 0

    /**
     * 多选总对题数
     */
    private var trueTotalMultiple: Int = 0

    /**
     * 判断总对题数
     */
    private var trueTotalJudge: Int = 0

    /**
     * 单选 正误总题数
     */
    private var trueFalseTotalSingle: Int = 0

    /**
     * 多选 正误总题数
     */
    private var trueFalseTotalMultiple: Int = 0

    /**
     * 判断 正误总题数
     */
    private var trueFalseTotalJudge: Int = 0

    /**
     * 单选 错误总数
     */
    private var falseTotalSingle: Int = 0

    /**
     * 多选 错误总数
     */
    private var falseTotalMultiple: Int = 0

    /**
     * 判断 错误总数
     */
    private var falseTotalJudge: Int = 0

    /**
     * 判断 答对分数
     */
    private var scoreTotalJudge = 0.0
    /**
     * Sum of the per-question score of every correctly answered multiple-choice question; for
     * example, three correct at 2.0 each give 6.0.
     */
    private var scoreTotalMultiple = 0.0
    /**
     * Same sum for single-choice questions; it is reset to 0.0 before each tally, so it only
     * covers the current response.
     */
    private var scoreTotalSingle = 0.0

    /**
     * 单选题每题分数
     */
    private var scoreSingle = 0.0

    /**
     * 多选题每题分数
     */
    private var scoreMultiple = 0.0

    /**
     * 判断题每题分数
     */
    private var scoreJudge = 0.0

    /**
     * 是否展示解析
     */
    private var mIsShowAnalyze: Boolean = false

    /**
     * 1 学员考试成绩   0 试卷成绩
     */
    private var mExamClassification: Int = 0
    /**
     * Taken from the response id in the success callback, so it stays null until data arrives, and
     * a tap before that sends null.
     */
    private var ExamEnrollInfoID: String? = null


    override fun getLayoutID(): Int = R.layout.activity_mygrades_details
    override fun init() {
        // Without an intent nothing is set up: no title bar listener, no request and no observer.
        if (intent == null) {
            return
        }
        paperID = intent.getStringExtra("paperID")

        isPaperID = intent.getBooleanExtra("isPaperID", false)

        // -1 when the extra is missing; only exactly 1 picks the examinee loader, and every other
        // value, -1 included, picks getMyStudyExamPaper.
        mExamClassification = intent.getIntExtra("mExamClassification", -1)

        // Back closes the screen; the other title bar action does nothing.
        getMBind().stbGradesDetails.setTitle("答题结果").setOnClickListener(object : SimpleTitleBar.OnClickListener{
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {

            }

        })

        // The return-home text is shown only when a single result exists; both it and the back
        // action simply finish this activity.
        if (isPaperID!!){
            getMBind().tvCallbackHome.visibility=View.VISIBLE
        }else{
            getMBind().tvCallbackHome.visibility=View.GONE
        }

        getMBind().tvCallbackHome.setOnClickListener {
            finish()
        }

        // The dialog is dismissed at the start of the success callback.
        showLoadingDialog()
        if (mExamClassification == 1) {
            mineViewModel.getMyStudentExamineePaper(paperID.toString())
        } else {
            mineViewModel.getMyStudyExamPaper(paperID.toString())
        }

        // This observer is registered once in init and runs again on every successful emission,
        // which is why the tallies below are cleared before counting.
        mineViewModel.getMyStudentExamineePaper()
            .observe(this, object : BaseStateObserver<AnswerResultsResponse>(null) {
                @SuppressLint("SetTextI18n")
                override fun getRespDataSuccess(it: BaseResp<AnswerResultsResponse>) {
                    dismissLoadingDialog()

                    // The analysis flag is stored for the log lines in the click handlers; the
                    // intent extra they send is fixed to true.
                    mIsShowAnalyze = it.response!!.isShowAnalyze
                    ExamEnrollInfoID = it.response!!.id.toString()

                    // With a trade name, the title takes two lines: the project name, then the
                    // trade name in parentheses.
                    if (it.response!!.tradeName != null) {
                        //判断是否显示  考试名称+职业工种
                        getMBind().tvScoreTitle.setText("${it.response!!.examProjectName}\n(${it.response!!.tradeName})")
                    } else {
                        getMBind().tvScoreTitle.setText(it.response!!.examProjectName)
                    }

//                    总分数
                    getMBind().tvScore.setText(
                        AppSesaasUtils.formatNumberToString(it.response!!.totalScore)
                    )
                    // Time used runs from startTime to handTime; a ParseException from either
                    // string shows an error text instead.
                    try {
                        val startTime =
                            calculateTimeDifferenceInMillis(it.response!!.startTime, it.response!!.handTime)
                        val formattedDuration = formatDuration(startTime)
                        getMBind().tvTimeConsumption.setText("用时：${formattedDuration}")

                    } catch (e: ParseException) {
                        e.printStackTrace()
                        getMBind().tvTimeConsumption.setText(
                            "Error parsing date"
                        )
                    }

                    //  true 显示是否及格
                    if (it.response!!.isOrNotSendCertificate) {
                        // 返回的总分与 及格分数进行比较
                        if (it.response!!.totalScore >= it.response!!.baseSetting.passScoreLine) {
                            getMBind().tvAdoptNot.setText(Html.fromHtml("<h><b>及格</b>，总分${it.response!!.score.toInt()}分，${it.response!!.baseSetting.passScoreLine}分及格 </h>"))
                        } else {  //  低于及格分数
                            getMBind().tvAdoptNot.setText(Html.fromHtml("<h><b>不及格</b>，总分${it.response!!.score.toInt()}分，${it.response!!.baseSetting.passScoreLine}分及格 </h>"))
                        }

                    } else {   //  false 只会显示分数
                        // When no certificate is involved, only the score line is shown, with no
                        // pass or fail text.
                        getMBind().tvAdoptNot.setText(Html.fromHtml("总分${it.response!!.score.toInt()}分"))
                    }

                    // An empty reference hides the view rather than leaving a blank line.
                    if (it.response!!.resultReference.length > 0) {
                        getMBind().tvResultReference.setText(it.response!!.resultReference)
                    } else {
                        getMBind().tvResultReference.visibility = View.GONE
                    }

                    // The counters and score totals are cleared first and this loop only adds to
                    // them, so each run of this callback counts only its own response.
                    trueTotalSingle = 0; trueTotalMultiple = 0; trueTotalJudge = 0
                    trueFalseTotalSingle = 0; trueFalseTotalMultiple = 0; trueFalseTotalJudge = 0
                    falseTotalSingle = 0; falseTotalMultiple = 0; falseTotalJudge = 0
                    scoreTotalSingle = 0.0; scoreTotalMultiple = 0.0; scoreTotalJudge = 0.0
                    // Each question goes to exactly one of the three type buckets.
                    it.response!!.studentExamineeQuestionsList.forEach {
                        describeType(it)
                    }

//                    单选
                    getMBind().tvTotalSingle.setText("共${trueFalseTotalSingle} 道题\n每题$scoreSingle 分")
                    // Shown as correct / wrong, for example "7 /3".
                    getMBind().tvTrueFasle.setText("${trueTotalSingle} /${falseTotalSingle}")
                    // A zero sum prints as "0"; any other sum is formatted by AppSesaasUtils.
                    getMBind().tvScoreSinge.setText(
                        if (scoreTotalSingle.toString() == "0.0")
                            "0"
                        else

                            AppSesaasUtils.formatNumberToString(scoreTotalSingle)
                    )
                    // Accuracy is correct over total, for example 7 of 10 gives "70%"; a type with
                    // no questions shows "0%".
                    getMBind().tvAccuracySinge.setText(
                        "${
                            getPercent(
                                trueTotalSingle,
                                trueFalseTotalSingle
                            )
                        }%"
                    )

//                    多选
                    getMBind().tvTotalMultiple.setText("共${trueFalseTotalMultiple} 道题\n每题$scoreMultiple 分")
                    getMBind().tvTrueFasleMultiple.setText("${trueTotalMultiple} /${falseTotalMultiple}")
                    getMBind().tvScoreMultiple.setText(
                        if (scoreTotalMultiple.toString() == "0.0")
                            "0"
                        else
                            AppSesaasUtils.formatNumberToString(scoreTotalMultiple)
                    )
                    getMBind().tvAccuracyMultiple.setText(
                        "${
                            getPercent(
                                trueTotalMultiple,
                                trueFalseTotalMultiple
                            )
                        }%"
                    )

//                    判断
                    getMBind().tvTotalJudge.setText("共${trueFalseTotalJudge} 道题\n每题$scoreJudge 分")
                    getMBind().tvTrueFasleJudge.setText("${trueTotalJudge} /${falseTotalJudge}")
                    getMBind().tvScoreJudge.setText(
                        if (scoreTotalJudge.toString() == "0.0")
                            "0"
                        else
                            AppSesaasUtils.formatNumberToString(scoreTotalJudge)
                    )

                    getMBind().tvAccuracyJudge.setText(
                        "${
                            getPercent(
                                trueTotalJudge,
                                trueFalseTotalJudge
                            )
                        }%"
                    )
                    //  true 显示整张试卷分析  false 只会显示错题分析
                    if (!it.response!!.isShowAnalyze) {
                        // The whole-paper panel appears only when the response allows analysis.
                        getMBind().llSummaryPaper.visibility = View.GONE
                    } else {
                        getMBind().llSummaryPaper.visibility = View.VISIBLE
                    }
                }

                override fun getRespDataEnd() {
                }


            })

        // Opens the exam screen for wrong questions only (SearchType 2) under the current
        // enrollment id and the displayed title.
        getMBind().rlSummaryIncorrectQuestions.setOnClickListener {
            LogUtil.i("打印下$mIsShowAnalyze")
            ARouter.getInstance().build("/ui/ExamInterfaceActivity")
                .withString("ExamName", getMBind().tvScoreTitle.text.toString())
                .withString("ExamEnrollInfoID", ExamEnrollInfoID)
                .withInt("ExamClassification", mExamClassification)
                .withBoolean("IsShowAnalyze", true)
                .withInt("SearchType", 2)
                .withString("Token", null)
                .withString("RequestId", null)
                .withString("TotalNumberQuestions", null)
                .navigation()
        }

        // Same route as the wrong-questions button, but SearchType 1 opens the whole paper.
        getMBind().rlViewTheTestPaper.setOnClickListener {
            LogUtil.i("打印下$mIsShowAnalyze")
            ARouter.getInstance().build("/ui/ExamInterfaceActivity")
                .withString("ExamName", getMBind().tvScoreTitle.text.toString())
                .withString("ExamEnrollInfoID", ExamEnrollInfoID)
                .withInt("ExamClassification", mExamClassification)
                .withBoolean("IsShowAnalyze", true)
                .withInt("SearchType", 1)
                .withString("Token", null)
                .withString("RequestId", null)
                .withString("TotalNumberQuestions", null)
                .navigation()
        }
    }

    /**
     * 根据问题，判断对错，分别赋值已经为正确个数和错误个数
     */
    fun describeType(data: StudentExamineeQuestions) {
        // Type 0 counts as single choice and 1 as multiple choice; every other value is counted as
        // a judge question.
        when (data.questionsType) {
            0 -> {//  单选
                // Overwritten by each single-choice question, so the row shows the score of the
                // last such question in the list.
                scoreSingle = data.score.toDouble()//每题的分数;
                trueFalseTotalSingle++// 总共题数
                if (data.isRight == 1) {  //  答对了
                    trueTotalSingle++//正确的个数
                    scoreTotalSingle += data.score.toDouble()//总共得到分数
                } else {
                    falseTotalSingle++//错误的题数
                }
            }
            1 -> {//多选
                scoreMultiple = data.score.toDouble()//每题的分数;
                trueFalseTotalMultiple++
                if (data.isRight == 1) {  //  答对了
                    trueTotalMultiple++
                    scoreTotalMultiple += data.score.toDouble()//总共得到分数
                } else {
                    falseTotalMultiple++
                }
            }
            else -> {//判断
                // Like the other per-question scores, this keeps the last judge question's value.
                scoreJudge = data.score.toDouble()//每题的分数;
                trueFalseTotalJudge++
                if (data.isRight == 1) {  //  答对了
                    trueTotalJudge++
                    scoreTotalJudge += data.score.toDouble() //总共得到分数
                } else {
                    falseTotalJudge++
                }
            }
        }
    }


    /**
     *  按指定位数四舍五入
     *  @param value 小数
     */
    fun roundDouble(value: Double, scale: Int): Double {
        val bd: BigDecimal = BigDecimal(value)
        return bd.setScale(scale, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * Both strings must match the "yyyy-MM-dd HH:mm:ss" pattern and are read in the default time
     * zone; a start of 10:00:00 and a hand-in of 10:45:30 on the same day give 2,730,000 ms.
     */
    private fun calculateTimeDifferenceInMillis(startDate: String, endDate: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val startMillis = sdf.parse(startDate).time
        val endMillis = sdf.parse(endDate).time
        return endMillis - startMillis
    }

    private fun formatDuration(durationInMillis: Long): String {
        // Minutes are not wrapped at 60, so 2,730,000 ms becomes "45:30" and 90 minutes becomes
        // "90:00".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis) % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    private fun getPercent(cTrueNum: Int, fTrueNum: Int): String {
        // The default-locale number format with no fraction digits rounds the percentage, so 2 of
        // 3 (66.67) prints as "67".
        val numberFormat = NumberFormat.getNumberInstance()
        numberFormat.maximumFractionDigits = 0
        // 没有该类题目时正确率按 0 计
        if (fTrueNum == 0) {
            return numberFormat.format(0)
        }
        // The float division happens before multiplying by 100, which keeps fractional ratios such
        // as 1 of 3 from becoming 0.
        return numberFormat.format(cTrueNum.toFloat() / fTrueNum * 100)
    }

    fun String.toTimestamp(pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        val date = simpleDateFormat.parse(this)
        return date.time
    }
}
