/*
 * A BaseViewHolder subclass that adds nothing and just wraps the given view.
 */
package com.exam.wanghuolou.sesaascommon.base

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RViewHolder(view: View) : BaseViewHolder(view)
