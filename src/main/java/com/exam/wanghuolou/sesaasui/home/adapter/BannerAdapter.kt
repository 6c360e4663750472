/*
 * Supplies pages to a banner view: every page inflates item_banner and shows the Banner's web
 * cover image, loaded asynchronously by Coil.
 */
package com.exam.wanghuolou.sesaasui.home.adapter

import android.widget.ImageView
import coil.load
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaasui.home.bean.Banner
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter : BaseBannerAdapter<Banner>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner
    }

    override fun bindData(
        holder: BaseViewHolder<Banner>?,
        data: Banner,
        position: Int,
        pageSize: Int
    ) {
        // The holder is nullable, so a null holder or a missing view skips the image load instead
        // of throwing.
        val imageView: ImageView? = holder?.findViewById(R.id.image_banner)
        val imageUrl = data.coverPhotoWebUrl
        imageView?.load(imageUrl)
    }

}
