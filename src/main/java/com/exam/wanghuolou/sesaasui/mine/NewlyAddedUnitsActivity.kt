/*
 * Adds a unit from a form: the user types a name, a social credit or organization code and an
 * address, picks a province, city, district and town through four cascading popup windows, and all
 * of it is posted as a JSON body. Area lists come from one view-model request, and its replies
 * arrive on a single observed stream. Choosing an item in one window stores its code and name,
 * clears every lower level and requests that item's children. Saving checks the two required
 * fields, shows a loading dialog and closes the screen when the returned id is above zero.
 */
package com.exam.wanghuolou.sesaasui.mine

import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.databinding.ActivityNewlyAddedUnitsBinding
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaasutils.KeyboardUtil
import com.exam.wanghuolou.sesaaswindow.CityPopupKtWindow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewlyAddedUnitsActivity : BaseActivity<ActivityNewlyAddedUnitsBinding>() {
    /**
     * Obtained through Koin for this activity; it issues both the area-list and the save requests
     * and exposes their results as observed streams.
     */
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * 城市类型 1为市 2为区 3为镇 (默認是0)
     */
    private var mCityType: Int? = 0

    /**
     * Area codes of the current choice, read only by the save request; each is reset to an empty
     * string when a higher level is chosen again, so saving after picking only a province sends
     * empty city, district and town codes.
     */
    private var mProvinceID: String? = ""
    private var mCityID: String? = ""
    private var mRegionID: String? = ""
    private var mTownID: String? = ""
    /**
     * True only after the latest area reply was an empty list; each picker's click handler reads
     * it together with mCityType.
     */
    private var isDataAvailable = false

    /**
     * Each level has its own window anchored on llNewlyUnits; a window is built on first use and
     * keeps the list and listener from its latest setData call until the next reply for its level
     * replaces them.
     */
    private val mProvinceWindow by lazy {
        CityPopupKtWindow(
            this,
            mBind.llNewlyUnits
        )
    }
    private val mCityWindow by lazy { CityPopupKtWindow(this, mBind.llNewlyUnits) }
    private val mRegionWindow by lazy { CityPopupKtWindow(this, mBind.llNewlyUnits) }
    private val mStreetWindow by lazy {
        CityPopupKtWindow(
            this,
            mBind.llNewlyUnits
        )
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_newly_added_units
    }

    override fun init() {
        // Back finishes the screen without saving; the other title-bar action does nothing.
        mBind.stbTitleBar.setTitle("新增单位").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })
        //请求省市
        mineViewModel.getAreaDictionaryList("", "100000")
        mineViewModel.areaDictionaryResponse.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
            }

            // Every level of the area picker shares this one reply stream. mCityType, set just
            // before each request, decides which window the list fills: 0 province, 1 city, 2
            // region, 3 street.
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                // An empty list shows no window and sets isDataAvailable, which makes the picker of
                // the requested level show a toast instead of opening. The next non-empty list clears it.
                if ((it.response!! as Collection<*>).isNotEmpty()) {
                    isDataAvailable = false
                    when (mCityType) {
                        1 -> {
                            // it.response!! throws when the reply carries no response, and these
                            // casts take the list's items to be AreaDictionaryResponse without
                            // checking them.
                            showCity(it.response!! as MutableList<AreaDictionaryResponse>)
                        }

                        0 -> {
                            showProvinceWindow(it.response!! as MutableList<AreaDictionaryResponse>)
                        }

                        2 -> {
                            showRegionWindow(it.response!! as MutableList<AreaDictionaryResponse>)
                        }

                        3 -> {
                            showStreet(it.response!! as MutableList<AreaDictionaryResponse>)
                        }
                    }

                } else {
                    isDataAvailable = true
                }
                // Runs for empty and non-empty lists alike, and also when mCityType is 4 and no
                // branch matches.
                dismissLoadingDialog()
            }

        })

        mBind.tvUnitProvince.setOnClickListener {
            // Hides the soft keyboard, which the name, code or address fields may have left open,
            // before the popup appears.
            KeyboardUtil.closeKBoard(this, it)
            // Once a province is chosen, mCityType never returns to 0, so from then on this picker
            // always opens its window.
            if (isDataAvailable && mCityType == 0) {
                ToastUtil.showMsg("暂无省数据")
                return@setOnClickListener
            }
            mProvinceWindow.show(mBind.root)
        }
        //市
        mBind.tvOurPrefectureNewlyCity.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            // The city window is only filled after a province is chosen, so the province text
            // gates it.
            if (mBind.tvUnitProvince.text.isNotEmpty()) {
                if (isDataAvailable && mCityType == 1) {
                    ToastUtil.showMsg("暂无市数据")
                    return@setOnClickListener
                }
                mCityWindow.show(mBind.root)
            } else {
                ToastUtil.showMsg("请先选择省")
            }
        }
        //区
        mBind.tvOurNewlyCounty.setOnClickListener {
            // This relies on the city text in the same way. The street picker below relies on the
            // region text.
            if (mBind.tvOurPrefectureNewlyCity.text.isNotEmpty()) {
                // The toast shows only when the pending level equals this picker's level. Example:
                // after a city is chosen, mCityType is 2; if that district reply is empty, this
                // picker toasts while the city picker still opens its window.
                if (isDataAvailable && mCityType == 2) {
                    ToastUtil.showMsg("暂无区数据")
                    return@setOnClickListener
                }
                mRegionWindow.show(mBind.root)
            } else {
                ToastUtil.showMsg("请先选择市")
            }
        }
        //镇
        mBind.tvTownshipNewlyStreet.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (mBind.tvOurNewlyCounty.text.isEmpty()) {
                ToastUtil.showMsg("请先选择区")
                return@setOnClickListener
            }
            if (isDataAvailable && mCityType == 3) {
                ToastUtil.showMsg("暂无乡镇街道数据")
                return@setOnClickListener
            }
            mStreetWindow.show(mBind.root)
        }
        //保存
        mBind.tvPreserveNewlyUnits.setOnClickListener {
            // Only the name and the code are required; area fields and address may be left empty,
            // and the name is checked and sent untrimmed.
            if (mBind.etFireUnitNewlyName.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请输入单位名称")
                return@setOnClickListener
            }
            if (mBind.etSocialCreditNewlyOrganizational.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请输入社会信用代码/组织机构代码")
                return@setOnClickListener
            }
            // The format is checked on the trimmed text. The value put into the request body is
            // the trimmed text.
            if (!AppSesaasUtils.isValidOrganizationCode(mBind.etSocialCreditNewlyOrganizational.text.toString().trim())) {
                ToastUtil.showMsg("请输入正确的社会信用代码/组织机构代码")
                return@setOnClickListener
            }
            // Dismissed by the callbacks of the save observer below.
            showLoadingDialog()
            val jsonObject = JSONObject()
            jsonObject.put("UnitName", mBind.etFireUnitNewlyName.text.toString())
            jsonObject.put(
                "SocialCreditNumber",
                mBind.etSocialCreditNewlyOrganizational.text.toString().trim()
            )
            // A level that was never chosen, or was cleared by a higher choice, is sent as an
            // empty string.
            jsonObject.put("ProvinceCode", mProvinceID.toString())
            jsonObject.put("CityCode", mCityID.toString())
            jsonObject.put("DistrictCode", mRegionID.toString())
            jsonObject.put("TownCode", mTownID.toString())
            jsonObject.put("Address", mBind.etOurUnitNewlyAddress.text.toString())
            // If no user is stored the value is null, and JSONObject.put with a null value drops
            // the ProjectId key instead of sending it.
            jsonObject.put("ProjectId", KVUtil.getUser()?.projectId)
            val mapRaw: RequestBody =
                jsonObject.toString().toRequestBody("application/json".toMediaType())
            mineViewModel.getAddSocialUnitChaosByApp(mapRaw)
        }
        mineViewModel.mAddSocialUnitChaosByApp.observe(this, object : BaseStateObserver<Any>(null) {
            // Each overridden callback hides the dialog shown when saving, so the form stays
            // usable when no positive id comes back.
            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                // The new id must arrive as a Double; a null or non-numeric response makes the
                // cast throw. Example: 17.0 closes the screen, while 0.0 leaves it open with the
                // form still filled.
                val id = it.response as Double
                if (id > 0) {
                    finish()
                }
            }


        })

    }

    /**
     * 城市列表
     * @param optionsItems MutableList<AreaDictionaryResponse>
     */
    private fun showCity(optionsItems: MutableList<AreaDictionaryResponse>) {
        // Called only from the reply observer while mCityType is 1; the listener is replaced on
        // every call and indexes the same list passed to setData just above.
        if (optionsItems.isNotEmpty()) {
            mCityWindow.setData(optionsItems)
            mCityWindow.setOnSelectItemPopUpListener(object :
                CityPopupKtWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(pos: Int) {
                    mCityID = optionsItems[pos].code
                    mBind.tvOurPrefectureNewlyCity.text = optionsItems[pos].name
                    mRegionID = ""; mTownID = ""
                    mBind.tvOurNewlyCounty.text = ""; mBind.tvTownshipNewlyStreet.text = ""
                    // Set before the request so that its child list is routed to the district
                    // window.
                    mCityType = 2
                    mineViewModel.getAreaDictionaryList(
                        "",
                        optionsItems[pos].code.toString()
                    )
                }
            })
        }
    }

    private fun showProvinceWindow(optionsItems: MutableList<AreaDictionaryResponse>) {
        if (optionsItems.isNotEmpty()) {
            mProvinceWindow.setData(optionsItems)
            mProvinceWindow.setOnSelectItemPopUpListener(object :
                CityPopupKtWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(pos: Int) {
                    // Set first so that the reply to the request below fills the city window;
                    // clearing the lower codes and texts keeps a save from sending a city,
                    // district or town from another province.
                    mCityType = 1
                    mProvinceID = optionsItems[pos].code.toString()
                    mBind.tvUnitProvince.text = optionsItems[pos].name
                    mCityID = ""; mRegionID = ""; mTownID = ""
                    mBind.tvOurPrefectureNewlyCity.text = ""; mBind.tvOurNewlyCounty.text = ""; mBind.tvTownshipNewlyStreet.text = ""
                    mineViewModel.getAreaDictionaryList(
                        "",
                        optionsItems[pos].code.toString()
                    )
                }
            })
        }
    }

    /**
     * 地区
     * @param optionsItems MutableList<AreaDictionaryResponse>
     */
    private fun showRegionWindow(optionsItems: MutableList<AreaDictionaryResponse>) {
        //select area
        if (optionsItems.isNotEmpty()) {
            // Filled only while mCityType is 2, that is, after a city was chosen.
            mRegionWindow.setData(optionsItems)
            //事件监听处理
            mRegionWindow.setOnSelectItemPopUpListener(object :
                CityPopupKtWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(pos: Int) {
                    // Later replies now go to showStreet until a town or another level is chosen.
                    mCityType = 3

                    // Guards the index before reading; an out-of-range position changes no text or
                    // code, though mCityType has already become 3.
                    if (optionsItems.isNotEmpty() && pos >= 0 && pos < optionsItems.size) {
                        mBind.tvOurNewlyCounty.text = optionsItems[pos].name
                        mRegionID = optionsItems[pos].code
                        mTownID = ""; mBind.tvTownshipNewlyStreet.text = ""
                        mineViewModel.getAreaDictionaryList(
                            "",
                            optionsItems[pos].code.toString()
                        )
                    } else {
                    }
                }
            })
        }
    }

    /**
     * 镇
     * @param optionsItems MutableList<AreaDictionaryResponse>
     */
    private fun showStreet(optionsItems: MutableList<AreaDictionaryResponse>) {
        //select area
        if (optionsItems.isNotEmpty()) {
            // Filled only while mCityType is 3, that is, after a district was chosen.
            mStreetWindow.setData(optionsItems)
            //事件监听处理
            mStreetWindow.setOnSelectItemPopUpListener(object :
                CityPopupKtWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(pos: Int) {
                    if (optionsItems.isNotEmpty() && pos >= 0 && pos < optionsItems.size) {
                        mBind.tvTownshipNewlyStreet.text = optionsItems[pos].name
                        // The town code is the last value the save request takes from the pickers.
                        mTownID = optionsItems[pos].code
                        // mCityType is set to 4 here, so the reply fills no window and an
                        // empty reply does not block the street picker.
                        mCityType = 4
                        mineViewModel.getAreaDictionaryList(
                            "",
                            optionsItems[pos].code.toString()
                        )
                    } else {
                    }
                }
            })
        }
    }
}
