/*
 * Renders each article as one banner page, all using the same layout. Each page shows the
 * article's title, its remarks, and its cover photo, which Coil loads asynchronously from
 * coverPhotoWebUrl.
 */
package com.exam.wanghuolou.sesaasui.home.adapter

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaasui.home.bean.ArticleDetailData
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class NoticeAdapter : BaseBannerAdapter<ArticleDetailData>() {
    /**
     * viewType is ignored, so every page inflates the same layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_notice_rv
    }

    //绑定数据
    public override fun bindData(
        holder: BaseViewHolder<ArticleDetailData>?,
        data: ArticleDetailData,
        position: Int,
        pageSize: Int
    ) {
        // Every view access is guarded by a holder null check, so a null holder leaves the page
        // unbound.
        if (holder != null) {
            holder.findViewById<ImageView>(R.id.iv_home_notice_list)
                ?.let {
                    Coil.imageLoader(it.context)
                        .enqueue(ImageRequest.Builder(it.context).data(data.coverPhotoWebUrl).target(it).build())
                }
        }
        val imageView: ImageView?
        if (holder != null) {
            imageView = holder.findViewById(R.id.iv_home_notice_list)
        } else {
            imageView = null
        }
        if (holder != null) {
            holder.setText(R.id.tv_home_notice_title, data.title)
        }
        if (holder != null) {
            holder.setText(R.id.tv_home_notice_content, data.remarks)
        }
        // This request shows icon_placeholder in the image view until the cover photo arrives.
        // When no image view is found, nothing is requested.
        imageView?.let {
            val url = data.coverPhotoWebUrl
            val imageLoader = Coil.imageLoader(it.context)
            val request = ImageRequest.Builder(it.context)
                .data(url)
                .target(it)

            request.placeholder(R.mipmap.icon_placeholder)

            imageLoader.enqueue(request.build())
        }
    }
}
