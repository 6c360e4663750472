package com.exam.wanghuolou.sesaasview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Describe : 可关闭左右滑动的ViewPager
 */
class AnchorViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    private var mIsScroll = true

    fun setIsScroll(isScroll: Boolean) {
        mIsScroll = isScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return mIsScroll && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return mIsScroll && super.onTouchEvent(ev)
    }
}
