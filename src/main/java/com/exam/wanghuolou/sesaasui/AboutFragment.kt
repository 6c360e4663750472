/*
 * Shows the about page: three background images are loaded through Glide at their original pixel
 * size without the memory cache, and tapping the training-system text opens AboutActivity. init
 * does all the setup; observe and onHiddenChanged add nothing beyond the base class.
 */
package com.exam.wanghuolou.sesaasui

import android.content.Intent
import android.widget.MediaController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.FragmentAboutBinding
import com.exam.wanghuolou.sesaascommon.base.BaseVMFragment

// 关于 FragmentAbout
class AboutFragment : BaseVMFragment<FragmentAboutBinding>() {

    override fun getLayoutID(): Int = R.layout.fragment_about

    override fun init() {
        val mediaController = MediaController(context)

        mBind.tvTrainingSystem.setOnClickListener {
            // mContext is supplied by the base fragment; the activity is started with no extras.
            val intent = Intent(mContext, AboutActivity::class.java)
            startActivity(intent)
        }
        // RequestOptions
        val options = RequestOptions()
            .dontTransform()
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) // 图片按原尺寸加载
        // All three loads share the same options object; skipping the memory cache means each load
        // decodes its bitmap again instead of reusing a cached copy.
        Glide.with(this)
            .asBitmap()
            .skipMemoryCache(true) // 跳过内存缓存
            .apply(options)
            .load(R.mipmap.bg1)
            .into(mBind.ivBg1)
        Glide.with(this)
            .asBitmap()
            .skipMemoryCache(true) // 跳过内存缓存
            .apply(options)
            .load(R.mipmap.bg2_2)
            .into(mBind.ivBg22)
        Glide.with(this)
            .asBitmap()
            .skipMemoryCache(true) // 跳过内存缓存
            .apply(options)
            .load(R.mipmap.bg4)
            .into(mBind.ivBg4)
    }

    override fun observe() {
    }

    /**
     * 当碎片调用hide()或者show()的时候会调用onHiddenChanged()方法
     * 其中hidden为true则表示为hide()方法
     * hidden为false则表示为show()方法
     * 这时只需要对这两种方法进行判断分别实现自己的逻辑就可以了。
     */
    override fun onHiddenChanged(hidden: Boolean) {
        // Only forwards to the base class, so nothing extra happens when the fragment is hidden or
        // shown.
        super.onHiddenChanged(hidden)

    }
}
