/*
 * Lets the user pick a unit by keyword search, narrowed by a province and a region chosen from two
 * popup lists, and then submits the picked unit. Keyword searches fill the adapter list. Tapping a
 * row posts that unit as JSON, and a positive numeric reply opens ConfirmProjectActivity with that
 * ID. The area dictionary is shared by both popups, and mCityType decides which one gets each
 * reply: 0 sends it to the province popup and 1 sends it to the region popup. mCityID and
 * mRegionID carry the chosen codes into every search.
 */
package com.exam.wanghuolou.sesaasui

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivitySelectUnitBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.mine.NewlyAddedUnitsActivity
import com.exam.wanghuolou.sesaasui.mine.adapter.SelectUnitListAdapter
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse
import com.exam.wanghuolou.sesaasui.mine.bean.SocialUnitResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.KeyboardUtil
import com.exam.wanghuolou.sesaaswindow.CityPopupKtWindow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 选择拟建单位
 */

class SelectUnitActivity :
    BaseActivity<ActivitySelectUnitBinding>() {

    /**
     * Supplies the layout resource that backs the ActivitySelectUnitBinding reached through mBind.
     */
    override fun getLayoutID(): Int {
        return R.layout.activity_select_unit
    }

    /**
     * 搜索接口
     */
    private val mineViewModel: MineViewModel by viewModel()

    /**
     * 城市选择控件
     */
    private val window: CityPopupKtWindow by lazy { CityPopupKtWindow(this, mBind.llUnitRoot) }
    /**
     * 区域选择控件
     */
    private val areaWindow: CityPopupKtWindow by lazy { CityPopupKtWindow(this, mBind.llUnitRoot) }

    /**
     * 区域或城市类型
     */
    private var mCityType: Int? = 0

    /**
     * 选择的城市ID
     */
    private var mCityID: String? = ""

    /**
     * 选择的区域ID
     */
    private var mRegionID: String? = ""

    /**
     * 是否选择条目
     */
    private var mSelectItem: Boolean? = false

    override fun init() {
        mBind.tvStbUnit.setTitle("选择单位").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {}

        })
        if (intent != null) {
            // Reads the "SelectItem" extra and falls back to false when it is absent.
            mSelectItem = intent.getBooleanExtra("SelectItem", false)
        }
        mBind.tvCancelSelectUnit.setOnClickListener { finish() }
        // The single anchor uses the marker href 'user_unit' rather than a web address;
        // makeLinkClickable matches on that exact value.
        val res =
            "如果下方未查询出您的单位名称，您可以点击<font  ><a href='user_unit' >“新增单位”</a></font>"
        // Parsing with flag 0 turns the anchor into a URLSpan, which the next lines find and
        // replace.
        val text = Html.fromHtml(res, 0)
        if (text != null) {
            val spannable = SpannableStringBuilder(text)
            // Collects every URLSpan across the whole text so each one is swapped for an in-app
            // click handler.
            val urls = spannable.getSpans(0, text.length, URLSpan::class.java)
            for (span in urls) {
                makeLinkClickable(spannable, span)
            }
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            mBind.tvUnitPrompt.movementMethod = LinkMovementMethod.getInstance()
            mBind.tvUnitPrompt.setText(spannable)
        }
        // Empty codes ask for the top-level list; because mCityType starts at 0, the reply is
        // routed to showWindow, the province popup.
        mineViewModel.getProjectAreaDictionaryListWithCode("", "")

        socialUnitListAdapter = SelectUnitListAdapter(null, null)
        mBind.rvCompany.adapter = socialUnitListAdapter
        linearLayoutManager = LinearLayoutManager(this)
        mBind.rvCompany.isNestedScrollingEnabled = false
        mBind.rvCompany.layoutManager = linearLayoutManager

        mBind.tvCancelSelectUnit.setOnClickListener { finish() }

        // The tapped row is kept in mSocialUnitResponse because the add-unit observer reads its
        // name and city again when building the next screen's extras.
        socialUnitListAdapter.setOnItemClickListener { adapter, _, i ->
            mSocialUnitResponse = adapter.data[i] as SocialUnitResponse
            val params = JSONObject()
            params.put("UnitName", mSocialUnitResponse!!.unitName)
            params.put("SocialCreditNumber", mSocialUnitResponse!!.socialCreditNumber)
            params.put("ProvinceCode", mSocialUnitResponse!!.provinceCode)
            params.put("CityCode", mSocialUnitResponse!!.cityCode)
            params.put("DistrictCode", mSocialUnitResponse!!.districtCode)
            // A null town code or address is sent as "" so the key still appears; putting null
            // into a JSONObject would remove the key instead.
            params.put(
                "TownCode",
                if (mSocialUnitResponse!!.townCode == null) "" else mSocialUnitResponse!!.townCode
            )
            params.put(
                "Address",
                if (mSocialUnitResponse!!.address == null) "" else mSocialUnitResponse!!.address
            )
            // 项目ID
            params.put("ProjectId", KVUtil.user?.projectId)
            // Serialises the JSON object into a request body with the application/json media type
            // for the add-unit call.
            val body =
                params.toString().toRequestBody("application/json".toMediaType())
            /**调用选择拟建单位接口
             * 添加社会单位（混杂）
             *
             * 拟建单位信息
             * */
            mineViewModel.getAddSocialUnitChaosByApp(body)
        }

        /**
         * 添加社会单位（混杂）
         */
        mineViewModel.getMAddSocialUnitChaosByApp().observe(this, object :
            BaseStateObserver<Any>(null) {
            // The reply is cast to Double; a positive value is taken as the new record's ID, so
            // 12.0 is passed on as the extra ID 12.
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                val value = it.response as Double
                // A zero or negative reply does not navigate; only the server message is shown.
                if (value > 0) {
                    val intent = Intent(this@SelectUnitActivity, ConfirmProjectActivity::class.java)
                    intent.putExtra("ID", (it.response as Double).toInt())
                    // A null unit name or city is passed on as "" so the next screen always
                    // receives a string.
                    intent.putExtra(
                        "UnitName",
                        if (mSocialUnitResponse!!.unitName != null) mSocialUnitResponse!!.unitName.toString() else ""
                    )
                    intent.putExtra(
                        "City",
                        if (mSocialUnitResponse!!.city != null) mSocialUnitResponse!!.city.toString() else ""
                    )
                    intent.putExtra("SocialUnit", false)
                    startActivity(intent)
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }

            // Outcomes other than data success also close the loading dialog so it is never left
            // on screen.
            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })

        // Every text change runs a search with the current province and region codes, but unlike
        // the keyboard action it shows no loading dialog.
        mBind.etSelectCompanyText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mineViewModel.getSocialUnitListByKeyWord(
                    mBind.etSelectCompanyText.text.toString(),
                    mCityID.toString(), mRegionID.toString(), "", "2"
                )
            }

        })

        // Search, Go and Done are consumed by returning true; any other action returns false and
        // is left to the system.
        mBind.etSelectCompanyText.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                    // An empty keyword only shows a prompt and sends no request.
                    if (mBind.etSelectCompanyText.text.isNotEmpty()) {
                        showLoadingDialog()
                        /**
                         * 调用关键字搜索接口
                         */
                        mineViewModel.getSocialUnitListByKeyWord(
                            mBind.etSelectCompanyText.text.toString(),
                            mCityID.toString(), mRegionID.toString(), "", "2"
                        )
                    } else {
                        ToastUtil.showMsg("请输入要搜索的关键词")
                    }
                    return@OnEditorActionListener true
                }
                return@OnEditorActionListener true
            }
            false
        })

        // Closes the keyboard first so the popup is not hidden behind it.
        mBind.llCityUnitSelect.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            window.show(mBind.llUnitRoot)
        }
        mBind.llAreaUnitSelect.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            // The region popup needs a province, and tvCityUnitSelect is only filled when a
            // province is picked in showWindow.
            if (mBind.tvCityUnitSelect.text == null || mBind.tvCityUnitSelect.text.isEmpty()) {
                ToastUtil.showMsg("请先选择省")
            } else {
                areaWindow.show(mBind.llUnitRoot)
            }
        }


        /**
         * 社会单位搜索
         */
        mineViewModel.getSocialUnitListByKeyWord().observe(this, object :
            BaseStateObserver<List<SocialUnitResponse>>(null) {
            // Ending a search leaves the loading dialog as it is; the success handler closes it.
            override fun getRespDataEnd() {

            }

            // Clearing the list before addData replaces the results instead of appending to them;
            // the adapter is only notified when something was removed.
            override fun getRespDataSuccess(it: BaseResp<List<SocialUnitResponse>>) {
                dismissLoadingDialog()
                if (socialUnitListAdapter.data.isNotEmpty()) {
                    socialUnitListAdapter.data.clear()
                    socialUnitListAdapter.notifyDataSetChanged()
                }
                socialUnitListAdapter.addData(it.response!!)
            }
        })
        /**
         * 区域字典
         */
        mineViewModel.getAreaDictionaryResponse().observe(this, object :
            BaseStateObserver<List<AreaDictionaryResponse>>(null) {
            override fun getRespDataEnd() {

            }

            // mCityType picks the popup: at 0 the list feeds the province popup, and after a
            // province is picked it is 1, so every later dictionary reply feeds the region popup.
            override fun getRespDataSuccess(it: BaseResp<List<AreaDictionaryResponse>>) {
                dismissLoadingDialog()
                val items = it.response!!.toMutableList()
                if (mCityType != null && mCityType == 1) {
                    showArea(items)
                } else if (mCityType != null && mCityType == 0) {
                    showWindow(items)
                }
            }
        })
    }

    /**
     * 社会单位信息
     */
    private var mSocialUnitResponse: SocialUnitResponse? = null

    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * 社会单位列表
     */
    lateinit var socialUnitListAdapter: SelectUnitListAdapter

    /**
     * Copies the URLSpan's start, end and flags onto a ClickableSpan and a dark grey colour span,
     * then removes the URLSpan so the marker href is not opened as a link.
     */
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Only the 'user_unit' marker opens NewlyAddedUnitsActivity; any other href does
                // nothing.
                if ("user_unit" == span.url) {
                    startActivity(Intent(this@SelectUnitActivity, NewlyAddedUnitsActivity::class.java))
                }
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.setSpan(ForegroundColorSpan(Color.DKGRAY), start, end, flags)
        strBuilder.removeSpan(span)
    }

    /**
     * Loads the region popup with the child list; picking a region only stores mRegionID, and the
     * next search uses it.
     */
    private fun showArea(optionsItems: MutableList<AreaDictionaryResponse>) {
        areaWindow.setData(optionsItems)
        areaWindow.setOnSelectItemPopUpListener(object : CityPopupKtWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(index: Int) {
                // index points into the same list passed to setData, so the name and code come
                // from the same entry.
                mBind.tvAreaUnitSelect.text = optionsItems[index].name
                mRegionID = optionsItems[index].code
            }
        })
    }

    /**
     * Loads the province popup with the top-level list and handles a province being picked.
     */
    private fun showWindow(optionsItems: MutableList<AreaDictionaryResponse>) {
        window.setData(optionsItems)
        window.setOnSelectItemPopUpListener(object : CityPopupKtWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(index: Int) {
                // mCityType is set to 1 before the child request so that reply goes to showArea.
                mCityType = 1
                mBind.tvCityUnitSelect.text = optionsItems[index].name
                // The old region text and mRegionID are cleared because they belonged to the
                // previously chosen province.
                mBind.tvAreaUnitSelect.text = ""
                mBind.tvAreaUnitSelect.hint = "请选择"
                mCityID = optionsItems[index].code
                mRegionID = ""
                // The chosen province code is sent as the second parameter to fetch its child
                // areas.
                mineViewModel.getProjectAreaDictionaryListWithCode("", optionsItems[index].code.toString())
            }
        })
    }

    /**
     * Only delegates to the superclass; nothing here is released.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
