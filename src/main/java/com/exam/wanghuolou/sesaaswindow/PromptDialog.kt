/*
 * Shows a full-screen dialog that cannot be cancelled, over a translucent dark background, with a
 * prompt text, and passes button taps to one OnSelectItemListener. The constructor inflates the
 * layout, binds the views and attaches the click handlers, so setData, setShow and show can be
 * called right after construction. setShow(true) and show(true) only reveal extra buttons and
 * never hide them, so a reused instance keeps whatever buttons were revealed earlier. Only the
 * edit button dismisses the dialog itself; the other buttons leave closing to the listener.
 */
package com.exam.wanghuolou.sesaaswindow

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.exam.wanghuolou.R

/**
 * 校验弹出
 */
class PromptDialogKt(context: Context, private val parent: ViewGroup) : Dialog(context) {
    interface OnSelectItemListener {
        fun onSelectItem()
        fun onSelectGoHome()
        fun onGoExam()
        fun onGoEditIt()
    }

    private var mListener: OnSelectItemListener? = null

    private var tv_prompt_sure: TextView? = null
    private var tv_go_exam: TextView? = null
    private var tv_go_home: TextView? = null
    private var tv_go_edit: TextView? = null
    private var tv_mine_promp_title: TextView? = null

    private var ll_home_edit: LinearLayout? = null

    /**
     * Passing true reveals the exam button before showing. Null or false leaves its visibility as
     * the layout or an earlier call set it.
     */
    fun show(b: Boolean? = null) {
        if (b == true) {
            tv_go_exam?.visibility = View.VISIBLE
        }
        super.show()
    }

    fun setData(content: Spanned?, buttonText: String?) {
        tv_mine_promp_title?.text = content
        tv_prompt_sure?.text = buttonText
    }

    /**
     * True swaps the single confirm button for the home/edit row. Any other value changes nothing,
     * and nothing here swaps the row back.
     */
    fun setShow(b: Boolean?) {
        if (b == true) {
            ll_home_edit?.visibility = View.VISIBLE
            tv_prompt_sure?.visibility = View.GONE
        }
    }

    init {
        setContentView(R.layout.popup_prompt)
        val layoutParams = WindowManager.LayoutParams().apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        window?.attributes = layoutParams
        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))

        // Back press and outside taps cannot close it, so closing depends on the edit button or on
        // the listener calling dismiss.
        setCancelable(false)

        bindView()
        setListeners()
    }

    private fun bindView() {
        tv_prompt_sure = findViewById(R.id.tv_prompt_sure)
        tv_go_exam = findViewById(R.id.tv_go_exam)
        tv_go_home = findViewById(R.id.tv_go_home)
        tv_go_edit = findViewById(R.id.tv_go_edit)

        ll_home_edit = findViewById(R.id.ll_home_edit)

        tv_mine_promp_title = findViewById(R.id.tv_mine_promp_title)
    }

    private fun setListeners() {
        tv_prompt_sure?.setOnClickListener {

            mListener?.onSelectItem()

        }

        tv_go_edit?.setOnClickListener {

            mListener?.onGoEditIt()

            dismiss()
        }

        tv_go_home?.setOnClickListener {
            mListener?.onSelectGoHome()
        }

        tv_go_exam?.setOnClickListener {
            mListener?.onGoExam()
        }
    }

    fun setOnSelectItemKtListener(mListener: OnSelectItemListener?) {
        this.mListener = mListener
    }

    fun setData(text: Spanned?) {
        tv_mine_promp_title?.text = text
    }
}
