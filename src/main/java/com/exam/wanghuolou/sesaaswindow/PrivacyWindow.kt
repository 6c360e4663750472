/*
 * A centred popup holding a title, the agreement text and two buttons. Outside taps and Back do
 * not close it, and the buttons do not dismiss it either. Each button only calls the listener set
 * through setClickListener, so that listener decides what each answer does. setContent fills in
 * the title and text.
 */
package com.exam.wanghuolou.sesaaswindow

import android.app.Activity
import android.graphics.Color
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.exam.wanghuolou.R
import razerdp.basepopup.BasePopupWindow

/**
 * The privacy consent shown on first start: the agreement text, then agree or disagree.
 */
class PrivacyWindow(context: Activity) : BasePopupWindow(context) {

    private var mListener: ClickListener? = null

    init {
        setBackgroundColor(Color.TRANSPARENT)
        setPopupGravity(Gravity.CENTER)
        // Only an answer closes the consent.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        // The buttons do not close the popup, and a tap before setClickListener does nothing.
        findViewById<TextView>(R.id.cancel_button).setOnClickListener { mListener?.onCancel() }
        findViewById<TextView>(R.id.tv_sure_pop).setOnClickListener { mListener?.onSure() }
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_privacy)

    /**
     * The content is a Spanned, so styled or linked parts of the agreement keep their spans.
     */
    fun setContent(title: String, content: Spanned) {
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_content).text = content
    }

    fun setClickListener(listener: ClickListener) {
        mListener = listener
    }

    interface ClickListener {
        fun onCancel()
        fun onSure()
    }
}
