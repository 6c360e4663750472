/*
 * Pages a fixed list of ready-made views in a ViewPager. instantiateItem adds the view for a
 * position to the container and returns it as the page key. destroyItem removes that view again.
 */
package com.exam.wanghuolou.sesaasview

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Describe : ViewPager的适配器，每页一个现成的View
 */
class QuickPageAdapter(private val mViews: List<View>) : PagerAdapter() {

    override fun getCount(): Int = mViews.size

    /**
     * The page key is the view itself, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = mViews[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
