/*
 * Shows one image, whose URL arrives as the "images" string extra, in a zoomable PhotoView along
 * with a position counter and a back button. The nested ViewPagerAdapter can page through a list
 * of URLs and builds one PhotoView per page.
 */
package com.exam.wanghuolou.sesaasui

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityShowImageBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.github.chrisbanes.photoview.PhotoView

class ShowImageActivity : BaseActivity<ActivityShowImageBinding>() {


    /**
     * Filled only in init and holds at most one URL, taken from the "images" extra.
     */
    private val images = ArrayList<String>()


    override fun getLayoutID(): Int {
        return R.layout.activity_show_image
    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        mBind.ivShowImageBack.setOnClickListener {
            finish()
        }

        if (intent != null) {
            val stringExtra = intent.getStringExtra("images")
            if (stringExtra != null) {
                images.add(stringExtra)
            }

            // Shows "1/1" when the extra is present and "1/0" when it is missing, because the list
            // stays empty.
            mBind.tvPositionSize.text = "1/${images.size}"
            Glide.with(this).load(images.firstOrNull()).into(mBind.photoView)
        }

    }

    /**
     * Each page gets a new PhotoView that Glide loads and that is added to the container. That
     * view is also the page key, so isViewFromObject compares by identity and destroyItem removes
     * the same view.
     */
    inner class ViewPagerAdapter(private val images: List<String>) : PagerAdapter() {
        override fun getCount(): Int = images.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            val photoView = PhotoView(container.context)
            Glide.with(container.context)
                .load(images[position])
                .into(photoView)
            container.addView(photoView)
            return photoView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

            container.removeView(`object` as View)
        }
    }
}
