/*
 * Shows danmu entries as stacked rows, one per entry, each scrolling from right to left without
 * end. setData discards the previous rows and their animators, inflates one row per entry at a
 * fixed vertical offset, and posts startScroll. startScroll gives each row a looping translation
 * animator with a staggered start. The animators are kept so that the next setData, or detaching
 * from the window, can cancel them.
 */
package com.exam.wanghuolou.sesaaswidget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.util.Extension
import com.exam.wanghuolou.sesaasui.home.bean.DanmuBean

/**
 * Describe : 弹幕，每条一行，从右向左循环飘过
 */
class DanmuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Every row animator started by startScroll. They are cancelled on the next setData and on
     * detach.
     */
    private val mAnimators: MutableList<ObjectAnimator> = ArrayList()

    fun setData(list: List<DanmuBean>) {
        // Old animators are stopped before their rows are removed, so none keeps moving a view
        // that has left the layout.
        mAnimators.forEach { it.cancel() }
        mAnimators.clear()
        removeAllViews()
        // Rows are 30 dp apart, so the third row (index 2) sits 60 dp down.
        val rowHeight = with(Extension) { ROW_DP.dp2px() }
        list.forEachIndexed { index, bean ->
            val item = LayoutInflater.from(context).inflate(R.layout.item_danmu, this, false)
            item.findViewById<ImageView>(R.id.avator).setImageResource(bean.avatorId)
            // An empty user name shows only the content. Otherwise the name and content are joined
            // by a full-width colon.
            item.findViewById<TextView>(R.id.tv_content).text =
                if (bean.userName.isEmpty()) bean.content else bean.userName + "：" + bean.content
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.topMargin = index * rowHeight
            // Kept off screen until the width is known and the scroll starts.
            item.visibility = View.INVISIBLE
            addView(item, params)
        }
        // The widths are known only after layout, so the scroll starts from a posted task.
        post { startScroll() }
    }

    private fun startScroll() {
        // If this view has no width yet, the screen width is used as the starting offset.
        val width = if (width > 0) width else resources.displayMetrics.widthPixels
        for (i in 0 until childCount) {
            val item = getChildAt(i)
            item.visibility = View.VISIBLE
            // Each row travels from the right edge until it is fully past the left edge, whatever
            // the row's own width.
            val animator = ObjectAnimator.ofFloat(item, "translationX", width.toFloat(), -item.width.toFloat())
            animator.duration = SCROLL_MS
            // Rows start 1.5 s apart. The row at index 2 waits 3000 ms, and then each pass takes 8
            // s.
            animator.startDelay = i * ROW_DELAY_MS
            animator.repeatCount = ValueAnimator.INFINITE
            animator.interpolator = LinearInterpolator()
            // Set before starting so the row waits off screen during its start delay instead of at
            // x 0.
            item.translationX = width.toFloat()
            animator.start()
            mAnimators.add(animator)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelled but still held. The next setData clears the list.
        mAnimators.forEach { it.cancel() }
    }

    companion object {
        private const val ROW_DP = 30
        private const val SCROLL_MS = 8000L
        private const val ROW_DELAY_MS = 1500L
    }
}
