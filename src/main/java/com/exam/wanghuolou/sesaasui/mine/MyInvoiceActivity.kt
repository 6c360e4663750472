/*
 * Shows the user's invoices in a list, reloads them from MineViewModel each time the screen
 * resumes, and sends taps on a row's buttons to the invoice-viewing or invoice-application screen.
 * init wires the title bar, the adapter, the child-click routing and the LiveData observer once.
 * onResume shows the loading dialog and requests the data, and the observer fills the adapter and
 * closes the dialog.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityMyInvoiceBinding
import com.exam.wanghuolou.dialog.InvoiceApplyDialog
import com.exam.wanghuolou.dialog.InvoiceApplyDialogListener
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.mine.adapter.MyInvoiceAdapter
import com.exam.wanghuolou.sesaasui.mine.bean.AllMyInvoicePage
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *   我的发票
 */
class MyInvoiceActivity : BaseActivity<ActivityMyInvoiceBinding>(), InvoiceApplyDialogListener {
    private val mineViewModel by viewModel<MineViewModel>()
    lateinit var myInvoiceAdapter: MyInvoiceAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Holds the row last tapped; it is set before routing so each Intent below reads that row.
     */
    var mAllMyInvoicePage: AllMyInvoicePage? = null
    val stringList = listOf("", "", "")
   var mEnterprisesIndividuals=0
    var mEnterpriseWay=0

    override fun getLayoutID(): Int = R.layout.activity_my_invoice

    override fun init() {
        mBind.stbMyinvoice.setTitle("发票申请").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                this@MyInvoiceActivity.finish()
            }

            override fun onClickOther() {

            }
        })

        // The adapter starts with no data and is filled only by the observer.
        myInvoiceAdapter = MyInvoiceAdapter(null, null)
        mBind.rvInvoice.adapter = myInvoiceAdapter
        linearLayoutManager= LinearLayoutManager(this)
        mBind.rvInvoice.layoutManager= linearLayoutManager
        // Shown whenever the adapter holds no rows.
        myInvoiceAdapter.setEmptyView(R.layout.empty_view_message)
        // Only taps on these two child views reach the listener below.
        myInvoiceAdapter.addChildClickViewIds(
            R.id.tv_invoice_application_viewing,
            R.id.tv_invoice_reissuance
        )
        //子条目的响应事件
        myInvoiceAdapter.setOnItemChildClickListener { adapter, view, i ->
            mAllMyInvoicePage = adapter.data[i] as AllMyInvoicePage
            // For the first id, the clicked view is this TextView itself. The branch is chosen by
            // its label text, not by any field of the row.
            val view1 = view.findViewById<TextView>(R.id.tv_invoice_application_viewing)
            when (view.id) {
                //申请发票
                R.id.tv_invoice_application_viewing -> {
                    // For example, a label of "开票中" or "查看发票" opens ViewInvoiceApplicationActivity
                    // with only orderInvoiceId, while "发票申请" opens ApplyForInvoiceActivity. Any
                    // other label does nothing.
                    when (view1.text.toString()) {
                        //开票中
                        "开票中" -> {
                            val intent = Intent(this, ViewInvoiceApplicationActivity::class.java)
                            intent.putExtra("OrderInvoiceId", mAllMyInvoicePage!!.orderInvoiceId)
                            startActivity(intent)
                        }
                        //查看发票
                        "查看发票" -> {
                            val intent = Intent(this, ViewInvoiceApplicationActivity::class.java)
                            intent.putExtra("OrderInvoiceId", mAllMyInvoicePage!!.orderInvoiceId)
                            startActivity(intent)
                        }
                        //发票申请
                        "发票申请" -> {
                            val intent = Intent(this, ApplyForInvoiceActivity::class.java)
                            // Unlike the viewing branches, the whole row object is passed, under
                            // the key "mAllMyInvoicePage".
                            intent.putExtra("mAllMyInvoicePage", mAllMyInvoicePage)
                            startActivity(intent)
                        }
                    }
                }

                //重新发起申请发票
                R.id.tv_invoice_reissuance -> {
                    val intent = Intent(this, ApplyForInvoiceActivity::class.java)
                    intent.putExtra("mAllMyInvoicePage", mAllMyInvoicePage)
                    startActivity(intent)
                }
            }
        }

        // Registered once and tied to this activity's lifecycle. Every fetch started in onResume
        // is delivered here.
        mineViewModel.mAllMyInvoicePage.observe(this, object : BaseStateObserver<List<AllMyInvoicePage>>(null) {
            override fun getRespDataSuccess(it: BaseResp<List<AllMyInvoicePage>>) {
                dismissLoadingDialog()
                if (it.success) {
                    // Replaces the whole list, so states changed on another screen show once the
                    // user returns.
                    myInvoiceAdapter.setNewInstance(it.response?.toMutableList())
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }

            // Each terminal callback closes the dialog opened in onResume, so it does not stay on
            // screen.
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first start right after init and again on every return to this screen.
        showLoadingDialog()
        mineViewModel.getAllMyInvoicePage()
    }

    /**
     * Built on first access, with this activity as both its context and its listener.
     */
    private val mInvoiceApplyDialog by lazy {
        InvoiceApplyDialog(
            this,
            this
        )
    }

    override fun onConfirmApply( enterpriseWay:Int,enterprisesIndividuals: Int,email: String, fullName: String, mobilePhone: String) {

    }


    override fun onCloseDialog() {
    }

}
