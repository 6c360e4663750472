/*
 * Shows a full-screen bottom popup with a title, a message, a confirm button and an optional "no
 * more prompts" checkbox. A caller registers an OnfitListener and then calls one of the show
 * overloads. Confirming calls onChange, passes the current button id to KVUtil.addButtonId when
 * the box is ticked, and closes the window. One instance can be shown repeatedly, so each show
 * resets the checkbox.
 */
package com.exam.wanghuolou.sesaaswindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatTextView

import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.util.KVUtil

class ButtonPromptBoxWindow(context: Context, parent: ViewGroup) : PopupWindow() {
    private val context: Context
    private val parent: ViewGroup
    private var mListener: OnfitListener? = null
    private var mTvWindowSureSubmit: AppCompatTextView? = null
    private var mTvWindowContent: AppCompatTextView? = null
    private var mTitleTv: AppCompatTextView? = null
    /**
     * Set by each show call; the value "0" hides the checkbox, so nothing is recorded for that id.
     */
    private var mButtonId: String? = null
    private var cbNoMorePrompts: CheckBox? = null

    init {
        this.context = context
        this.parent = parent
        //设置  窗口布局
        contentView =
            LayoutInflater.from(context).inflate(R.layout.window_button_prompt_box, null, false)
        //获取屏幕宽高
        val outMetrics = context.resources.displayMetrics
        // Sized to the full display in pixels, read once at construction.
        width = outMetrics.widthPixels
        height = outMetrics.heightPixels
        //设置内容区域以外的PopupWindow的背景
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置动画背景
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        //绑定控件
        bindView(contentView)
    }

    private fun bindView(view: View) {
        mTvWindowSureSubmit = view.findViewById(R.id.tv_window_sure_submit)
        mTitleTv = view.findViewById(R.id.tv_window_title) //标题
        cbNoMorePrompts = view.findViewById(R.id.cb_no_more_prompts)
        mTvWindowContent = view.findViewById(R.id.tv_window_content) //内容
        // The listener is required: confirming before setOnfitListener has been called throws.
        // onChange runs before the id is recorded.
        mTvWindowSureSubmit!!.setOnClickListener {
            mListener!!.onChange()
            if (cbNoMorePrompts!!.isChecked) {
                KVUtil.addButtonId(mButtonId!!)
            }
            dismiss()
        }
        cbNoMorePrompts!!.isChecked=false //重置勾选
    }

    fun getContext(): Context {
        return context
    }

    fun getParent(): ViewGroup {
        return parent
    }

    fun setOnfitListener(listener: OnfitListener) {
        mListener = listener
    }

    fun show(view: View?,title: String,context: String,buttonId: String) {
        mButtonId = buttonId
        cbNoMorePrompts!!.isChecked=false //重置勾选
        // For example, buttonId "0" hides the checkbox, while any other id, such as "12", shows
        // it.
        if(buttonId!="0"){
            cbNoMorePrompts!!.visibility= View.VISIBLE
        }else{
            cbNoMorePrompts!!.visibility= View.GONE
        }
        mTitleTv?.let {
            mTitleTv?.text=title
        }
        mTvWindowContent?.let {
            mTvWindowContent?.text=context
        }
        // Both branches anchor the popup to the bottom of parent with no offset, so the view
        // argument does not affect placement.
        view?.let {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } ?: run {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }

    fun show(view: View?,title: String,context: String,buttonId: String,buttonName:String) {
        // The label set here stays on the button for later calls to the four-argument show, which
        // never resets it.
        mTvWindowSureSubmit!!.text=buttonName
        mButtonId = buttonId
        cbNoMorePrompts!!.isChecked=false //重置勾选
        if(buttonId!="0"){
            cbNoMorePrompts!!.visibility= View.VISIBLE
        }else{
            cbNoMorePrompts!!.visibility= View.GONE
        }
        mTitleTv?.let {
            mTitleTv?.text=title
        }
        mTvWindowContent?.let {
            mTvWindowContent?.text=context
        }
        view?.let {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } ?: run {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Implemented by the caller; onChange is invoked when the confirm button is tapped.
     */
    interface OnfitListener {
        fun onChange()
        fun onGoRegister()
    }
}
