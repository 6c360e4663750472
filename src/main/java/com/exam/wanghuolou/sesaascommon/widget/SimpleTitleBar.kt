/*
 * A title bar that inflates its own layout into itself when built, with setters that return the
 * bar so calls can be chained. Back icon clicks reach onClickBack. The more icon and the other
 * text both reach onClickOther. The handlers read mListener on each click, so a listener set later
 * still works. showMore picks which of those two right-side views shows.
 */
package com.exam.wanghuolou.sesaascommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.exam.wanghuolou.R

/**
 * Describe : 顶部栏
 */
class SimpleTitleBar constructor(
    private val mContext: Context, set: AttributeSet?
) : ConstraintLayout(mContext, set) {

    private var mParentCl: ConstraintLayout? = null
    private var mBackIv: AppCompatImageView? = null
    private var mMoreIv: AppCompatImageView? = null
    private var mTitleTv: AppCompatTextView? = null
    private var mOtherTv: AppCompatTextView? = null
    /**
     * Null until setOnClickListener is called; clicks before then do nothing.
     */
    private var mListener: OnClickListener? = null

    init {
        bindView();
    }

    private fun bindView() {
        // Attached to this view, so the returned view is the bar itself and the lookups below
        // search its children.
        val view = LayoutInflater.from(mContext).inflate(R.layout.view_title_bar, this, true)
        mParentCl = view.findViewById(R.id.cl_title_bar)
        mBackIv = view.findViewById(R.id.iv_title_back)
        mMoreIv = view.findViewById(R.id.iv_title_more);
        mTitleTv = view.findViewById(R.id.tv_title_name);
        mOtherTv = view.findViewById(R.id.tv_title_other);
        mBackIv?.setOnClickListener {
            mListener?.onClickBack()
        }
        mMoreIv?.setOnClickListener {
            mListener?.onClickOther()
        }
        mOtherTv?.setOnClickListener {
            mListener?.onClickOther()
        }
    }

    /**
     * Takes this class's own listener type and only stores it; it sets no View click listener on
     * the bar.
     */
    fun setOnClickListener(listener: OnClickListener): SimpleTitleBar {
        mListener = listener
        return this
    }

    fun hideBackView(): SimpleTitleBar {
        setBackResID(-1)
        return this
    }

    /**
     * -1 hides the back icon as INVISIBLE, keeping its space. Any other value becomes its image,
     * without making the icon visible again.
     */
    fun setBackResID(@DrawableRes resourceID: Int): SimpleTitleBar {
        if (resourceID == -1) {
            mBackIv?.visibility = View.INVISIBLE
        } else {
            mBackIv?.setImageResource(resourceID)
        }
        return this
    }

    fun setBackground(@ColorInt color: Int): SimpleTitleBar {
        mParentCl?.setBackgroundColor(color)
        return this
    }

    fun setIvTitleMore(@DrawableRes resourceID: Int): SimpleTitleBar {
        setIvMore(resourceID)
        return this
    }

    fun setIvMore(@DrawableRes resourceID: Int): SimpleTitleBar {
        mMoreIv?.setImageResource(resourceID)
        return this
    }

    fun setTitle(name: String): SimpleTitleBar {
        setTitile(name, -1)
        return this
    }

    /**
     * A textColor of -1 keeps the current color; setTitle passes -1 to change only the text.
     */
    fun setTitile(name: String, @ColorInt textColor: Int): SimpleTitleBar {
        mTitleTv?.text = name
        if (textColor != -1) {
            mTitleTv?.setTextColor(textColor)
        }
        return this
    }

    fun setOther(name: String): SimpleTitleBar {
        setOther(name, -1)
        return this
    }

    fun setOther(name: String, @ColorInt textColor: Int): SimpleTitleBar {
        mOtherTv?.text = name
        if (textColor != -1) {
            mOtherTv?.setTextColor(textColor)
        }
        return this;
    }

    /**
     * true shows the more icon and hides the other text, and false does the reverse. Both use
     * INVISIBLE, so layout space stays.
     */
    fun showMore(isImage: Boolean): SimpleTitleBar {
        mMoreIv?.visibility = if (isImage) View.VISIBLE else View.INVISIBLE
        mOtherTv?.visibility =
            if (isImage) View.INVISIBLE else View.VISIBLE
        return this
    }


    interface OnClickListener {
        fun onClickBack()
        fun onClickOther()
    }
}
