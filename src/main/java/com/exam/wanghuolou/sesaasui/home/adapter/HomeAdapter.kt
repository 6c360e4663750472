/*
 * Binds ArticleDetailData to the notice row layout: title and remarks fill two text views, and
 * Coil loads the cover URL into a rounded image view.
 */
package com.exam.wanghuolou.sesaasui.home.adapter

import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.home.bean.ArticleDetailData
import com.makeramen.roundedimageview.RoundedImageView

class HomeAdapter(
    list: MutableList<ArticleDetailData>?,
    private val dataHelper: DataStateHelper?
) : BaseQuickAdapter<ArticleDetailData, RViewHolder>(R.layout.item_notice_rv, list) {

    private var mIsEditModel: Boolean = false

    fun getDataHelper(): DataStateHelper? {
        return dataHelper
    }

    override fun convert(helper: RViewHolder, item: ArticleDetailData) {
        val ivNoticeList = helper.getView<RoundedImageView>(R.id.iv_notice_list)
        helper.setText(R.id.tv_notice_title, item.title)
        helper.setText(R.id.tv_notice_content, item.remarks)
        val imageUrl = item.coverPhotoWebUrl
        // The placeholder is shown while the request runs, so a recycled row does not show the
        // previous item's picture until the new one arrives.
        ivNoticeList.load(imageUrl) {
            placeholder(R.mipmap.icon_placeholder)
        }
    }
}
