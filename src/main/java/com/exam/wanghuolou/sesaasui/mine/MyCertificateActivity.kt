/*
 * Lists the user's certificates by requesting the first page of 20 from MineViewModel, observing
 * the result and feeding it into MyCertificateAdapter. The adapter's empty view stays visible when
 * nothing comes back. A non-empty result also reveals the entry that opens certificate
 * registration. Each row's preview and history buttons open CertificatePreviewActivity with a link
 * built from the certificate id, or MyCertificateDetailsActivity with that id as a string.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityMycertificateBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.CertificateRegistrationActivity
import com.exam.wanghuolou.sesaasui.mine.adapter.MyCertificateAdapter
import com.exam.wanghuolou.sesaasui.mine.bean.CertificateResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCertificateActivity : BaseActivity<ActivityMycertificateBinding>() {
    private val mineViewModel: MineViewModel by viewModel()
    var currentPage = 1  // 当前页码
    private var currentPageSize = 20  // 每页大小
    var isFirstLoad = false
    var isLoadMore = false
    lateinit var myCertificateAdapter: MyCertificateAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    override fun getLayoutID(): Int {
        return R.layout.activity_mycertificate
    }

    override fun init() {

        showLoadingDialog()
        mBind.stbCertificateTitle.setTitle("我的证书-证书信息")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }

            })

        // Pull-to-refresh is switched off, so the list is filled once, from page currentPage only.
        mBind.srlMyCertificate.isRefreshing = false

        mBind.srlMyCertificate.isEnabled = false

        mineViewModel.getMyCertificateList(currentPage, currentPageSize)

        // LiveData hands its latest value to an observer that subscribes after the request was
        // made, so registering here, after the call, still receives the result.
        mineViewModel.myCertificateList.observe(this, object :
            BaseStateObserver<List<CertificateResponse>>(null) {
            override fun getRespDataEnd() {

            }

            @SuppressLint("SuspiciousIndentation")
            override fun getRespDataSuccess(it: BaseResp<List<CertificateResponse>>) {
                dismissLoadingDialog()
                // An empty list hides the registration entry and returns before addData, so the
                // adapter's empty view stays shown. The response is dereferenced with !!, so it
                // must be non-null.
                if (it.response!!.isEmpty()) {
                    mBind.llMycertificateZs.visibility = View.GONE
                    return
                } else if (it.response!!.size > 0) {
                    mBind.llMycertificateZs.visibility = View.VISIBLE
                }
                // Appends to whatever the adapter already holds; myCertificateAdapter must already
                // have been assigned below by the time this runs.
                myCertificateAdapter.addData(it.response!!)

            }


        })

        // Shown once there are certificates: registering one with a unit.
        mBind.llMycertificateZs.setOnClickListener {
            startActivity(Intent(this, CertificateRegistrationActivity::class.java))
        }

        linearLayoutManager = LinearLayoutManager(this)

        mBind.rvMyCertificate.isNestedScrollingEnabled = false

        mBind.rvMyCertificate.layoutManager = linearLayoutManager

        myCertificateAdapter = MyCertificateAdapter(null, null)

        mBind.rvMyCertificate.adapter = myCertificateAdapter

        // Set before any data arrives, so the placeholder layout shows while the list is empty.
        myCertificateAdapter.setEmptyView(R.layout.certificate_not_yet_obtained)

        myCertificateAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as CertificateResponse


        }

        // Only these two view ids dispatch to the child click listener.
        myCertificateAdapter.addChildClickViewIds(
            R.id.tv_Certificate_Preview,
            R.id.tv_Certificate_History
        )
        myCertificateAdapter.setOnItemChildClickListener { adapter, view, position ->

            val item = adapter.data[position] as CertificateResponse

            // The certificate id goes into the preview link as a query parameter and, for history,
            // into a string extra under the key id.
            if (view.id == R.id.tv_Certificate_Preview) {
                val intent = Intent(this, CertificatePreviewActivity::class.java)
                intent.putExtra(
                    "web_link",
                    "https://cert.example/sstappwebapi/certificate/getStudentExamineeCertificateByCertificateId?certificateId=${item.id}"
                )
                intent.putExtra("web_title", resources.getString(R.string.app_name_desktop))
                startActivity(intent)

            } else if (view.id == R.id.tv_Certificate_History) {
                val intent = Intent(this, MyCertificateDetailsActivity::class.java)
                intent.putExtra("id", item.id.toString())
                startActivity(intent)
            }
        }

    }

}
