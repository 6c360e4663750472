/*
 * Shows a full-screen popup with a wheel picker anchored at the bottom of parent; the user scrolls
 * through a list of strings and the confirm button reports the chosen index. Construction inflates
 * popup_duration, sizes the window to the display, styles it and binds the views. setData has to
 * be called before the buttons respond, because it fills the wheel and attaches both click
 * handlers. A listener has to be set before confirm is tapped.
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

class CurrencyPopUpIdentityWindow constructor(val context: Context, val parent: ViewGroup) : PopupWindow() {

    private var mListener: CurrencyPopUpIdentityWindow.OnSelectItemListener? = null
    private var ll_popup_sport_type: RelativeLayout? = null
    /**
     * The wheel's currentItem is the index handed to the listener on confirm.
     */
    private var wv_duration: WheelView? = null
    private var tv_tv_cancel_pop: TextView? = null
    private var tv_sure_pop: TextView? = null

    init {

        contentView = LayoutInflater.from(context).inflate(R.layout.popup_duration, null, false)

        /** 设置宽高  */
        val dm = context.resources.displayMetrics
        width = dm.widthPixels
        height = dm.heightPixels

        /** 设置背景  */
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))// 背景颜色
        /** 加载动画  */
        animationStyle = R.style.alpha_window_anim
        /** 获取焦点  */
        isFocusable = true
        /** 点击空白处时，不隐藏pop窗口  */
        this.isOutsideTouchable = false
        /** 设置是否可以触摸  */
        isTouchable = true

        bindView(contentView)
    }

    /** 绑定视图  */
    private fun bindView(view: View?) {
        ll_popup_sport_type = view!!.findViewById(R.id.ll_popup_distance)
        wv_duration = view.findViewById(R.id.wv_duration)
        tv_tv_cancel_pop = view.findViewById(R.id.tv_tv_cancel_pop)
        tv_sure_pop = view.findViewById(R.id.tv_sure_pop)

    }

    /** 对外公布的接口回调  */
    interface OnSelectItemListener {
        // 选择返回的位置
        fun onSelectItem(pos: Int)
    }

    /** 设置监听  */
    fun setOnSelectItemListener(mListener: CurrencyPopUpIdentityWindow.OnSelectItemListener?) {
        this.mListener = mListener
    }

    fun setData(quickAssessCurrencyBean: List<String>?) {
        // The list goes to the adapter as given; calling setData again replaces the adapter and
        // re-attaches both click handlers in place of the earlier ones.
        val mMeasureAdapter = ArrayWheelAdapter(quickAssessCurrencyBean)
        wv_duration!!.adapter = mMeasureAdapter
        wv_duration!!.cancelFuture()
        // The selection resets to the first entry on every setData, so a refilled picker always
        // starts at the top.
        wv_duration!!.currentItem = 0
        // Non-cyclic, so the wheel stops at the first and last entries instead of wrapping around.
        wv_duration!!.setCyclic(false)
        tv_tv_cancel_pop!!.setOnClickListener {
            dismiss()
        }
        tv_sure_pop!!.setOnClickListener {
            // Reports the position in the list given to setData; for ["A","B","C"] with the wheel
            // on "C", onSelectItem gets 2. The !! throws if no listener was set.
            mListener!!.onSelectItem(wv_duration!!.currentItem)
            dismiss()
        }
    }

    /**父容器，根据需求自定义设置  */
    fun show(s: View?) {
        if (s != null) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }
}
