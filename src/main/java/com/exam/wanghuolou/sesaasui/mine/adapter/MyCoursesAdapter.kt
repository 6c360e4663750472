/*
 * Fills each item_mycourses_rv row from an AllMyStudyCoursePageData. It builds the title, the
 * required and studied hours, the price or the agreement-payment label, and the sign-up time. A
 * courseStatus switch then chooses which action button, cancel row and status image are visible.
 * The price view's original text colour is cached in a view tag, so rows turned grey for agreement
 * payment can be restored when the view is reused.
 */
package com.exam.wanghuolou.sesaasui.mine.adapter

import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.mine.bean.AllMyStudyCoursePageData
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils

class MyCoursesAdapter(
    list: MutableList<AllMyStudyCoursePageData>?,
    val dataHelper: DataStateHelper?
) : BaseQuickAdapter<AllMyStudyCoursePageData, RViewHolder>(R.layout.item_mycourses_rv, list) {
    private var mIsEditModel=false

    override fun convert(holder: RViewHolder, item: AllMyStudyCoursePageData) {
        // The trade name is added in full-width parentheses only when it is neither null nor
        // empty.
        if (item.tradeName!=null&&item.tradeName!=""){
            holder.setText(R.id.tv_mycourses_title,"${item.examProjectName}（${item.tradeName}）")
        }else{
            holder.setText(R.id.tv_mycourses_title,item.examProjectName)
        }
        // Both durations pass through AppSesaasUtils.formatNumberToString before being placed in
        // the "required / actually studied hours" sentence.
        holder.setText(R.id.tv_mycourses_Lesson_hours,"应学${ AppSesaasUtils.formatNumberToString(item.qualifiedLineDuration)}课时，实际已学${ AppSesaasUtils.formatNumberToString(item.onlineDuration)}课时")
        //下划线
        val tvCancelExemption =holder.getView<TextView>(R.id.tv_cancel_mycourses)
        // Adding the flag with OR is idempotent, so repeated binds of the same view leave it
        // underlined once.
        tvCancelExemption.paintFlags = tvCancelExemption.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        val tvOrderTotal = holder.getView<TextView>(R.id.tv_mycourses_orderTotal)
        // Saves the layout's colour the first time this view is bound, keyed by the view's own id,
        // so later binds can switch back to it after a grey learnSource 1 row.
        if (tvOrderTotal.getTag(R.id.tv_mycourses_orderTotal) == null) {
            tvOrderTotal.setTag(R.id.tv_mycourses_orderTotal, tvOrderTotal.textColors)
        }
        // learnSource 1 shows the unit-agreement payment label in grey instead of a price; any
        // other value shows the orderTotal with the saved original colour.
        if (item.learnSource==1){
            holder.setText(R.id.tv_mycourses_orderTotal, "单位协议缴费")
            holder.setTextColor(R.id.tv_mycourses_orderTotal,context.resources.getColor(R.color.color_888888))
        }else{
            holder.setText(R.id.tv_mycourses_orderTotal, "￥ ${item.orderTotal}")
            tvOrderTotal.setTextColor(tvOrderTotal.getTag(R.id.tv_mycourses_orderTotal) as ColorStateList)
        }
        holder.setText(R.id.tv_mycourses_createtime,"报名时间："+item.createTime)
        // Status 1 shows "go study", status 2 shows "go pay", and statuses 3 and 4 hide the action
        // views and show a cancelled or graduated stamp.
        when (item.courseStatus) {
            1 -> {
                holder.getView<TextView>(R.id.tv_exam_go_mycourses).visibility=View.VISIBLE
                holder.getView<LinearLayout>(R.id.ll_cancel_mycourses).visibility=View.VISIBLE
                holder.getView<LinearLayout>(R.id.ll_cancel_ordercode).visibility=View.GONE
                holder.getView<ImageView>(R.id.iv_evidence_obtained_mycourses).visibility=View.GONE
                holder.setText(R.id.tv_exam_go_mycourses,"去学习")
            }
            2 -> {
                holder.getView<TextView>(R.id.tv_exam_go_mycourses).visibility=View.VISIBLE
                holder.getView<LinearLayout>(R.id.ll_cancel_mycourses).visibility=View.VISIBLE
                holder.getView<ImageView>(R.id.iv_evidence_obtained_mycourses).visibility=View.GONE
                holder.setText(R.id.tv_exam_go_mycourses,"去支付")
            }
            3 -> {
                holder.getView<TextView>(R.id.tv_exam_go_mycourses).visibility=View.GONE
                holder.getView<LinearLayout>(R.id.ll_cancel_mycourses).visibility=View.GONE
                holder.getView<LinearLayout>(R.id.ll_cancel_ordercode).visibility=View.GONE
                holder.getView<ImageView>(R.id.iv_evidence_obtained_mycourses).visibility=View.VISIBLE
                holder.setImageResource(R.id.iv_evidence_obtained_mycourses, R.mipmap.cancelled_icon)
            }
            4 -> {
                holder.getView<TextView>(R.id.tv_exam_go_mycourses).visibility=View.GONE
                holder.getView<LinearLayout>(R.id.ll_cancel_mycourses).visibility=View.GONE
                holder.getView<LinearLayout>(R.id.ll_cancel_ordercode).visibility=View.GONE
                holder.getView<ImageView>(R.id.iv_evidence_obtained_mycourses).visibility=View.VISIBLE
                holder.setImageResource(R.id.iv_evidence_obtained_mycourses, R.mipmap.already_graduated_icon)
            }
        }
    }

}
