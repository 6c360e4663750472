/*
 * Binds AnswerSheetTitle sections into item_section_firefighters_head_copy rows, showing the
 * section name and letting the user append input rows, inflated from item_input_box_content, to
 * mLinearLayout. The add button is visible only when the item's question flag is true, and each
 * tap appends one row up to ten. Once setDataLoaded has been called, binding seeds one row into an
 * empty container. Added rows exist only as views in the holder, and convert removes none. The
 * class also acts as the send adapter's edit listener and answers each change with a toast.
 */
package com.exam.wanghuolou.sesaasui.mine.adapter

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaasui.home.bean.AnswerSheet
import com.exam.wanghuolou.sesaasui.home.bean.AnswerSheetTitle

class OurUnitFireProtectionAdapter(list: MutableList<AnswerSheetTitle>?, private val helper: DataStateHelper? ) : BaseQuickAdapter<AnswerSheetTitle, RViewHolder>(R.layout.item_section_firefighters_head_copy, list )
    , OurUnitFireProtectionSendAdapter.EditTextChangeListener {

    var list2: MutableList<String> = arrayListOf()
    private var mIsEditModel = false
    private var mPosition: String =""
    private var dataLoaded = false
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
    override fun onEditTextChanged(i: Int, text: AnswerSheet) {
        // String concatenation uses AnswerSheet's toString for the text shown.
        ToastUtil.showMsg("您输入了"+text)
    }

    override fun convert(holder: RViewHolder, item: AnswerSheetTitle) {
         // Once setDataLoaded has been called, a bind adds one input row to mLinearLayout
         // when it has none. Nothing in this class clears the flag.
         if (dataLoaded && holder.getView<LinearLayout>(R.id.mLinearLayout).childCount == 0){
             // With a null parent, the LinearLayout's default layout params apply and the layout
             // params from the inflated root are dropped.
             val inflate = LayoutInflater.from(context).inflate(R.layout.item_input_box_content, null)
             holder.getView<LinearLayout>(R.id.mLinearLayout).addView(inflate)
        }
        val emptyEntries = listOf("")
        holder.setText(R.id.header_firefighters_copy, item.name)
        val question = item.question
        holder.setVisible(R.id.tv_header_add_copy,question)
        // Setting the listener on every bind replaces the previous one, so a tap always adds to
        // the container of the holder bound last.
        holder.getView<ImageView>(R.id.tv_header_add_copy).setOnClickListener {
            // The count is checked before adding. With nine rows a tap makes ten, and the next tap
            // shows the limit toast instead. The row seeded after setDataLoaded counts toward the
            // ten.
            if (holder.getView<LinearLayout>(R.id.mLinearLayout).childCount>=10){
                ToastUtil.showMsg("最多可以添加十条数据")
                return@setOnClickListener
            }
            val inflate = LayoutInflater.from(context).inflate(R.layout.item_input_box_content, null)
            holder.getView<LinearLayout>(R.id.mLinearLayout).addView(inflate)

        }
    }

    val dataHelper: DataStateHelper?
        get() = helper

}
