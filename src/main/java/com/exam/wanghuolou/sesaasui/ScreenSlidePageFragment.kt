/*
 * Renders one exam question as a page: it reads the question, its display number and mode flags
 * from the fragment arguments, lists the options in a RecyclerView through
 * ScreenSlideFragmentAdapter, and tracks what the user picks. Each tap either toggles an option
 * between the selected and deselected id sets, or clears every other option for a single choice.
 * The result then goes to the host activity through the Callback that onAttach insists on. In
 * analysis mode, or once classification 2 locks an answer, a panel shows the chosen and correct
 * option letters, which come from each option's position in the list. Font size is applied by
 * walking a view tree and resizing every TextView in it.
 */
package com.exam.wanghuolou.sesaasui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.FragmentScreenSlidePageBinding
import com.exam.wanghuolou.sesaascommon.base.BaseVMFragment
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaasui.customer.adapter.ScreenSlideFragmentAdapter
import com.exam.wanghuolou.sesaasui.home.bean.Option
import com.exam.wanghuolou.sesaasui.home.bean.StudentExamineeQuestions
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel
import com.exam.wanghuolou.sesaaswindow.ReminderTipWindow
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScreenSlidePageFragment : BaseVMFragment<FragmentScreenSlidePageBinding>() {
    // 声明回调的接口属性
    var callback: Callback? = null
    lateinit var mScreenSlideFragmentAdapter: ScreenSlideFragmentAdapter
    lateinit var linearLayoutManager: LinearLayoutManager//垂直滚动

    //question
    var param1: Any? = null

    //index
    var param2: Any? = null
    private var data: Map<Int, ArrayList<Int>>? = null
    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * Ids of the ticked options. init seeds it from options already flagged isChoice, and taps
     * update it. onMultipleChoice receives this same set object on every call.
     */
    private val mList = HashSet<Long>()   //选中的
    /**
     * Ids the user has unticked. A toggle moves an id from one set to the other, so after a tap an
     * id is never in both.
     */
    private val mDeleteList = HashSet<Long>()   //取消选中的
    /**
     * Letter labels handed to the adapter; it holds 15 entries.
     */
    var itemList = mutableListOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O")
    /**
     * Font size in sp that was last applied; init sets it from KVUtil and receiveData from the
     * host.
     */
    var sizeFloat: Int? = 0
    var mExamClassification: Int? = 0
    var mIsShowAnalyze: Boolean? = false
    /**
     * Consulted only when mExamClassification is 2. Once an answer is confirmed it becomes false,
     * and taps are ignored from then on.
     */
    private var isAdapterClickable = true
    /**
     * Built on first use, so a page that never shows the tip creates no window.
     */
    private val mReminderTipWindow: ReminderTipWindow by lazy {
        ReminderTipWindow(this)
    }

    /**
     * 定义回调接口
     */
    interface Callback {
        /**
         * Receives the id of the option tapped in the single-choice branch.
         */
        fun onSingleChoice(item: Long)
        /**
         * Receives the current selected and deselected id sets after every toggle.
         */
        fun onMultipleChoice(item: HashSet<Long>, deleteitem: HashSet<Long>)
    }

    private fun setFontSize(i: Int, activity: Activity) {
        // Looks in the activity's view hierarchy rather than in this fragment's binding; the !!
        // throws if that layout has no ns_fragment.
        val nsFragment = activity.findViewById<NestedScrollView>(R.id.ns_fragment)!!
        updateTextViews(nsFragment, i)
    }

    private fun setFontSizeRvScreenSlide(i: Int) {
        val nsFragment = mBind.rvScreenSlide
        updateTextViews(nsFragment, i)
    }

    /**
     * Depth-first walk: TextViews (and their subclasses) get the new size in sp, nested ViewGroups
     * are searched recursively, and any other view is skipped.
     */
    private fun updateTextViews(viewGroup: ViewGroup, i: Int) {
        val childCount = viewGroup.childCount
        for (index in 0 until childCount) {
            val child = viewGroup.getChildAt(index)
            if (child is TextView) {
                child.setTextSize(TypedValue.COMPLEX_UNIT_SP, i.toFloat())
            } else if (child is ViewGroup) {
                updateTextViews(child, i) // Recursive call for ViewGroup instances
            }
        }
    }

    /**
     * Entry point for the host to change the font size. It records the size and resizes the views
     * found through the given activity.
     */
    fun receiveData(data1: Int, activity: Activity) {
        sizeFloat = data1
        setFontSize(data1, activity)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        } else {
            throw IllegalStateException("Activity must implement Callback interface")
        }
    }

    fun onFontSizeChanged(newSize: Float) {
    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        // The non-null cast throws if arguments or the serialized question are missing, so the
        // fragment must be created through newInstance.
        param1 = arguments?.getSerializable(ARG_PARAM1) as StudentExamineeQuestions
        val param11 = param1 as StudentExamineeQuestions   //当前题目
        // getInt falls back to 0 when the key is absent; the same holds for mExamClassification
        // below.
        param2 = arguments?.getInt(ARG_PARAM2)
        mIsShowAnalyze = arguments?.getBoolean("IsShowAnalyze", false)//是否显示
        mExamClassification = arguments?.getInt("mExamClassification")  //试卷类型
        val size_float1 = KVUtil.getInt("size_float", 0)
        sizeFloat = size_float1
        val size_float = KVUtil.getInt("size_float", 0)
        // Only a positive stored size is applied; the default 0 leaves the layout's own sizes. A
        // stored 18, for example, sets every TextView under nsFragment to 18sp.
        if (size_float > 0) {
            setFontSize(size_float)
        }

        // For example, number 3 and title "X" produce "3、X".
        mBind.tvSubjectTitle.text = param2.toString() + "、" + param11.questionsTitle

        val optionList = param11.options
        val list = ArrayList<Option>()
        // Copies each source option into a fresh Option for the adapter, with isChecked false, two
        // zero longs and the question's questionsType. Options already chosen are recorded in
        // mList.
        optionList.forEach {
            if (it.isChoice) mList.add(it.id)
            val questionItem =
                Option(
                    it.answerContent,
                    it.id,
                    it.isAnswer,
                    it.isChoice,
                    false,
                    0L,
                    0L,
                    param11.questionsType
                )
            list.add(questionItem)

        }
        // The !! here holds because both values were read from the arguments just above.
        mScreenSlideFragmentAdapter =
            ScreenSlideFragmentAdapter(
                list,
                itemList,
                mIsShowAnalyze!!,
                mExamClassification!!,
                param11.isRight
            )
        // The confirm button needs at least two ticked options. With one, only the tip appears and
        // nothing is locked; with two or more, the answer key is shown and further taps are
        // blocked.
        mBind.tvDetermineAnswer.setOnClickListener {
            if (mList.size<2){
                mReminderTipWindow.show("温馨提示", "您注意多选题的答题形式是至少应该有两个及以上选项！")
            }else{
                setAnswerKey()
                isAdapterClickable=false
            }

        }
        mBind.rvScreenSlide.adapter = mScreenSlideFragmentAdapter
        // 设置列表为垂直滚动
        linearLayoutManager = LinearLayoutManager(mContext)
        // 设置RecyclerView使用LinearLayoutManager
        mBind.rvScreenSlide.isNestedScrollingEnabled = false
        mBind.rvScreenSlide.layoutManager = linearLayoutManager

        // 设置列表的点击事件
        mScreenSlideFragmentAdapter.setOnItemClickListener { adapter, view, position ->
            // 获取点击的item
            if (!mIsShowAnalyze!!) {
                // Any classification other than 2 always accepts taps; classification 2 accepts
                // them only until the answer is locked.
                if (mExamClassification != 2 || isAdapterClickable) {
                    val item = adapter.data[position] as Option
                    // Any itemType other than 0 or 2 goes to the toggle branch.
                    if (item.itemType != 0 && item.itemType != 2) {
                        if (!item.isChoice) {
                            //如果当前选项没有被选中，则加入列表中
                            mList.add(item.id)
                            mDeleteList.remove(item.id)
                            item.isChoice = true
                            item.isChecked = true
                        } else {
                            mList.remove(item.id)
                            mDeleteList.add(item.id)
                            //取消选中，并记录到取消选中的列表中
                            item.isChoice = false
                            item.isChecked = false
                        }
                        // Redraws every row so the checked state matches the flags just changed.
                        mScreenSlideFragmentAdapter.notifyDataSetChanged()

                        callback?.let {
                            // An empty set here means the last tap removed a choice. It is rebuilt
                            // from the options still flagged isChoice, so the callback never
                            // receives an empty selection while any option is still marked.
                            if (mList.size == 0) {
                                for (j in 0 until adapter.data.size) {
                                    val option = adapter.data[j] as Option
                                    if (option.isChoice) {
                                        mList.add(option.id)
                                    }
                                }
                            }
                            it.onMultipleChoice(mList, mDeleteList)
                        }


                    } else {
                        //否则是单选题
                        for (i in 0 until adapter.data.size) {
                            if (i != position) {//如果当前遍历不是目标位置
                                val item1 = adapter.data[i] as Option

                                item1.isChoice = false //取消其他选项的选中
                            }
                        }
                        mScreenSlideFragmentAdapter.setSelectedPosition(position)
                        mScreenSlideFragmentAdapter.notifyDataSetChanged()
                        callback?.onSingleChoice(item.id)
                        // Under classification 2 one tap both answers and locks the page, then
                        // builds the key from the question's userAnswer.
                        if (mExamClassification == 2) {
                            setAnswerKey()
                            isAdapterClickable=false
                        }
                    }
                }
            }
        }
        // Analysis mode shrinks the list's bottom margin to 60 (LayoutParams margins are in
        // pixels) so the answer panel fits below it.
        if (mIsShowAnalyze!!) {
            val mLayoutParams =
                mBind.rvScreenSlide.layoutParams as LinearLayout.LayoutParams
            mLayoutParams.bottomMargin = 60
            mBind.rvScreenSlide.layoutParams = mLayoutParams
            mBind.llAnswerKey.visibility = View.VISIBLE
            // Letters come from position. For four options with isAnswer on the second and fourth,
            // rightAnswers is ["B", "D"] and is shown as "B, D".
            val rightAnswers = getCorrectAnswers(param11.options)
            val wrongQuestionAnswers=getWrongQuestionAnswers(param11.options)
            // isRight 0 shows only the correct letters. Values 1 and 2 produce identical text: the
            // ticked letters followed by the correct letters, each in its own color.
            if (param11.isRight==0) {
                mBind.tvCorrectAnswer.text =Html.fromHtml("本题未作答，正确答案为：<font  color='#03BF16'></font><font  color='#03BF16'>"+rightAnswers.joinToString(", ")+"</font>")
            }
            else if (param11.isRight==1) {
                mBind.tvCorrectAnswer.text = Html.fromHtml("您的选择是：<font  color='#03BF16'></font><font  color='#C9151E'>" + wrongQuestionAnswers.joinToString(", ") + "</font> ，正确答案为：<font  color='#03BF16'></font><font  color='#03BF16'>"+rightAnswers.joinToString(", ")+"</font>")
            }
            else if (param11.isRight==2) {
                mBind.tvCorrectAnswer.text = Html.fromHtml("您的选择是：<font  color='#03BF16'></font><font  color='#C9151E'>" + wrongQuestionAnswers.joinToString(", ") + "</font> ，正确答案为：<font  color='#03BF16'></font><font  color='#03BF16'>"+rightAnswers.joinToString(", ")+"</font>")
            }
            // The analysis block is hidden when the text is empty or null and shown otherwise.
            if (param11.analysis == "") {
                mBind.llAnalysisContent.visibility = View.GONE
                mBind.tvAnalysis.text = ""
            } else {
                if (param11.analysis != null) {
                    mBind.llAnalysisContent.visibility = View.VISIBLE
                    mBind.tvAnalysis.text = param11.analysis.toString()
                } else {
                    mBind.llAnalysisContent.visibility = View.GONE
                    mBind.tvAnalysis.text = ""
                }
            }

        } else {
            // Outside analysis mode the panel is hidden and the list gets a 480-pixel bottom
            // margin.
            mBind.llAnswerKey.visibility = View.GONE
            val mLayoutParams =
                mBind.rvScreenSlide.layoutParams as LinearLayout.LayoutParams
            mLayoutParams.bottomMargin =480
            mBind.rvScreenSlide.layoutParams = mLayoutParams
        }

        // A classification 2 question that already carries a userAnswer opens locked with its key
        // visible. Otherwise the confirm button appears only when questionsType is 1.
        if (mExamClassification == 2) {
            if (param11.userAnswer != null&&param11.userAnswer!="") {
                isAdapterClickable=false
                mBind.tvDetermineAnswer.visibility=View.GONE
                setAnswerKey()
            }else{
                if (param11.questionsType==1){
                    mBind.tvDetermineAnswer.visibility=View.VISIBLE
                }else{
                    mBind.tvDetermineAnswer.visibility=View.GONE
                }
            }

        }
    }

    /**
     * Same walk as the activity overload, but rooted at this fragment's own nsFragment.
     */
    private fun setFontSize(i: Int) {
        val nsFragment = mBind.nsFragment
        updateTextViews(nsFragment, i)
    }

    /**
     * Every classification except 2 hides the panel. Classification 2 shows it, taking the chosen
     * letters from the userAnswer id string rather than from the isChoice flags. When userAnswer
     * is null, tvCorrectAnswer keeps whatever text it had.
     */
    private fun setAnswerKey() {

        if (mExamClassification != 2) {
            mBind.llAnswerKey.visibility = View.GONE
            val mLayoutParams =
                mBind.rvScreenSlide.layoutParams as LinearLayout.LayoutParams
            mLayoutParams.bottomMargin = 480
            mBind.rvScreenSlide.layoutParams = mLayoutParams
        } else {
            val mLayoutParams =
                mBind.rvScreenSlide.layoutParams as LinearLayout.LayoutParams
            mLayoutParams.bottomMargin = 60
            mBind.rvScreenSlide.layoutParams = mLayoutParams
            mBind.llAnswerKey.visibility = View.VISIBLE
            val param11 = param1 as StudentExamineeQuestions
            val rightAnswers = getCorrectAnswers(param11.options)
            val userAnswer = param11.userAnswer
            if (userAnswer!=null){
                val userAnswerList=getWrongQuestionAnswersCopy(param11.options,userAnswer)
                mBind.tvCorrectAnswer.text = Html.fromHtml("您的选择是：<font  color='#03BF16'></font><font  color='#C9151E'>" + userAnswerList.joinToString(", ") + "</font> ，正确答案为：<font  color='#03BF16'></font><font  color='#03BF16'>"+rightAnswers.joinToString(", ")+"</font>")
            }


            if (param11.analysis == "") {
                mBind.llAnalysisContent.visibility = View.GONE
                mBind.tvAnalysis.text = ""
            } else {
                if (param11.analysis != null) {
                    mBind.llAnalysisContent.visibility = View.VISIBLE
                    mBind.tvAnalysis.text = param11.analysis.toString()
                } else {
                    mBind.llAnalysisContent.visibility = View.GONE
                    mBind.tvAnalysis.text = ""
                }
            }

        }
    }

    /**
     * Maps a comma-separated id string to option letters, in list order. With option ids [10, 11,
     * 12, 13], "13, 11" gives {"13", "11"} and returns ["B", "D"]; "12" returns ["C"]; a blank
     * string returns an empty list. Matching uses id.toString(), so ids must appear in the same
     * decimal form.
     */
    private fun getWrongQuestionAnswersCopy(QuestionItem: List<Option>, userAnswerId: String): List<String> {
        val alphabet = ('A'..'Z').toList()
        // Labels only go up to 'Z', so a question with more than 26 options would index past the
        // alphabet and throw. This applies to all three letter helpers.
        val options = QuestionItem.indices.map { alphabet[it].toString() } // Generate options from 'A' to 'Z'
        val userAnswer = mutableListOf<String>()
        // 将获取到的item.userAnswerId 字符串转换成Set<String>
        val userAnswerSet: Set<String> = when {
            userAnswerId.contains(",") && !userAnswerId.isBlank() -> {
                userAnswerId.split(",")
                    .mapNotNull { it.trim().takeIf { it.isNotEmpty() } }.toSet()
            }

            else -> {
                userAnswerId.trim().takeIf { it.isNotEmpty() }?.let { setOf(it) }.orEmpty()

            }
        }
        options.forEachIndexed { index, option ->
            if (userAnswerSet.isNotEmpty()) {
                if (userAnswerSet.contains(QuestionItem[index].id.toString())) {
                    userAnswer.add(option)
                }
            }
        }


        return userAnswer
    }

    /**
     * Returns the letters of every option flagged isChoice, right or wrong, in list order.
     */
    private fun getWrongQuestionAnswers(QuestionItem: List<Option>): List<String> {
        val alphabet = ('A'..'Z').toList()
        val options = QuestionItem.indices.map { alphabet[it].toString() } // Generate options from 'A' to 'Z'
        val userAnswer = mutableListOf<String>()
        options.forEachIndexed { index, option ->
            if (QuestionItem[index].isChoice) {
                userAnswer.add(option)
            }
        }


        return userAnswer
    }

    // 返回正确答案的列表
    private fun getCorrectAnswers(QuestionItem: List<Option>): List<String> {
        val alphabet = ('A'..'Z').toList()
        val options = QuestionItem.indices.map { alphabet[it].toString() } // Generate options from 'A' to 'Z'
        val correctAnswers = mutableListOf<String>()
        options.forEachIndexed() { index, i ->
            if (QuestionItem[index].isAnswer) {
                correctAnswers.add(i)
            }
        }

        return correctAnswers
    }

    override fun lazyLoad() {
        val item = data?.get(param2)?.toString().orEmpty()


    }

    override fun getLayoutID(): Int = R.layout.fragment_screen_slide_page

    override fun observe() {

    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * 切换题目每一页页面
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ScreenSlidePageFragment.
         */
        fun newInstance(
            param1: StudentExamineeQuestions,
            param2: Int,
            sizeFloat:Int,
            isShowAnalyze: Boolean,
            examClassification: Int,
        ): ScreenSlidePageFragment {
            // The argument keys must match the ones init reads. "IsShowAnalyze" and
            // "mExamClassification" are spelled out as literals on both sides, so renaming one
            // requires changing the other.
            val fragment = ScreenSlidePageFragment()
            val args = Bundle().apply {
                putSerializable(ARG_PARAM1, param1)
                putInt(ARG_PARAM2, param2)
                putInt("sizeFloat", sizeFloat)
                putBoolean("IsShowAnalyze", isShowAnalyze)
                putInt("mExamClassification", examClassification)

            }
            fragment.arguments = args
            return fragment
        }
    }
}
