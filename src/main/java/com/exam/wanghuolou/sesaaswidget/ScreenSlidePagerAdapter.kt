/*
 * Supplies a ViewPager2 with one page per StudentExamineeQuestions entry. Each page is built only
 * when the pager asks for it, and every page gets the same display settings passed to the
 * constructor.
 */
package com.exam.wanghuolou.sesaaswidget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.exam.wanghuolou.sesaasui.ScreenSlidePageFragment
import com.exam.wanghuolou.sesaasui.home.bean.StudentExamineeQuestions

/**
 * A pager adapter that creates one [ScreenSlidePageFragment] per question, in
 * sequence.
 */
class ScreenSlidePagerAdapter(fa: FragmentActivity, private val mStudentExamineeQuestions: List<StudentExamineeQuestions>, private val sizeFloat: Int, private val mIsShowAnalyze: Boolean, private val mExamClassification: Int) :
        FragmentStateAdapter(fa) {

    override fun getItemCount():Int  {
        return mStudentExamineeQuestions.size
    }
    override fun createFragment(position: Int): Fragment {
        // Pages are numbered from one, so position 0 becomes question number 1.
        return ScreenSlidePageFragment.newInstance(mStudentExamineeQuestions[position], position + 1, sizeFloat, mIsShowAnalyze, mExamClassification)
    }
}
