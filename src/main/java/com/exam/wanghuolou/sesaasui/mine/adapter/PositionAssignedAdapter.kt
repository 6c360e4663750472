/*
 * Lists staff as "name phone" rows in item_position_rv and shows the delete icon on every row only
 * when setIsAuthority(true) has been called.
 */
package com.exam.wanghuolou.sesaasui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.mine.bean.StudentSocialStaff

class PositionAssignedAdapter(list: MutableList<StudentSocialStaff>?,private val helper: DataStateHelper? ) : BaseQuickAdapter<StudentSocialStaff, RViewHolder>(R.layout.item_position_rv, list ) {
    private var mIsAuthority = false
    /**
     * The flag is read only when a row is bound, so rows already on screen keep their icon state
     * until they are bound again.
     */
    fun setIsAuthority(isAuthority: Boolean) {
        mIsAuthority = isAuthority
    }
    override fun convert(holder: RViewHolder, item: StudentSocialStaff) {
        holder.setText(R.id.tv_position_content, item.name+" "+item.phoneNumber)
        holder.setVisible(R.id.iv_delete_icon,mIsAuthority)
    }

     /**
      * Returns the helper given to the constructor unchanged.
      */
     val dataHelper: DataStateHelper?
        get() = helper
}
