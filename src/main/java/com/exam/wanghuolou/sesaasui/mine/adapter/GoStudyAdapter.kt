/*
 * Renders training agency cards from AgencyInfoListResponse: name, address, an online or offline
 * badge, enrolment and exam counts, pass rate and contact. A trainingMethod of "1" marks the
 * agency as online and hides the location and phone rows. Any other value is treated as offline
 * and shows those rows again, because recycled holders keep the visibility set by an earlier bind.
 */
package com.exam.wanghuolou.sesaasui.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.mine.bean.AgencyInfoListResponse

class GoStudyAdapter(list: MutableList<AgencyInfoListResponse>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<AgencyInfoListResponse, RViewHolder>(R.layout.item_gostudy_rv, list) {
    private var mIsEditModel = false

    val dataHelper: DataStateHelper?
        get() = helper

    override fun convert(helper: RViewHolder, bean: AgencyInfoListResponse) {
        helper.setText(R.id.tv_study_school, bean.name)
        // An empty address hides the address text; the offline branch repeats this check so that a
        // recycled row shows the address again when one is present.
        if (bean.address.length > 0) {
            helper.setText(R.id.tv_study_loaction, bean.address)
        } else {
            helper.setGone(R.id.tv_study_loaction, true)
        }
        if (bean.trainingMethod == "1") {
            helper.setGone(R.id.ll_location, true)
            helper.setGone(R.id.rl_contacts_phone_number, true)
            helper.setBackgroundResource(R.id.tv_online_offline, R.drawable.online_offline_red)
            helper.setText(R.id.tv_online_offline, "线上")
            helper.setTextColor(R.id.tv_online_offline, Color.parseColor("#3273f5"))
        } else {
            // 复用的条目可能已被隐藏，需恢复显示
            helper.setGone(R.id.ll_location, false)
            helper.setGone(R.id.rl_contacts_phone_number, false)
            helper.setBackgroundResource(R.id.tv_online_offline, R.drawable.online_offline_black)
            helper.setText(R.id.tv_online_offline, "线下")
            helper.setGone(R.id.tv_study_loaction, bean.address.length == 0)
            helper.setTextColor(R.id.tv_online_offline, Color.parseColor("#333333"))
        }
        helper.setText(R.id.tv_number_trainees, "报考" + bean.agencyEnrollNumber + "人")
        helper.setText(R.id.tv_actual_examination, "实考" + bean.trainStudentNumber + "人")
        // passRate is read as a fraction: 0.856 becomes 85.6, and toInt() truncates it to 85,
        // shown as 通过率85%.
        helper.setText(
            R.id.tv_passing_rate,
            "通过率" + ((bean.passRate.toFloat() * 100.toFloat()).toInt()) + "%"
        )
        helper.setText(R.id.tv_contacts, "联系人：" + bean.contactPerson)
        helper.setText(R.id.tv_contacts_phone_number, "电话：" + bean.contactPersonPhoneNumber)
    }


}
