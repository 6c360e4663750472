/*
 * Shows a searchable list of help questions with their answers. Typing in the search field, or
 * pressing GO, SEARCH or DONE on the keyboard, asks CustomerViewModel for matching entries, using
 * the trimmed text as the keyword. The view model's answerInfoListPageList LiveData then delivers
 * the result, which replaces the adapter's rows. Tapping a row opens CustomerDetailsActivity with
 * that entry's name and answer content. Both the title bar's back button and the cancel text close
 * the screen.
 */
package com.exam.wanghuolou.sesaasui.customer

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityHelpcenterBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.customer.adapter.CustomerFragmentAdapter
import com.exam.wanghuolou.sesaasui.customer.bean.FragmentCustomerData
import com.exam.wanghuolou.sesaasui.customer.bean.FragmentCustomerResponse
import com.exam.wanghuolou.sesaasui.customer.viewmodel.CustomerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HelpCenterActivity : BaseActivity<ActivityHelpcenterBinding>() {

    private val customerViewModel by viewModel<CustomerViewModel>()
    lateinit var customerFragmentAdapter: CustomerFragmentAdapter
    var list: MutableList<FragmentCustomerData> = mutableListOf()
    lateinit var lm: LinearLayoutManager

    override fun getLayoutID(): Int {
        return R.layout.activity_helpcenter
    }

    override fun init() {
        mBind.stbHelpTitle.setTitle("帮助中心").setOnClickListener(object : SimpleTitleBar.OnClickListener{
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {

            }

        })
        // This callback writes into customerFragmentAdapter, which is only assigned further down
        // this method, so the adapter must exist before the first response reaches this observer.
        customerViewModel.answerInfoListPageList.observe(this,object :BaseStateObserver<FragmentCustomerResponse>(){
            override fun getRespDataEnd() {

            }

            override fun getRespDataSuccess(it: BaseResp<FragmentCustomerResponse>) {
                // A null response throws NullPointerException here. Otherwise the returned rows
                // fully replace the current ones instead of being added to them.
                customerFragmentAdapter.setNewData(it.response!!.data.toMutableList())
                dismissLoadingDialog()
            }

        })


        customerFragmentAdapter = CustomerFragmentAdapter(null,null)
        lm = LinearLayoutManager(this)
        mBind.rvCustomerHelp.layoutManager = lm
        customerFragmentAdapter.setOnItemClickListener { adapter, view, position ->
            if (position >= 0 && position < adapter.data.size) {
                val fccd = adapter.data[position] as FragmentCustomerData
                val firstIntent = Intent(this, CustomerDetailsActivity::class.java)
                // CustomerDetailsActivity receives the entry only through the "Name" and
                // "AnswerContent" extras.
                firstIntent.putExtra("Name",fccd.name)
                firstIntent.putExtra("AnswerContent",fccd.answerContent)
                startActivity(firstIntent)
            } else {
            }
        }
        mBind.tvCancelHelp.setOnClickListener { finish() }
        mBind.rvCustomerHelp.adapter = customerFragmentAdapter
        mBind.rvCustomerHelp.isNestedScrollingEnabled = false

        mBind.etHelpText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This runs after every edit, so each keystroke sends a request. Clearing the
                // field sends an empty keyword instead of skipping the query.
                customerViewModel.getGetQuestionAnswerInfoListPage("", mBind.etHelpText.text.toString().trim(), "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Consumes GO, SEARCH and DONE; each of them triggers a search
        mBind.etHelpText.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> {
                    if (actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                        // The emptiness test uses the untrimmed text. A field holding only spaces
                        // passes it and searches with an empty keyword, while a truly empty field
                        // only shows a toast.
                        if (mBind.etHelpText.text.isNotEmpty()) {
                            customerViewModel.getGetQuestionAnswerInfoListPage("", mBind.etHelpText.text.toString().trim(), "")
                        } else {
                            ToastUtil.showMsg("请输入要搜索的关键词")
                        }
                    }
                    // Returning true marks the action as handled even when only the toast was
                    // shown. Any other action returns false, so default handling continues.
                    true
                }
                else -> false
            }
        }
    }
}
