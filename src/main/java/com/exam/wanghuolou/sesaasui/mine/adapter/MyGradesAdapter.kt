/*
 * Binds each grade record to an item_mygrades_rv row: a title from the project name and optional
 * trade name, the exam start time, the formatted total score, a certificate status label and the
 * iv_deductible_exam icon. The DataStateHelper passed to the constructor is stored in init and
 * handed back by getDataHelper; binding never reads it.
 */
package com.exam.wanghuolou.sesaasui.mine.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.mine.bean.GradesData
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils

class MyGradesAdapter(list: MutableList<GradesData>?,helper: DataStateHelper? ) : BaseQuickAdapter<GradesData, RViewHolder>(R.layout.item_mygrades_rv, list) {
    private var mIsEditModel = false
    private val helper: DataStateHelper?
    private var successFail: String=""

    override fun convert(holder: RViewHolder, item: GradesData) {

        // A null tradeName drops the bracketed suffix, so names "A" and "B" give "A(B)", and "A"
        // alone when tradeName is null.
        if (item.tradeName!= null){
            holder.setText(R.id.tv_w_examination_title,item.examProjectName+"("+item.tradeName+")")
        }else{
            holder.setText(R.id.tv_w_examination_title,item.examProjectName)
        }

        // A null or empty startTime leaves just the label with nothing after it.
        holder.setText(R.id.tv_examination_data, "考试时间："+(item.startTime.takeIf { !it.isNullOrEmpty() } ?:""))
        holder.setText(R.id.tv_examination_number, "${AppSesaasUtils.formatNumberToString(item.totalScore)}")
        // If the item is not qualified the label is 不及格. If it is qualified, reviewStatus 1 means
        // 已取证, 2 means 发证驳回, and any other value means 发证审核中. successFail is a field shared by all
        // binds, so every branch must assign it before it is shown.
        if (item.isOrNotSendCertificate){
            if (item.isQualified){
                when (item.reviewStatus) {
                    1 -> { successFail="(已取证)" }
                    2 -> { successFail="(发证驳回)" }
                    else -> { successFail="(发证审核中)"
                    } }
            }else{
                successFail="(不及格)"
            }
            holder.setText(R.id.tv_examination_success_fail,successFail)
            // recycled views may have been hidden by an earlier item
            holder.setVisible(R.id.tv_examination_success_fail, true)
        }else{
        // INVISIBLE hides the label but keeps its space, so the row layout does not shift.
        holder.getView<TextView>(R.id.tv_examination_success_fail).visibility=View.INVISIBLE }
        holder.setVisible(R.id.iv_deductible_exam, item.examNoTrain)

    }

    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    init {
        this.helper = helper
    }
}
