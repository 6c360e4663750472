/*
 * Shows the registration history of one certificate as a list. init reads the "id" extra and sets
 * up the title bar, whose back action finishes the activity. It then attaches an adapter with an
 * empty-state layout, asks MineViewModel to load records for that id and observes
 * certificateDetailsResponse. The observer dismisses the loading dialog when loading ends or
 * succeeds and appends a non-empty result to the adapter, so the adapter has to exist before
 * observing starts.
 */
package com.exam.wanghuolou.sesaasui.mine

import androidx.recyclerview.widget.LinearLayoutManager
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityMycertificateDetailsBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.mine.adapter.MyCertificateDetilsAdapter
import com.exam.wanghuolou.sesaasui.mine.bean.CertificateDetailsResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCertificateDetailsActivity : BaseActivity<ActivityMycertificateDetailsBinding>() {
    private val mineViewModel: MineViewModel by viewModel()
    var id: String? = null

    override fun getLayoutID() = R.layout.activity_mycertificate_details

    lateinit var myCertificateDetailsAdapter: MyCertificateDetilsAdapter

    lateinit var linearLayoutManager: LinearLayoutManager


    override fun init() {

        if (intent == null) return
        showLoadingDialog()
        // The id extra is required: it is passed with !! to the request below, so a missing extra
        // throws there.
        id = intent.getStringExtra("id")
        showLoadingDialog()
        mBind.stbCertificateDetailsTitle
            .setTitle("证书登记历史")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }

            })
        linearLayoutManager = LinearLayoutManager(this)
        // With nested scrolling off, the list does not pass its scroll deltas to a scrolling
        // parent.
        mBind.rvMyCertificateDetails.setNestedScrollingEnabled(false)
        mBind.rvMyCertificateDetails.layoutManager = linearLayoutManager
        myCertificateDetailsAdapter = MyCertificateDetilsAdapter(null, null)
        mBind.rvMyCertificateDetails.adapter = myCertificateDetailsAdapter
        // An empty result adds nothing to the adapter, so this layout stays visible whenever no
        // records come back.
        myCertificateDetailsAdapter.setEmptyView(R.layout.certificate_details_not_yet_obtained)
        // 调取数据
        mineViewModel.getCertificateRegisterByIDList(id!!)
        mineViewModel.certificateDetailsResponse.observe(this,object : BaseStateObserver<List<CertificateDetailsResponse>>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
            override fun getRespDataSuccess(it: BaseResp<List<CertificateDetailsResponse>>) {
                dismissLoadingDialog()
                // response must be non-null here or !! throws; addData appends, so rows from any
                // later success are placed after the earlier ones.
                if (it.response!!.isNotEmpty()) {
                    myCertificateDetailsAdapter.addData(it.response!!)
                }
            }
        })
    }

}
