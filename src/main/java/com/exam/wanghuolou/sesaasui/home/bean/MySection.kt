package com.exam.wanghuolou.sesaasui.home.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * One row of a sectioned answer sheet: a header (a String or an AnswerSheetTitle) or an item (an
 * AnswerSheet), kept in `object`.
 */
class MySection(override val isHeader: Boolean, val `object`: Any) : SectionEntity
