/*
 * Supplies a ViewPager2 with one page per collected question. It mirrors the exam-question adapter
 * but builds ScreenSlidePageCollectFragment pages from StudyCollectionQuestionsList entries, all
 * sharing the constructor's display settings.
 */
package com.exam.wanghuolou.sesaaswidget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.exam.wanghuolou.sesaasui.ScreenSlidePageCollectFragment
import com.exam.wanghuolou.sesaasui.mine.bean.StudyCollectionQuestionsList

/**
 * A pager adapter that creates one [ScreenSlidePageCollectFragment] per collected question, in
 * sequence.
 */
class ScreenSlidePagerCollectAdapter(fa: FragmentActivity, private val mStudentExamineeQuestions: List<StudyCollectionQuestionsList>, private val sizeFloat: Int, private val mIsShowAnalyze: Boolean, private val mExamClassification: Int) :
        FragmentStateAdapter(fa) {

    override fun getItemCount():Int  {
        // The page count follows the list passed in, so an empty list shows no pages.
        return mStudentExamineeQuestions.size
    }
    override fun createFragment(position: Int): Fragment {
        // position + 1 gives the 1-based question number.
        return ScreenSlidePageCollectFragment.newInstance(mStudentExamineeQuestions[position], position + 1, sizeFloat, mIsShowAnalyze, mExamClassification)
    }

}
