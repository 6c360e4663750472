/*
 * Shows a bottom-aligned popup, sized to the screen, in which the user picks one
 * JobIndustryResponse name from a non-cyclic wheel and confirms or cancels. setData must run
 * first, because it fills the wheel and is also where both button handlers are attached. Confirm
 * sends the wheel's current index, a position in the list passed to setData, to the listener and
 * then dismisses the window; cancel only dismisses it. The listener must be set before confirm is
 * tapped, because it is dereferenced with !!.
 */
package com.exam.wanghuolou.sesaaswindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaasui.home.bean.JobIndustryResponse

class IndustryPostPopupKtWindow(val context: Context, val parent: ViewGroup) :
    PopupWindow() {
    private var mListener: OnSelectItemListener? = null
    private var wv_duration: WheelView? = null
    private var tv_tv_cancel_pop: TextView? = null
    private var tv_sure_pop: TextView? = null
    private var ll_popup_sport_type: RelativeLayout? = null


    init {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.industry_duration, null, false)
        setContentView(contentView)
        val displayMetrics = context.resources.displayMetrics
        width = displayMetrics.widthPixels
        height = displayMetrics.heightPixels
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = false
        isTouchable = true
        bindView(contentView)
    }

    private fun bindView(contentView: View) {
        ll_popup_sport_type = contentView.findViewById(R.id.ll_popup_distance)
        wv_duration = contentView.findViewById(R.id.wv_duration)
        tv_tv_cancel_pop = contentView.findViewById(R.id.tv_tv_cancel_pop)
        tv_sure_pop = contentView.findViewById(R.id.tv_sure_pop)


    }


    fun setData(list: List<JobIndustryResponse>) {
        // Each name keeps its list position, even when it is null, so a reported index can be used
        // directly on the list passed in.
        val itemList = ArrayList<String?>()
        list.forEach {
            itemList.add(it.name)
        }
        val adapter = ArrayWheelAdapter(itemList)
        wv_duration!!.adapter = adapter
        // Cancels a scroll still scheduled from earlier data, so the reset to item 0 below is not
        // overridden afterwards.
        wv_duration!!.cancelFuture()
        wv_duration!!.currentItem = 0
        wv_duration!!.setCyclic(false)
        // Each setData call replaces these handlers instead of stacking new ones.
        tv_tv_cancel_pop!!.setOnClickListener { dismiss() }
        tv_sure_pop!!.setOnClickListener {
            // The index is read at tap time, so it reflects wherever the user left the wheel.
            mListener!!.onSelectItem(wv_duration!!.currentItem)
            dismiss()
        }
    }

    fun setOnSelectItemListener(mListener: OnSelectItemListener?) {
        this.mListener = mListener
    }

    fun show(anchor: View?) {
        // Placement is the bottom of parent with no offset in both branches, so anchor does not
        // change where the popup appears.
        if (anchor != null) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }

    interface OnSelectItemListener {
        fun onSelectItem(itemPosition: Int)
    }
}
