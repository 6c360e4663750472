/*
 * Binds collected questions into numbered rows showing the title, the question type's label and
 * the collection time, and exposes the DataStateHelper it was given.
 */
package com.exam.wanghuolou.sesaasui.customer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.mine.bean.StudyCollectionQuestionsList

class MyCollectionAdapter(list: MutableList<StudyCollectionQuestionsList>?,private val  helper: DataStateHelper?) :
    BaseQuickAdapter<StudyCollectionQuestionsList, RViewHolder>(R.layout.item_my_collection_rv,list){
    private var mIsEditModel = false

    override fun convert(holder: RViewHolder, item: StudyCollectionQuestionsList) {
        // Numbering starts at 1: the row at adapter position 0 shows "1、" before its title.
        holder.setText(R.id.tv_adapter_QuestionTitle, (holder.adapterPosition+1).toString()+"、"+item.questionTitle)

        // 使用枚举类型根据 item.questionType 设置相应的类型和描述
        val questionType = QuestionType.fromType(item.questionType.toInt())
        // An unknown type makes fromType return null, and the template then prints the text null
        // in place of the label.
        holder.setText(R.id.tv_questionType_time, "${questionType?.description} 收藏时间：${item.createTime}")
    }

    // 枚举类定义
    enum class QuestionType(val type: Int, val description: String) {
        SINGLE_CHOICE(0, "单选题"),
        MULTIPLE_CHOICE(1, "多选题"),
        TRUE_FALSE(2, "判断题");

        companion object {
            /**
             * Searches the three constants in order and returns the first whose code matches; for
             * example, 1 gives MULTIPLE_CHOICE.
             */
            fun fromType(type: Int): QuestionType? {
                return QuestionType.values().firstOrNull { it.type == type }
            }
        }
    }

    fun getDataHelper(): DataStateHelper? {
        return helper
    }
 }
