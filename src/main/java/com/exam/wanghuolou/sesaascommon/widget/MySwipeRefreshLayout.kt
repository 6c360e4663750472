/*
 * Lets sideways drags near the top pass to child views instead of being taken for a refresh. The
 * down position is remembered. A move that is more horizontal than vertical, starting no lower
 * than the limit given by 180.dp2px(), sets a flag that stops interception until the gesture ends.
 */
package com.exam.wanghuolou.sesaascommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.exam.wanghuolou.sesaascommon.util.Extension
import kotlin.math.abs

/**
 * Describe : 自定义SwipeRefreshLayout，以识别主页ViewPager左右滑动
 */
class MySwipeRefreshLayout(context: Context, attr: AttributeSet) :
    SwipeRefreshLayout(context, attr) {
    var x1 = 0f
    var x2 = 0f
    var y1 = 0f
    var y2 = 0f
    /**
     * Stays true from such a sideways drag until up or cancel clears it, so later moves skip the
     * angle check.
     */
    var vpIsDragging = false

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                vpIsDragging = false
            }
            MotionEvent.ACTION_DOWN -> {
                x1 = event.x
                y1 = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (vpIsDragging) {
                    return false
                }
                x2 = event.x
                y2 = event.y
                val dx: Float = x1 - x2
                val dy: Float = y1 - y2
                // Example: down at y=100 with a 120 px sideways and 30 px vertical move is
                // released to children if 100 is within the limit.
                if (abs(dx) > abs(dy)) {
                    if (y1 <= with(Extension) { 180.dp2px() }) {
                        vpIsDragging = true
                        return false
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
