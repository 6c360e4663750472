/*
 * Lets the user pick a training project from a server-supplied list and bind to it, sending the
 * device position with the request. On start, the intent extras decide the list source. It is
 * either a location-based query (one area header plus its projects) or the hot-project list
 * grouped by area. Both observers flatten their result into mDataSwitching, a flat list of Section
 * rows shown by SwitchingProjectsAdapter. Tapping a project records mProjectId and opens
 * CustomDialog; confirming runs a permission chain that posts a JSON body to bindingProject. A
 * true binding response starts the paper-list request, and the personal-center observer then saves
 * the user and moves to MainActivity.
 */
package com.exam.wanghuolou.sesaasui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityMorePopularProjectsBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastCustomizeUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaaslogin.bean.Project
import com.exam.wanghuolou.sesaaslogin.bean.SocialUnitAndProjectResponse
import com.exam.wanghuolou.sesaasui.home.adapter.OnSwitchingItemClickListener
import com.exam.wanghuolou.sesaasui.home.adapter.SwitchingProjectsAdapter
import com.exam.wanghuolou.sesaasui.home.bean.ProjectListGroupByAreaResponse
import com.exam.wanghuolou.sesaasui.home.bean.Section
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.LogUtil
import com.exam.wanghuolou.sesaaswindow.CustomDialog
import com.exam.wanghuolou.sesaaswindow.CustomDialogProjectListener
import com.exam.wanghuolou.sesaaswindow.DoublePermissionWindow
import com.exam.wanghuolou.sesaaswindow.PermissionPopUpKtWindow
import com.exam.wanghuolou.sesaaswindow.ReminderGeneralWindow
import com.google.gson.JsonObject
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity is the CustomDialog listener (onConfirmBinding, onCloseDialog, onChooseAgain) and
 * the item click listener handed to the adapter, so all of those callbacks arrive here.
 */
class MorePopularProjectsActivity : BaseActivity<ActivityMorePopularProjectsBinding>(), CustomDialogProjectListener,
    OnSwitchingItemClickListener {
    private val mineViewModel by viewModel<MineViewModel>()
    /**
     * Coordinates sent with every binding request. They start from the intent extras (0.0 when
     * absent) and are replaced only when a location is obtained, so a binding sent without a fix
     * carries whatever values are held at that moment.
     */
    private var longitude: Double? = 0.0
    private var latitude: Double? = 0.0
    var mDataSwitching = mutableListOf<Section>()
    private lateinit var mSwitchingProjectsAdapter: SwitchingProjectsAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Id of the project chosen in onSwitchingItemClick. Every binding body reads it, so it must be
     * set before the dialog is confirmed; it stays 0 until a project other than the saved one is
     * tapped.
     */
    private var mProjectId = 0
    /**
     * Read from the "loginType" extra: true selects the location-based list request in init,
     * anything else the hot-project list.
     */
    private var loginType: Boolean? = false

    override fun getLayoutID(): Int = R.layout.activity_more_popular_projects

    /**
     * Built on first use, which comes after init, so mBind.llMorePopularProjects already exists as
     * its anchor.
     */
    private val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(this, mBind.llMorePopularProjects)
    }

    private val mReminderGeneralWindow: ReminderGeneralWindow by lazy {
        ReminderGeneralWindow(this)
    }

    private val mDoublePermissionWindow: DoublePermissionWindow by lazy {
        DoublePermissionWindow(this, mBind.llMorePopularProjects)
    }

    private lateinit var locationManager: LocationManager
    private var _currentLocation: Location? = null
    /**
     * isRequestingUpdates and activeLocationListener mark a registered listener together.
     * startLocationUpdates sets both after registering and stopLocationUpdates clears both, so at
     * most one listener is registered at a time.
     */
    private var isRequestingUpdates = false
    private var activeLocationListener: LocationListener? = null

    /**
     * Receives this activity twice, as context and as CustomDialogProjectListener; it is created
     * on the first tap of a project not already bound.
     */
    val customDialog: CustomDialog by lazy {
        CustomDialog(
            this,
            this
        )
    }

    /**
     * Sets up the title bar, header text, list and four observers, then issues one list request
     * chosen by loginType. The loading dialog shown here is dismissed in the list observers'
     * success or end callbacks.
     */
    override fun init() {
        mBind.stbPopularProjects.setTitle("选择项目").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {}
        })

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // The header text depends on whether a project name is saved for the user. Without one,
        // the explanatory text is set but the view is hidden.
        if (null == KVUtil.getUser()?.projectName) {
            mBind.tvPopularProjectsTitle.text =
                "您还没有设置培训项目。不同的培训项目，培训内容是不同的。设置培训项目的方法有三种，" +
                        "请您根据实际情况准确选择："
            mBind.tvPopularProjectsTitle.visibility = View.GONE
        } else {
            mBind.tvPopularProjectsTitle.text =
                "您当前设置的默认培训项目是${KVUtil.getUser()?.projectName}，正在选择新的培训项目。"
        }
        //返回上一步
        mBind.tvReturnToThePreviousStep.setOnClickListener {
            finish()
        }
        mBind.tvSeeViewMore.setOnClickListener {
            startActivity(Intent(this, SwitchingProjectsActivity::class.java).apply {
                putExtra("SeeViewMore", true)
            })
        }
        showLoadingDialog()
        // Missing extras fall back to 0.0 and false, so latitude and longitude are non-null here
        // and the !! below does not throw.
        intent?.let { intent ->
            latitude = intent.getDoubleExtra("latitude", 0.0)
            longitude = intent.getDoubleExtra("longitude", 0.0)
            loginType = intent.getBooleanExtra("loginType", false)
            if (loginType == true) {
                mineViewModel.getSocialUnitAndProject(
                    latitude!!,
                    longitude!!
                )
            } else {
                mineViewModel.getProjectList(
                    hotProject = true,
                    bindingProject = false
                )
            }
        }
        // The adapter gets two row layouts, item_unit and item_title, and the same mDataSwitching
        // list that the observers clear and refill in place.
        mSwitchingProjectsAdapter = SwitchingProjectsAdapter(
            R.layout.item_unit,
            R.layout.item_title,
            this,
            mDataSwitching
        )
        mBind.rvSelectItemProject.adapter = mSwitchingProjectsAdapter
        linearLayoutManager = LinearLayoutManager(this)
        mBind.rvSelectItemProject.isNestedScrollingEnabled = false
        mBind.rvSelectItemProject.layoutManager = linearLayoutManager
        mSwitchingProjectsAdapter.setEmptyView(R.layout.confirm_all_recycler_empty)
        // Hot-project response: casts the payload to List<ProjectListGroupByAreaResponse> and
        // flattens three levels (area groups, sub-areas, entries holding projectList) into Section
        // rows.
        mineViewModel.mProjectList.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                it.response!!.toString()
                mDataSwitching.clear()
                var count = 0
                // 遍历一级列表（数据类型List<A>）
                val levels1 = it.response!! as List<ProjectListGroupByAreaResponse>
                // Each bItem adds one Section titled with its area, marked as a header only when
                // area is non-null. Each cItem then adds one non-header Section holding its
                // projectList and bumps count. Example: one group with two sub-areas of three
                // entries each gives 2 header rows plus 6 list rows, and count 6.
                levels1.forEach { aItem ->
                    // 构建二级数据 数据类型List<B>
                    aItem.child.forEach { bItem ->
                        // 区域标题
                        mDataSwitching.add(
                            Section(
                                title = bItem.area?.toString() ?: "",
                                items = mutableListOf(),
                                isHeader = bItem.area != null
                            )
                        )
                        bItem.child.forEach { cItem ->
                            // 其他为二级数据
                            mDataSwitching.add(
                                Section(
                                    title = "",
                                    // 获取列表
                                    items = cItem.projectList!!,
                                    isHeader = false
                                )
                            )
                            count++
                        }
                    }
                }
                // count covers only list rows, so sub-areas with no entries leave count at 0 and
                // hide tvPopularProjects, even though their header rows still show.
                if (count > 0) {
                    mBind.tvPopularProjects.visibility = View.VISIBLE
                } else {
                    mBind.tvPopularProjects.visibility = View.GONE
                }
                mSwitchingProjectsAdapter.setNewData(mDataSwitching)
                mSwitchingProjectsAdapter.notifyDataSetChanged()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })


        // 定位数据
        mineViewModel.mSocialUnitAndProject.observe(this,
            object : BaseStateObserver<SocialUnitAndProjectResponse>(null) {
                // Location-based response: always produces exactly two rows. The first is the area
                // header (a header only when area is non-null); the second is one row carrying all
                // child projects after conversion.
                override fun getRespDataSuccess(it: BaseResp<SocialUnitAndProjectResponse>) {
                    dismissLoadingDialog()
                    it.response!!.toString()
                    mDataSwitching.clear()
                    mDataSwitching.add(
                        Section(
                            title = it.response!!.area?.toString() ?: "",
                            items = mutableListOf(),
                            isHeader = it.response!!.area != null
                        )
                    )
                    it.response!!.child.size
                    // The child items use the login-side Project bean while the adapter rows hold
                    // the home-side Project, so they are converted first.
                    val listOfProject = convertCityChildListToProjectList(it.response!!.child)
                    mDataSwitching.add(
                        Section(
                            title = "",
                            // 获取列表
                            items = listOfProject,
                            isHeader = false
                        )
                    )
                    // The popular-projects label is always hidden for the location-based list.
                    mBind.tvPopularProjects.visibility = View.GONE
                    mSwitchingProjectsAdapter.setNewInstance(mDataSwitching)
                    mSwitchingProjectsAdapter.notifyDataSetChanged()
                }

                override fun getRespSuccess() {
                    dismissLoadingDialog()
                }

                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

            })

        // Binding result: a true response requests the student paper list with the stored
        // "user_token" and shows the server message, while a false one only closes the loading
        // dialog. On failure, status 202 shows a centred toast and other statuses just close the
        // loading dialog.
        mineViewModel.mBindingProject.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                if (it.response!! as Boolean) {
                    // 调用学生试卷列表
                    mineViewModel.getAllMyStudentExamineePaperListPage(
                        KVUtil.getString(
                            "user_token"
                        ).toString()
                    )
                    ToastUtil.showMsg(it.message)
                }
            }

            override fun getRespDataFiled(it: BaseResp<Any>) {
                dismissLoadingDialog()
                if (it.status == 202) {
                    ToastCustomizeUtil.showMsg(it.message, Gravity.CENTER, 0, 0)
                }
            }

            override fun getRespDataEnd() {}
        })

        // Stores the full user object, sets "user_projectId" to true as a flag, opens MainActivity
        // and finishes this screen so back does not return here.
        mineViewModel.personalCenterResponse.observe(this, object :
            BaseStateObserver<PersonalCenterResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<PersonalCenterResponse>) {
                // 存储完整用户信息对象到本地
                KVUtil.saveUser(it.response!!)
                // 存储user_projectId
                KVUtil.put("user_projectId", true)
                // 跳转到首页
                startActivity(Intent(this@MorePopularProjectsActivity, MainActivity::class.java))
                finish()
            }

            override fun getRespDataEnd() {
            }
        })
    }

    /**
     * Reached when the binding dialog is confirmed. Without fine or coarse permission, the
     * explanatory popup comes first. With either one granted, it goes straight to the launcher
     * request, which reports the grant and continues to getCurrentLocation.
     */
    override fun onConfirmBinding() {
        if (!hasLocationPermissions(this)) {
            showPermissionPopupAndRequest()
        } else {
            requestTencentLocation()
        }
    }

    /**
     * Maps each login-side Project to a home-side Project field by field, replacing null strings
     * with "". district and nameInShort are always "", and numeric fields are passed through as
     * they are. Order and size are kept, and an empty input returns an empty list early.
     */
    private fun convertCityChildListToProjectList(cityChildList: List<Project>): List<com.exam.wanghuolou.sesaasui.home.bean.Project> {
        println("🚀 映射函数被调用，输入列表大小: ${cityChildList.size}")
        if (cityChildList.isEmpty()) {
            println("⚠️ 输入列表为空，返回空列表")
            return mutableListOf()
        }
        // println writes to standard output for every element, which on Android ends up in the
        // log.
        return cityChildList.mapIndexed { index, cityChild ->
            println("📝 处理第 $index 个元素: ${cityChild.projectName}")
            com.exam.wanghuolou.sesaasui.home.bean.Project(
                city = cityChild.city ?: "",
                cityCode = cityChild.cityCode ?: "",
                createTime = cityChild.createTime ?: "",
                createUserId = cityChild.createUserId,
                departmentInfoId = cityChild.departmentInfoId,
                district = "",
                districtCode = cityChild.districtCode ?: "",
                endTime = cityChild.endTime ?: "",
                id = cityChild.id,
                isBinding = cityChild.isBinding,
                isDeleted = cityChild.isDeleted,
                isEnable = cityChild.isEnable,
                projectName = cityChild.projectName ?: "",
                nameInShort = "",
                projectPrefix = cityChild.projectPrefix ?: "",
                province = cityChild.province ?: "",
                provinceCode = cityChild.provinceCode,
                socialUnitId = cityChild.socialUnitId,
                startTime = cityChild.startTime ?: "",
                town = cityChild.town ?: "",
                townCode = cityChild.townCode ?: "",
                updateTime = cityChild.updateTime ?: "",
                updateUserId = cityChild.updateUserId
            )
        }.let { result ->
            println("✅ 映射完成，输出列表大小: ${result.size}")
            result
        }
    }

    override fun onCloseDialog() {
    }

    override fun onChooseAgain() {
    }

    /**
     * Compares the tapped id, as a string, with the saved projectId. For example, id 12 against a
     * saved "12" shows the already-bound toast and opens no dialog.
     */
    override fun onSwitchingItemClick(project: com.exam.wanghuolou.sesaasui.home.bean.Project) {
        if (project.id.toString() == KVUtil.getUser()?.projectId) {
            ToastUtil.showMsg("您已绑定此项目")
        } else {
            // Stored before the dialog opens so that confirming it binds this project.
            mProjectId = project.id
            //弹出绑定培训项目对话框
            customDialog.show()
            customDialog.setData(project.projectName.toString())
        }
    }

    // 定义请求权限的启动器（针对新 API）
    private val locationPermissionRequest: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            when {
                // 精确位置权限已授予
                permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                    // 用户授予了精确定位权限
                    getCurrentLocation()
                }
                // 仅授予大致位置权限
                permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                    // 用户仅接受了大致定位权限
                    getCurrentLocation()
                }
                // 权限被拒绝
                else -> {
                    // 用户拒绝了所有定位权限
                }
            }
        }

    /**
     * With location services off, it opens system settings and returns, so the user must confirm
     * again afterwards. Otherwise it shows loading and tries the last known GPS position, then the
     * network one. A cached fix binds immediately; if there is none, a listener is registered that
     * binds on the first fix.
     */
    private fun getCurrentLocation() {
        if (!isLocationEnabled()) {
            showLocationSettings()
            return
        }

        // In the cached-fix path this loading dialog stays up until the binding observer dismisses
        // it; in the listener path the callback dismisses it.
        showLoadingDialog()
        try {
            // 1. 尝试获取最近的位置
            var lastKnownLocation =
                locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            // GPS is preferred; the network provider is consulted only when GPS has no cached fix.
            if (lastKnownLocation == null) {
                lastKnownLocation =
                    locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }
            // This last-known path zeroes the coordinates for allowLearnScope 0, as the update
            // callback does.
            if (lastKnownLocation != null) {
                // 有最近的位置，直接使用
                _currentLocation = lastKnownLocation
                _currentLocation!!.latitude
                _currentLocation!!.longitude
                LogUtil.i("自带定位onLocationChanged打印参数lastKnownLocation == $_currentLocation")
                if (KVUtil.getUser()?.allowLearnScope == 0) {
                    longitude = 0.0
                    latitude = 0.0
                } else {
                    longitude = _currentLocation!!.longitude
                    latitude = _currentLocation!!.latitude
                }
                LogUtil.i("自带定位onLocationChanged获取经纬度 latitude==" + _currentLocation!!.latitude + "longitude==  " + _currentLocation!!.longitude)
                // The stored values are the ones sent, so with allowLearnScope 0 the saved user
                // coordinates are 0.0 as well.
                KVUtil.put("user_longitude", longitude)
                KVUtil.put("user_latitude", latitude)
                JsonObject().let {
                    it.addProperty("Id", mProjectId)
                    // SocialUnitId rule shared by all three binding bodies: a null id or one whose
                    // string is "0" becomes "1", anything else is sent as its string. For example,
                    // 0 gives "1" and 25 gives "25".
                    it.addProperty(
                        "SocialUnitId",
                        if (KVUtil.getUser()?.socialUnitId != null) KVUtil.getUser()?.socialUnitId.toString()
                            .let { socialUnitId ->
                                if (socialUnitId != "0") KVUtil.getUser()?.socialUnitId.toString() else "1"
                            } else "1"
                    )
                    it.addProperty(
                        "Lat",
                        latitude,
                    )
                    it.addProperty(
                        "Lon",
                        longitude,
                    )
                    // The JSON text with Id, SocialUnitId, Lat and Lon is sent as an
                    // application/json request body.
                    val requestBody =
                        it.toString().toRequestBody("application/json".toMediaType())
                    mineViewModel.bindingProject(requestBody)
                }
            } else {
                // 没有最近的位置，启动定位
                startLocationUpdates()
            }
        } catch (e: SecurityException) {
            // 这个catch理论上不会触发，因为我们已经检查了权限
        }
    }

    /**
     * True when either fine or coarse access is granted, so approximate-only access counts as
     * enough for the location steps.
     */
    private fun hasLocationPermissions(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Counts location as on when either the GPS or the network provider is enabled; it returns
     * false only when both are off.
     */
    private fun isLocationEnabled(): Boolean {
        // 检查 GPS 或网络定位是否开启
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        return gpsEnabled || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Opens the system location settings screen; nothing in this class reacts when the user comes
     * back.
     */
    private fun showLocationSettings() {
        // 如果定位服务关闭 - 提示用户开启
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * Registers one listener on GPS when that provider is enabled, otherwise on network, with
     * thresholds of 1000 ms and 1 m. Returns silently without permission, and does nothing while a
     * listener is already registered.
     */
    private fun startLocationUpdates() {
        // 检查定位权限
        if (!hasLocationPermissions(this)) {
            return
        }
        // Prevents a second registration while the first listener is still waiting for a fix.
        if (!isRequestingUpdates) {
            try {
                val locationListener: LocationListener = object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        // 定位回调函数，这里是去请求接口
                        dismissLoadingDialog()
                        // On the first fix: closes the loading dialog, applies the allowLearnScope
                        // rule, stores the coordinates and shows loading again for the request. It
                        // then posts the binding and unregisters itself, so each registration
                        // produces at most one binding.
                        _currentLocation = location
                        _currentLocation!!.latitude
                        _currentLocation!!.longitude
                        _currentLocation!!.latitude
                        _currentLocation!!.longitude
                        LogUtil.i("自带定位onLocationChanged打印参数lastKnownLocation == $_currentLocation")
                        if (KVUtil.getUser()?.allowLearnScope == 0) {
                            longitude = 0.0
                            latitude = 0.0
                        } else {
                            longitude = _currentLocation!!.longitude
                            latitude = _currentLocation!!.latitude
                        }
                        KVUtil.put("user_longitude", longitude)
                        KVUtil.put("user_latitude", latitude)
                        LogUtil.i("自带定位onLocationChanged获取经纬度 latitude==" + _currentLocation!!.latitude + "longitude==  " + _currentLocation!!.longitude)
                        // This loading dialog is dismissed by the mBindingProject observer.
                        showLoadingDialog()
                        JsonObject().let {
                            it.addProperty("Id", mProjectId)
                            it.addProperty(
                                "SocialUnitId",
                                if (KVUtil.getUser()?.socialUnitId != null) KVUtil.getUser()?.socialUnitId.toString()
                                    .let { socialUnitId ->
                                        if (socialUnitId != "0") KVUtil.getUser()?.socialUnitId.toString() else "1"
                                    } else "1"
                            )
                            it.addProperty(
                                "Lat",
                                latitude,
                            )
                            it.addProperty(
                                "Lon",
                                longitude,
                            )
                            val requestBody =
                                it.toString().toRequestBody("application/json".toMediaType())
                            mineViewModel.bindingProject(requestBody)
                        }
                        // 获取到位置后，可以停止更新以节省电量
                        stopLocationUpdates()
                    }

                    override fun onStatusChanged(
                        provider: String,
                        status: Int,
                        extras: Bundle
                    ) {
                    }

                    override fun onProviderEnabled(provider: String) {
                    }

                    override fun onProviderDisabled(provider: String) {
                    }
                }
                // 请求位置更新
                locationManager.requestLocationUpdates(
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER,
                    1000,  // 1秒更新一次
                    1f,    // 移动1米更新一次
                    locationListener
                )
                // Recorded only after requestLocationUpdates returns. A SecurityException leaves
                // both fields unset, so a later call can register again.
                activeLocationListener = locationListener
                isRequestingUpdates = true
            } catch (e: SecurityException) {
                // 这个catch理论上不会触发，因为我们已经检查了权限
            }
        }
    }

    /**
     * With no listener registered, only the two fields are reset. It is called from the fix
     * callback and from onDestroy.
     */
    private fun stopLocationUpdates() {
        // 注销已注册的定位监听
        activeLocationListener?.let { locationManager.removeUpdates(it) }
        activeLocationListener = null
        isRequestingUpdates = false
    }

    /**
     * Unregisters before super so no location fix is delivered to a destroyed activity.
     */
    override fun onDestroy() {
        stopLocationUpdates()
        super.onDestroy()
    }

    /**
     * Shows the double permission window, then asks XXPermissions for fine and coarse location. A
     * denial binds at once without a new fix; a full grant closes the window and continues to the
     * launcher request.
     */
    private fun requestCameraPermission() {
        mDoublePermissionWindow.setData(
            resources.getString(R.string.app_name_location_tip),
            resources.getString(R.string.app_name_location_content)
        )
        mDoublePermissionWindow.show(mBind.llMorePopularProjects)
        // 在需要请求定位权限的地方请求动态权限
        XXPermissions.with(this)
            // 申请单个权限
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            // 申请多个权限
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                // Denial path: the binding goes out using latitude and longitude as they currently
                // stand, initially the intent extras. doNotAskAgain is not consulted.
                override fun onDenied(permissions: MutableList<String?>, doNotAskAgain: Boolean) {
                    // 用户拒绝获取定位权限
                    // 关闭弹窗
                    mDoublePermissionWindow.dismiss()
                    showLoadingDialog()
                    JsonObject().let {
                        it.addProperty("Id", mProjectId)
                        it.addProperty(
                            "SocialUnitId",
                            if (KVUtil.getUser()?.socialUnitId != null) KVUtil.getUser()?.socialUnitId.toString()
                                .let { socialUnitId ->
                                    if (socialUnitId != "0") KVUtil.getUser()?.socialUnitId.toString() else "1"
                                } else "1"
                        )
                        it.addProperty(
                            "Lat",
                            latitude,
                        )
                        it.addProperty(
                            "Lon",
                            longitude,
                        )
                        val requestBody =
                            it.toString().toRequestBody("application/json".toMediaType())
                        mineViewModel.bindingProject(requestBody)
                    }
                }

                override fun onGranted(
                    permissions: MutableList<String?>,
                    allGranted: Boolean
                ) {
                    // When only part of the permissions is granted (allGranted false), it returns
                    // with the window still showing and sends no binding.
                    if (!allGranted) {
                        // 用户未同意获取定位权限
                        return
                    }
                    // 用户同意获取定位权限
                    // 关闭弹窗
                    mDoublePermissionWindow.dismiss()
                    // Both branches normally end in the launcher request. Only when the permission
                    // check fails and location services are off does it open settings instead.
                    if (!hasLocationPermissions(this@MorePopularProjectsActivity)) {
                        val hasLocationService = isLocationEnabled()
                        if (!hasLocationService) {
                            // 定位服务未开启 - 跳转到设置页
                            showLocationSettings()
                        } else {
                            requestTencentLocation()
                        }
                    } else {
                        requestTencentLocation()
                    }
                }
            })
    }

    /**
     * First step for users without location permission. It fills the popup with the tip and
     * content strings parsed as HTML and shows it; only selecting its item leads on to
     * requestCameraPermission.
     */
    private fun showPermissionPopupAndRequest() {
        mPermissionPopUpKtWindow.setData(
            Html.fromHtml(
                resources.getString(
                    R.string.app_name_location_tip
                )
            )
        )
        mPermissionPopUpKtWindow.setContent(
            Html.fromHtml(
                resources.getString(
                    R.string.app_name_location_content
                )
            )
        )
        mPermissionPopUpKtWindow.show(mBind.llMorePopularProjects)
        mPermissionPopUpKtWindow.setOnSelectItemKtListener(object :
            PermissionPopUpKtWindow.OnSelectItemListener {
            override fun onSelectItem() {
                mPermissionPopUpKtWindow.dismiss()
                requestCameraPermission()
            }
        })
    }

    /**
     * Launches the Activity Result request for fine and coarse location. The registered callback
     * calls getCurrentLocation when either permission is granted and does nothing when both are
     * denied. The launcher is registered in a property initializer, before the activity starts, as
     * that API requires.
     */
    fun requestTencentLocation() {
        // 请求定位权限
        locationPermissionRequest.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }
}
