/*
 * One row of a sectioned list: a header with a title when isHeader is true, otherwise an item
 * holding question or string lists.
 */
package com.exam.wanghuolou.sesaasui.home.bean

import com.chad.library.adapter.base.entity.SectionEntity

class SectionBean(override val isHeader: Boolean,
                  var mStudentExamineeQuestions: List<StudentExamineeQuestions> ?= null,
                  var mStudentExamine: List<String> ?= null,
                  var mHeaderTitle: String ?= null) : SectionEntity {
    override val itemType: Int
        get() = super.itemType
}
