/*
 * Shows one collected question as a page: it reads the question and its number from the arguments,
 * turns the question's options into Option rows for a RecyclerView adapter, and fills an answer
 * key with the correct letters and any analysis text. Font size starts from the stored
 * "size_float" value in init, and the host Activity can change it later through receiveData. Both
 * paths walk a view tree and set every TextView in sp. Options already marked as chosen are
 * collected by id into mList, which the confirm button checks before it clears isAdapterClickable.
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
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel
import com.exam.wanghuolou.sesaasui.mine.bean.StudyCollectionQuestionsList
import com.exam.wanghuolou.sesaaswindow.ReminderTipWindow

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * mBind and mContext used below come from BaseVMFragment, which is built on the
 * FragmentScreenSlidePageBinding layout.
 */
class ScreenSlidePageCollectFragment : BaseVMFragment<FragmentScreenSlidePageBinding>() {
    // 标记单击注册是否可以点击
    private var isAdapterClickable = true

    /**
     * Lets a host receive choice results: a single option id, or sets of selected and deleted
     * option ids.
     */
    interface Callback {
        fun onSingleChoice(id: Long)
        fun onMultipleChoice(list: HashSet<Long>, deleteList: HashSet<Long>)
    }

    /**
     * Maps a question number to a list of integers and is only read in lazyLoad.
     */
    private var data: Map<Int, ArrayList<Int>>? = null
    /**
     * Holds the StudyCollectionQuestionsList once init has run, and every later use casts it, so
     * init must come before setAnswerKey.
     */
    var param1: Any? = null
    /**
     * The question number, shown as the title prefix: 3 gives "3、" followed by the title.
     */
    var param2: Any? = null
    var callback: Callback? = null
    lateinit var mScreenSlideFragmentAdapter: ScreenSlideFragmentAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    // 通过 Koin 注入的 ViewModel，首次访问时才创建
    private val homeViewModel: HomeViewModel by viewModel()

    /**
     * Ids of options whose isChoice is true, filled while init builds the rows.
     */
    private val mList = HashSet<Long>()

    /**
     * Paired with mList in the shape of Callback.onMultipleChoice.
     */
    private val mDeleteList = HashSet<Long>()
    /**
     * Fifteen letter labels, A to O, handed to the adapter.
     */
    var itemList: MutableList<String> = mutableListOf(
        "A", "B", "C",
        "D", "E",
        "F", "G",
        "H", "I",
        "J", "K",
        "L", "M",
        "N", "O"
    )
    /**
     * Font size in sp, where 0 means no stored size.
     */
    var sizeFloat: Int? = 0 //字体大小
    /**
     * Read from the "mExamClassification" argument, and 0 when the key is absent.
     */
    var mExamClassification: Int? = 0 //模式
    var mIsShowAnalyze: Boolean? = false //是否显示解析

    /**
     * Lazy, so the tip window is only built the first time a warning is shown.
     */
    private val mReminderTipWindow by lazy { ReminderTipWindow(this) }

    // 接收字体大小并更新页面
    fun receiveData(size: Int, fragmentInActivity: Activity) {
        sizeFloat = size
        setFontSize(size, fragmentInActivity)
    }

    // 按给定大小设置 Activity 中 ns_fragment 内的字体
    private fun setFontSize(size: Int, mActivity: Activity) {
        // Looks in the Activity's own hierarchy rather than this binding, and throws if that
        // layout has no ns_fragment.
        val nsFragmentInActivity = mActivity.findViewById<NestedScrollView>(R.id.ns_fragment)!!
        val value = size
        // 调用函数来更新TextView字体大小
        updateTextViews(nsFragmentInActivity, value)
    }

    // 按给定大小设置本页面内的字体
    private fun setFontSize(size: Int) {
        // Used from init when a stored size is above 0.
        val nsFragmentInActivity = mBind.nsFragment
        val value = size
        // 调用函数来更新TextView字体大小
        updateTextViews(nsFragmentInActivity, value)
    }

    /**
     * Only reaches the rows attached to the RecyclerView at the moment of the call.
     */
    private fun setFontSizeRvScreenSlide(size: Int) {
        val nsFragmentInActivity = mBind.rvScreenSlide
        val value = size
        // 调用函数来更新TextView字体大小
        updateTextViews(nsFragmentInActivity, value)
    }

    // 递归方法来更新所有TextView的字体大小
    private fun updateTextViews(viewGroup: ViewGroup, textSize: Int) {
        // Walks depth-first, so for size 18 every nested TextView, including subclasses such as
        // Button, gets 18sp, while other views are left alone.
        for (i in 0 until viewGroup.childCount) {
            val childView = viewGroup.getChildAt(i)
            if (childView is TextView) {
                // 设置TextView的字体大小
                childView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            } else if (childView is ViewGroup) {
                // 如果是ViewGroup，递归调用
                updateTextViews(childView, textSize)
            }
        }
    }

    fun onFontSizeChanged(newFontSize: Float) {
    }


    /**
     * 提供一个页面的布局资源文件
     */
    override fun getLayoutID(): Int {
        return R.layout.fragment_screen_slide_page
    }

    /**
     * 初始化数据
     */
    @SuppressLint("SetTextI18n")
    override fun init() {
        // The arguments must hold the question, because the cast to a non-null type fails on null.
        param1 = arguments?.getSerializable(ARG_PARAM1) as StudyCollectionQuestionsList
        param2 = arguments?.getInt(ARG_PARAM2)
        mExamClassification = arguments?.getInt("mExamClassification")
        mIsShowAnalyze = arguments?.getBoolean("IsShowAnalyze", false)
        // Font size comes from the key-value store (default 0), not from the "sizeFloat" argument.
        val size = KVUtil.getInt("size_float", 0)
        val size1 = KVUtil.getInt("size_float", 0)
        sizeFloat = size1
        val size2 = KVUtil.getInt("size_float", 0)
        // A zero or negative value keeps the layout's own sizes.
        if (size2 > 0) {
            setFontSize(size2)
        }

        mBind.tvSubjectTitle.text =
            "${param2}、${(param1 as StudyCollectionQuestionsList).questionTitle}"
        //数据
        val mData = ArrayList<Option>()
        // Each option is copied with isChecked false and both exam ids set to 0, and takes the
        // question type as its item type, so the adapter can pick a row layout for it.
        for (i in (param1 as StudyCollectionQuestionsList).options) {
            if (i.isChoice) mList.add(i.id)
            // 创建要存储的数据项
            val componentStructure = Option(
                answerContent = i.answerContent,
                id = i.id,
                isAnswer = i.isAnswer,
                isChoice = i.isChoice,
                isChecked = false,
                studentExamineeQuestionsId = 0,
                studyExamPaperQuestionsId = 0,
                itemType = (param1 as StudyCollectionQuestionsList).questionType
            )
            mData.add(componentStructure)
        }
        // The !! calls rely on arguments being present: getInt and getBoolean then return 0 or
        // false for missing keys, never null.
        mScreenSlideFragmentAdapter =
            ScreenSlideFragmentAdapter(
                mData,
                itemList,
                mIsShowAnalyze!!,
                mExamClassification!!,
                (param1 as StudyCollectionQuestionsList).isRight
            )
        // With fewer than two ids in mList a tip is shown; otherwise isAdapterClickable is set to
        // false.
        mBind.tvDetermineAnswer.setOnClickListener {
            if (mList.size < 2) {
                mReminderTipWindow.show("温馨提示", "您注意多选题的答题形式是至少应该有两个及以上选项！")
            } else {
                isAdapterClickable = false
            }
        }
        // 设置适配器
        mBind.rvScreenSlide.adapter = mScreenSlideFragmentAdapter
        // 使用RecyclerView的LayoutManager来设置滚动方向
        linearLayoutManager = LinearLayoutManager(mContext)
        // Hands scrolling to the enclosing NestedScrollView, so the list scrolls with the page.
        mBind.rvScreenSlide.isNestedScrollingEnabled = false //这行代码就是来解决嵌套
        mBind.rvScreenSlide.layoutManager = linearLayoutManager

        setAnswerKey()
    }

    /**
     * Always shows the answer key panel and gives the list a 60 pixel bottom margin in raw pixels.
     * The cast requires the list's parent to be a LinearLayout.
     */
    private fun setAnswerKey() {
        // 获取容器的LayoutParams
        val layoutParams = mBind.rvScreenSlide.layoutParams as LinearLayout.LayoutParams
        // 设置底部边距为60像素
        layoutParams.bottomMargin = 60
        // 应用新的LayoutParams
        mBind.rvScreenSlide.layoutParams = layoutParams
        mBind.llAnswerKey.visibility = View.VISIBLE
        // Analysis shows only when it is neither empty nor null; both other branches hide it and
        // clear the text.
        if ((param1 as StudyCollectionQuestionsList).analysis != "") {
            //如果解析不等于null显示否则不显示
            if ((param1 as StudyCollectionQuestionsList).analysis != null) {
                mBind.llAnalysisContent.visibility = View.VISIBLE
                mBind.tvAnalysis.text = (param1 as StudyCollectionQuestionsList).analysis.toString()
            } else {
                mBind.llAnalysisContent.visibility = View.GONE
                mBind.tvAnalysis.text = ""
            }
        } else {
            mBind.llAnalysisContent.visibility = View.GONE
            mBind.tvAnalysis.text = ""
        }
        //正确答案数组
        val getCorrectAnswers =
            getCorrectAnswers((param1 as StudyCollectionQuestionsList).options)
        //已选答案数组
        val getWrongQuestionAnswers =
            getWrongQuestionAnswers((param1 as StudyCollectionQuestionsList).options)

        // isRight must be non-null here. For values 0 to 2, with four options where the 2nd and
        // 4th are answers, the text reads "B, D".
        if ((param1 as StudyCollectionQuestionsList).isRight!! in 0..2) {
            mBind.tvCorrectAnswer.text =
                Html.fromHtml("正确答案为：<font  color='#03BF16'></font>" + "<font  color='#03BF16'>${getCorrectAnswers.joinToString(", ")}</font>")
        }
    }

    /**
     * 获取正确的答案
     */
    private fun getCorrectAnswers(options: List<Option>): List<String> {
        // 生成表示字母的数组
        val alphabet = ('A'..'Z').toList()
        // Letters follow option position, so at most 26 options can be labelled.
        val indexString = options.mapIndexed { index, _ -> alphabet[index].toString() }
        // 过滤值为真的元素并获取其索引
        val trueIndices = indexString.filterIndexed { index, _ -> options[index].isAnswer }
        return trueIndices
    }

    /**
     * 获取已选择的答案
     */
    private fun getWrongQuestionAnswers(options: List<Option>): List<String> {
        // 生成表示字母的数组
        val alphabet = ('A'..'Z').toList()
        val indexString = options.mapIndexed { index, _ -> alphabet[index].toString() }
        // 过滤值为真的元素并获取其索引
        val trueIndices = indexString.filterIndexed { index, _ -> options[index].isChoice }
        return trueIndices
    }

    /**
     * 根据以逗号分隔的选项 id 获取对应的答案字母
     */
    private fun getWrongQuestionAnswersCopy(
        options: List<Option>,
        mWrongQuestion: String
    ): List<String> {
        // 生成表示字母的数组
        val alphabet = ('A'..'Z').toList()

        // 将其拆分为一个集合
        val sourceSet = if (mWrongQuestion.contains(",") && mWrongQuestion.isNotBlank()) {
            // For example, "12, 15,,7" becomes {"12","15","7"}, matched against option ids as
            // strings.
            mWrongQuestion.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toSet()
        } else {
            val trimmedString = mWrongQuestion.trim()
            // With no comma, the trimmed text is a single id, or the set is empty when it is
            // blank.
            if (trimmedString.isNotEmpty()) setOf(trimmedString) else emptySet()
        }
        val indexString = options.mapIndexed { index, _ -> alphabet[index].toString() }
        // 过滤 id 在集合中的元素并获取其字母
        val trueIndices = indexString.filterIndexed { index, _ ->
            sourceSet.isNotEmpty() && sourceSet.contains(options[index].id.toString())
        }
        return trueIndices
    }

    override fun observe() {
    }

    override fun lazyLoad() {
        if (data != null) {
            "${data!![param2]}"
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        /**
         * The keys written here must match the ones init reads. "sizeFloat" is stored but init
         * takes the font size from KVUtil instead.
         */
        fun newInstance(
            param1: StudyCollectionQuestionsList,
            param2: Int,
            sizeFloat: Int,
            mIsShowAnalyze: Boolean,
            mExamClassification: Int
        ): ScreenSlidePageCollectFragment {
            val fragment = ScreenSlidePageCollectFragment()
            val args = Bundle()
            args.putSerializable(ARG_PARAM1, param1) // 将 param1 放到 Bundle 中
            args.putInt(ARG_PARAM2, param2) // 将 param2 放到 Bundle 中
            args.putInt("sizeFloat", sizeFloat) // 将 sizeFloat 放到 Bundle 中
            args.putBoolean("IsShowAnalyze", mIsShowAnalyze)
            args.putInt("mExamClassification", mExamClassification)
            fragment.arguments = args
            return fragment
        }
    }
}
