/*
 * Shows an exam-submission bottom sheet that stays fully expanded and displays a countdown. Its
 * buttons either just dismiss it or first notify the hosting activity through SubmitPaperCallback
 * and then dismiss it. newInstance creates and starts the countdown before any view exists.
 * onCreateDialog later inflates the layout, and initEvent wires the buttons and finds the
 * countdown TextView, so ticks before that point update nothing. onAttach requires the host to
 * implement the callback, and onDestroy cancels the timer.
 */
package com.exam.wanghuolou.sesaasui.bottomsheetdialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.home.bean.MySection
import com.exam.wanghuolou.sesaasui.home.bean.SectionBean
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SubmitPaperSheetDialog : BottomSheetDialogFragment() {
    /**
     * Assigned from the content view's parent in onCreateDialog and again after layout.
     * mBottomSheetBehaviorCallback dereferences it with !!, which holds because that callback is
     * registered only once this is non-null.
     */
    private var mBehavior: BottomSheetBehavior<*>? = null
    var callback: SubmitPaperCallback? = null
    /**
     * Stays null until initEvent runs, so the safe calls skip any timer ticks that arrive before
     * the dialog is created.
     */
    var tv_exam_countdown_submit: TextView? = null
    var dataIntegration: MutableList<SectionBean> = mutableListOf()
    var dataMySection: MutableList<MySection> = mutableListOf<MySection>()
    var mPosition = -1

    // Keeps the sheet expanded whenever its state changes
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int,
            ) {
                // Any reported state, including dragging or settling after a swipe, is answered by
                // setting the state back to expanded; closing goes through the buttons wired in
                // initEvent.
                mBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float,
            ) {
            }
        }

    /**
     * Implemented by the host activity, which onAttach checks; the sheet is dismissed after each
     * of these calls.
     */
    interface SubmitPaperCallback {
        fun onDisplayAnswerSheet()

        fun onSubmitPaperExam()
    }

    /**
     * Created and started by newInstance through startCountDownTimer, and cancelled in onDestroy.
     */
    var countDownTimer: CountDownTimer? = null


    private fun initEvent(view: View) {
        tv_exam_countdown_submit = view.findViewById(R.id.tv_exam_countdown_submit)
        view.findViewById<SimpleTitleBar>(R.id.stb_sheet_dialog_submit).setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                dismiss()
            }

            override fun onClickOther() {
            }
        })

        view.findViewById<TextView>(R.id.tv_continue_answering_questions_submit).setOnClickListener {
            dismiss()
        }

        // The host is notified first, if a callback is set, and then the sheet closes.
        view.findViewById<TextView>(R.id.tv_sheet_submit_paper_submit).setOnClickListener {
            callback?.onSubmitPaperExam()
            dismiss()
        }
        view.findViewById<LinearLayout>(R.id.ll_answer_sheet_submit).setOnClickListener {
            callback?.onDisplayAnswerSheet()
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        super.onAttach(context)
        // Checking the host here means a host that does not implement SubmitPaperCallback fails at
        // attach time with IllegalStateException, not later when a button is pressed.
        if (context is SubmitPaperCallback) {
            callback = context
        } else {
            throw IllegalStateException("Fragment must implement Callback interface")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onDestroy() {
        // Stops ticks from writing to the TextView after the fragment is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreate(savedInstanceState)
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expands the sheet as soon as it is shown, instead of letting it open at peek height.
        dialog.setOnShowListener(DialogInterface.OnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })
        val contentView =
            View.inflate(context, R.layout.submit_sheet_dialog_fragment, null)
        // Runs after the content view has been attached and laid out. At that point its parent is
        // the bottom-sheet container, whose CoordinatorLayout params hold the behavior.
        contentView.post {
            val parent: View = contentView!!.parent as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            mBehavior = params.behavior as BottomSheetBehavior<*>?
            if (mBehavior != null) {
                (mBehavior as BottomSheetBehavior<*>).setBottomSheetCallback(
                    mBottomSheetBehaviorCallback
                )
            }
            val height: Int =
                requireActivity().windowManager.defaultDisplay.height
            // Using the full display height as the peek height means even a collapsed sheet shows
            // at full height.
            mBehavior?.peekHeight = height
            parent.setBackgroundColor(Color.TRANSPARENT)
        }
        dialog.setContentView(contentView)
        // Set immediately as well, so mBehavior is non-null before the posted block runs.
        mBehavior = BottomSheetBehavior.from(contentView.parent as View)
        initEvent(contentView)
        return dialog
    }

    /**
     * Cancels any earlier timer before replacing it, so only one countdown drives the TextView;
     * the new timer is created here but not started.
     */
    fun startCountDownTimer(time: Long, step: Long) {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = object : CountDownTimer(time, step) {
            override fun onTick(millisUntilFinished: Long) {
                val day = millisUntilFinished / (1000 * 60 * 60 * 24)
                val hour =
                    (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
                // Minutes come from the whole remaining time and seconds from what is left over.
                // For example, 125000 ms gives minute 2 and second 5, shown as "2:5" without zero
                // padding.
                val minute = (millisUntilFinished) / (1000 * 60)
                val second = (millisUntilFinished - minute * (1000 * 60)) / 1000
                tv_exam_countdown_submit?.text = (minute.toString() + ":" + second)
            }

            override fun onFinish() {
                tv_exam_countdown_submit?.text = ("0:0")
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            timerSeconds: Long,
            mResidualContent: String,
            type: Int,
        ): SubmitPaperSheetDialog {
            // timerSeconds is passed straight through as the CountDownTimer's total duration,
            // which CountDownTimer reads as milliseconds, with a tick every 1000 ms. The countdown
            // is already running when the fragment is returned.
            val fragment = SubmitPaperSheetDialog()
            // 设置计时器
            fragment.startCountDownTimer(timerSeconds, 1000)
            //开始倒计时
            fragment.countDownTimer!!.start()
            // 返回 Fragment 实例
            return fragment
        }
    }
}
