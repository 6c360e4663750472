/*
 * Lets the user search for a unit, narrow the search by city and district, and return the chosen
 * unit to the calling screen. The view model's area-dictionary results feed two popups, and
 * mCityType decides which one gets each result. A city pick sets mCityType to AREA_SELECT and asks
 * for that city's districts, so every later area result fills the district popup. The keyword box
 * and both popups request the unit list, and its observer replaces the adapter contents. Tapping a
 * row posts the unit as JSON; on success the observer puts the unit fields into the result intent
 * and finishes.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivitySelectcompanyBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.mine.adapter.SocialUnitListAdapter
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse
import com.exam.wanghuolou.sesaasui.mine.bean.SocialUnitResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.KeyboardUtil
import com.exam.wanghuolou.sesaasutils.e
import com.exam.wanghuolou.sesaaswindow.CityPopupKtWindow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectCompanyActivity : BaseActivity<ActivitySelectcompanyBinding>() {
    private val mineViewModel: MineViewModel by viewModel()

    /**
     * Both popups are lazy, so they are built on first use when mBind is ready. Both anchor to
     * llSelectRom, and each keeps its own data and listener.
     */
    private val window by lazy {
        CityPopupKtWindow(this, mBind.llSelectRom)
    }

    private val areaWindow by lazy {
        CityPopupKtWindow(this, mBind.llSelectRom)
    }

    lateinit var socialUnitListAdapter: SocialUnitListAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Set when a row is tapped and read with !! in the add-unit observer. This depends on a row
     * tap always coming before that response.
     */
    private var mSocialUnitResponse: SocialUnitResponse? = null

    /**
     * Replaces a URLSpan with a ClickableSpan over the same range and flags, plus a fixed colour
     * span. The URLSpan is removed so LinkMovementMethod finds only the custom span, runs onClick
     * and does not open the href as a URL.
     */
    private fun makeLinkClickable(
        strBuilder: SpannableStringBuilder,
        span: URLSpan
    ) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Only a link whose href equals USER_PROMPT opens NewlyAddedUnitsActivity; any
                // other link does nothing.
                if (Companion.USER_PROMPT == span.url) {
                    startActivity(
                        Intent(
                            this@SelectCompanyActivity,
                            NewlyAddedUnitsActivity::class.java
                        )
                    )
                }
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.setSpan(
            ForegroundColorSpan(-0xbbbbbc),
            start,
            end,
            flags
        )
        strBuilder.removeSpan(span)
    }


    companion object {
        private const val CITY_SELECT = 0
        private const val AREA_SELECT = 1
        private const val USER_PROMPT = "user_prompt"
    }

    /**
     * Routing flag for areaDictionaryResponse. It starts at CITY_SELECT so the first result fills
     * the city popup. Nothing in this class sets it back.
     */
    private var mCityType: Int? = CITY_SELECT
    private var mAreaDictionaryResponse: MutableList<AreaDictionaryResponse> = ArrayList()
    /**
     * Each district result replaces the popup data and its listener, so the listener always
     * indexes the list that is on screen.
     */
    private fun showArea(mOptionsItems: List<AreaDictionaryResponse>) {
        areaWindow.setData(mOptionsItems)
        areaWindow.setOnSelectItemPopUpListener(object :
            CityPopupKtWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(postion: Int) {
                mBind.tvAreaSelect.setText(mOptionsItems[postion].name)
                // Sends the current keyword, the selected district's id and parentId, and two
                // empty strings. For example, picking index 2 sends mOptionsItems[2].id and
                // mOptionsItems[2].parentId as text.
                mineViewModel.getSocialUnitListByKeyWord(
                    mBind.etSelectCompanyText.getText().toString(),
                    mOptionsItems[postion].id.toString() + "",
                    mOptionsItems[postion].parentId.toString() + "",
                    "",
                    ""
                );
            }
        })
    }

    private fun showWindow(mOptionsItems: List<AreaDictionaryResponse>) {
        window.setData(mOptionsItems)
        window.setOnSelectItemPopUpListener(object :
            CityPopupKtWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(postion: Int) {
                // Must change before getAreaDictionaryList, so the district list this call returns
                // is routed to showArea and not back into the city popup.
                mCityType = AREA_SELECT
                mBind.tvCitySelect.setText(mOptionsItems[postion].name)
                // Districts are requested by the city's code, while the unit search below uses the
                // city's id.
                mineViewModel.getAreaDictionaryList("", mOptionsItems[postion].code.toString())
                mineViewModel.getSocialUnitListByKeyWord(
                    mBind.etSelectCompanyText.getText().toString(),
                    mOptionsItems[postion].id.toString() + "",
                    "",
                    "",
                    ""
                );

            }
        })
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_selectcompany
    }

    override fun init() {
        mBind.stbSelectCompanyTitle.setTitle("选择单位").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })
        // The anchor's href is USER_PROMPT, which is the value makeLinkClickable matches on to
        // open the add-unit screen.
        val htmlContent: Spanned? = Html.fromHtml(
			"如果下方未查询出您的单位名称，您可以选择贵单位的“市”、“区”或点击<font  ><a href='${USER_PROMPT}' >“新增单位”</a></font>",
			Html.FROM_HTML_MODE_LEGACY
		)

        if (htmlContent != null) {
            // Copies into a mutable builder, because the spans of Spanned cannot be swapped in
            // place.
            val spannableStringBuilder = SpannableStringBuilder(htmlContent as CharSequence)
            val URLSpanArray: Array<URLSpan> = spannableStringBuilder.getSpans(
                0,
                htmlContent.length,
                URLSpan::class.java
            )
            for (urlSpan in URLSpanArray) {
                makeLinkClickable(spannableStringBuilder, urlSpan)
            }
            // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
            mBind.tvPrompt.movementMethod = LinkMovementMethod.getInstance()
            mBind.tvPrompt.text = spannableStringBuilder

        }

        // First area request, made while mCityType is still CITY_SELECT, so its result fills the
        // city popup.
        mineViewModel.getAreaDictionaryList("", "100000")
        socialUnitListAdapter =
            SocialUnitListAdapter(null, null)
        mBind.rvCompany.adapter = socialUnitListAdapter
        linearLayoutManager = LinearLayoutManager(this)
        mBind.rvCompany.setNestedScrollingEnabled(false)
        mBind.rvCompany.layoutManager = linearLayoutManager

        mBind.tvCancelSelectCompany.setOnClickListener() {
            finish()
        }
        // Tapping a row stores the unit, shows the loading dialog and posts the unit to the add
        // endpoint.
        socialUnitListAdapter.setOnItemClickListener { adapter, view, position ->
            mSocialUnitResponse =
                adapter.data[position] as SocialUnitResponse

            showLoadingDialog()
            // Null district and town codes become empty strings, and a null address becomes "". If
            // KVUtil.getUser() returns null, JSONObject.put with null removes the key, so
            // ProjectId is left out of the body.
            val obj = JSONObject()
            obj.put("UnitName", mSocialUnitResponse!!.unitName)
            obj.put("SocialCreditNumber", mSocialUnitResponse!!.socialCreditNumber)
            obj.put("ProvinceCode", mSocialUnitResponse!!.provinceCode)
            obj.put("CityCode", mSocialUnitResponse!!.cityCode)
            obj.put(
                "DistrictCode",
                if (mSocialUnitResponse!!.districtCode == null) "" else mSocialUnitResponse!!.districtCode
            )
            obj.put("TownCode", if (mSocialUnitResponse!!.townCode == null) "" else mSocialUnitResponse!!.townCode)
            obj.put("Address", mSocialUnitResponse!!.address ?: "")
            obj.put("ProjectId", KVUtil.getUser()?.projectId)
            val mediaType = "application/json".toMediaTypeOrNull()
            val requestBody =
                obj.toString().toRequestBody(mediaType)
            mineViewModel.getAddSocialUnitChaosByApp(requestBody)

        }

        // The loading dialog is dismissed in all three callbacks, so it closes whatever way the
        // request ends.
        mineViewModel.mAddSocialUnitChaosByApp.observe(this, object :
            BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                if (it.success) {
                    val intent = Intent()
                    intent.putExtra("UnitName", if (mSocialUnitResponse!!.unitName == null) "" else mSocialUnitResponse!!.unitName)
                    intent.putExtra("Address", if (mSocialUnitResponse!!.socialCreditNumber == null) "" else mSocialUnitResponse!!.socialCreditNumber)
                    // The response must be a Double or this cast throws. A response of 42.0
                    // becomes the extra "42".
                    intent.putExtra("ID", (it.response as Double).toInt().toString())
                    // Null codes become "" and other codes are sent as text, so the caller always
                    // reads strings.
                    intent.putExtra("ProvinceID",  if (mSocialUnitResponse!!.provinceCode == null) "" else mSocialUnitResponse!!.provinceCode.toString())
                    intent.putExtra("CityID",  if (mSocialUnitResponse!!.cityCode == null) "" else mSocialUnitResponse!!.cityCode.toString())
                    intent.putExtra("RegionID",  if (mSocialUnitResponse!!.districtCode == null) "" else mSocialUnitResponse!!.districtCode.toString())
                    intent.putExtra("TownID",  if (mSocialUnitResponse!!.townCode == null) "" else mSocialUnitResponse!!.townCode.toString())
                    intent.putExtra("SocialCreditNumber",  if (mSocialUnitResponse!!.socialCreditNumber == null) "" else mSocialUnitResponse!!.socialCreditNumber)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

        })


        // Each edit searches by keyword alone, with all four filters empty. Any city or district
        // choice made in the popups is not sent with it.
        mBind.etSelectCompanyText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mineViewModel.getSocialUnitListByKeyWord(
                    mBind.etSelectCompanyText.text.toString(),
                    "",
					"",
					"",
					""
				);
            }

        })


        // Only GO, SEARCH and DONE are handled and consumed by returning true. Other actions
        // return false so the default IME handling still runs.
        mBind.etSelectCompanyText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE
            ) {
                //执行点击回车搜索事件
                when (actionId) {
                    EditorInfo.IME_ACTION_NONE,
                    EditorInfo.IME_ACTION_GO,
                    EditorInfo.IME_ACTION_SEARCH,
                    EditorInfo.IME_ACTION_DONE,
                    -> {
                        // An empty box shows a toast and sends no request, so no loading dialog is
                        // left open.
                        if (mBind.etSelectCompanyText.getText().length > 0) {
                            showLoadingDialog()
                            mineViewModel.getSocialUnitListByKeyWord(
                                mBind.etSelectCompanyText.text.toString(),
                                "",
                                "",
                                "",
                                ""
                            );
                        } else {
                            ToastUtil.showMsg("请输入要搜索的关键词")
                        }
                    }
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        mBind.llCitySelect.setOnClickListener {
            // The keyboard is closed first so the popup is not covered by it.
            KeyboardUtil.closeKBoard(this, it)
            window.show(mBind.llSelectRom)
        }

        // Before any city is picked, showArea has not run, so this popup has had no data set by
        // this activity.
        mBind.llAreaSelect.setOnClickListener() {
            KeyboardUtil.closeKBoard(this, it)
            areaWindow.show(mBind.llSelectRom)
        }

        // Results replace the list: old rows are cleared and notified first, then the new rows are
        // added. An empty result hides nsViewSelect. response!! throws if a success arrives with a
        // null body.
        mineViewModel.socialUnitListByKeyWord.observe(this, object :
            BaseStateObserver<List<SocialUnitResponse>>(null) {
            override fun getRespDataSuccess(it: BaseResp<List<SocialUnitResponse>>) {
                dismissLoadingDialog()
                // Clearing only when rows exist avoids a needless notifyDataSetChanged on the
                // first load.
                if (socialUnitListAdapter.data.isNotEmpty()) {
                    socialUnitListAdapter.data.clear()
                    socialUnitListAdapter.notifyDataSetChanged()
                }
                socialUnitListAdapter.addData(it.response!!)
                TAG.e(it.response!!.size.toString())
                if (socialUnitListAdapter.data.isNotEmpty()) {
                    mBind.nsViewSelect.visibility = View.VISIBLE
                } else {
                    mBind.nsViewSelect.visibility = View.GONE
                }
            }

            override fun getRespDataEnd() {

            }

        })
        mineViewModel.areaDictionaryResponse.observe(
            this, object :
                BaseStateObserver<List<AreaDictionaryResponse>>(null) {

                // Dismisses the loading dialog before routing, since some area requests come from
                // popup picks.
                override fun getRespDataSuccess(it: BaseResp<List<AreaDictionaryResponse>>) {
                    dismissLoadingDialog()
                    TAG.e(it.response!!.size.toString())
                    // CITY_SELECT results go to the city popup and AREA_SELECT results go to the
                    // district popup. A null mCityType matches neither branch, so such a result is
                    // ignored.
                    when (mCityType) {
                        CITY_SELECT -> {
                            showWindow(it.response!!)

                        }
                        AREA_SELECT -> {
                            showArea(it.response!!)

                        }
                    }

                }

                override fun getRespDataEnd() {

                }

            })


    }
}
