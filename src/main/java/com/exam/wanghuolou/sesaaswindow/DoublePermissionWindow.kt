/*
 * A full-screen, transparent PopupWindow pinned to the top of parent that displays a permission
 * title and explanation supplied through setData. The init block inflates the layout, makes the
 * content view focusable and requests focus so its key listener receives events. It also installs
 * touch and key listeners that consume touch-down and back-key-down events.
 */
package com.exam.wanghuolou.sesaaswindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.exam.wanghuolou.R

class DoublePermissionWindow(val context: Context, val parent: ViewGroup) : PopupWindow(context) {

    private var tv_double_title_permission : TextView? = null
    private var tv_double_title_permission_content : TextView? = null

    private var mListener: OnSelectItemListener? = null

    interface OnSelectItemListener {
        fun onSelectItem()
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.double_popup_permission, null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = false
        contentView = view
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //实例化一个ColorDrawable颜色为全透明

        contentView.isFocusableInTouchMode = true
        contentView.isFocusable = true
        contentView.requestFocus()
        // Returning true for ACTION_DOWN marks the press as handled; other actions return false
        // and fall through to the view's normal handling.
        contentView.setOnTouchListener { v, event ->
            // 消费按下事件
            if (event.action == MotionEvent.ACTION_DOWN) {
                true
            } else {
                false
            }
        }
        // A back-key ACTION_DOWN returns true, so the event counts as handled; every other key or
        // action returns false.
        view.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_DOWN) {

                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

        contentView.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                return@OnKeyListener true
            }
            false
        })
        bindView(view)

    }

    private fun bindView(view: View) {
        tv_double_title_permission = view.findViewById(R.id.tv_double_title_permission)
        tv_double_title_permission_content = view.findViewById(R.id.tv_double_title_permission_content)
    }


    fun setOnSelectItemKtListener(listener: OnSelectItemListener?) {
        mListener = listener
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * The popup is placed with Gravity.TOP at offset 0,0 in parent, whether or not view is given.
     */
    fun show(view: View?) {
        if (view != null) {
            showAtLocation(parent, Gravity.TOP, 0, 0)
        } else {
            showAtLocation(parent, Gravity.TOP, 0, 0)
        }
    }

    /**
     * The !! relies on bindView having run in init; a null title or content clears the matching
     * text.
     */
    fun setData(title:String?,content:String?){
        tv_double_title_permission!!.text = title
        tv_double_title_permission_content!!.text = content
    }
}
