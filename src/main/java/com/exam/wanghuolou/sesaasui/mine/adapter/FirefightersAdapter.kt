/*
 * Shows each FirefightersBean as a bold title above a two-column grid of its content strings.
 * Every bind builds a fresh FirefightersDetailsAdapter for that row's nested RecyclerView and
 * fills it with the bean's content.
 */
package com.exam.wanghuolou.sesaasui.mine.adapter

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.mine.bean.FirefightersBean
import java.util.ArrayList

class FirefightersAdapter(list: MutableList<FirefightersBean>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<FirefightersBean, RViewHolder>(R.layout.item_firefighters_rv, list) {
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Overwritten on every convert(), so it points at the adapter of the row bound most recently
     * rather than at any particular row.
     */
    lateinit var mFirefightersDetailsAdapter: FirefightersDetailsAdapter
    private var mIsEditModel = false
    var list2: MutableList<String> = ArrayList<String>()
    val dataHelper: DataStateHelper?
        get() = helper


    override fun convert(helper: RViewHolder, item: FirefightersBean) {
        // Html.fromHtml renders the b tags, so the title and its trailing colon show in bold.
        helper.setText(
            R.id.tv_firefighters_title,
            Html.fromHtml("<b>${item.title}:</b>")
        )
        helper.getView<RecyclerView>(R.id.rv_firefighters_details).overScrollMode =
            View.OVER_SCROLL_NEVER
        helper.getView<RecyclerView>(R.id.rv_firefighters_details).clipToPadding = false
        mFirefightersDetailsAdapter = FirefightersDetailsAdapter(null, null)
        helper.getView<RecyclerView>(R.id.rv_firefighters_details).adapter =
            mFirefightersDetailsAdapter
        // Turns off nested scrolling for the inner grid, so it takes no part in the outer list's
        // nested scroll.
        helper.getView<RecyclerView>(R.id.rv_firefighters_details).isNestedScrollingEnabled = false
        helper.getView<RecyclerView>(R.id.rv_firefighters_details).layoutManager =
            GridLayoutManager(context,2)
        // The adapter was built from a null list, so after this call the bean's content is the
        // grid's only data; it is added once the adapter and layout manager are in place.
        mFirefightersDetailsAdapter.addData(item.content)
    }
}
