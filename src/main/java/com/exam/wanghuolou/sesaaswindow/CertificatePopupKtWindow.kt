/*
 * Shows a full-screen, dimmed wheel picker that lists certificates and reports the chosen index.
 * setData must be called before the buttons work, because it fills the wheel and attaches both
 * click handlers. show then places the popup at the bottom of the parent. Confirming passes the
 * wheel's current index, which matches the order of the list given to setData.
 */
package com.exam.wanghuolou.sesaaswindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaasui.mine.bean.CertificateResponse

class CertificatePopupKtWindow(context: Context, parent: ViewGroup) : PopupWindow() {
    private val context: Context
    private val parent: ViewGroup
    private var mListener: OnSelectItemListener? = null
    private var ll_popup_sport_type: LinearLayout? = null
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
        //设置内容区域以外的PopupWindow的背景
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        //设置动画背景
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        // Outside touches do not dismiss the popup, so the cancel and confirm buttons close it.
        isOutsideTouchable = false
        isTouchable = true
        //绑定控件
        bindView(contentView)
    }

    private fun bindView(view: View) {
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

    /**
     * Each label is the 13th component, with the 15th appended in parentheses when it is not null;
     * for example, components "A" and "B" give "A(B)", while a null 15th gives just "A".
     */
    fun setData(list: List<CertificateResponse>) {
        val arrayList = ArrayList<String>()
        for (response in list) {
            val name = response.component13()
            val extra = response.component15()
            if (extra == null) {
                arrayList.add(name.toString())
            } else {
                arrayList.add(name.toString()+"($extra)")
            }
        }

        val adapter: ArrayWheelAdapter<String> = ArrayWheelAdapter(arrayList)
        wv_duration!!.adapter = adapter
        // Cancels any pending wheel movement before the selection is reset to the first entry,
        // without wrap-around.
        wv_duration!!.cancelFuture()
        wv_duration!!.currentItem = 0
        wv_duration!!.setCyclic(false)

        tv_tv_cancel_pop!!.setOnClickListener { dismiss() }
        tv_sure_pop!!.setOnClickListener {
            // mListener must be set first, or confirming throws.
            mListener!!.onSelectItem(wv_duration!!.currentItem)
            dismiss()
        }
    }

    fun setOnSelectItemListener(mListener: OnSelectItemListener?) {
        this.mListener = mListener
    }

    /**
     * view only chooses between two identical calls; the popup is always placed at the bottom of
     * parent.
     */
    fun show(view: View?) {
        view?.let {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } ?: run {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }

    interface OnSelectItemListener {
        fun onSelectItem(position: Int)
    }


}
