/*
 * Lets the user pick a project and bind to it, sending the project id, its unit id and a device
 * location. init picks one of two lists. The area-grouped list is used for phone users or when the
 * SeeViewMore extra is set. The unit-grouped list is used otherwise. Either way, init observes the
 * MineViewModel LiveData that fill the list, report the bind result and return the personal center
 * data. A click stores mProjectId and SocialUnitId and opens the CustomDialog. Confirming goes
 * through permission prompts to getCurrentLocation, or to startLocationUpdates when no last known
 * fix exists. Every path ends in bindingProject with a JSON body built from those shared fields.
 */
package com.exam.wanghuolou.sesaasui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivitySwitchingProjectsBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastCustomizeUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaaslogin.bean.Project
import com.exam.wanghuolou.sesaaslogin.bean.SocialUnitAndProjectResponse
import com.exam.wanghuolou.sesaasui.home.adapter.OnSwitchItemClickListener
import com.exam.wanghuolou.sesaasui.home.adapter.OnSwitchingItemClickListener
import com.exam.wanghuolou.sesaasui.home.adapter.SwitchConfirmProjectAdapter
import com.exam.wanghuolou.sesaasui.home.adapter.SwitchingProjectsAdapter
import com.exam.wanghuolou.sesaasui.home.bean.ConFrimSwitchSection
import com.exam.wanghuolou.sesaasui.home.bean.ProjectListGroupByAreaResponse
import com.exam.wanghuolou.sesaasui.home.bean.Section
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaasutils.LogUtil
import com.exam.wanghuolou.sesaaswindow.CustomDialog
import com.exam.wanghuolou.sesaaswindow.CustomDialogProjectListener
import com.exam.wanghuolou.sesaaswindow.DoublePermissionWindow
import com.exam.wanghuolou.sesaaswindow.PermissionPopUpKtWindow
import com.exam.wanghuolou.sesaaswindow.ReminderGeneralWindow
import com.google.gson.JsonObject
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the CustomDialog's listener and as the item-click listener for both adapters.
 * onItemClick and onSwitchingItemClick receive two different Project types but set the same
 * selection fields.
 */
class SwitchingProjectsActivity :
    BaseActivity<ActivitySwitchingProjectsBinding>(), CustomDialogProjectListener,
    OnSwitchItemClickListener, OnSwitchingItemClickListener {

    /**
     * Filled from the "SeeViewMore" extra. When true, the title reads all projects and the
     * other-login entry stays hidden. onSwitchingItemClick always opens the confirm dialog, and a
     * successful personal center response starts MainActivity before finishing.
     */
    private var mSeeViewMore: Boolean = false

    private lateinit var mSwitchingProjectsAdapter: SwitchingProjectsAdapter

    /**
     * Set only by an item click before the confirm dialog opens, so it is 0 until then; every bind
     * body sends it as "Id".
     */
    private var mProjectId: Int = 0

    /**
     * Copied from the clicked project; when it is 0 each bind body falls back to the stored user's
     * socialUnitId instead.
     */
    private var SocialUnitId: Int = 0

    /**
     * Assigned only by the unit-list observer, from the latest successful mSocialUnitAndProject
     * emission.
     */
    var mSocialUnitAndProjectResponse: SocialUnitAndProjectResponse? = null

    /**
     * Lazy, so the dialog is built on the first click; passing this as the listener routes
     * onConfirmBinding, onChooseAgain and onCloseDialog back to this activity.
     */
    val customDialog: CustomDialog by lazy { CustomDialog(this, this) }

    /**
     * Row list for confirmProjectAdapter; the unit-list observer appends header and project rows
     * to it, and the adapter is built around this same instance.
     */
    var mDataConFirmProject: MutableList<ConFrimSwitchSection> =
        arrayListOf<ConFrimSwitchSection>()

    /**
     * Built lazily, so it exists only when init takes the unit-list branch; the two layouts are
     * passed in as the item and header row layouts.
     */
    val confirmProjectAdapter: SwitchConfirmProjectAdapter by lazy {
        SwitchConfirmProjectAdapter(
            R.layout.item_unit, R.layout.item_title_switch,
            mDataConFirmProject, this
        )
    }

    /**
     * Row list for the area-grouped adapter; the area-list observer appends to this instance and
     * then hands it to the adapter.
     */
    var mDataSwitching: MutableList<Section> =
        arrayListOf<Section>()


    /**
     * Assigned in whichever init branch runs, before it is set as the RecyclerView's layout
     * manager.
     */
    lateinit var linearLayoutManager: LinearLayoutManager


    // 定位服务
    private lateinit var locationManager: LocationManager

    // 当前位置
    private var _currentLocation: Location? = null

    // 是否正在请求位置更新
    private var isRequestingUpdates = false

    // 当前注册的位置监听器
    private var mLocationListener: LocationListener? = null

    // 经度和纬度
    private var longitude: Double? = 0.0
    /**
     * Both start at 0.0 and keep the last values sent. A bind made before any fix, such as the
     * denied-permission path, therefore sends 0.0 for both.
     */
    private var latitude: Double? = 0.0

    /**
     * Lazy; none of these windows is created until a permission flow first needs it.
     */
    private val mReminderGeneralWindow: ReminderGeneralWindow by lazy {
        ReminderGeneralWindow(this)
    }
    private val mDoublePermissionWindow: DoublePermissionWindow by lazy {
        // Anchored to llSwitchingProjectsCopy, so first use must come after the binding is
        // inflated, which click-driven flows ensure.
        DoublePermissionWindow(this, mBind.llSwitchingProjectsCopy)
    }
    private val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(this, mBind.llSwitchingProjectsCopy)
    }

    /**
     * Supplied through Koin; every list, bind and personal center request and its LiveData go
     * through this one instance.
     */
    private val mineViewModel: MineViewModel by viewModel()

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. Fine permission is checked first and coarse second, and both lead to
     * getCurrentLocation. A full denial here does nothing, so no bind request is made on that
     * path.
     */
    private val locationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        when {
            permissions.getOrDefault(android.Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                // 精确位置权限已授予
                getCurrentLocation()
            }

            permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                // 大概位置权限已授予
                getCurrentLocation()
            }

            else -> {
                // 权限被拒绝
            }
        }
    }

    /**
     * Needs locationManager from init and the selection fields from a click. The method first
     * tries a cached GPS fix, then a network fix, and binds at once with it. With no cached fix it
     * registers a one-shot listener in startLocationUpdates that binds on the first update
     * instead.
     */
    private fun getCurrentLocation() {
        // 检查位置服务是否已开启
        if (!isLocationEnabled()) {
            // 显示位置服务设置
            showLocationSettings()
            // Nothing restarts the flow after the settings screen closes; the user has to confirm
            // the project again.
            return
        }

        // getLastKnownLocation throws SecurityException without a location permission; the catch
        // below swallows it, so no bind and no loading dialog follow.
        try {
            // 获取最后已知的位置 自带定位
            var lastKnownLocation =
                locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)

            // 如果 GPS 位置为空，尝试获取网络位置
            if (lastKnownLocation == null) {
                lastKnownLocation =
                    locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }

            // This path applies the same allowLearnScope zeroing as the update listener. The
            // loading dialog shown here is dismissed by the bind observer unless the bind succeeds.
            if (lastKnownLocation != null) {
                // 更新当前位置
                _currentLocation = lastKnownLocation
                // 获取经度和纬度
                _currentLocation!!.latitude
                _currentLocation!!.longitude
                LogUtil.i("自带定位onLocationChanged打印参数lastKnownLocation == $_currentLocation")
                val user = KVUtil.getUser()
                // A stored user with allowLearnScope 0 gets zeros. For example, a fix at latitude
                // 31.2 and longitude 121.4 is sent and stored as 0.0 and 0.0. With no stored user,
                // or any other value, the real coordinates are used.
                if (user != null && user.allowLearnScope == 0) {
                    //0表示使用不收集数据
                    longitude = 0.0
                    latitude = 0.0
                } else {
                    longitude = _currentLocation!!.longitude
                    latitude = _currentLocation!!.latitude
                }
                LogUtil.i("自带定位onLocationChanged获取经纬度 latitude==${_currentLocation!!.latitude}" + "longitude==  ${_currentLocation!!.longitude}")
                // Persists the values actually sent, so zeros are stored when collection is off.
                KVUtil.put("user_longitude", longitude)
                KVUtil.put("user_latitude", latitude)
                /**
                 * 类型	名称	描述
                 * number	Id	要绑定的工程Id
                number	SocialUnitId	工程对应的单位Id
                number	Lat	纬度
                number	Lon	经度
                 */
                showLoadingDialog()
                // For example, mProjectId 12 with SocialUnitId 0 and a stored user whose
                // socialUnitId is 5 gives Id 12 and SocialUnitId 5. If there is also no stored
                // user, Gson writes SocialUnitId as JSON null.
                var jsonObject = JsonObject()
                jsonObject.addProperty("Id", mProjectId)
                jsonObject.addProperty(
                    "SocialUnitId",
                    if (SocialUnitId != 0) SocialUnitId else KVUtil.getUser()?.socialUnitId
                )
                jsonObject.addProperty("Lat", latitude)
                jsonObject.addProperty("Lon", longitude)

                // Serialized into an OkHttp body with the application/json media type.
                var requestBody =
                    jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

                // The outcome arrives through the mBindingProject observer registered in init.
                mineViewModel.bindingProject(
                    requestBody
                )
            } else {
                // 如果无法获取位置，则开始位置更新
                startLocationUpdates()

            }
        } catch (e: SecurityException) {
            // 处理安全异常
        }
    }

    /**
     * 检查应用是否拥有位置权限。
     *
     * @param context 上下文对象。
     * @return 如果应用拥有 ACCESS_FINE_LOCATION 或 ACCESS_COARSE_LOCATION 权限，则返回 true；否则返回 false。
     */
    private fun hasLocationPermissions(context: Context): Boolean {
        // 检查是否拥有精确位置权限 (ACCESS_FINE_LOCATION)
        val fineLocationPermission =
            ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        // 检查是否拥有大概位置权限 (ACCESS_COARSE_LOCATION)
        val coarseLocationPermission =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        // 如果拥有任一权限，则返回 true，否则返回 false
        return fineLocationPermission || coarseLocationPermission
    }

    /**
     * 检查设备上的位置服务是否已启用。
     *
     * 此方法通过检查 GPS 或网络位置服务的可用性来确定位置服务是否已启用。
     *
     * @return Boolean - 如果 GPS 或网络位置服务已启用，则返回 true；否则返回 false。
     */
    private fun isLocationEnabled(): Boolean {
        // 检查是否启用了 GPS 位置服务
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // 如果 GPS 位置服务未启用，则检查是否启用了网络位置服务
            if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // 如果 GPS 和网络位置服务都未启用，则返回 false
                return false
            }
        }
        // 如果 GPS 或网络位置服务中的至少一个已启用，则返回 true
        return true
    }

    /**
     * 显示应用程序的位置服务设置界面。
     *
     * 此函数用于启动系统提供的位置源设置界面，允许用户配置设备的位置服务。
     */
    /**
     * 显示位置服务设置界面
     */
    private fun showLocationSettings() {
        // 创建一个Intent，用于启动位置设置界面
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)

        // Opens the system location-source settings screen.
        startActivity(intent)
    }

    /**
     * 设置链接的可点击样式，替换原来的URLSpan，点击时不做跳转。
     *
     * @param builder     要设置可点击效果的SpannableStringBuilder。
     * @param urlSpan     要设置可点击效果的URLSpan对象。
     *
     * 注意：颜色为蓝色，移除下划线。
     */
    @SuppressLint("ResourceAsColor")
    private fun makeLinkClickable(
        builder: SpannableStringBuilder,
        urlSpan: URLSpan
    ) {
        // Start, end and flags are read before the URLSpan is removed, so both replacement spans
        // cover exactly the same characters with the same flags.
        val start = builder.getSpanStart(urlSpan)
        val end = builder.getSpanEnd(urlSpan)
        val flags = builder.getSpanFlags(urlSpan)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                // Takes the paint's link color; the ForegroundColorSpan added next also sets a
                // color on the same range.
                ds.color = ds.linkColor
                ds.isUnderlineText = false // 去掉下划线
            }
        }, start, end, flags)
        // 设置颜色为蓝色
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_3273f5)),
            start, end, flags
        )
        // 移除原来的URLSpan
        builder.removeSpan(urlSpan)
    }

    /**
     * 显示说明弹窗并申请定位权限。
     *
     * 权限被拒绝时不带定位直接绑定项目。
     */
    private fun requestCameraPermission() {
        // The explanation window is shown alongside the library's permission request rather than
        // before it.
        mDoublePermissionWindow.setData(
            resources.getString(R.string.app_name_location_tip),
            resources.getString(R.string.app_name_location_content)
        )
        mDoublePermissionWindow.show(mBind.llSwitchingProjectsCopy)
        // The XXPermissions library requests fine and coarse location together and reports the
        // result through the callback below.
        XXPermissions.with(this)
            // 精确位置权限申请
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            // 大概位置权限申请
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // When only part of the set is granted, this returns before dismissing the
                    // explanation window or starting any location work.
                    if (!all) {  //权限未全部允许
                        return
                    }
                    mDoublePermissionWindow.dismiss()
                    // Both branches end in requestTencentLocation. For permissions already held,
                    // the system reports them granted without another prompt, and that launcher's
                    // callback then runs getCurrentLocation.
                    if (hasLocationPermissions(this@SwitchingProjectsActivity)) {
                        requestTencentLocation()
                    } else {
                        if (!isLocationEnabled()) {
                            // 显示位置服务设置
                            showLocationSettings()
                        } else {
                            requestTencentLocation()
                        }
                    }
                }

                // On denial the bind still runs, with no fix. It sends whatever latitude and
                // longitude hold, which is 0.0 unless an earlier fix in this activity set them.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    mDoublePermissionWindow.dismiss()
                    showLoadingDialog()
                    var jsonObject = JsonObject()
                    jsonObject.addProperty("Id", mProjectId)
                    jsonObject.addProperty(
                        "SocialUnitId",
                        if (SocialUnitId != 0) SocialUnitId else KVUtil.getUser()?.socialUnitId
                    )
                    jsonObject.addProperty("Lat", latitude)
                    jsonObject.addProperty("Lon", longitude)

                    var requestBody =
                        jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

                    mineViewModel.bindingProject(
                        requestBody
                    )
                }
            })

    }

    /**
     * 显示包含定位权限说明的弹出窗口，并请求定位权限。
     */
    private fun showPermissionPopupAndRequest() {
        // 设置权限说明弹出窗口的标题
        mPermissionPopUpKtWindow.setData(Html.fromHtml(resources.getString(R.string.app_name_location_tip)))
        // 设置弹出窗口的内容文本
        mPermissionPopUpKtWindow.setContent(Html.fromHtml(resources.getString(R.string.app_name_location_content)))
        // The listener is attached after show; it only matters once the user taps the popup's
        // confirm item.
        mPermissionPopUpKtWindow.show(mBind.llSwitchingProjectsCopy)
        mPermissionPopUpKtWindow.setOnSelectItemKtListener(object :
            PermissionPopUpKtWindow.OnSelectItemListener {
            // Chains into the second explanation window and the library request, so the user sees
            // two explanation windows in turn.
            override fun onSelectItem() {
                // 关闭弹出窗口
                mPermissionPopUpKtWindow.dismiss()
                // 请求定位权限
                requestCameraPermission()
            }
        })
    }

    /**
     * 开始位置更新。
     *
     * 此方法检查应用是否拥有必要的位置权限，以及是否已经在请求位置更新。
     * 如果检查通过，则尝试请求GPS（未启用时为网络）位置提供商的位置更新。
     */
    private fun startLocationUpdates() {
        // 检查是否具有位置权限并且尚未开始请求位置更新
        if (hasLocationPermissions(this) && !isRequestingUpdates) {
            // The isRequestingUpdates guard keeps a second confirm from registering another
            // listener while one is still waiting for a fix.
            try {

                // 创建一个位置监听器对象
                val locationListener = object : LocationListener {
                    // Runs on the first fix. It hides the loading dialog and applies the same
                    // allowLearnScope zeroing as the cached-fix path. Then it shows the dialog
                    // again for the bind request, unregisters itself and clears the request flag.
                    override fun onLocationChanged(location: Location) {
                        // 当位置发生变化时，关闭加载对话框
                        dismissLoadingDialog()
                        // 更新当前位置
                        _currentLocation = location
                        // 获取经度和纬度
                        _currentLocation!!.latitude
                        _currentLocation!!.longitude
                        LogUtil.i("自带定位onLocationChanged打印参数lastKnownLocation == $_currentLocation")
                        //重新定位经纬度
                        val user = KVUtil.getUser()
                        if (user != null && user.allowLearnScope == 0) {
                            //0表示使用不收集数据
                            longitude = 0.0
                            latitude = 0.0
                        } else {
                            longitude = _currentLocation!!.longitude
                            latitude = _currentLocation!!.latitude
                        }
                        KVUtil.put("user_longitude", longitude)
                        KVUtil.put("user_latitude", latitude)
                        LogUtil.i("自带定位onLocationChanged获取经纬度 latitude==${_currentLocation!!.latitude}" + "longitude==  ${_currentLocation!!.longitude}")
                        // Shown again for the bind request; the bind observer dismisses it unless
                        // the bind succeeds.
                        showLoadingDialog()
                        var jsonObject = JsonObject()
                        jsonObject.addProperty("Id", mProjectId)
                        jsonObject.addProperty(
                            "SocialUnitId",
                            if (SocialUnitId != 0) SocialUnitId else KVUtil.getUser()?.socialUnitId
                        )
                        jsonObject.addProperty("Lat", latitude)
                        jsonObject.addProperty("Lon", longitude)

                        var requestBody =
                            jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

                        mineViewModel.bindingProject(
                            requestBody
                        )
                        // 移除位置监听器，只绑定一次
                        locationManager.removeUpdates(this)
                        // 停止位置更新
                        stopLocationUpdates()
                    }

                    override fun onProviderDisabled(provider: String) {
                        // 在提供者被禁用时调用
                    }

                    override fun onProviderEnabled(provider: String) {
                        // 在提供者启用时调用
                    }

                    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
                        // 在状态变化时调用
                    }
                }

                // 配置位置更新的时间间隔和距离间隔
                val minTimeMs = 1000L // 时间间隔为1秒
                val minDistanceM = 1f // 距离间隔为1米
                // 请求位置更新
                mLocationListener = locationListener
                // GPS is chosen whenever it is enabled; otherwise network is used.
                // isLocationEnabled already returned true before this point, so one of them is on.
                // isRequestingUpdates is set only after registration succeeds, so a
                // SecurityException leaves it false and a later call can try again.
                locationManager.requestLocationUpdates(
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER,
                    minTimeMs,
                    minDistanceM,
                    locationListener
                )

                // 设置为正在请求位置更新
                isRequestingUpdates = true
            } catch (e: SecurityException) {
                // 处理安全异常
                // Handle security exception
            }
        }
    }

    /**
     * 停止位置更新。
     */
    private fun stopLocationUpdates() {
        // Clears the flag so a later startLocationUpdates can register a new listener; the
        // listener itself has already been unregistered by its caller.
        if (isRequestingUpdates) { // 检查是否正在请求位置更新
            isRequestingUpdates = false // 标记为未请求位置更新
        }
    }


    /**
     * Layout that BaseActivity inflates into mBind.
     */
    override fun getLayoutID(): Int {
        return R.layout.activity_switching_projects
    }

    override fun init() {
        mBind.ivTitleBack.setOnClickListener(View.OnClickListener {
            finish()
        })
        // 初始化定位服务
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The other-login entry is shown only for non-phone users; the SeeViewMore check below
        // hides it again in that mode.
        if (!AppSesaasUtils.isUserPhone()) {
            mBind.tvTitleOther.visibility = View.VISIBLE
        } else {
            mBind.tvTitleOther.visibility = View.GONE
        }
        mBind.tvTitleOther.setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    this@SwitchingProjectsActivity,
                    SelectLoginItemActivity::class.java
                )
            )
        })

        intent?.apply {
            mSeeViewMore =
                getBooleanExtra("SeeViewMore", false)
            if (mSeeViewMore) {
                mBind.tvTitleOther.visibility = View.GONE
            }
        }

        // Title for the all-projects mode versus the switching mode.
        mBind.tvTitleName.text = if (mSeeViewMore) "所有项目" else "切换项目"
        // Dismissed by the list observer's success, end or data callbacks.
        showLoadingDialog()
        // Phone users, and any caller that sets SeeViewMore, get the area-grouped list. Everyone
        // else gets the unit-grouped list. The second getProjectList argument is the inverse of
        // isUserPhone.
        if (AppSesaasUtils.isUserPhone() || intent?.getBooleanExtra("SeeViewMore", false) == true) {

            mineViewModel.getProjectList(
                false, !AppSesaasUtils.isUserPhone()
            )
            // Wraps mDataSwitching itself, so rows added later by the observer belong to the
            // adapter's list.
            mSwitchingProjectsAdapter =
                SwitchingProjectsAdapter(
                    R.layout.item_unit, R.layout.item_title, this,
                    mDataSwitching
                )

            mBind.rvSwitching.adapter = mSwitchingProjectsAdapter
            linearLayoutManager = LinearLayoutManager(this)
            //设置成员不可以滑动
            mBind.rvSwitching.isNestedScrollingEnabled = false
            //设置布局
            mBind.rvSwitching.layoutManager = linearLayoutManager
            // Shown while the list has no rows.
            mSwitchingProjectsAdapter.setEmptyView(R.layout.confirm_all_recycler_empty)
            mineViewModel.mProjectList.observe(
                this, object :
                    BaseStateObserver<List<ProjectListGroupByAreaResponse>>(null) {
                    // Each entry in the response's child list adds a header Section, titled by its
                    // area, or an empty title with the flag false when area is null. One Section
                    // per nested child with its projectList follows it. For example, area "East"
                    // with two child sections gives three rows: the header, then two project rows.
                    // A null response or projectList throws.
                    override fun getRespDataSuccess(it: BaseResp<List<ProjectListGroupByAreaResponse>>) {
                        dismissLoadingDialog()
                        for (project in it.response!!) {
                            for (projectItem in project.child) {
                                mDataSwitching.add(
                                    Section(
                                        (projectItem.area?.toString()
                                            ?: "").toString(), arrayListOf(),
                                        if (projectItem.area != null) true else false
                                    )
                                )
                                for (projectSection in projectItem.child) {
                                    mDataSwitching.add(
                                        Section(
                                            "", projectSection.projectList!!,
                                            false
                                        )
                                    )
                                }
                            }
                        }
                        // Hands over the same list and then forces a full redraw.
                        mSwitchingProjectsAdapter.setNewData(mDataSwitching)
                        mSwitchingProjectsAdapter.notifyDataSetChanged()
                    }

                    override fun getRespDataEnd() {
                        dismissLoadingDialog()
                    }

                    override fun getRespSuccess() {
                        dismissLoadingDialog()
                    }
                })
        } else {
            //UI页面刷新逻辑 这里两边刷新逻辑不一样
            mineViewModel.getBelowProjectList()
            mBind.rvSwitching.adapter = confirmProjectAdapter
            linearLayoutManager = LinearLayoutManager(this)
            //设置成员不可以滑动
            mBind.rvSwitching.isNestedScrollingEnabled = false
            //设置布局
            mBind.rvSwitching.layoutManager = linearLayoutManager

            confirmProjectAdapter.setEmptyView(R.layout.confirm_all_recycler_empty)
            // Loaded by the getBelowProjectList call above; the observer turns each unit into a
            // header row plus a project row.
            mineViewModel.mSocialUnitAndProject.observe(
                this, object :
                    BaseStateObserver<SocialUnitAndProjectResponse>(null) {
                    override fun getRespDataSuccess(it: BaseResp<SocialUnitAndProjectResponse>) {
                        dismissLoadingDialog()
                        mSocialUnitAndProjectResponse = (it.response!!)
                        it.response!!.socialUnitList.size.toString()

                        // A unit with a non-zero id and a name gets a header when none exists for
                        // that name, then its project row. A unit with id 0 adds only its project
                        // row, and one with a non-zero id and a null name adds nothing. For
                        // example, units 3 "X", 4 "X" and 0 give rows: header X, projects of 3,
                        // projects of 4, projects of 0.
                        it.response!!.socialUnitList.forEach { socialUnit ->
                            // 如果单位id为0则不显示,特殊情况 id为0  自带单位固定常量
                            if (socialUnit.socialUnitId != 0 && socialUnit.unitName != null) {
                                val searchText = socialUnit.unitName
                                // The match compares the unit name part of existing header titles,
                                // so only the first unit with a given name adds a header; a later
                                // unit with that name adds only its project section.
                                val contains = mDataConFirmProject.any { section: ConFrimSwitchSection ->
                                    // 检查 Section 的 title 是否为该单位的标题
                                    section.title != null && section.title.toString().startsWith("您的单位是${searchText}，工作所在地为")
                                }
                                if (!contains) {
                                    // The header's title is HTML that wraps the city in an anchor,
                                    // and its second text names the city. An empty project list
                                    // with the flag true marks the row as a header.
                                    mDataConFirmProject.add(
                                        ConFrimSwitchSection(
                                            Html.fromHtml(
                                                "您的单位是${socialUnit.unitName}，工作所在地为 <font  ><a href='user_unit' >" + socialUnit.city + "</a></font>"
                                            ),
                                            "系统匹配到${socialUnit.city}项目，请选择",
                                            arrayListOf(),
                                            true
                                        )
                                    )
                                }
                                // A null projectList becomes an empty list, so every project row
                                // has a non-null list.
                                mDataConFirmProject.add(
                                    ConFrimSwitchSection(
                                        title = Html.fromHtml(""),
                                        "", socialUnit.projectList ?: arrayListOf(), false
                                    )
                                )
                                // 如果单位id为0则不显示,特殊情况 id为0  自带单位固定常量
                            } else if (socialUnit.socialUnitId == 0) {
                                mDataConFirmProject.add(
                                    ConFrimSwitchSection(
                                        title = Html.fromHtml(""),
                                        "", socialUnit.projectList ?: arrayListOf(), false
                                    )
                                )
                            }
                        }
                        confirmProjectAdapter.setNewData(mDataConFirmProject)
                        confirmProjectAdapter.notifyDataSetChanged()
                    }

                    override fun getRespDataEnd() {
                        dismissLoadingDialog()
                    }

                    override fun getRespSuccess() {
                        dismissLoadingDialog()
                    }
                })
        }
        // Shared by all three bind paths: the cached fix, the listener and the denied-permission
        // path.
        mineViewModel.mBindingProject.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                // On a true response the loading dialog is left showing. Otherwise this observer
                // dismisses it and shows the message.
                if (it.response == true) {
                    //刷新 UI
                    mineViewModel.getAllMyStudentExamineePaperListPage(
                        KVUtil.getString("user_token") + ""
                    )
                    ToastUtil.showMsg(it.message)
                } else {
                    dismissLoadingDialog()
                    ToastUtil.showMsg(it.message)
                }
            }

            // Any failure dismisses the loading dialog, but only status 202 shows a message, as a
            // centered custom toast; other failure codes show nothing here.
            override fun getRespDataFiled(it: BaseResp<Any>) {
                dismissLoadingDialog()
                if (it.status == 202) {
                    //202只做提示
                    ToastCustomizeUtil.showMsg(it.message, Gravity.CENTER, 0, 0)
                }
            }

            override fun getRespDataEnd() {
            }

            override fun getRespSuccess() {
            }
        }
        )
        // Saves the returned user and sets the "user_projectId" flag. In SeeViewMore mode it opens
        // MainActivity, and in every case it finishes the activity. A null response throws.
        mineViewModel.personalCenterResponse.observe(this, object :
            BaseStateObserver<PersonalCenterResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<PersonalCenterResponse>) {
                KVUtil.saveUser(it.response!!)
                KVUtil.put("user_projectId", true)
                if (mSeeViewMore) {
                    startActivity(
                        Intent(
                            this@SwitchingProjectsActivity,
                            MainActivity::class.java
                        )
                    )
                }
                finish()
            }

            override fun getRespDataEnd() {
            }
        })
    }

    /**
     * Only closes the dialog; mProjectId and SocialUnitId keep their values until the next click
     * overwrites them.
     */
    override fun onChooseAgain() {
        customDialog.dismiss()
    }

    /**
     * Intentionally empty: closing the dialog needs no extra handling.
     */
    override fun onCloseDialog() {

    }

    /**
     * Without either permission, the user first sees the explanation popup chain; with one already
     * held, the system request is launched directly and its callback runs getCurrentLocation.
     */
    override fun onConfirmBinding() {
        if (!hasLocationPermissions(this)) {
            // 没有定位权限时先显示说明弹窗
            showPermissionPopupAndRequest()
        } else {
            requestTencentLocation()
        }
    }

    /**
     * Ids are compared as strings. For example, project id 7 with stored projectId 7 and isBinding
     * true only shows a toast. With no stored user the text "null" never matches, so the dialog
     * opens.
     */
    override fun onItemClick(project: Project) {
        if (project.id.toString() == KVUtil.getUser()
                ?.projectId.toString() && project.isBinding
        ) {
            ToastUtil.showMsg("您已绑定此项目")
            return
        }
        mProjectId = project.id
        SocialUnitId = project.socialUnitId
        customDialog.show()
        // The project name is set after show, on the dialog that is already open.
        customDialog.setData(project.projectName.toString())
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Unregisters a listener still waiting for a fix. The listener may already have removed
        // itself, because mLocationListener is not cleared after the first fix.
        mLocationListener?.let { locationManager.removeUpdates(it) }
        super.onDestroy()
    }

    override fun onSwitchingItemClick(project: com.exam.wanghuolou.sesaasui.home.bean.Project) {
        // A stored projectId other than "0", outside SeeViewMore mode, returns the choice to the
        // caller as RESULT_OK extras without binding. A missing user yields "null", which also
        // takes this path. Otherwise it behaves like onItemClick.
        if (KVUtil.getUser()?.projectId.toString() != "0" && !mSeeViewMore) {
            KVUtil.put("user_projectId", true)
            val intent = Intent()
            intent.putExtra("user_city", project.city)
            intent.putExtra("project_name", project.projectName)
            intent.putExtra("namein_short", project.nameInShort)
            intent.putExtra("project_id", project?.id.toString())
            setResult(RESULT_OK, intent)
            finish()
            return
        } else {
            mProjectId = project.id
            SocialUnitId = project.socialUnitId
            customDialog.show()
            customDialog.setData(project.projectName.toString())
        }
    }

    /**
     * 申请定位权限，授权后通过系统定位获取位置
     */
    fun requestTencentLocation() {
        // Starts the system request for both location permissions; the result is handled by the
        // locationPermissionRequest callback registered above.
        locationPermissionRequest.launch(
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }
}
