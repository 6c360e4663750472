/*
 * Lets the user pick a social unit, shows its region and its staff grouped by station, and saves
 * the edited staff back in one JSON request. Picking a unit in SelectCompanyActivity fills the
 * header fields, requests the city, county and street lists, and loads the unit; the unit observer
 * then rebuilds every member list and the summary views. Area lists that reach the shared area
 * observer are routed by mCityType to the city, county or street popup, and each popup selection
 * sets mCityType before it requests the next level. Saving stays disabled until a unit has loaded,
 * and deleting a staff entry reloads the unit.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.get
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityFirefightersOurunitBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.MainActivity
import com.exam.wanghuolou.sesaasui.home.bean.JobIndustryResponse
import com.exam.wanghuolou.sesaasui.mine.adapter.FirefightersAdapter
import com.exam.wanghuolou.sesaasui.mine.adapter.MemberAdapter
import com.exam.wanghuolou.sesaasui.mine.adapter.PositionAssignedAdapter
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse
import com.exam.wanghuolou.sesaasui.mine.bean.FirefightersBean
import com.exam.wanghuolou.sesaasui.mine.bean.Member
import com.exam.wanghuolou.sesaasui.mine.bean.MemberType
import com.exam.wanghuolou.sesaasui.mine.bean.StudentSocialStaff
import com.exam.wanghuolou.sesaasui.mine.bean.StudentSocialUnitChaosResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaasutils.KeyboardUtil
import com.exam.wanghuolou.sesaaswindow.CityPopupKtWindow
import com.exam.wanghuolou.sesaaswindow.FireProtectionPopupWindow
import com.exam.wanghuolou.sesaaswindow.MineSecurityManagementWindow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

class FirefightersOurUnitActivity : BaseActivity<ActivityFirefightersOurunitBinding>() {
    /**
     * Adapter for the enterprise member types. It is first built from memberTypesEnter when the
     * station-trade list arrives, then replaced by a sorted adapter each time a unit loads. It
     * must be assigned before the first unit response, since that observer calls setId on it.
     */
    private lateinit var memberAdapter: MemberAdapter

    /**
     * Adapter for the government member types: built from memberTypesGovernmentServer when a
     * loaded unit has that station, and from memberTypesGovernment otherwise.
     */
    private lateinit var mGovernmentAdapter: MemberAdapter
    /**
     * Credit number from the picker's result, shown in its field; the save body takes the loaded
     * unit's own socialCreditNumber, not this value.
     */
    var SocialCreditNumber: String? = null

    /**
     * Two-column grid of the staff from the "其他" station, each with a delete icon. It is created
     * near the end of init, and the unit observer depends on it existing before it first fires.
     */
    lateinit var mPositionAssignedAdapter: PositionAssignedAdapter
    var reportsTotal: Int? = 0
    /**
     * Layout manager of the summary list rvFirefighters; it is set once, at the end of init.
     */
    lateinit var linearFirefighters: LinearLayoutManager
    /**
     * Station-trade list from the last response, kept as delivered.
     */
    var mJobIndustryResponse: List<JobIndustryResponse>? = null
    /**
     * Shows the trimmed summary rows in listFireLimitation; the full rows go to the "view more"
     * popup instead.
     */
    lateinit var mFirefightersAdapter: FirefightersAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    private var listPositionCategory: MutableList<JSONObject> = mutableListOf()


    /**
     * Region codes from the picked unit's result intent. They are compared as strings against
     * AreaDictionaryResponse.code to choose each region label, and an empty value or "0" counts as
     * none.
     */
    var ProvinceID: String? = null
    var CityID: String? = null
    var RegionID: String? = null

    var TownID: String? = null

    /**
     * Scratch list, replaced by a new ArrayList for every station or summary row whose entries it
     * gathers.
     */
    var arrayString: List<String>? = null
    var showString: List<String>? = null

    /**
     * ID extra of the picked unit; the unit is loaded with it, and loaded again with it after a
     * staff entry is deleted.
     */
    var mSocialUnitID: String? = null

    /**
     * Confirmation window shown before a staff entry is deleted; its confirm callback sends the
     * delete for SocialUnitID.
     */
    private lateinit var mLogOutWindow: MineSecurityManagementWindow
    /**
     * Becomes true once any unit response has arrived; it is never reset to false.
     */
    var isStudentSocialUnitChao: Boolean? = false

    /**
     * Loaded unit, null until the first unit response. While it is null the four input watchers
     * show a toast, and the save handler reads it with !!, relying on the save button staying
     * disabled until it is set.
     */
    var mStudentSocialUnitChaosResponse: StudentSocialUnitChaosResponse? = null
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * City popup, filled by showWindow. This popup and the next three are lazy because they need
     * the binding, which only exists after the layout is set.
     */
    private val window by lazy {
        CityPopupKtWindow(this, getMBind().llGlobalController)
    }

    /**
     * County popup, filled by showArea.
     */
    private val areaWindow by lazy {
        CityPopupKtWindow(this, getMBind().llGlobalController)
    }

    /**
     * Street popup, filled by showStreet.
     */
    private val mStreetWindow by lazy {
        CityPopupKtWindow(this, getMBind().llGlobalController)
    }

    /**
     * "View more" popup. It holds the full staff grid list and every summary row, and it can ask
     * for a delete through its own callback.
     */
    private val mFireProtectionPopupWindow by lazy {
        FireProtectionPopupWindow(this, getMBind().llGlobalController)
    }


    /**
     * Chooses which popup the shared area response fills: 0 the city popup, 1 the county popup, 2
     * the street popup. Each caller sets it before its request; for example, picking a city sets
     * 1, so the counties that come back go to showArea.
     */
    private var mCityType: Int? = 0

    /**
     * Full summary rows built from a unit response: the liable person, the administrator, then one
     * row per station except "其他". They are cleared on every load.
     */
    private var listFirefightersBean: MutableList<FirefightersBean> =
        mutableListOf()
    /**
     * Rows of listFirefightersBean that fit the 10-line budget on the page, some of them cut
     * short. Cleared on every load.
     */
    private var listFireLimitation: MutableList<FirefightersBean> =
        mutableListOf()

    /**
     * Staff of the "其他" station from the last load; the grid shows them.
     */
    private var mStaffList: MutableList<StudentSocialStaff> = mutableListOf()
    /**
     * At most the first 16 entries of mStaffList, shown in the grid when the page budget is
     * exceeded.
     */
    private var mStaffListTotal: MutableList<StudentSocialStaff> = mutableListOf()
    /**
     * Holds the ID of the staff entry chosen for deletion, not a unit ID. It is set by a delete
     * tap in the grid or by the popup's callback, and read when the delete is confirmed.
     */
    private var SocialUnitID: Int? = 0
    /**
     * Authority flag from the unit response, handed to the grid adapter and to the popup.
     */
    var mIsAuthority: Boolean? = false
    /**
     * Column count of the grid, and the divisor for its row estimate in the page budget.
     */
    val numberOfColumns = 2
    override fun getLayoutID() = R.layout.activity_firefighters_ourunit

    override fun init() {
        // Saving needs a loaded unit; the unit observer enables the button and changes its
        // background.
        getMBind().tvPreserveFireProtection.isEnabled = false
        getMBind().tvPreserveFireProtection.setBackgroundResource(R.drawable.login_uncheck)

        // Two station-trade requests that differ only in their second argument; the project id
        // goes out as an empty string when AppSesaasUtils reports it invalid.
        mineViewModel.getStationTradeList(
            "1", "1", "1",
            if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.getUser()?.projectId.toString()
        )
        mineViewModel.getStationTradeList(
            "1", "2", "1",
            if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.getUser()?.projectId.toString()
        )
        // The observer splits whatever list it receives into enterprise and government types. It
        // appends to memberTypesEnter and memberTypesGovernment without clearing them, so each
        // delivered list adds its types again.
        with(mineViewModel) {
            getMJobIndustryResponse().observe(
                this@FirefightersOurUnitActivity,
                object : BaseStateObserver<Any>(null) {
                    override fun getRespDataSuccess(it: BaseResp<Any>) {
                        // The response is cast unchecked; a payload of another type would fail
                        // only where an element is read.
                        this@FirefightersOurUnitActivity.mJobIndustryResponse = it.response!! as List<JobIndustryResponse>
                        (it.response!! as List<*>).size
                        (it.response!! as List<JobIndustryResponse>).forEach {
                            // isRelation chooses the side: true goes to the enterprise list, false
                            // to the government list. Each type starts with one blank Member,
                            // which serves as its empty input slot.
                            if (it.isRelation) {
                                memberTypesEnter.add(
                                    (MemberType(
                                        it.name ?: "",
                                        mutableListOf(Member())
                                    ))
                                )
                            } else {
                                memberTypesGovernment.add(
                                    (MemberType(
                                        it.name ?: "",
                                        mutableListOf(Member())
                                    ))
                                )
                            }
                        }
                        if (getMBind().recyclerView == null) {
                            return
                        }
                        // Shows the enterprise types before any unit is picked; setId(0) means
                        // that no unit is bound yet.
                        getMBind().recyclerView.layoutManager =
                            LinearLayoutManager(this@FirefightersOurUnitActivity)
                        memberAdapter = (MemberAdapter(memberTypesEnter))
                        getMBind().recyclerView.adapter = memberAdapter
                        memberAdapter.setId(0)
                        if (getMBind().recyclerViewGovernment == null) {
                            return
                        }
                        getMBind().recyclerViewGovernment.layoutManager =
                            LinearLayoutManager(this@FirefightersOurUnitActivity)
                        mGovernmentAdapter = (MemberAdapter(memberTypesGovernment))
                        getMBind().recyclerViewGovernment.adapter = mGovernmentAdapter

                    }

                    // The loading dialog is closed in the end hook for this response, not in the
                    // success hook.
                    override fun getRespDataEnd() {
                        dismissLoadingDialog()
                    }
                })
        }
        // "跳过" opens MainActivity without finishing this screen, while back finishes it.
        getMBind().stbFirefighters.setTitle("本单位消防人员").setOther("跳过")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickOther() {
                    startActivity(Intent(this@FirefightersOurUnitActivity, MainActivity::class.java))
                }

                override fun onClickBack() {
                    finish()
                }

            })
        // Sent while mCityType is still 0, so its response goes through the shared area observer
        // to the city popup.
        mineViewModel.getAreaDictionaryList("", "100000")
        // The unit name field opens the picker instead of taking typed input; the keyboard is
        // closed first.
        getMBind().etFireUnitName.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            startAnotherActivity()

        }
        with(mineViewModel) {
            // The province list of the picked unit fills the city popup, and the entry whose code
            // equals CityID names the city label. CityID is read with !!, so this relies on the
            // request being sent only from the picker result, after CityID is set.
            getMProvinceDictionaryList().observe(
                this@FirefightersOurUnitActivity,
                object : BaseStateObserver<Any>(null) {
                    override fun getRespDataEnd() {

                    }

                    override fun getRespDataSuccess(it: BaseResp<Any>) {
                        dismissLoadingDialog()
                        showWindow(it.response!! as List<AreaDictionaryResponse>)
                        // An empty CityID leaves the label empty and only sets its hint.
                        if (CityID!!.isNotEmpty()) {
                            (it.response!! as List<AreaDictionaryResponse>).forEach {
                                if (CityID == it.code) {
                                    getMBind().tvOurPrefectureLevelCity.text = it.name
                                }
                            }
                        } else {
                            getMBind().tvOurPrefectureLevelCity.hint = "请选择"

                        }

                    }
                })
        }
        with(mineViewModel) {
            // Shared area observer. The same response type is routed by mCityType; for example,
            // after a county is picked mCityType is 2, so the streets fill mStreetWindow. Any
            // other value drops the list, but the dialog still closes.
            getAreaDictionaryResponse().observe(
                this@FirefightersOurUnitActivity,
                object : BaseStateObserver<Any>(null) {
                    override fun getRespDataEnd() {
                    }

                    override fun getRespDataSuccess(it: BaseResp<Any>) {
                        if (mCityType == 1) {
                            showArea(it.response!! as List<AreaDictionaryResponse>)
                        } else if (mCityType == 0) {
                            showWindow(it.response!! as List<AreaDictionaryResponse>)
                        } else if (mCityType == 2) {
                            showStreet(it.response!! as List<AreaDictionaryResponse>)
                        }
                        dismissLoadingDialog()

                    }
                }
            )
        }


        with(mineViewModel) {
            // A successful save closes the screen.
            getMAddSocialUnitAndStaff().observe(
                this@FirefightersOurUnitActivity,
                object : BaseStateObserver<Any>(null) {
                    override fun getRespDataEnd() {
                    }

                    override fun getRespDataSuccess(it: BaseResp<Any>) {
                        finish()
                        dismissLoadingDialog()
                    }
                }
            )
        }
        with(mineViewModel) {
            // County list requested from the picker result with CityID. It fills the county popup,
            // and the entry that matches RegionID names the county label.
            getAreaDictionaryUrbanDistrict().observe(
                this@FirefightersOurUnitActivity,
                object : BaseStateObserver<Any>(null) {
                    override fun getRespDataEnd() {
                    }

                    override fun getRespDataSuccess(it: BaseResp<Any>) {
                        showArea(it.response!! as List<AreaDictionaryResponse>)
                        dismissLoadingDialog()
                        // Only a null RegionID sets the hint; an empty string matches no code and
                        // leaves the label as it was.
                        if (RegionID != null) {
                            (it.response!! as List<AreaDictionaryResponse>).forEach {
                                if (RegionID == it.code) {
                                    getMBind().tvOurCounty.text = it.name
                                }
                            }
                        } else {
                            getMBind().tvOurCounty.hint = "请选择"

                        }

                    }
                })
        }
        with(mineViewModel) {
            // Requested from the picker result with RegionID. It fills the street popup directly,
            // without consulting mCityType.
            getAreaDictionaryTownshipStreet().observe(
                this@FirefightersOurUnitActivity,
                object : BaseStateObserver<Any>(null) {
                    override fun getRespDataEnd() {
                    }

                    override fun getRespDataSuccess(it: BaseResp<Any>) {
                        dismissLoadingDialog()
                        // The loaded unit's county lists its streets here; the unit's town names the street.
                        showStreet(it.response!! as List<AreaDictionaryResponse>)
                        (it.response!! as List<AreaDictionaryResponse>).forEach {
                            // A TownID that matches no code leaves the street label unchanged.
                            if (TownID == it.code) getMBind().tvTownshipStreet.text = it.name
                        }
                    }
                })
        }
        with(mineViewModel) {
            // Unit observer. It rebuilds every list and view from one unit response, both after a
            // pick and after the reload that follows a delete.
            getMStudentSocialUnitChaosResponse().observe(
                this@FirefightersOurUnitActivity,
                object : BaseStateObserver<StudentSocialUnitChaosResponse>(null) {
                    override fun getRespDataEnd() {
                    }

                    override fun getRespDataSuccess(it: BaseResp<StudentSocialUnitChaosResponse>) {
                        // The grid adapter gets the authority flag before any staff are added, so
                        // the rebuilt entries use it.
                        mIsAuthority = it.response!!.isAuthority
                        mPositionAssignedAdapter.setIsAuthority(it.response!!.isAuthority)
                        // Grid entries from the previous load are dropped here; the new ones are
                        // added at the "其他" station.
                        if (mPositionAssignedAdapter.data.size > 0) {
                            mPositionAssignedAdapter.data.clear()
                            mPositionAssignedAdapter.notifyDataSetChanged()
                        }
                        isStudentSocialUnitChao = true
                        // Kept for the save body's UnitType.
                        UnitType = it.response!!.unitType
                        // Assigned before the input rows are filled below. The text watchers fire
                        // on those programmatic edits, and because the unit is already set they
                        // show no toast.
                        mStudentSocialUnitChaosResponse = it.response
                        getMBind().tvPreserveFireProtection.setBackgroundResource(R.drawable.login_check)
                        getMBind().tvPreserveFireProtection.isEnabled = true
                        // Gives the current adapter the unit id; the adapter built further down is
                        // a new instance.
                        memberAdapter.setId(it.response!!.id)
                        // Every accumulator is emptied so that a reload after a delete does not
                        // duplicate rows or member types.
                        if (listFirefightersBean.isNotEmpty()) {
                            listFirefightersBean.clear()
                        }
                        if (listFireLimitation.isNotEmpty()) {
                            listFireLimitation.clear()
                        }
                        if (memberTypes.isNotEmpty()) {
                            memberTypes.clear()
                        }

                        if (mStaffList.isNotEmpty()) {
                            mStaffList.clear()
                            mStaffListTotal.clear()
                        }
                        if (memberTypesGovernmentServer.isNotEmpty()) {
                            memberTypesGovernmentServer.clear()
                        }
                        if (it.response!!.data != null) {
                            getMBind().llFirefighters.visibility = View.VISIBLE
                        } else {
                            getMBind().llFirefighters.visibility = View.GONE
                        }


                        dismissLoadingDialog()
                        // With no station data the method returns here. The input rows, the popup
                        // data and the final visibility check below are then not updated, and the
                        // section stays hidden.
                        if (it.response!!.data == null) {
                            return
                        } else {
                            // The liable person and the administrator each become a one-entry
                            // summary row, "name phone". The string template prints a null phone
                            // as the text "null".
                            if (it.response!!.liablePerson != null) {

                                listFirefightersBean.add(
                                    FirefightersBean(
                                        "消防安全责任人", listOf(
                                            "${it.response!!.liablePerson} ${it.response!!.liablePersonPhoneNumber}"
                                        )
                                    )

                                )
                            }
                            if (it.response!!.administrator != null) {

                                listFirefightersBean.add(
                                    FirefightersBean(
                                        "消防安全管理人", listOf(
                                            "${it.response!!.administrator} ${it.response!!.administratorPhoneNumber}"
                                        )
                                    )

                                )
                            }
                            // The last child of each input container is the row inflated in init.
                            // It gets the loaded name and phone, or empty text when the name is
                            // null, so no text from a unit picked earlier remains.
                            if (it.response!!.liablePerson != null) {

                                getMBind().llFireSafetyResponsiblePerson[getMBind().llFireSafetyResponsiblePerson.childCount - 1]
                                    .findViewById<EditText>(R.id.et_fire_protection_name).text =
                                    Editable.Factory.getInstance()
                                        .newEditable(it.response!!.liablePerson.toString())
                                getMBind().llFireSafetyResponsiblePerson[getMBind().llFireSafetyResponsiblePerson.childCount - 1]
                                    .findViewById<EditText>(R.id.et_fire_protection_phone).text =
                                    Editable.Factory.getInstance()
                                        .newEditable(it.response!!.liablePersonPhoneNumber.toString())
                            } else {
                                getMBind().llFireSafetyResponsiblePerson[getMBind().llFireSafetyResponsiblePerson.childCount - 1]
                                    .findViewById<EditText>(R.id.et_fire_protection_name).text =
                                    Editable.Factory.getInstance().newEditable("")
                                getMBind().llFireSafetyResponsiblePerson[getMBind().llFireSafetyResponsiblePerson.childCount - 1]
                                    .findViewById<EditText>(R.id.et_fire_protection_phone).text =
                                    Editable.Factory.getInstance().newEditable("")
                            }
                            if (it.response!!.administrator != null) {

                                getMBind().llFireSafetyManager[getMBind().llFireSafetyManager.childCount - 1]
                                    .findViewById<EditText>(R.id.et_fire_protection_name).text =
                                    Editable.Factory.getInstance()
                                        .newEditable(it.response!!.administrator.toString())
                                getMBind().llFireSafetyManager[getMBind().llFireSafetyManager.childCount - 1]
                                    .findViewById<EditText>(R.id.et_fire_protection_phone).text =
                                    Editable.Factory.getInstance()
                                        .newEditable(it.response!!.administratorPhoneNumber.toString())
                            } else {
                                getMBind().llFireSafetyManager[getMBind().llFireSafetyManager.childCount - 1]
                                    .findViewById<EditText>(R.id.et_fire_protection_name).text =
                                    Editable.Factory.getInstance().newEditable("")
                                getMBind().llFireSafetyManager[getMBind().llFireSafetyManager.childCount - 1]
                                    .findViewById<EditText>(R.id.et_fire_protection_phone).text =
                                    Editable.Factory.getInstance().newEditable("")
                            }
                            // For each station, a summary row titled with stationName collects
                            // "name phone" for every staff member, or "" when the name is null.
                            // "其他" gets no summary row, because its staff go to the grid.
                            for (i in 0 until it.response!!.data.size) {
                                arrayString = ArrayList<String>()
                                var stationName = it.response!!.data[i].stationName
                                it.response!!.data[i].staffList.forEach {
                                    if (stationName != "其他") {
                                        (arrayString as ArrayList<String>).add(
                                            if (it.name == null) "" else (it.name + " " + it.phoneNumber)
                                        )
                                    }
                                }
                                if (stationName != "其他") {
                                    listFirefightersBean.add(
                                        FirefightersBean(
                                            stationName, arrayString!!
                                        )
                                    )
                                }

                                // The layout manager is replaced on each pass; only the last one
                                // stays.
                                getMBind().recyclerView.layoutManager =
                                    LinearLayoutManager(this@FirefightersOurUnitActivity)

                                // Maps server station names to member types. Both "消防安全责任人、管理人"
                                // and "消防安全责任人与管理人" become "消防管理人员", "社会单位员工" becomes "单位员工", and
                                // three more keep their names; "社区（村）消防工作负责人" goes to the
                                // government list instead. Stations with other names add no member
                                // type.
                                if (it.response!!.data[i].stationName == "消防安全责任人、管理人"
                                    || it.response!!.data[i].stationName == "消防安全责任人与管理人"
                                ) {
                                    val membersMultipleChoice =
                                        mutableListOf<Member>()
                                    it.response!!.data[i].staffList.forEach {
                                        membersMultipleChoice.add(
                                            Member(
                                                it.name ?: "",
                                                it.phoneNumber,
                                                it.ID.toString()
                                            )
                                        )
                                    }
                                    // Each type lists its staff with their IDs and ends with one
                                    // blank Member, the slot for a new entry.
                                    membersMultipleChoice.add(Member())
                                    memberTypes.add(
                                        (MemberType(
                                            "消防管理人员",
                                            membersMultipleChoice
                                        ))
                                    )
                                } else if (it.response!!.data[i].stationName == "企业志愿消防队员、微型消防站队员") {
                                    val membersMultipleChoice =
                                        mutableListOf<Member>()
                                    it.response!!.data[i].staffList.forEach {
                                        membersMultipleChoice.add(
                                            Member(
                                                it.name ?: "",
                                                it.phoneNumber,
                                                it.ID.toString()
                                            )
                                        )
                                    }
                                    membersMultipleChoice.add(Member())
                                    memberTypes.add(
                                        (MemberType(
                                            it.response!!.data[i].stationName,
                                            membersMultipleChoice
                                        ))
                                    )

                                } else if (it.response!!.data[i].stationName == "保安员") {
                                    val membersMultipleChoice =
                                        mutableListOf<Member>()
                                    it.response!!.data[i].staffList.forEach {
                                        membersMultipleChoice.add(
                                            Member(
                                                it.name ?: "",
                                                it.phoneNumber,
                                                it.ID.toString()
                                            )
                                        )
                                    }
                                    membersMultipleChoice.add(Member())
                                    memberTypes.add(
                                        (MemberType(
                                            it.response!!.data[i].stationName,
                                            membersMultipleChoice
                                        ))
                                    )

                                } else if (it.response!!.data[i].stationName == "社会单位员工") {
                                    val membersMultipleChoice =
                                        mutableListOf<Member>()
                                    it.response!!.data[i].staffList.forEach {
                                        membersMultipleChoice.add(
                                            Member(
                                                it.name ?: "",
                                                it.phoneNumber,
                                                it.ID.toString()
                                            )
                                        )
                                    }
                                    membersMultipleChoice.add(Member())
                                    memberTypes.add(
                                        (MemberType(
                                            "单位员工",
                                            membersMultipleChoice
                                        ))
                                    )

                                } else if (it.response!!.data[i].stationName == "特殊工种作业人员") {
                                    val membersMultipleChoice =
                                        mutableListOf<Member>()
                                    it.response!!.data[i].staffList.forEach {
                                        membersMultipleChoice.add(
                                            Member(
                                                it.name ?: "",
                                                it.phoneNumber,
                                                it.ID.toString()
                                            )
                                        )
                                    }
                                    membersMultipleChoice.add(Member())
                                    memberTypes.add(
                                        (MemberType(
                                            "特殊工种作业人员", membersMultipleChoice
                                        ))
                                    )

                                } else if (it.response!!.data[i].stationName == "社区（村）消防工作负责人") {
                                    val membersMultipleChoice =
                                        mutableListOf<Member>()
                                    it.response!!.data[i].staffList.forEach {
                                        membersMultipleChoice.add(
                                            Member(
                                                it.name ?: "",
                                                it.phoneNumber,
                                                it.ID.toString()
                                            )
                                        )
                                    }
                                    membersMultipleChoice.add(Member())
                                    memberTypesGovernmentServer.add(
                                        (MemberType(
                                            "社区（村）消防工作负责人", membersMultipleChoice
                                        ))
                                    )

                                } else if (it.response!!.data[i].stationName == "其他") {
                                    // Staff of "其他" become mStaffList and are appended to the
                                    // grid. An empty staff list leaves both as they were after the
                                    // reset.
                                    if (it.response!!.data[i].staffList.isNotEmpty()) {
                                        mStaffList =
                                            (it.response!!.data[i].staffList as MutableList<StudentSocialStaff>)
                                        mPositionAssignedAdapter.addData(mStaffList)
                                    }
                                }

                            }


                            // Fills in any of the five standard types that the response lacked,
                            // each with one blank slot, so the form offers all five. For example,
                            // a unit with only "保安员" staff gets the other four added empty. The
                            // check runs only while fewer than five types exist.
                            if (memberTypes.size < 5) {
                                if (memberTypes.find { it.typeName == "消防管理人员" } == null) {
                                    val membersMultipleChoice =
                                        mutableListOf<Member>()
                                    membersMultipleChoice.add(Member())
                                    memberTypes.add(
                                        (MemberType(
                                            "消防管理人员",
                                            membersMultipleChoice
                                        ))
                                    )
                                }
                                if (memberTypes.find { it.typeName == "企业志愿消防队员、微型消防站队员" } == null) {
                                    val membersMultipleChoice =
                                        mutableListOf<Member>()
                                    membersMultipleChoice.add(Member())
                                    memberTypes.add(
                                        (MemberType(
                                            "企业志愿消防队员、微型消防站队员",
                                            membersMultipleChoice
                                        ))
                                    )
                                }
                                if (memberTypes.find { it.typeName == "保安员" } == null) {
                                    val membersMultipleChoice =
                                        mutableListOf<Member>()
                                    membersMultipleChoice.add(Member())
                                    memberTypes.add(
                                        (MemberType(
                                            "保安员",
                                            membersMultipleChoice
                                        ))
                                    )
                                }
                                if (memberTypes.find { it.typeName == "单位员工" } == null) {
                                    val membersMultipleChoice =
                                        mutableListOf<Member>()
                                    membersMultipleChoice.add(Member())
                                    memberTypes.add(
                                        (MemberType(
                                            "单位员工",
                                            membersMultipleChoice
                                        ))
                                    )
                                }
                                if (memberTypes.find { it.typeName == "特殊工种作业人员" } == null) {
                                    val membersMultipleChoice =
                                        mutableListOf<Member>()
                                    membersMultipleChoice.add(Member())
                                    memberTypes.add(
                                        (MemberType(
                                            "特殊工种作业人员",
                                            membersMultipleChoice
                                        ))
                                    )
                                }
                            }

                            // Orders the types by this list. Names not in it get index 5 and go
                            // last, and because sortedBy is stable they keep their arrival order.
                            val order =
                                listOf("消防管理人员", "企业志愿消防队员、微型消防站队员", "保安员", "单位员工", "特殊工种作业人员")
                            val sortedMemberTypes = memberTypes.sortedBy {
                                order.indexOf(it.typeName).takeIf { index -> index != -1 } ?: order.size
                            }
                            // A new adapter over a sorted copy. Later edits in the adapter
                            // therefore change the Member objects shared with memberTypes, not
                            // memberTypes' order.
                            memberAdapter = (MemberAdapter(sortedMemberTypes.toMutableList()))
                            getMBind().recyclerView.adapter = memberAdapter
                            // A server-side government list wins; otherwise the types from the
                            // station-trade response are shown.
                            if (memberTypesGovernmentServer.isNotEmpty()) {
                                mGovernmentAdapter = (MemberAdapter(memberTypesGovernmentServer))
                                getMBind().recyclerViewGovernment.adapter = mGovernmentAdapter
                            } else {
                                mGovernmentAdapter = (MemberAdapter(memberTypesGovernment))
                                getMBind().recyclerViewGovernment.adapter = mGovernmentAdapter
                            }
                            // Page budget of 10 lines. When there are grid staff, the grid counts
                            // ceil(n / 2) rows plus 2 for its heading and details; for example, 5
                            // staff give 3 + 2 = 5, and 15 staff give 8 + 2 = 10.
                            if (mPositionAssignedAdapter.data.size > 0) {
                                var total =
                                    Math.ceil(mPositionAssignedAdapter.data.size.toDouble() / numberOfColumns)
                                        .toInt() + 2
                                // The summary adapter is emptied before the budget decides what it
                                // shows.
                                if (mFirefightersAdapter.data.size > 0) {
                                    mFirefightersAdapter.data.clear()
                                    mFirefightersAdapter.notifyDataSetChanged()
                                }
                                getMBind().tvPositionAssigned.visibility = View.VISIBLE
                                getMBind().rvPositionAssigned.visibility = View.VISIBLE
                                getMBind().tvPositionAssignedDetails.visibility = View.VISIBLE
                                // At 10 or more, the summary list is hidden and the grid keeps
                                // only the first 16 staff (indices 0 to 15). The full list stays
                                // reachable through "view more".
                                if (total >= 10) {
                                    getMBind().rvFirefighters.visibility = View.GONE
                                    if (mPositionAssignedAdapter.data.size > 0) {
                                        mPositionAssignedAdapter.data.clear()
                                        mPositionAssignedAdapter.notifyDataSetChanged()
                                    }
                                    if (mStaffList.size >= 16) {
                                        for (i in 0..15) {
                                            mStaffListTotal.add(mStaffList[i])
                                        }
                                    } else {
                                        for (i in 0 until mStaffList.size) {
                                            mStaffListTotal.add(mStaffList[i])
                                        }
                                    }
                                    mPositionAssignedAdapter.addData(mStaffListTotal)
                                } else if (total < 10) {

                                    if (listFirefightersBean.size > 0) {
                                        getMBind().rvFirefighters.visibility = View.VISIBLE
                                    } else {
                                        getMBind().rvFirefighters.visibility = View.GONE
                                    }
                                    listFirefightersBean.forEach {
                                        if (total < 10) {
                                            if (it.title.isNotEmpty()) {
                                                total += 1
                                            }
                                            if (it.content.size == 1) {
                                                total += 1
                                                listFireLimitation.add(
                                                    (it)
                                                )
                                            } else {

                                                if (it.title.isNotEmpty()) {
                                                    total += 1
                                                }

                                                arrayString = ArrayList<String>()
                                                var listString = 0
                                                for (i in 0 until it.content.size) {
                                                    (arrayString as ArrayList<String>).add(
                                                        it.content[i]
                                                    )
                                                    (arrayString as ArrayList<String>).toString()
                                                    listString++;
                                                    if (total < 10) {
                                                        if (listString == 2) {
                                                            total += 1
                                                            listString = 0
                                                        }
                                                    }
                                                }
                                                listFireLimitation.add(
                                                    (
                                                            FirefightersBean(
                                                                it.title,
                                                                arrayString!!
                                                            )
                                                            )
                                                )
                                            }
                                            // The adapter is handed the same listFireLimitation
                                            // after each row, so it ends up showing every row
                                            // kept.
                                            mFirefightersAdapter.setNewData(listFireLimitation)
                                            mFirefightersAdapter.notifyDataSetChanged()
                                        }

                                    }

                                }
                                // "View more" appears once the budget has reached 10.
                                if (total >= 10) {
                                    getMBind().rlViewMore.visibility = View.VISIBLE
                                } else {
                                    getMBind().rlViewMore.visibility = View.GONE
                                }
                            } else {
                                // No grid staff: the grid section is hidden, and the whole budget
                                // goes to the summary rows, counted from 0.
                                if (mFirefightersAdapter.data.size > 0) {
                                    mFirefightersAdapter.data.clear()
                                    mFirefightersAdapter.notifyDataSetChanged()
                                }
                                getMBind().rvFirefighters.visibility = View.VISIBLE
                                var total = 0
                                getMBind().tvPositionAssigned.visibility = View.GONE
                                getMBind().rvPositionAssigned.visibility = View.GONE
                                getMBind().tvPositionAssignedDetails.visibility = View.GONE
                                // Same counting as above, except that entries stop being copied
                                // once the budget reaches 10, so a row can be cut short or kept
                                // with its title only. Example: two one-entry rows reach 4; a
                                // five-entry station adds 2 for its title and 2 for four entries,
                                // reaching 8; a three-entry station then adds 2 for its title,
                                // reaching 10, and is kept with no entries; any later row is
                                // skipped.
                                listFirefightersBean.forEach {
                                    if (total < 10) {
                                        if (it.title.isNotEmpty()) {
                                            total += 1
                                        }
                                        if (it.content.size == 1) {
                                            total += 1
                                            listFireLimitation.add(
                                                (it)
                                            )
                                        } else {

                                            if (it.title.isNotEmpty()) {
                                                total += 1
                                            }
                                            arrayString = ArrayList<String>()
                                            var listString = 0
                                            it.content.forEach {
                                                if (total < 10) {
                                                    (arrayString as ArrayList<String>).add(it)
                                                    (arrayString as ArrayList<String>).toString()
                                                    listString++;
                                                    if (listString == 2) {
                                                        total += 1
                                                        listString = 0
                                                    }
                                                }
                                            }
                                            listFireLimitation.add(
                                                (
                                                        FirefightersBean(
                                                            it.title,
                                                            arrayString!!
                                                        )
                                                        )
                                            )
                                        }
                                        mFirefightersAdapter.setNewData(listFireLimitation)
                                        mFirefightersAdapter.notifyDataSetChanged()
                                    }

                                }

                                // Here 10 or more always means that some row or entry was left off
                                // the page.
                                if (total >= 10) {
                                    getMBind().rlViewMore.visibility = View.VISIBLE
                                } else {
                                    getMBind().rlViewMore.visibility = View.GONE
                                }
                            }

                        }
                        // The popup gets the full grid staff and every summary row, whatever the
                        // page kept, together with the authority flag.
                        showFireProtection(mStaffList, listFirefightersBean, mIsAuthority!!)
                        // The section is hidden when neither the grid nor the summary has anything
                        // to show.
                        if (mPositionAssignedAdapter.data.size == 0 && listFirefightersBean.size == 0) {
                            getMBind().llFirefighters.visibility = View.GONE
                        } else {
                            getMBind().llFirefighters.visibility = View.VISIBLE
                        }
                    }
                })
        }


        getMBind().tvPreserveFireProtection.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            val count = (getMBind().llFireSafetyResponsiblePerson.childCount)
            val count1 = (getMBind().llFireSafetyManager.childCount)
            // Both containers hold the row inflated in init, so the last child of each is the
            // liable person row and the administrator row.
            if (count > 0 && count1 > 0) {
                val firstEditText = getMBind().llFireSafetyResponsiblePerson[count.minus(1)].findViewById<EditText>(R.id.et_fire_protection_name)
                val petFireProtectionPhone = getMBind().llFireSafetyResponsiblePerson[count.minus(1)].findViewById<EditText>(R.id.et_fire_protection_phone)
                val firstEditTexts = getMBind().llFireSafetyManager[count1.minus(1)].findViewById<EditText>(R.id.et_fire_protection_name)
                val petFireProtectionPhones = getMBind().llFireSafetyManager[count1.minus(1)].findViewById<EditText>(R.id.et_fire_protection_phone)

                if (firstEditText == null || petFireProtectionPhone == null
                    || firstEditTexts == null || petFireProtectionPhones == null
                ) {

                } else {
                    // Collects member entries from memberTypes plus the server government list or,
                    // when that list is empty, the government types from the station-trade
                    // response. A member is sent only when its name is non-empty and has no "*",
                    // which drops the blank slots; types whose names match no branch send nothing.
                    val memberList = mutableListOf<JSONObject>()
                    (memberTypes + memberTypesGovernmentServer.ifEmpty { memberTypesGovernment }).forEach { memberType ->
                        when (memberType.typeName) {

                            "企业志愿消防队员、微型消防站队员" -> {
                                memberType.members.forEach { member ->
                                    if (!member.name.contains("*")) {
                                        if (member.name.isNotEmpty()) {
                                            memberList.add(
                                                JSONObject().apply {
                                                    put("Name", member.name)
                                                    put("PhoneNumber", member.phoneNumber)
                                                    put(
                                                        "StationID",
                                                        getStationIDForMemberType(memberType.typeName)
                                                    )
                                                    // With Android's JSONObject, putting null removes
                                                    // the key, so PersonType does not appear in the
                                                    // body.
                                                    put("PersonType", null)
                                                    // Existing staff keep their server ID; new entries
                                                    // have an empty id and are sent with 0.
                                                    put(
                                                        "ID",
                                                        if (member.id.isNotEmpty()) member.id.toInt() else 0
                                                    )

                                                }
                                            )
                                        }
                                    }
                                }
                            }

                            "保安员" -> {
                                memberType.members.forEach { member ->
                                    if (!member.name.contains("*")) {
                                        if (member.name.isNotEmpty()) {
                                            memberList.add(
                                                JSONObject().apply {
                                                    put("Name", member.name)
                                                    put("PhoneNumber", member.phoneNumber)
                                                    put(
                                                        "StationID",
                                                        getStationIDForMemberType(memberType.typeName)
                                                    )
                                                    put("PersonType", null)
                                                    put(
                                                        "ID",
                                                        if (member.id.isNotEmpty()) member.id.toInt() else 0
                                                    )

                                                }
                                            )
                                        }
                                    }
                                }
                            }

                            "单位员工" -> {
                                memberType.members.forEach { member ->
                                    if (!member.name.contains("*")) {
                                        if (member.name.isNotEmpty()) {
                                            memberList.add(
                                                JSONObject().apply {
                                                    put("Name", member.name)
                                                    put("PhoneNumber", member.phoneNumber)
                                                    put(
                                                        "StationID",
                                                        getStationIDForMemberType(memberType.typeName)
                                                    )
                                                    put("PersonType", null)
                                                    put(
                                                        "ID",
                                                        if (member.id.isNotEmpty()) member.id.toInt() else 0
                                                    )

                                                }
                                            )
                                        }
                                    }
                                }
                            }

                            "特殊工种作业人员", "社区（村）消防工作负责人" -> {
                                memberType.members.forEach { member ->
                                    if (!member.name.contains("*")) {
                                        if (member.name.isNotEmpty()) {
                                            memberList.add(
                                                JSONObject().apply {
                                                    put("Name", member.name)
                                                    put("PhoneNumber", member.phoneNumber)
                                                    put(
                                                        "StationID",
                                                        getStationIDForMemberType(memberType.typeName)
                                                    )
                                                    put("PersonType", null)
                                                    put(
                                                        "ID",
                                                        if (member.id.isNotEmpty()) member.id.toInt() else 0
                                                    )

                                                }
                                            )
                                        }
                                    }
                                }
                            }

                            "消防管理人员" -> {

                                memberType.members.forEach { member ->
                                    if (!member.name.contains("*")) {
                                        if (member.name.isNotEmpty()) {
                                            memberList.add(
                                                JSONObject().apply {
                                                    put("Name", member.name)
                                                    put("PhoneNumber", member.phoneNumber)
                                                    put(
                                                        "StationID",
                                                        getStationIDForMemberType(memberType.typeName)
                                                    )
                                                    put("PersonType", null)
                                                    put(
                                                        "ID",
                                                        if (member.id.isNotEmpty()) member.id.toInt() else 0
                                                    )

                                                }
                                            )
                                        }
                                    }
                                }
                            }
                        }

                    }
                    // The unit name field is set only by the picker result, so an empty field
                    // means no unit was picked.
                    if (getMBind().etFireUnitName.text == null || getMBind().etFireUnitName.text.length == 0) {
                        ToastUtil.showMsg("请先选择单位")
                    } else {
                        // Unit fields come from the loaded response, not from the header fields or
                        // the region labels, and ProvinceID is always "1".
                        val jsonObject = JSONObject().apply {
                            put("ID", mStudentSocialUnitChaosResponse!!.id)
                            put("ProvinceID", "1")
                            put("UnitName", mStudentSocialUnitChaosResponse!!.unitName)
                            put(
                                "SocialCreditNumber",
                                mStudentSocialUnitChaosResponse!!.socialCreditNumber
                            )
                            put("UnitType", UnitType)
                            put(
                                "CityID",
                                mStudentSocialUnitChaosResponse!!.cityCode
                            )
                            put(
                                "RegionID",
                                mStudentSocialUnitChaosResponse!!.districtCode
                            )
                            put(
                                "TownID",
                                mStudentSocialUnitChaosResponse!!.townCode.toString()
                            )
                            put("Address", mStudentSocialUnitChaosResponse!!.address)
                            // LiablePerson and Administrator fields are added only when the name
                            // is non-empty and has no "*", and their IDs are always 0. An empty
                            // name omits the fields rather than sending blanks.
                            if (firstEditText.text.isNotEmpty() && !firstEditText.text.contains("*")) {
                                put("LiablePersonId", 0)
                                put("LiablePerson", firstEditText.text.toString())
                                put(
                                    "LiablePersonPhoneNumber",
                                    petFireProtectionPhone.text.toString()
                                )
                            }
                            if (firstEditTexts.text.isNotEmpty() && !firstEditTexts.text.contains("*")) {
                                put("AdministratorId", 0)
                                put("Administrator", firstEditTexts.text.toString())
                                put(
                                    "AdministratorPhoneNumber",
                                    petFireProtectionPhones.text.toString()
                                )
                            }
                            // Member entries go into Data in the order collected: sorted
                            // enterprise types first, then the government types.
                            put("Data", convertToJsonArray(memberList))
                        }


                        // Sent as an application/json body; the success observer then finishes the
                        // activity.
                        val requestBody = jsonObject.toString()
                            .toRequestBody("application/json".toMediaType())

                        mineViewModel.getAddSocialUnitAndStaff(
                            requestBody
                        )
                    }
                }


            }


        }
        // Opens the popup with whatever data the last unit load gave it.
        getMBind().tvViewMore.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            mFireProtectionPopupWindow.show(getMBind().root)
        }


        // Each region popup shows the list its last response set. The county popup needs a city
        // label before it opens, and the street popup needs a county label.
        getMBind().tvOurPrefectureLevelCity.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            window.show(getMBind().root)
        }
        getMBind().tvOurCounty.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (getMBind().tvOurPrefectureLevelCity.text.isNotEmpty()) {
                areaWindow.show(getMBind().root)
            } else {
                ToastUtil.showMsg("请先选择市")
            }
        }
        getMBind().tvTownshipStreet.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (getMBind().tvOurCounty.text.isNotEmpty()) {
                mStreetWindow.show(getMBind().root)
            } else {
                ToastUtil.showMsg("请先选择区/县")
            }
        }
        // Social units is selected by default; the two radio buttons switch between the social
        // management and government sections.
        getMBind().rbSocialUnits.isChecked = true
        getMBind().rbSocialUnits.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            getMBind().llSocialManagementController.visibility = View.VISIBLE
            getMBind().llGovernmentController.visibility = View.GONE
        }
        getMBind().rbGovernmentFunctionalDepartments.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            getMBind().llSocialManagementController.visibility = View.GONE
            getMBind().llGovernmentController.visibility = View.VISIBLE
        }
        // One input row is inflated into each of the two containers. Every later read takes the
        // last child, which stays this row because nothing else is added.
        getMBind().llFireSafetyResponsiblePerson.addView(
            LayoutInflater.from(this)
                .inflate(R.layout.item_input_box_content, null)
        )


        val firstEditText = getMBind().llFireSafetyResponsiblePerson[getMBind().llFireSafetyResponsiblePerson.childCount.minus(1)]
            .findViewById<EditText>(R.id.et_fire_protection_name)
        val petFireProtectionPhone = getMBind().llFireSafetyResponsiblePerson[getMBind().llFireSafetyResponsiblePerson.childCount.minus(1)]
            .findViewById<EditText>(R.id.et_fire_protection_phone)
        // Each of the four watchers warns on every change while no unit is loaded, so typing
        // before picking a unit shows a toast per keystroke.
        firstEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (mStudentSocialUnitChaosResponse == null) {
                    ToastUtil.showMsg("请先选择单位")
                }
            }
        })
        petFireProtectionPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (mStudentSocialUnitChaosResponse == null) {
                    ToastUtil.showMsg("请先选择单位")
                }
            }
        })
        getMBind().llFireSafetyManager.addView(
            LayoutInflater.from(this)
                .inflate(R.layout.item_input_box_content, null)
        )
        val firefirstEditText = getMBind().llFireSafetyManager[getMBind().llFireSafetyManager.childCount.minus(1)]
            .findViewById<EditText>(R.id.et_fire_protection_name)
        val firepetFireProtectionPhone = getMBind().llFireSafetyManager[getMBind().llFireSafetyManager.childCount.minus(1)]
            .findViewById<EditText>(R.id.et_fire_protection_phone)
        firefirstEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (mStudentSocialUnitChaosResponse == null) {
                    ToastUtil.showMsg("请先选择单位")
                }
            }
        })
        firepetFireProtectionPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (mStudentSocialUnitChaosResponse == null) {
                    ToastUtil.showMsg("请先选择单位")
                }
            }
        })



        // After a delete, the unit is loaded again by mSocialUnitID, and the unit observer
        // rebuilds the grid, the lists and the popup data from the fresh response. mSocialUnitID
        // is read with !!, which holds after any pick.
        with(mineViewModel) {
            getMDeleteSocialUnitStaff().observe(
                this@FirefightersOurUnitActivity,
                object : BaseStateObserver<Any>(null) {
                    override fun getRespDataEnd() {
                    }

                    override fun getRespDataSuccess(it: BaseResp<Any>) {
                        dismissLoadingDialog()
                        mineViewModel.getStudentSocialUnitChaosById(mSocialUnitID!!)
                    }
                })
        }

        mLogOutWindow = MineSecurityManagementWindow(this, getMBind().llGlobalController)

        // On confirm the dialog closes, the "view more" popup closes if it is open, and the entry
        // recorded in SocialUnitID is deleted.
        mLogOutWindow.setOnfitListener(object :
            MineSecurityManagementWindow.OnfitListener {
            override fun onChange() {
                mLogOutWindow.dismiss()
                if (mFireProtectionPopupWindow.isShowing) {
                    mFireProtectionPopupWindow.dismiss()
                }
                // SocialUnitID holds the staff ID recorded from the last tap on a delete icon, in
                // the page grid or in "view more".
                mineViewModel.getDeleteSocialUnitStaff(SocialUnitID!!)
            }
        })
        // The grid scrolls with the page rather than on its own; its adapter starts with no data
        // until a unit loads.
        getMBind().rvPositionAssigned.setNestedScrollingEnabled(false)
        getMBind().rvPositionAssigned.layoutManager =
            GridLayoutManager(this, numberOfColumns);
        mPositionAssignedAdapter = PositionAssignedAdapter(
            null,
            null
        )
        getMBind().rvPositionAssigned.adapter = mPositionAssignedAdapter
        // A tap on a delete icon records that entry's ID and asks for confirmation; nothing is
        // deleted until the user confirms.
        mPositionAssignedAdapter.addChildClickViewIds(R.id.iv_delete_icon)
        mPositionAssignedAdapter.setOnItemChildClickListener { adapter, view, pos ->
            SocialUnitID = (adapter.data[pos] as StudentSocialStaff).ID
            when (view.id) {
                R.id.iv_delete_icon -> {
                    mLogOutWindow.show(
                        getMBind().llGlobalController,
                        "确定要删除吗？"
                    )


                }

            }

        }
        linearFirefighters = LinearLayoutManager(this)
        getMBind().rvFirefighters.setNestedScrollingEnabled(false)
        getMBind().rvFirefighters.layoutManager =
            linearFirefighters
        // Starts empty; the unit observer fills it through setNewData.
        mFirefightersAdapter =
            FirefightersAdapter(
                null,
                null
            )
        getMBind().rvFirefighters.adapter = mFirefightersAdapter
    }

    /**
     * Enterprise member types of the loaded unit, rebuilt and sorted on each load and read by the
     * save handler. Property initializers run at construction, so these lists exist before init
     * runs even though they are declared after it.
     */
    val memberTypes: MutableList<MemberType> = mutableListOf()

    /**
     * Enterprise types from the station-trade response, shown before a unit loads.
     */
    val memberTypesEnter: MutableList<MemberType> = mutableListOf()

    /**
     * Government types from a loaded unit's "社区（村）消防工作负责人" station.
     */
    val memberTypesGovernmentServer: MutableList<MemberType> = mutableListOf()

    /**
     * Government types from the station-trade response, used when the loaded unit has none.
     */
    val memberTypesGovernment: MutableList<MemberType> = mutableListOf()

    // 转换List<JSONObject>为JSONArray
    fun convertToJsonArray(mutableList: List<JSONObject>): JSONArray {
        // Entries keep their order; an empty list yields an empty array.
        val jsonArray = JSONArray()
        mutableList.forEach { jsonObject -> jsonArray.put(jsonObject) }
        return jsonArray
    }

    /**
     * Fixed station ID sent for each member type name that the save handler knows; any other name
     * maps to 0.
     */
    private fun getStationIDForMemberType(typeName: String): Int {
        return when (typeName) {

            "企业志愿消防队员、微型消防站队员" -> 16
            "保安员" -> 26
            "单位员工" -> 15
            "特殊工种作业人员" -> 17
            "消防管理人员" -> 18
            "社区（村）消防工作负责人" -> 13
            else -> 0
        }
    }

    /**
     * An empty list leaves the county popup and its listener as they were. Otherwise the listener
     * is replaced on each call and indexes the list it was set with, which is the list the popup
     * shows.
     */
    private fun showArea(mOptionsItems: List<AreaDictionaryResponse>) {
        if (mOptionsItems.isNotEmpty()) {
            areaWindow.setData(mOptionsItems)
            areaWindow.setOnSelectItemPopUpListener(object :
                CityPopupKtWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(position: Int) {
                    getMBind().tvOurCounty.text = mOptionsItems[position].name

                    // Routes the coming street list to the street popup.
                    mCityType = 2
                    mineViewModel.getAreaDictionaryList(
                        "",
                        mOptionsItems[position].code.toString()
                    )
                }
            })
        }
    }

    /**
     * Hands the popup the full lists; its delete callback goes through the same confirmation
     * window as the grid.
     */
    private fun showFireProtection(
        list: List<StudentSocialStaff>,
        list1: List<FirefightersBean>,
        mIsAuthority: Boolean
    ) {
        mFireProtectionPopupWindow.setData(list, list1, mIsAuthority)
        mFireProtectionPopupWindow.setOnfitListener(object :
            FireProtectionPopupWindow.OnfitListener {
            // The id is the staff entry tapped in the popup; confirming deletes it.
            override fun onChange(id: String) {
                // toInt throws NumberFormatException if the popup passes a non-numeric id.
                SocialUnitID = id.toInt()
                mLogOutWindow.show(
                    getMBind().llGlobalController,
                    "确定要删除吗？"
                )
            }

            override fun onGoForExam() {
            }
        })
    }

    /**
     * Selecting a street only changes the label; TownID and the save body are not touched.
     */
    private fun showStreet(mOptionsItems: List<AreaDictionaryResponse>) {
        if (mOptionsItems.isNotEmpty()) {
            mStreetWindow.setData(mOptionsItems)
            mStreetWindow.setOnSelectItemPopUpListener(object :
                CityPopupKtWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(position: Int) {
                    getMBind().tvTownshipStreet.text = mOptionsItems[position].name
                }
            })
        }
    }

    /**
     * Selecting a city sets mCityType to 1, so the counties that come back fill the county popup.
     * The chain then runs city to counties to streets, with mCityType 1 and then 2.
     */
    private fun showWindow(mOptionsItems: List<AreaDictionaryResponse>) {
        if (mOptionsItems.isNotEmpty()) {
            window.setData(mOptionsItems)
            window.setOnSelectItemPopUpListener(object :
                CityPopupKtWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(position: Int) {
                    mCityType = 1
                    getMBind().tvOurPrefectureLevelCity.text = mOptionsItems[position].name
                    mineViewModel.getAreaDictionaryList(
                        "",
                        mOptionsItems[position].code.toString()
                    )
                }
            })
        }
    }

    /**
     * 启动其他Activity
     */
    private fun startAnotherActivity() {
        // Launched through getContent, whose callback handles the picked unit.
        val intent = Intent(this, SelectCompanyActivity::class.java)
        getContent.launch(intent)

    }

    /**
     * Unit type from the last unit response, sent in the save body.
     */
    var UnitType: Int? = null
    /**
     * registerForActivityResult must be called before the activity is started. As a property
     * initializer it runs at construction, which meets that rule.
     */
    private val getContent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An OK result is expected to carry an intent; !! throws otherwise.
                val intent = result.data!!
                getMBind().etFireUnitName.text = intent.getStringExtra("UnitName")
                // A missing address clears the field and sets its hint instead.
                if (intent.getStringExtra("Address") != null) {
                    getMBind().etOurUnitAddress.text =
                        Editable.Factory.getInstance().newEditable(
                            intent.getStringExtra("Address") ?: ""
                        )
                } else {
                    getMBind().etOurUnitAddress.text =
                        Editable.Factory.getInstance().newEditable("")
                    getMBind().etOurUnitAddress.hint =
                        Editable.Factory.getInstance()
                            .newEditable("请输入详细地址")
                }
                mSocialUnitID = intent.getStringExtra("ID")
                SocialCreditNumber = intent.getStringExtra("SocialCreditNumber")
                // A missing credit number extra gives the field empty text.
                getMBind().etSocialCreditOrganizational.text =
                    Editable.Factory.getInstance().newEditable(SocialCreditNumber)
                ProvinceID = intent.getStringExtra("ProvinceID")
                CityID = intent.getStringExtra("CityID")
                RegionID = intent.getStringExtra("RegionID")
                TownID = intent.getStringExtra("TownID")
                // Only this province code sets a label; any other code that is neither empty nor
                // "0" leaves the province label as it was.
                if (ProvinceID == "9119") {
                    getMBind().tvUnitProvince.text = "广东省"
                }
                // Each region ID is read with !!, so the result must carry all four extras. A code
                // other than empty or "0" requests the next level down; the three requests run
                // independently, and each observer sets its own label in whatever order they
                // arrive.
                if (ProvinceID!!.isNotEmpty() && ProvinceID != "0") {
                    mCityType = 0
                    mineViewModel.getProvinceDictionaryList("", ProvinceID!!)
                } else {
                    getMBind().tvUnitProvince.text = ""
                    getMBind().tvUnitProvince.hint = "请选择"
                }
                // Handled by the county observer, which fills the county popup and names the
                // county from RegionID.
                if (CityID!!.isNotEmpty() && CityID != "0") {
                    mineViewModel.getUrbanDistrict("", CityID!!)
                } else {
                    getMBind().tvOurPrefectureLevelCity.text = ""
                    getMBind().tvOurPrefectureLevelCity.hint = "请选择"
                }
                // Handled by the street observer, which names the street from TownID.
                if (RegionID!!.isNotEmpty() && RegionID != "0") {
                    mineViewModel.getTownshipStreet("", RegionID!!)
                } else {
                    getMBind().tvOurCounty.text = ""
                    getMBind().tvOurCounty.hint = "请选择"
                }
                // An empty or "0" TownID clears the street label and shows its hint.
                if (TownID!!.isNotEmpty() && TownID != "0") {
                    // The street label is matched against TownID from the county's street list.
                } else {
                    getMBind().tvTownshipStreet.text = ""
                    getMBind().tvTownshipStreet.hint = "请选择"
                }
                // Loads the picked unit; when it arrives, saving is enabled. The ID extra must be
                // present.
                mineViewModel.getStudentSocialUnitChaosById(mSocialUnitID!!)

            }
        }
}
