/*
 * Binds FragmentCustomerData rows into item_customer_rv, showing each item's name, and returns the
 * DataStateHelper passed in through getDataHelper.
 */
package com.exam.wanghuolou.sesaasui.customer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.customer.bean.FragmentCustomerData

class CustomerFragmentAdapter(
    list: MutableList<FragmentCustomerData>?,
    private val helper: DataStateHelper?
) :
    BaseQuickAdapter<FragmentCustomerData, RViewHolder>(R.layout.item_customer_rv, list) {
    private var mIsEditModel: Boolean = false

    fun getDataHelper() = helper

    override fun convert(holder: RViewHolder, item: FragmentCustomerData) {
        holder.setText(R.id.tv_customer_name, item.name)
    }

}
