/*
 * Shows a full-screen, half-dimmed permission prompt that holds input to itself, consuming touches
 * and Back presses that reach its content. Callers fill it through the setData and setContent
 * overloads. setShow chooses between the single confirm button and the home/edit row, and show
 * then displays the window. The confirm button reports through OnSelectItemListener, while the
 * edit text only dismisses the window.
 */
package com.exam.wanghuolou.sesaaswindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.exam.wanghuolou.R

class PermissionPopUpKtWindow(val context: Context,val parent: ViewGroup) : PopupWindow(context) {

    private var tv_go_home: TextView? = null
    private var tv_go_edit: TextView? = null
    private var ll_home_edit:LinearLayout? =null

    private var tv_prompt_sure: TextView? = null
    private var tv_mine_promp_title:TextView? =null
    private var tv_mine_promp_title_permission:TextView? =null
    private var mListener: OnSelectItemListener? = null

    interface OnSelectItemListener {
        fun onSelectItem()
    }

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_permission, null)
        setContentView(contentView)
        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.MATCH_PARENT
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        // The content view is made focusable and given focus so that its key listener receives key
        // events.
        contentView.isFocusableInTouchMode = true
        contentView.isFocusable = true
        contentView.requestFocus()
        // Returning true for ACTION_DOWN makes the content view claim any touch that no child
        // consumed, so the rest of that gesture is delivered to it as well.
        contentView.setOnTouchListener(OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 拦截按下事件
                return@OnTouchListener true
            }
            false
        })
        // Returns true only for a Back key going down, which consumes it; every other key event is
        // passed on.
        contentView.setOnKeyListener { _, i, event -> i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN }
        contentView.setOnKeyListener { view, i, event ->
            i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN
        }
        bindView(contentView)
    }

    private fun bindView(view:View){
        tv_prompt_sure =  view.findViewById<TextView>( R.id.tv_prompt_sure_permission)
        tv_go_home = view.findViewById<TextView>( R.id.tv_go_home_permission)
        tv_go_edit = view.findViewById<TextView>( R.id.tv_go_edit_permission)
        ll_home_edit = view.findViewById<LinearLayout>( R.id.ll_home_edit_permission)
        tv_mine_promp_title =view.findViewById(R.id.tv_mine_permission_title)
        tv_mine_promp_title_permission = view.findViewById(R.id.tv_mine_promp_title_permission)
        // The listener is called with !!, so setOnSelectItemKtListener must be called before this
        // button is tapped. The window is not dismissed here.
        tv_prompt_sure!!.setOnClickListener{mListener!!.onSelectItem()}
        tv_go_edit!!.setOnClickListener { dismiss() }
    }

     override fun dismiss() {
        super.dismiss()
    }

    fun setData(title: Spanned?) {
        tv_mine_promp_title!!.text = title
    }
    fun setContent(content: Spanned?) {
        tv_mine_promp_title_permission!!.text = content
    }

    fun setData(title: Spanned?,btnTitle:String?) {
        tv_mine_promp_title!!.text = title
        tv_prompt_sure!!.text = btnTitle
    }


    fun setOnSelectItemKtListener(listener: OnSelectItemListener?) {
        mListener = listener
    }

    /**
     * Only true changes anything: it shows the home/edit row and hides the confirm button. False
     * or null leaves the current visibility as it is.
     */
    fun setShow(status: Boolean?){
        if (status == true){
            ll_home_edit!!.visibility = View.VISIBLE
            tv_prompt_sure!!.visibility = View.GONE
        }
    }

    /**
     * The window is always anchored at the bottom of the constructor's ViewGroup, whatever view is
     * passed.
     */
    fun show(parent: View?) {
        if (parent != null) {
            showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        }
    }
}
