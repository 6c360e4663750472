/*
 * Binds AnswerSheetTitle sections into item_mygrades_rv rows, each showing the section name above
 * a nested RecyclerView. A new OurUnitFireProtectionSendAdapter fills that nested list with the
 * section's answerSheet entries. The class registers as that adapter's EditTextChangeListener but
 * gives it an empty body. dataHelper returns the helper passed in.
 */
package com.exam.wanghuolou.sesaasui.mine.adapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.home.bean.AnswerSheet
import com.exam.wanghuolou.sesaasui.home.bean.AnswerSheetTitle

class OurUnitFireMultiItemAdapter(    listSocialMySection: MutableList<AnswerSheetTitle>?,private val helper: DataStateHelper? ) : BaseQuickAdapter<AnswerSheetTitle, RViewHolder>(R.layout.item_mygrades_rv, listSocialMySection )
    , OurUnitFireProtectionSendAdapter.EditTextChangeListener {

    var list2: MutableList<String> = arrayListOf()
    private var mIsEditModel = false
    private var listSocialMySection: MutableList<AnswerSheetTitle>?=null
    private var mPosition: String =""
    private var dataLoaded = false
    /**
     * Each bind replaces this field and linearLayoutManager, so they refer only to the child
     * adapter and manager of the most recently bound row.
     */
    lateinit var mOuUnitFireProtectionSendAdapter: OurUnitFireProtectionSendAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     *设置刷新数据
     */
    fun setDataLoaded(){
        dataLoaded = true
    }
    fun setPosition(position: String){
        this.mPosition = position
    }
    /**
     * Left empty, so text changes reported by the child adapter have no effect here.
     */
    override fun onEditTextChanged(i: Int, text: AnswerSheet) {
    }
    init {
        // Keeps its own reference to the constructor list besides the one given to
        // BaseQuickAdapter.
        this.listSocialMySection = listSocialMySection
    }

    override fun convert(holder: RViewHolder, item: AnswerSheetTitle) {
        holder.setText(R.id.header_firefighters_copy, item.name)
        // Over-scroll glow is turned off, and children are drawn into the padding area instead of
        // being clipped at it.
        holder.getView<RecyclerView>(R.id.rv_firefighters).overScrollMode = View.OVER_SCROLL_NEVER
        holder.getView<RecyclerView>(R.id.rv_firefighters).clipToPadding = false
        // A fresh child adapter is built with a null list for every bind, so a recycled row never
        // shows the entries of a section it held before. addData below then fills it with this
        // item's answerSheet.
        mOuUnitFireProtectionSendAdapter = OurUnitFireProtectionSendAdapter(null,null)
        holder.getView<RecyclerView>(R.id.rv_firefighters).adapter = mOuUnitFireProtectionSendAdapter
        linearLayoutManager = LinearLayoutManager(context)
        // With nested scrolling off, the inner list does not scroll by itself and moves with the
        // outer list.
        holder.getView<RecyclerView>(R.id.rv_firefighters).isNestedScrollingEnabled = false
        holder.getView<RecyclerView>(R.id.rv_firefighters).layoutManager = linearLayoutManager
        mOuUnitFireProtectionSendAdapter.addData(item.answerSheet)
    }

    val dataHelper: DataStateHelper?
        get() = helper
}
