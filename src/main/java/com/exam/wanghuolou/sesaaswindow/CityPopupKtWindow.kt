/*
 * Shows a full-screen wheel picker of area names and reports the chosen index. It follows the same
 * flow as the certificate picker and shares its popup_duration layout. setData fills the wheel and
 * attaches the button handlers, show places the popup at the bottom of the parent, and confirming
 * returns the wheel index in the list's order. Unlike the certificate picker, it sets no
 * background drawable.
 */
package com.exam.wanghuolou.sesaaswindow

import android.content.Context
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
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse

class CityPopupKtWindow(context: Context, parent: ViewGroup) : PopupWindow() {
    private val context: Context
    private val parent: ViewGroup
    private var mListener: OnSelectItemPopUpListener? = null
    private var ll_popup_sport_type: RelativeLayout? = null
    private var wv_duration: WheelView? = null
    private var tv_tv_cancel_pop: TextView? = null
    private var tv_sure_pop: TextView? = null

    init {
        this.context = context
        this.parent = parent
        //设置  窗口布局
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_duration, null, false)
        //获取屏幕宽高
        val outMetrics = context.resources.displayMetrics
        width = outMetrics.widthPixels
        height = outMetrics.heightPixels
        //设置动画背景
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        // Outside touches do not dismiss the popup; cancel and confirm close it.
        isOutsideTouchable = false
        isTouchable = true
        //绑定控件
        bindView(contentView)
    }

    private fun bindView(view: View) {
        ll_popup_sport_type = view.findViewById(R.id.ll_popup_distance)
        wv_duration = view.findViewById(R.id.wv_duration)
        tv_tv_cancel_pop = view.findViewById(R.id.tv_tv_cancel_pop)
        tv_sure_pop = view.findViewById(R.id.tv_sure_pop)
    }

    fun getContext(): Context {
        return context
    }

    fun getParent(): ViewGroup {
        return parent
    }

    fun setData(list: List<AreaDictionaryResponse>?) {
        val arrayList = ArrayList<String?>()
        // A null list throws here; entries with a null name still get a row, because the wheel
        // holds nullable strings.
        for (response in list!!) {
            arrayList.add(response.name)
        }

        val adapter: ArrayWheelAdapter<String?> = ArrayWheelAdapter(arrayList)
        wv_duration!!.adapter = adapter
        wv_duration!!.cancelFuture()
        wv_duration!!.currentItem = 0
        wv_duration!!.setCyclic(false)

        tv_tv_cancel_pop!!.setOnClickListener { dismiss() }
        tv_sure_pop!!.setOnClickListener {
            // The index is relative to the list passed to setData, and a listener must be set or
            // this throws.
            mListener!!.onSelectItem(wv_duration!!.currentItem)
            dismiss()
        }
    }

    fun setOnSelectItemPopUpListener(mListener: OnSelectItemPopUpListener?) {
        this.mListener = mListener
    }

    /**
     * Both branches anchor the popup to the bottom of parent, so view does not change placement.
     */
    fun show(view: View?) {
        view?.let {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } ?: run {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }


    interface OnSelectItemPopUpListener{
        fun onSelectItem(position: Int)
    }
}
