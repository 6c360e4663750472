/*
 * Fills each item_myexam_rv row from an ExamEnrollInfoResponse. It sets the title and hours text,
 * underlines the three action texts, and then decides visibility through a cascade. isPass is
 * checked first, then isEnable, and for enabled projects isQualified, isExemptTrain and
 * isAllowExamination choose which cancel rows appear. setGone with true hides a view and with
 * false shows it, and each branch sets every view it depends on because rows are recycled.
 */
package com.exam.wanghuolou.sesaasui.mine.adapter

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollInfoResponse
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils

class MyExamAdapter(
    list: MutableList<ExamEnrollInfoResponse>?,
    val dataHelper: DataStateHelper?
) : BaseQuickAdapter<ExamEnrollInfoResponse, RViewHolder>(R.layout.item_myexam_rv, list) {
    private var mIsEditModel=false

    override fun convert(holder: RViewHolder, item: ExamEnrollInfoResponse) {
        // Example: examProjectName "X" with tradeName "Y" gives "X(Y)"; an empty tradeName gives
        // just "X".
        if (item.tradeName.isNotEmpty()){
            holder.setText(R.id.tv_exam_title,"${item.examProjectName}(${item.tradeName})")
        }else{
            holder.setText(R.id.tv_exam_title,item.examProjectName)
        }

        //下划线
        val tvExamGo=holder.getView<TextView>(R.id.tv_exam_go)
        tvExamGo.paintFlags = tvExamGo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        //取消豁免
        val tvCancelExemptionTraining =holder.getView<TextView>(R.id.tv_cancel_exemption_training)
        tvCancelExemptionTraining.paintFlags = tvCancelExemptionTraining.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        //取消报名
        val tvCancelExam =holder.getView<TextView>(R.id.tv_cancel_exam)
        tvCancelExam.paintFlags = tvCancelExam.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Exams without online learning replace the hours sentence with a "direct exam" message.
        // The ll_exemption_exam visibility chosen here is set again by every branch below, which
        // decides its final state.
        if (!item.noLearningExamination){
            holder.setText(R.id.tv_exam_Lesson_hours,"应学${ AppSesaasUtils.formatNumberToString(item.qualifiedLineDuration)}课时，实际已学${ AppSesaasUtils.formatNumberToString(item.realityLearnDuration)}课时")
            holder.setGone(R.id.ll_exemption_exam, false)
        }else{
            holder.setText(R.id.tv_exam_Lesson_hours,"直接考试，无需在线学习")
            holder.setGone(R.id.ll_exemption_exam, true)
        }


        // A passed exam takes priority over every other flag: it shows the obtained-certificate
        // icon, hides all actions and uses the dark title colour.
        if (item.isPass){
            holder.setImageResource(R.id.iv_evidence_obtained, R.mipmap.evidence_obtained_icon)
            //隐藏取消豁免和取消报名（已合格）并且隐藏未开始考试去考试：设置为取消报名按钮Gone
            holder.setGone(R.id.ll_exemption_exam, true)
            //未开始考试去考试
            holder.setGone(R.id.tv_exam_go_exam, true)
            //取消豁免和取消培训
            holder.setGone(R.id.ll_cancel_exemption_training, true)
            holder.setGone(R.id.ll_cancel_exam, true)
            //显示合格图标
            holder.setGone(R.id.iv_evidence_obtained, false)
            //设置标题颜色为：#333333
            holder.setTextColor(R.id.tv_exam_title, Color.parseColor("#333333"))
        }else{
            // A disabled project hides every action, shows the abandoned icon and greys the title.
            if (!item.isEnable){
                holder.setGone(R.id.ll_exemption_exam, true)
                //未开始考试去考试
                holder.setGone(R.id.tv_exam_go_exam, true)
                //考试项目已作废，不可取消报名和在线学习单位协议豁免取消，此模块设置Gone
                holder.setGone(R.id.ll_cancel_exemption_training, true)
                holder.setGone(R.id.ll_cancel_exam, true)
                //显示废弃图标
                holder.setGone(R.id.iv_evidence_obtained, false)
                holder.setImageResource(R.id.iv_evidence_obtained, R.mipmap.abandoned_icon)
                //设置标题颜色为：#888888
                holder.setTextColor(R.id.tv_exam_title, Color.parseColor("#888888"))
            }else{
                //显示未开始考试去考试
                holder.setGone(R.id.ll_exemption_exam, false)
                //如果已通过则不显示取消报名，否则显示。此模块判断isQualified
                if (item.isQualified==1){
                    holder.setGone(R.id.ll_cancel_exam, true)
                }else{
                    holder.setGone(R.id.ll_cancel_exam, false)
                }
                //显示未开始考试去考试
                holder.setGone(R.id.tv_exam_go_exam, false)
                //有效的考试项目不显示任意图标
                holder.setGone(R.id.iv_evidence_obtained, true)
                //在线学习单位协议豁免不显示取消，此模块判断isExemptTrain
                if (item.isExemptTrain==1){
                    //判断是否允许考试
                    if (item.isAllowExamination==1||item.isAllowExamination==0){
                        holder.setGone(R.id.ll_cancel_exemption_training, false)
                    }else{
                        holder.setGone(R.id.ll_cancel_exemption_training, true)
                    }
                }else{
                    holder.setGone(R.id.ll_cancel_exemption_training, true)
                }

            }


        }
    }

}
