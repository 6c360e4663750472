/*
 * Shows a list of question-and-answer entries for one query key and opens a details screen when an
 * entry is tapped. newInstance stores the key and index in the arguments bundle, and init reads
 * them back, builds the adapter and shows a loading dialog. lazyLoad asks CustomerViewModel for
 * the page using that key, so the arguments must be read before it runs. observe copies each
 * successful response into the shared list and hands that list to the adapter.
 */
package com.exam.wanghuolou.sesaasui.customer

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.FragmentCustomerBinding
import com.exam.wanghuolou.sesaascommon.base.BaseVMFragment
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaasui.customer.adapter.CustomerFragmentAdapter
import com.exam.wanghuolou.sesaasui.customer.bean.FragmentCustomerData
import com.exam.wanghuolou.sesaasui.customer.bean.FragmentCustomerResponse
import com.exam.wanghuolou.sesaasui.customer.viewmodel.CustomerViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerFragment : BaseVMFragment<FragmentCustomerBinding>() {

    override fun getLayoutID(): Int = R.layout.fragment_customer

    private val customerViewModel : CustomerViewModel by viewModel()

    lateinit var customerFragmentAdapter: CustomerFragmentAdapter
    lateinit var lm: LinearLayoutManager

    var collectPosition : Int = 0

    private var currentID : String = ""
    private var currentIndex : String = ""
    var list : MutableList<FragmentCustomerData> = ArrayList()

    companion object {
        private const val C_ID ="Name"
        private const val INDEX ="index"

        /**
         * 传入做查询的关键字
         */
        fun newInstance(cid: String,index:String): CustomerFragment {
            val fragment = CustomerFragment()
            val bundle = Bundle()
            bundle.putString(C_ID, cid)
            bundle.putString(INDEX, index)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {


        // Stays visible until the first response reaches observe().
        showLoadingDialog()
        arguments?.let {
            // A missing key makes getString return null, and toString then turns it into the text
            // "null" rather than an empty string.
            currentID = it.getString(C_ID).toString()
            currentIndex = it.getString(INDEX).toString()
        }

        customerFragmentAdapter = CustomerFragmentAdapter(null,null)
        //设置管理器
        lm = LinearLayoutManager(activity)
        mBind.rvCustomerFragment.layoutManager = lm

        // The position indexes the adapter's current data. The entry's name and answerContent are
        // passed to the details screen under the keys "Name" and "AnswerContent".
        customerFragmentAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as FragmentCustomerData
            val toDetail = Intent(context,CustomerDetailsActivity::class.java)
            toDetail.putExtra("Name",data.name)
            toDetail.putExtra("AnswerContent",data.answerContent)
            startActivity(toDetail)
        }

        mBind.rvCustomerFragment.adapter = customerFragmentAdapter
        mBind.rvCustomerFragment.isNestedScrollingEnabled = false
    }

    private fun resetUI() {

    }

    override fun lazyLoad() {

       // An id of "0" asks for recommended data, so newInstance("0", ...) sends ("", "", "true").
       // Any other id, for example "12", sends ("12", "", "").
       if (currentID == "0" ){// 推荐数据 ，字段用来请求接口
            customerViewModel.getGetQuestionAnswerInfoListPage("","","true")
        }else{
            customerViewModel.getGetQuestionAnswerInfoListPage(currentID.toString(),"","")
       }
    }

    override fun observe() {
        // 添加数据 更新
        customerViewModel.answerInfoListPageList.observe(this, object : BaseStateObserver<FragmentCustomerResponse>(null) {
            // Closes the loading dialog opened in init. The success path below also closes it
            // directly.
            override fun getRespDataEnd() { dismissLoadingDialog() }

            override fun getRespDataSuccess(resp: BaseResp<FragmentCustomerResponse>) {

                // Clearing the list first makes each response replace the rows instead of adding
                // to them, so a 5-item response followed by a 3-item one leaves 3 rows.
                if (list.size>0){
                    list.clear()
                }
                // A success with a null response throws here.
                resp.response!!.data.forEach {
                    list.add(it)

                }
                customerFragmentAdapter.setNewData(list)
                customerFragmentAdapter.notifyDataSetChanged()
                dismissLoadingDialog()
            }

        })
    }

}
