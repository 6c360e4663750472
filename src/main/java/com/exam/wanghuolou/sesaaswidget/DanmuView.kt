package com.exam.wanghuolou.sesaaswidget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.exam.wanghuolou.sesaasui.home.bean.DanmuBean

class DanmuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    fun setData(list: List<DanmuBean>) {}
}
