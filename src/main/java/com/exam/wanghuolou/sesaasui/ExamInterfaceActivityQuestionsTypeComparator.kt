/*
 * Orders exam questions by ascending questionsType through compareValues, under which a null type
 * sorts before any other.
 */
package com.exam.wanghuolou.sesaasui

import com.exam.wanghuolou.sesaasui.home.bean.StudentExamineeQuestions

class ExamInterfaceActivityQuestionsTypeComparator : Comparator<StudentExamineeQuestions> {
    override fun compare(o1: StudentExamineeQuestions, o2: StudentExamineeQuestions): Int {
        return compareValues(o1.questionsType, o2.questionsType)
    }
}
