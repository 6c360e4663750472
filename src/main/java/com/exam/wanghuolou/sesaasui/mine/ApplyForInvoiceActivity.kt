/*
 * Collects invoice details for one order and posts them as a JSON body through the view model's
 * invoice request. `init` fills the amount and phone and sets the default choices. It then
 * registers two radio-group listeners that show or hide the individual-header option, the
 * special-ticket option and the tax-number row for each combination. In company mode, tapping the
 * header field opens `SelectCompanyActivity` through the result launcher, whose reply fills the
 * header and tax number. The issue button validates the form and sends the request; the observer
 * on `mStudentInvoiceIssuance` then closes the loading dialog and finishes the screen on success.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.content.Intent
import android.text.Editable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityApplyForInvoiceBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.AppCommonUitl
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.mine.bean.AllMyInvoicePage
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.KeyboardUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplyForInvoiceActivity : BaseActivity<ActivityApplyForInvoiceBinding>() {

    private val mineViewModel by viewModel<MineViewModel>()
    /**
     * Set from the launching intent in `init` and force-unwrapped when the request is built, so
     * the screen cannot submit without it.
     */
    var mAllMyInvoicePage: AllMyInvoicePage? = null
    /**
     * Last company name returned by the picker; when the header group switches back to company,
     * the header field is restored from it.
     */
    var mCompanyName:String? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_apply_for_invoice
    }

    override fun init() {

        mBind.applyForInvoiceTitle.setTitle("发票申请")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {

                }
            })

        intent?.let {
            // The non-null cast throws if the extra is missing or has another type, so callers
            // must always pass `mAllMyInvoicePage`.
            mAllMyInvoicePage = intent.getSerializableExtra("mAllMyInvoicePage") as AllMyInvoicePage
            mBind.tvInvoiceAmount.text = mAllMyInvoicePage!!.orderTotal.toString()
        }

        // The picker opens only while the company header is selected; in individual mode the field
        // is typed into directly. The keyboard is closed before leaving the screen.
        mBind.etInvoiceHeader.setOnClickListener{
            if(mBind.rbCompany.isChecked){
                KeyboardUtil.closeKBoard(this,it)
                startAnotherActivity()
            }
        }

        mBind.etMobileSms.text = Editable.Factory.getInstance().newEditable(KVUtil.getUser()?.phoneNumber)
        // These defaults are set before either `OnCheckedChangeListener` is registered, so they do
        // not run the listener logic. The initial layout therefore depends on the XML visibility.
        mBind.rbElectronicGeneralTicket.isChecked = true

        mBind.rbCompany.isChecked = true

        // Ticket-type changes gate the individual-header option. With the company header checked,
        // choosing special ticket hides and disables the individual option, while choosing general
        // ticket shows and re-enables it.
        mBind.rgInvoiceType.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {
                R.id.rb_electronic_general_ticket -> {
                    mBind.rbIndividualNonEnterpriseUnit.isFocusable = true
                    mBind.rbIndividualNonEnterpriseUnit.isEnabled = true

                    if(mBind.rbCompany.isChecked){
                        mBind.rbIndividualNonEnterpriseUnit.visibility = View.VISIBLE
                    }else{
                        mBind.rbIndividualNonEnterpriseUnit.visibility = View.GONE
                    }
                }
                R.id.rb_electronic_special_ticket -> {
                    mBind.rbIndividualNonEnterpriseUnit.isFocusable = false
                    mBind.rbIndividualNonEnterpriseUnit.isEnabled = false
                    if(mBind.rbCompany.isChecked){
                        mBind.rbIndividualNonEnterpriseUnit.visibility = View.GONE
                    }else{
                        mBind.rbIndividualNonEnterpriseUnit.visibility = View.VISIBLE
                    }
                }

                else -> {}

            }
        }

        // The company branch restores the picked company name or clears the header to its hint.
        // The individual branch hides the tax-number row and fills the header with the stored
        // user's name.
        mBind.rgInvoiceHeader.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {
                R.id.rb_company -> {
                    if(mBind.rbElectronicGeneralTicket.isChecked){
                        mBind.rbElectronicSpecialTicket.visibility = View.VISIBLE
                    }else{
                        mBind.rbElectronicSpecialTicket.visibility = View.GONE
                    }
                    mBind.llCompanyTaxNumber.visibility = View.VISIBLE

                    if(mCompanyName != null){
                        mBind.etInvoiceHeader.text = Editable.Factory.getInstance().newEditable(mCompanyName)
                    }else{
                        mBind.etInvoiceHeader.setText("")
                        mBind.etInvoiceHeader.hint = Editable.Factory.getInstance().newEditable("请输入发票抬头")
                    }
                }
                R.id.rb_individual_non_enterprise_unit -> {
                    mBind.llCompanyTaxNumber.visibility = View.GONE

                    mBind.etInvoiceHeader.hint = Editable.Factory.getInstance().newEditable("请输入个人姓名")
                    // `getUser()` is force-unwrapped here, so switching to individual with no
                    // stored user throws.
                    mBind.etInvoiceHeader.text = Editable.Factory.getInstance().newEditable(KVUtil.getUser()!!.name)


                    // Within this branch the checked id is the individual button, so this
                    // condition is true and the special-ticket option ends up hidden.
                    if(mBind.rbIndividualNonEnterpriseUnit.isChecked){
                        mBind.rbElectronicSpecialTicket.visibility = View.GONE
                    }else{
                        mBind.rbElectronicSpecialTicket.visibility = View.VISIBLE
                    }
                }
                else -> {}
            }
        }

        // Checks run in order and stop at the first failure with a toast. In company mode the
        // header and tax number are required, the email may be blank but must pass
        // `isEmailAddress` if filled, and the phone is always required.
        mBind.tvIssueAnInvoice.setOnClickListener {
            if(mBind.rbCompany.isChecked){
                if(mBind.etInvoiceHeader.text.isEmpty()){
                    ToastUtil.showMsg("请输入发票抬头")
                    return@setOnClickListener
                }
                if(mBind.etCompanyTaxNumber.text.isEmpty()){
                    ToastUtil.showMsg("请输入公司税号")
                    return@setOnClickListener
                }
            }

            if(mBind.etEMail.text.isNotEmpty() && !AppCommonUitl.isEmailAddress(mBind.etEMail.text.toString())){
                ToastUtil.showMsg("邮箱输入错误")
                return@setOnClickListener
            }

            if(mBind.etMobileSms.text.isEmpty()){
                ToastUtil.showMsg("请输入接收发票短信的手机号")
                return@setOnClickListener
            }

            val jsonObject = JSONObject()
            jsonObject.put("OrderInfoId",mAllMyInvoicePage!!.orderId)
            jsonObject.put("StudentLearnRecordId",mAllMyInvoicePage!!.studentLearnRecordId)
            jsonObject.put("Email",mBind.etEMail.text.toString().trim())
            // A checked special ticket sends 61 and anything else sends 62. The title type is 1
            // for company and 2 otherwise.
            jsonObject.put("InvoiceType",if(mBind.rbElectronicSpecialTicket.isChecked) 61 else 62)
            jsonObject.put("InvoiceTitleType",if(mBind.rbCompany.isChecked) 1 else 2)
            jsonObject.put("InvoiceMoney",mAllMyInvoicePage!!.orderTotal.toString())
            jsonObject.put("InvoiceTitle",mBind.etInvoiceHeader.text.toString().trim())
            // `CompanyTaxNumber` is omitted entirely for individual headers, not sent empty.
            if(mBind.rbCompany.isChecked){
                jsonObject.put("CompanyTaxNumber",mBind.etCompanyTaxNumber.text.toString().trim())
            }
            jsonObject.put("OrderCode",mAllMyInvoicePage!!.orderCode)
            jsonObject.put("PhoneNumber",mBind.etMobileSms.text.toString())
            val jsContent = jsonObject.toString()
            val requestBody: RequestBody =
                jsContent.toRequestBody("application/json".toMediaTypeOrNull())
            // The reply does not come back from this call; it arrives through
            // `mStudentInvoiceIssuance`, which is observed below.
            mineViewModel.leqiApplyInvoice(requestBody)
        }

        // Each callback dismisses the loading dialog. A successful reply also finishes the
        // activity, and the server's message is shown as a toast whether or not the call
        // succeeded.
        mineViewModel.mStudentInvoiceIssuance.observe(this,object : BaseStateObserver<Any>(null){
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()

                if(it.success){
                    finish()
                }

                ToastUtil.showMsg(it.message)
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }
        })

    }

    /**
     * This is registered as a property initializer so the registration happens during
     * construction. `registerForActivityResult` must be called before the activity reaches
     * `STARTED`.
     */
    private val getContent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                // `UnitName` fills the header and is remembered in `mCompanyName`, and the
                // `Address` extra goes into the tax-number field. An OK result without data throws
                // at `intent!!`.
                mBind.etInvoiceHeader.setText(intent!!.getStringExtra("UnitName"))
                mBind.etCompanyTaxNumber.setText(intent.getStringExtra("Address"))

                mCompanyName = intent.getStringExtra("UnitName")
            }
        }

    /**
     * Launches through `getContent`, so the picker's reply is handled by the callback above rather
     * than by `onActivityResult`.
     */
    private fun startAnotherActivity() {
        val intent = Intent(this, SelectCompanyActivity::class.java)
        getContent.launch(intent)
    }

}
