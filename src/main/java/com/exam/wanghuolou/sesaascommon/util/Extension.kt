package com.exam.wanghuolou.sesaascommon.util

import android.content.res.Resources

/**
 * 公开函数
 *
 * - 例如 [dp2px] 的函数
 */
object Extension {

    /**
     * 【工具】- dp值转换为px值。
     */
    fun Number.dp2px(): Int {
        // Adding 0.5 rounds to the nearest pixel for non-negative input. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (this.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }


    /**
     * 【工具】-px值 转换为 dp值
     */
    fun Number.px2dp(): Float {
        return this.toFloat() / Resources.getSystem().displayMetrics.density
    }

}
