/*
 * Feeds a ViewPager2 from a fixed list of fragments, returning the one at each page position and
 * reporting the list's size as the page count.
 */
package com.exam.wanghuolou.sesaasui.customer.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProVPAdapter(
    context: FragmentActivity,
    private val fragments: MutableList<Fragment>
) :
    FragmentStateAdapter(context) {
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
