/*
 * Lets the user pick one of their certificates and a social unit, then posts both ids to register
 * the certificate. Startup loads the root area list and the first page of certificates through
 * MineViewModel, and each LiveData observer fills a popup or the unit list. Typing a company name,
 * picking a city or picking an area each start a keyword search, and its result fills the
 * RecyclerView. Tapping a result posts that unit, and a positive returned id becomes SocialUnitID.
 * The shared field mCityType decides whether an area-dictionary response fills the city popup or
 * the area popup, so the area popup only gets data after a city is picked.
 */
package com.exam.wanghuolou.sesaasui

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityCertificateRegistrationBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.mine.MyCertificateActivity
import com.exam.wanghuolou.sesaasui.mine.adapter.SocialUnitListAdapter
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse
import com.exam.wanghuolou.sesaasui.mine.bean.CertificateResponse
import com.exam.wanghuolou.sesaasui.mine.bean.SocialUnitResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.KeyboardUtil
import com.exam.wanghuolou.sesaasutils.LogUtil
import com.exam.wanghuolou.sesaaswindow.CertificatePopupKtWindow
import com.exam.wanghuolou.sesaaswindow.CityPopupKtWindow
import com.google.gson.JsonObject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import org.koin.androidx.viewmodel.ext.android.viewModel

class CertificateRegistrationActivity : BaseActivity<ActivityCertificateRegistrationBinding>() {

    private val mineViewModel: MineViewModel by viewModel()

    /**
     * Routes area-dictionary responses. Any value other than 1, including the starting -1, sends
     * them to the city popup, and 1 sends them to the area popup. Picking a city sets 1, while
     * picking an area or a certificate sets 0.
     */
    var mCityType:Int? =-1

    /**
     * Id of the chosen certificate. While it is 0, the confirm button refuses to submit.
     */
    var CertificateID :Int? = 0

    /**
     * Id returned after a tapped unit was added. It stays 0 until a positive id comes back and is
     * sent unchanged on confirm.
     */
    private var SocialUnitID :Int? = 0

    /**
     * Set when a chosen unit's name is written into the company-name field. While it is true,
     * afterTextChanged starts no keyword search.
     */
    private var isShowTure = false

    /**
     * 地区选择
     */
    private val cityWindow: CityPopupKtWindow by lazy { CityPopupKtWindow(this,mBind.llCertificateRegistration) }

    /**
     * Second instance of the same popup type, filled only by showArea with the districts of the
     * picked city.
     */
    private val areaWindow: CityPopupKtWindow by lazy { CityPopupKtWindow(this,mBind.llCertificateRegistration) }

    /**
     * 证书选择
     */
    private val certificatePopupWindow: CertificatePopupKtWindow by lazy { CertificatePopupKtWindow(this,mBind.llCertificateRegistration)}

    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var socialUnitListAdapter:SocialUnitListAdapter

    override fun init() {
        mBind.stbCertificateRegistration.setTitle("证书登记").setOnClickListener(object :SimpleTitleBar.OnClickListener{
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }

        })

        // Requests the root area code. The response reaches showWindow because mCityType starts at
        // -1.
        mineViewModel.getAreaDictionaryList("","100000")

        // Loads page 1 with 20 certificates, and only this page feeds the certificate popup.
        mineViewModel.getMyCertificateList(1,20)
        mineViewModel.getMyCertificateList().observe(this,object :BaseStateObserver<Any>(null){

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                LogUtil.d("${TAG}observe bannerList: ${(it.response as List<CertificateResponse>?)?.size}")
                // Kept so the certificate button can refuse to open the popup when the list is
                // null or empty.
                mCertificateResponse = it.response
                it.response?.let { list -> showCertificate(list) }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })

        socialUnitListAdapter =
            SocialUnitListAdapter(null,null)
        mBind.rvCertificateRegistration.adapter = socialUnitListAdapter
        linearLayoutManager =
            LinearLayoutManager(this)
        mBind.rvCertificateRegistration.isNestedScrollingEnabled = false
        mBind.rvCertificateRegistration.layoutManager = linearLayoutManager

        socialUnitListAdapter.setOnItemClickListener { adapter, view, position ->

            mSocialUnitResponse = adapter.data[position] as SocialUnitResponse

            // Builds the add-unit request from the tapped row. Town code and address fall back to
            // empty strings, and ProjectId comes from the stored user.
            val mJsonObject = JSONObject()
            mJsonObject.put("UnitName", mSocialUnitResponse!!.unitName)
            mJsonObject.put("SocialCreditNumber", mSocialUnitResponse!!.socialCreditNumber)
            mJsonObject.put("ProvinceCode", mSocialUnitResponse!!.provinceCode)
            mJsonObject.put("CityCode", mSocialUnitResponse!!.cityCode)
            mJsonObject.put("DistrictCode", mSocialUnitResponse!!.districtCode)
            mJsonObject.put("TownCode", mSocialUnitResponse!!.townCode ?: "")
            mJsonObject.put("Address", mSocialUnitResponse!!.address ?: "")
            mJsonObject.put("ProjectId", KVUtil.getUser()?.projectId)

            val mRequestBody = mJsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

            mineViewModel.getAddSocialUnitChaosByApp(mRequestBody)
        }
        mineViewModel.mAddSocialUnitChaosByApp.observe(this,object :BaseStateObserver<Any>(null){
            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                // Gson turns untyped numbers into Double, so the id is read as Double. For
                // example, 42.0 passes the check and becomes SocialUnitID 42.
                val id = it.response as Double
                if (id > 0) {
                    isShowTure = true
                    // isShowTure is set before this assignment because the assignment fires the
                    // TextWatcher, whose afterTextChanged only searches while the flag is false.
                    mBind.etPleaseTheCompanyName.text = Editable.Factory.getInstance()
                        .newEditable(mSocialUnitResponse!!.unitName)
                    SocialUnitID = id.toInt()
                    // Hides the result list once a unit has been accepted.
                    mBind.nsViewSelect.visibility = View.GONE
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }
        })

        mBind.tvPleaseSelectCertificate.setOnClickListener {
            KeyboardUtil.closeKBoard(this,it)
            // Shows a message instead of the popup when the certificate list has not arrived or
            // came back empty.
            if (mCertificateResponse == null || mCertificateResponse!!.isEmpty()){
                ToastUtil.showMsg("证书登记未查询到证书，无法登记")
            }else{
                certificatePopupWindow.show(mBind.llCertificateRegistration)
            }
        }

        mBind.tvConfirmAccuracyAddImmediately.setOnClickListener {
            // Passes for any id other than 0, null included. For example, after picking a
            // certificate with id 57 the body is {"CertificateId":57,"SocialUnitId":...}.
            if (CertificateID==null || CertificateID != 0){
                val mJsonObject = JsonObject()
                mJsonObject.addProperty("CertificateId",CertificateID)
                mJsonObject.addProperty("SocialUnitId",SocialUnitID)

                val mRequestBody = mJsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

                mineViewModel.getRegistrationCertificate(mRequestBody)
            }else{
                ToastUtil.showMsg("请选择需要添加的证书")
            }
        }
        // A success without data opens MyCertificateActivity before closing, while a success with
        // data only closes this screen.
        mineViewModel.mRegistrationCertificate.observe(this,object :BaseStateObserver<Any>(null){
            override fun getRespSuccess() {
                startActivity(Intent(this@CertificateRegistrationActivity,MyCertificateActivity::class.java))
                finish()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                finish()
            }
        })

        mBind.etPleaseTheCompanyName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Unless a chosen unit's name was just set, every edit searches by the whole
                // current text with empty area filters.
                if (!isShowTure) {
                    mineViewModel.getSocialUnitListByKeyWord(
                        mBind.etPleaseTheCompanyName.text.toString(),
                        "",
                        "",
                        "",
                        ""
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Here s is the text before the change, so the flag clears whenever an edit starts
                // from an empty field, and searching by typing resumes.
                if (s == null || s.isEmpty()) {
                    isShowTure = false
                }
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

        })

        mBind.etPleaseTheCompanyName.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {

                EditorInfo.IME_ACTION_GO,
                EditorInfo.IME_ACTION_SEARCH,
                EditorInfo.IME_ACTION_DONE
                -> {
                    // Within this branch IME_ACTION_GO and IME_ACTION_SEARCH start a search; DONE is
                    // consumed without one.
                    if (actionId == EditorInfo.IME_ACTION_NONE
                        || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                    ) {
                        // This is the only place a loading dialog is shown, and the keyword-search
                        // observer dismisses it.
                        if (mBind.etPleaseTheCompanyName.text.isNotEmpty()) {
                            showLoadingDialog()
                            mineViewModel.getSocialUnitListByKeyWord(
                                mBind.etPleaseTheCompanyName.text.toString(),
                                "",
                                "",
                                "",
                                ""
                            )
                        } else {
                            ToastUtil.showMsg("请输入要搜索的关键词")
                        }

                    }
                    // Returning true consumes GO, SEARCH and DONE. Any other action returns false
                    // and is left to the default handling.
                    true
                }
                else -> {
                    false
                }
            }
        }

        mBind.llCitySelect.setOnClickListener {
            KeyboardUtil.closeKBoard(this,it)
            cityWindow.show(mBind.llCertificateRegistration)
        }

        mBind.llAreaSelect.setOnClickListener {
            KeyboardUtil.closeKBoard(this,it)
            areaWindow.show(mBind.llCertificateRegistration)
        }

        // Shared by searches from typing, the editor action, and city and area picks. Each
        // response replaces the list rather than appending to it.
        mineViewModel.getSocialUnitListByKeyWord().observe(this,object :BaseStateObserver<Any>(null){
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                // Clears the old rows first so results from an earlier query do not stay mixed in.
                if (socialUnitListAdapter.data.isNotEmpty()){
                    socialUnitListAdapter.data.clear()
                    socialUnitListAdapter.notifyDataSetChanged()
                }
                (it.response as List<SocialUnitResponse>?)?.let { list -> socialUnitListAdapter.addData(list) }
                LogUtil.d("${TAG}observe GradesResponse: ${it.response?.size}")
                // The result panel is shown only when the new response has rows.
                if (socialUnitListAdapter.data.isNotEmpty()){
                    mBind.nsViewSelect.visibility =View.VISIBLE
                }else{
                    mBind.nsViewSelect.visibility =View.GONE
                }
            }

            override fun getRespDataEnd() {

            }
        })

        mineViewModel.areaDictionaryResponse.observe(this,object :BaseStateObserver<Any>(null){
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                LogUtil.d("${TAG}observe GradesResponse: ${(it.response as List<AreaDictionaryResponse>?)?.size}")
                // The first response, the root list, goes to the city popup. After a city pick
                // sets mCityType to 1, that city's district list goes to the area popup.
                if (mCityType == null || mCityType!=1){
                    it.response?.let { list -> showWindow(list) }
                }else{
                    it.response?.let { list -> showArea(list) }
                }

            }

            override fun getRespDataEnd() {

            }
        })
    }

    /**
     * Fills the area popup. A pick shows the area name and searches units filtered by the area id
     * and its parentId.
     */
    private fun showArea(mOptionsItems:List<AreaDictionaryResponse>) {
        areaWindow.setData(mOptionsItems)
        areaWindow.setOnSelectItemPopUpListener(object :CityPopupKtWindow.OnSelectItemPopUpListener{
            override fun onSelectItem(position: Int) {
                mBind.tvAreaSelect.text = mOptionsItems[position].name
                // Resetting to 0 means a later area-dictionary response would go to the city popup
                // again.
                mCityType = 0
                mineViewModel.getSocialUnitListByKeyWord(mBind.etPleaseTheCompanyName.text.toString(),
                    "${mOptionsItems[position].id}",
                    "${mOptionsItems[position].parentId}",
                    "",
                    "")
            }
        })
    }

    /**
     * Fills the certificate popup. A pick shows the station name, with the trade name in brackets
     * when present (for example "A(B)"), and stores the id used on confirm.
     */
    private fun showCertificate(mOptionsItems:List<CertificateResponse>) {
        certificatePopupWindow.setData(mOptionsItems)
        certificatePopupWindow.setOnSelectItemListener(object :CertificatePopupKtWindow.OnSelectItemListener{
            override fun onSelectItem(position: Int) {
                if (mOptionsItems[position].tradeName == null){
                    mBind.tvPleaseSelectCertificate.text = mOptionsItems[position].stationName
                }else{
                    mBind.tvPleaseSelectCertificate.text = "${mOptionsItems[position].stationName}(${mOptionsItems[position].tradeName})"
                }

                // Resets mCityType to 0, just as an area pick does.
                mCityType = 0
                CertificateID = mOptionsItems[position].id
            }

        })
    }

    /**
     * Fills the city popup. A pick sets mCityType to 1 before requesting that city's districts, so
     * the reply is routed to showArea, and also searches units filtered by the city id.
     */
    private fun showWindow(mOptionsItems:List<AreaDictionaryResponse>) {
        cityWindow.setData(mOptionsItems)
        cityWindow.setOnSelectItemPopUpListener(object :CityPopupKtWindow.OnSelectItemPopUpListener{
            override fun onSelectItem(position: Int) {
                mCityType =1
                mBind.tvCitySelect.text = mOptionsItems[position].name
                // The dictionary lookup uses the city's code, while the unit search below uses its
                // id.
                mineViewModel.getAreaDictionaryList("",mOptionsItems[position].code.toString())
                mineViewModel.getSocialUnitListByKeyWord(mBind.etPleaseTheCompanyName.text.toString(),
                    "${mOptionsItems[position].id}",
                    "",
                    "",
                    "")
            }
        })
    }

    /**
     * Certificates from the first page, null until that response arrives.
     */
    private var mCertificateResponse: List<CertificateResponse>? = null
    /**
     * Unit most recently tapped. Its name is copied into the field once the add request returns a
     * positive id.
     */
    private var mSocialUnitResponse: SocialUnitResponse? = null

    override fun getLayoutID(): Int = R.layout.activity_certificate_registration
}
