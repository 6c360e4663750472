/*
 * Lists the questions the user has collected for one learning record, whose id and index string
 * are passed as arguments by newInstance. Each time the fragment resumes, it asks
 * CustomerViewModel for the collection list. The observer registered in observe then either fills
 * MyCollectionAdapter or clears it so the empty-state layout shows. The loading dialog shown in
 * init is closed by that observer. Tapping a row opens CollectInterfaceActivity with the record
 * id, the tapped position and the index string.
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
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaasui.customer.adapter.MyCollectionAdapter
import com.exam.wanghuolou.sesaasui.customer.bean.FragmentCustomerData
import com.exam.wanghuolou.sesaasui.customer.viewmodel.CustomerViewModel
import com.exam.wanghuolou.sesaasui.mine.CollectInterfaceActivity
import com.exam.wanghuolou.sesaasui.mine.bean.StudyCollectionQuestionsList
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCollectionFragment : BaseVMFragment<FragmentCustomerBinding>() {

    override fun getLayoutID(): Int {
        return R.layout.fragment_customer;
    }

    companion object {
        private const val INDEX = "index"
        /**
         * The record id is stored under the "Name" key, and init reads it back through this same
         * constant, so newInstance and init stay in step.
         */
        private const val C_ID = "Name"

        fun newInstance(cid: String, index: String) = MyCollectionFragment().apply {
            arguments = Bundle().apply {
                putString(C_ID, cid)
                putString(INDEX, index)
            }
        }
    }

    private val customerViewModel by viewModel<CustomerViewModel>()
    var mStudyCollectionQuestionsList : List<StudyCollectionQuestionsList>? = null
    lateinit var lm: LinearLayoutManager
    lateinit var mMyCollectionAdapter : MyCollectionAdapter
    var list: MutableList<FragmentCustomerData> = mutableListOf()
    private var currentID = ""
    private var currentIndex = ""
    var collectPosition = 0


    override fun init() {
        // Dismissed when the first response arrives.
        showLoadingDialog()
        arguments?.let {
            // A missing argument becomes the text "null" through toString, not an empty string.
            currentID = it.getString(C_ID).toString()
            currentIndex = it.getString(INDEX).toString()
        }

        mMyCollectionAdapter = MyCollectionAdapter(null, null)
        lm = LinearLayoutManager(activity)
        mBind.rvCustomerFragment.layoutManager = lm
        // The next screen receives only the record id, the row's position in the currently shown
        // list and the index string.
        mMyCollectionAdapter.setOnItemClickListener { adapter, view, position ->
            val fccd = adapter.data[position] as StudyCollectionQuestionsList
            val firstIntent = Intent(context, CollectInterfaceActivity::class.java)
            firstIntent.putExtra("studentLearnRecordId",currentID)
            firstIntent.putExtra("position",position)
            firstIntent.putExtra("webpageUrlName",currentIndex)
            startActivity(firstIntent)
        }
        mBind.rvCustomerFragment.adapter = mMyCollectionAdapter
        mBind.rvCustomerFragment.isNestedScrollingEnabled = false
        // The empty layout is set up before any response, so an adapter with no rows shows it from
        // the start.
        mMyCollectionAdapter.setEmptyView(R.layout.jobindustry_class_recycler_empty)
    }


    override fun onResume() {
        super.onResume()
        // Fetching here instead of in init reloads the list every time the fragment comes back to
        // the foreground, for example after returning from CollectInterfaceActivity. An invalid
        // project id sends an empty string. Otherwise the user's projectId is interpolated, which
        // gives the text "null" when no user is stored.
        customerViewModel.getStudyCollectionQuestionsList(currentID,if(AppSesaasUtils.isProjectIdInvalid()){""}else{"${KVUtil.getUser()?.projectId}"})
    }


    override fun observe() {
        customerViewModel.mStudyCollectionQuestionsList.observe(this, object : BaseStateObserver<List<StudyCollectionQuestionsList>>() {
            override fun getRespDataEnd() {
                // The dialog is closed here as well as in getRespDataSuccess, so whichever of the
                // two callbacks runs closes it.
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<List<StudyCollectionQuestionsList>>) {
                // An empty result clears the rows, so the empty view shows.
                if (it.response!!.size > 0) {
                    // Only a non-empty result is kept in mStudyCollectionQuestionsList. An empty
                    // one leaves the previous list stored there.
                    mStudyCollectionQuestionsList = it.response
                    mMyCollectionAdapter.setNewInstance(it.response!!.toMutableList())
                    mMyCollectionAdapter.notifyDataSetChanged()
                } else {
                    mMyCollectionAdapter.setNewInstance(null)
                    mMyCollectionAdapter.setEmptyView(R.layout.jobindustry_class_recycler_empty)
                }
                dismissLoadingDialog()
            }
        })

    }

    override fun lazyLoad() {

    }

}
