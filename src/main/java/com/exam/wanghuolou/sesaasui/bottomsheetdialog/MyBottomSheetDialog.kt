/*
 * Shows an answer sheet as a bottom sheet: sections and their questions sit in an 8-column grid,
 * and the user's choices go back to the hosting Activity. newInstance fills the data fields,
 * onAttach requires the host to implement SheetCallback, and onCreateDialog builds a full-screen,
 * always-expanded dialog, wires the grid adapter and then calls initEvent for the footer buttons.
 * Tapping a question calls onSheetChoice with its positionId, and the submit button calls
 * onSubmitPaper. Back, the title bar, a mainly downward drag and the other footer buttons only
 * dismiss. mIsShowAnalyze decides which footer buttons are visible.
 */
package com.exam.wanghuolou.sesaasui.bottomsheetdialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.customer.adapter.AnswerSheetAdapter
import com.exam.wanghuolou.sesaasui.customer.adapter.SectionQuickAdapter
import com.exam.wanghuolou.sesaasui.home.bean.AnswerSheet
import com.exam.wanghuolou.sesaasui.home.bean.MySection
import com.exam.wanghuolou.sesaasui.home.bean.SectionBean
import com.exam.wanghuolou.sesaaswidget.GridSectionAverageGapItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.abs

class MyBottomSheetDialog : BottomSheetDialogFragment() {

    // Activity 提供的回调
    var callback: SheetCallback? = null

    // section 数据集合
    var dataIntegration: List<SectionBean> = ArrayList()

    // Sheet header content 列表集合
    var dataMySection: List<MySection> = ArrayList()

    // 默认 Sheet 展示的 position
    var mPosition:Int = -1

    // 是否为解析模式（隐藏继续答题与交卷按钮，显示返回按钮）
    var mIsShowAnalyze:Boolean = false

    companion object {

        /**
         * Values are stored straight on the instance fields, which onCreateDialog reads later, so
         * they must be set before the dialog is created.
         */
        @JvmStatic
        fun newInstance(mSectionBeanList : List<SectionBean>,
                        mDataMySection : List<MySection>,
                        position :Int,
                        isShowAnalyze:Boolean)
                :MyBottomSheetDialog {

            val bottomSheetDialog = MyBottomSheetDialog()

            bottomSheetDialog.dataIntegration = mSectionBeanList
            bottomSheetDialog.dataMySection = mDataMySection
            bottomSheetDialog.mPosition = position
            bottomSheetDialog.mIsShowAnalyze = isShowAnalyze

            return bottomSheetDialog
        }
    }

    // 初始化Adapter
    var mAnswerSheetAdapter: AnswerSheetAdapter? = AnswerSheetAdapter(
        R.layout.item_answer_header_rv,
        R.layout.item_answer_content_rv, null)

    private var mBehavior: BottomSheetBehavior<*>? = null

    // 底部文字显示区域
    var tv_continue_answering_questions:TextView? = null
    var tv_sheet_submit_paper:TextView? = null
    var tv_callback_return:TextView? = null


    /** Activity 持有 Sheet的回调  */
    interface SheetCallback {
        /** 提交答卷  */
        fun onSubmitPaper()

        /*** 题目选择 */
        fun onSheetChoice(position:Int)
    }

    /**
     * Finds the footer TextViews, hooks up their clicks and sets their visibility. It runs at the
     * end of onCreateDialog, after setContentView, so every id resolves inside the inflated view.
     */
    private fun initEvent(view: View) {

        val simple: SimpleTitleBar = view.findViewById(R.id.stb_sheet_dialog)
        simple.setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                dismiss()
            }
            override fun onClickOther() {

            }
        })

        tv_continue_answering_questions = view.findViewById<TextView>(R.id.tv_continue_answering_questions)
        view.findViewById<TextView>(R.id.tv_continue_answering_questions).setOnClickListener { dismiss() }

        view.findViewById<TextView>(R.id.tv_callback_return).setOnClickListener { dismiss() }

        tv_sheet_submit_paper = view.findViewById<TextView>(R.id.tv_sheet_submit_paper)
        tv_callback_return = view.findViewById<TextView>(R.id.tv_callback_return)

        // Submit notifies the host only when a callback is set. Either way, the sheet is
        // dismissed.
        view.findViewById<TextView>(R.id.tv_sheet_submit_paper).setOnClickListener {

            // 调用Activity的交卷方法
            if (callback != null) {
                callback!!.onSubmitPaper()
                dismiss()
            }

            dismiss()
        }


        // Analysis mode shows only the return button. Otherwise, continue and submit are shown and
        // return is hidden.
        if(mIsShowAnalyze){

            tv_continue_answering_questions!!.visibility = View.GONE
            tv_sheet_submit_paper!!.visibility = View.GONE
            tv_callback_return!!.visibility = View.VISIBLE

        }else{

            tv_continue_answering_questions!!.visibility = View.VISIBLE
            tv_sheet_submit_paper!!.visibility = View.VISIBLE
            tv_callback_return!!.visibility = View.GONE

        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        super.onAttach(context)
        // The host context must implement SheetCallback, or attaching fails with
        // IllegalStateException. Once attached, callback is non-null.
        if (context is SheetCallback) {
            callback = context
        } else {
            throw IllegalStateException("Fragment must implement Callback interface")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This theme is what the theme property returns, and that value is passed to the
        // BottomSheetDialog constructor below.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }


    /**
     * Position of the last ACTION_DOWN, used as the origin for drag deltas.
     */
    private var initialX: Float = 0f
    private var initialY: Float = 0f

    // 纵向位移大于横向位移且向下滑动时关闭
    private fun shouldCloseDialog(initialX: Float, initialY: Float): Boolean {
        // Receives the drag deltas, not the origin. For example, dx=10 and dy=60 give 60>10 and
        // 60>0, so the result is true. dx=50 with dy=10, or any negative dy, gives false.
        return abs(initialY) > abs(initialX) && initialY > 0
    }

    // 给BottomSheet设置始终全屏
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreate(savedInstanceState)
        // A back press dismisses the fragment after the dialog has done its own back handling.
        val dialog = object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                super.onBackPressed()
                dismiss()
            }
        }
        // Runs once the dialog is shown, when the library's bottom-sheet container exists.
        dialog.setOnShowListener { d ->
            val bottomSheetDialog = d as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.blankj.utilcode.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val mBehavior = BottomSheetBehavior.from(bottomSheet)
                mBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                // Sets the container height to the full display height, so the expanded sheet
                // fills the screen.
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = screenHeight
                bottomSheet.layoutParams = layoutParams
            }

            // ACTION_DOWN must be consumed. A view that returns false for down gets no later MOVE
            // events.
            bottomSheet?.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    return when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            initialX = event.x
                            initialY = event.y
                            true // 消耗按下事件，以便接收后续移动事件
                        }
                        MotionEvent.ACTION_MOVE -> {
                            val dx = event.x - initialX
                            val dy = event.y - initialY

                            // The first MOVE whose delta points mainly downward dismisses the
                            // sheet. This happens during the move itself, not on release.
                            if (shouldCloseDialog(dx, dy)) {
                                dismiss()
                                true // 消耗事件，阻止其他视图响应
                            } else {
                                false // 不处理，允许其他视图响应
                            }
                        }
                        else -> {
                            false // 继续分发触摸事件，允许滚动
                        }
                    }
                }
            })

            // The back key acts only on ACTION_UP, so one press dismisses once, while DOWN returns
            // false.
            dialog.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dismiss()
                    true
                } else {
                    false
                }
            }
        }

        // The layout is inflated without a parent. It gets one only after setContentView, which is
        // why the behavior setup below is posted.
        val view = View.inflate(context, R.layout.bottom_sheet_dialog_fragment, null)
        // Posted so it runs after layout, when view.height is measured. The peek height then
        // equals the content height, and the container behind the content turns transparent.
        view.post {
            val parent = view.parent as View
            mBehavior = BottomSheetBehavior.from(parent)
            mBehavior?.setBottomSheetCallback(mBottomSheetBehaviorCallback)
            mBehavior?.peekHeight = view.height
            parent.setBackgroundColor(Color.TRANSPARENT)
        }
        dialog.setContentView(view)


        // The adapter's data is dataMySection, and setPosition gives it mPosition as the default
        // position.
        val mSectionQuickAdapter = SectionQuickAdapter(
            R.layout.item_section_content,
            R.layout.def_section_head, dataMySection)


        // 设置当前位置
        mSectionQuickAdapter.setPosition(mPosition)

        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_bottom_sheet)
        recyclerView.addItemDecoration(
            GridSectionAverageGapItemDecoration(5f, 5f, 0f, 0f))
        // Eight cells per row.
        recyclerView.layoutManager = GridLayoutManager(context, 8)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = mSectionQuickAdapter

        // Header rows are ignored. A question row carries an AnswerSheet, and its positionId is
        // passed to the host before the sheet closes.
        mSectionQuickAdapter.setOnItemClickListener { adapter, view, position ->

            val mMesSection = adapter.data[position] as MySection

            if(!mMesSection.isHeader){

                val mAnswerSheet = mMesSection.`object` as AnswerSheet

                // 调用activity中的 题目序列跳转方法
                if (callback != null) {
                    callback!!.onSheetChoice(mAnswerSheet.positionId)
                    dismiss()
                }
            }
        }

        // Assigns mBehavior from the content's parent right after setContentView. The posted block
        // assigns it again later.
        mBehavior = BottomSheetBehavior.from(view.parent as View)

        // Footer setup comes last, after the view has been attached to the dialog.
        initEvent(view)

        return dialog
    }

    /**
     * Every state change is pushed back to STATE_EXPANDED, so dragging cannot leave the sheet
     * collapsed. Closing goes through the touch listener, back handling and the buttons.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // The callback is registered only after mBehavior is assigned in the posted block, so
            // mBehavior is non-null whenever this runs.
            mBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

}
