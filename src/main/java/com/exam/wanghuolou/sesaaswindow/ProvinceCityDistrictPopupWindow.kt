/*
 * Presents a full-screen popup anchored at the bottom, with three wheels for picking a province,
 * city and district. Each wheel starts with a placeholder entry that stands for no choice. setData
 * fills the province wheel and observes two MineViewModel LiveData streams: choosing a province
 * requests its cities, and choosing a city requests its districts. Each response rebuilds the next
 * wheel and resets it to the placeholder. Wheel names sit one slot after their backing entries
 * because slot 0 is the placeholder, and on confirm the listener gets the chosen entries, with
 * null for any wheel left on its placeholder.
 */
package com.exam.wanghuolou.sesaaswindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.LoadingViewUtil
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.LogUtil

class ProvinceCityDistrictPopupWindow(private val context: Context, private val parent: ViewGroup) : PopupWindow() {
    interface OnSelectItemPopUpListener {
        fun onSelectItem(province: AreaDictionaryResponse?, city: AreaDictionaryResponse?, district: AreaDictionaryResponse?)
    }

    /**
     * Province names shown in the wheel. The placeholder is at slot 0 once setData has run.
     */
    private val strings: MutableList<String> = mutableListOf()

    private val stringCity: MutableList<String> = mutableListOf()

    private val stringDistrict: MutableList<String> = mutableListOf()

    private var mListener: OnSelectItemPopUpListener? = null

    private var ll_popup_sport_type: RelativeLayout? = null

    private var provinceWheel: WheelView? = null
    private var cityWheel: WheelView? = null
    private var districtWheel: WheelView? = null

    private var tvCancel: TextView? = null
    private var tvSure: TextView? = null

    /**
     * Area entries behind the three wheels, where wheel index i > 0 maps to entry i - 1. The city
     * and district lists stay null until their first response arrives.
     */
    private var mProvinceList: List<AreaDictionaryResponse>? = null

    private var mCityDataBean: List<AreaDictionaryResponse>? = null

    private var mRegionDataBean: List<AreaDictionaryResponse>? = null

    // 当前选择的省份ID
    private var selectedProvinceId: String? = null

    // 当前选择的城市ID
    private var selectedCityId: String? = null

    init {
        // 加载布局文件
        val view = LayoutInflater.from(context).inflate(R.layout.popup_province_city_district, null, false)
        contentView = view
        // 设置宽高为屏幕的宽高
        val displayMetrics = context.resources.displayMetrics
        // The size is read once at construction, so the popup covers the screen at the size in
        // effect when it was built.
        width = displayMetrics.widthPixels
        height = displayMetrics.heightPixels
        // 设置动画样式
        animationStyle = R.style.alpha_window_anim
        // 设置可获取焦点
        isFocusable = true
        // 设置外部不可触摸
        isOutsideTouchable = false
        // 设置可以触摸事件
        isTouchable = true
        // 绑定视图
        bindView(view)
        // 设置监听
        setupListeners()
    }

    private fun bindView(view: View) {
        ll_popup_sport_type = view.findViewById(R.id.ll_popup_distance_city)
        provinceWheel = view.findViewById(R.id.provincePicker)
        cityWheel = view.findViewById(R.id.cityPicker)
        districtWheel = view.findViewById(R.id.areaPicker)

        tvCancel = view.findViewById(R.id.tv_tv_cancel_pop_city)
        tvSure = view.findViewById(R.id.tv_sure_pop_city)
    }

    // 模拟从网络获取市的数据，只返回占位项
    private fun getCitiesFromNetwork(provinceId: String): List<String> {
        return listOf("市")
    }

    // 模拟从网络获取区的数据，只返回占位项
    private fun getDistrictsFromNetwork(cityId: String): List<String> {
        return listOf("区")
    }

    // 根据省份更新城市数据
    private fun loadCities(selectedIndex: Int): String {
        // 模拟从网络获取城市数据（可以通过修改为真实的网络请求）
        val provinceId = "province_id_$selectedIndex" // 假设通过省份ID获取
        // getCitiesFromNetwork ignores its argument and returns only the placeholder, so the city
        // wheel is reset to one "市" entry whatever index is passed.
        val cities = getCitiesFromNetwork(provinceId)
        // 更新城市选择器
        val adapter = ArrayWheelAdapter(cities)
        cityWheel?.adapter = adapter
        cityWheel?.setCyclic(false)
        // The returned value comes from loadDistricts(0), so it is always "city_id_0", not a
        // province id.
        cityWheel?.currentItem = 0 // 默认选择第一个城市
        // 加载对应的区域数据
        return loadDistricts(0) // 默认选择第一个城市时，加载它的第一个区
    }

    // 根据城市更新区域数据
    private fun loadDistricts(selectedIndex: Int): String {
        // 模拟从网络获取区域数据（可以通过修改为真实的网络请求）
        val cityId = "city_id_$selectedIndex" // 假设通过城市ID获取
        // The district wheel likewise ends up with only the placeholder. The returned id is
        // "city_id_" plus the index, e.g. 3 gives "city_id_3".
        val districts = getDistrictsFromNetwork(cityId)
        // 更新区域选择器
        val adapter = ArrayWheelAdapter(districts)
        districtWheel?.adapter = adapter
        districtWheel?.setCyclic(false)
        districtWheel?.currentItem = 0 // 默认选择第一个区
        return cityId
    }

    private fun setupListeners() {
        // 取消按钮点击
        tvCancel?.setOnClickListener {
            dismiss()
        }

        // 确定按钮点击
        tvSure?.setOnClickListener {
            mListener?.let {
                // A wheel whose current name is its placeholder maps to null. Any other index i
                // maps to entry i - 1 of the backing list, e.g. province index 2 gives
                // mProvinceList[1].
                val provinceIndex = provinceWheel?.currentItem!!
                val province = if (strings[provinceIndex] == "省") null else mProvinceList?.get(provinceIndex - 1)

                val cityIndex = cityWheel?.currentItem!!
                val city = if (stringCity[cityIndex] == "市") null else mCityDataBean?.get(cityIndex - 1)

                val districtIndex = districtWheel?.currentItem!!
                val district = if (stringDistrict[districtIndex] == "区") null else mRegionDataBean?.get(districtIndex - 1)
                // 将返回值发送给接口
                it.onSelectItem(province, city, district)
            }
            // Dismisses after confirm whether or not a listener is set.
            dismiss()
        }

        // 省份选择监听
        provinceWheel?.setOnItemSelectedListener { index ->

            // 每当省份发生变化时，更新城市选择器
            selectedProvinceId = loadCities(index)
        }

        // 城市选择监听
        cityWheel?.setOnItemSelectedListener { index ->
            selectedCityId = loadDistricts(index)
        }
    }

    fun getContext(): Context {
        return this.context
    }

    fun getParent(): ViewGroup {
        return this.parent
    }

    /**
     * Returns the live list rather than a copy, so caller changes reach the next adapter built
     * from it and the confirm mapping.
     */
    fun getStringCity(): MutableList<String> {
        return this.stringCity
    }

    fun getStringDistrict(): MutableList<String> {
        return this.stringDistrict
    }

    fun getStrings(): MutableList<String> {
        return this.strings
    }

    fun setData(provinceList: List<AreaDictionaryResponse>, mineViewModel: MineViewModel) {
        // The wheel lists "省" and then the provinces kept below, so wheel index i is mProvinceList[i - 1].
        mProvinceList = provinceList.filter { it.code != "900000" }
        // The name lists are appended to rather than cleared here.
        strings.add("省")
        stringCity.add("市")
        stringDistrict.add("区")
        // Resets the city and district wheels to their placeholders before any province is chosen.
        loadCities(0)
        // Names pass the same filter as mProvinceList, which keeps them aligned. E.g. provinces A,
        // 900000, B give wheel entries 省, A, B.
        for (areaDictionaryResponse in provinceList) {
            if (areaDictionaryResponse.code != "900000") {
                strings.add(areaDictionaryResponse.name)
            }
        }
        val adapter = ArrayWheelAdapter(strings)
        // 更新省份选择器
        provinceWheel?.adapter = adapter
        provinceWheel?.setCyclic(false)
        provinceWheel?.currentItem = 0
        // 省份选择监听
        provinceWheel?.setOnItemSelectedListener { index ->
            if (index > 0) {

                // 每当省份发生变化时，请求该省的城市数据
                mineViewModel.getUrbanDistrict("", mProvinceList!![index - 1].code.toString())
                // Resets the district wheel at once while the new cities load. The city wheel
                // keeps its old entries until the response arrives.
                loadDistricts(0)
            } else {
                // Picking the placeholder resets both lower wheels to slot 0. stringCity and
                // stringDistrict may still hold older names, but slot 0 is the placeholder, so
                // confirm yields null.
                loadCities(0)
            }
        }

        // The context must be an AppCompatActivity to act as the LifecycleOwner. The cast throws
        // ClassCastException for any other context.
        mineViewModel.areaDictionaryUrbanDistrict.observe(context as AppCompatActivity, object : BaseStateObserver<List<AreaDictionaryResponse>>(null) {
            override fun getRespDataSuccess(resp: BaseResp<List<AreaDictionaryResponse>>) {
                LogUtil.i("市数据打印")
                // The response becomes the city backing list, so wheel index i > 0 maps to its
                // entry i - 1.
                mCityDataBean = resp.response!! as MutableList<AreaDictionaryResponse>?
                if (stringCity.size >= 2) {
                    stringCity.clear()
                    stringCity.add("市")
                }
                for (areaDictionaryResponse in resp.response!!) {
                    stringCity.add(areaDictionaryResponse.name)
                }
                val adapter1 = ArrayWheelAdapter(stringCity)
                // 更新城市选择器
                cityWheel?.adapter = adapter1
                cityWheel?.setCyclic(false)
                cityWheel?.currentItem = 0
                // 城市选择监听
                cityWheel?.setOnItemSelectedListener { index ->

                    if (index > 0) {
                        // 每当城市发生变化时，请求该市的区数据
                        mineViewModel.getAreaDictionaryListWithCode("", resp.response!![index - 1].code.toString())
                    } else {
                        // The city placeholder resets the district wheel. Any other index requests
                        // districts for entry index - 1 of this same response.
                        loadDistricts(0)
                    }
                }
            }

            // Closes the shared loading dialog when the request succeeds or ends. The district
            // observer below does the same.
            override fun getRespSuccess() {
                LoadingViewUtil.dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                LoadingViewUtil.dismissLoadingDialog()
            }
        })

        // The cast in the city observer already forced context to be an AppCompatActivity, so
        // Kotlin smart-casts it here.
        mineViewModel.areaDictionaryArea.observe(context, object : BaseStateObserver<List<AreaDictionaryResponse>>(null) {
            override fun getRespDataSuccess(resp: BaseResp<List<AreaDictionaryResponse>>) {
                LogUtil.i("区数据打印")
                // An empty district response resets the district wheel to its placeholder.
                if (resp.response!!.isNotEmpty()) {
                    // mRegionDataBean is replaced only here. After an empty response it still
                    // holds the earlier districts, but confirm never reaches them because the
                    // wheel sits on the placeholder.
                    mRegionDataBean = resp.response!! as MutableList<AreaDictionaryResponse>?
                    if (stringDistrict.size >= 2) {
                        stringDistrict.clear()
                        stringDistrict.add("区")
                    }
                    for (areaDictionaryResponse in resp.response!!) {
                        stringDistrict.add(areaDictionaryResponse.name)
                    }
                    val adapter = ArrayWheelAdapter(stringDistrict)
                    // 更新区域选择器
                    districtWheel?.adapter = adapter
                    districtWheel?.setCyclic(false)
                    districtWheel?.currentItem = 0
                } else {
                    loadDistricts(0)
                }
            }

            override fun getRespSuccess() {
                LoadingViewUtil.dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                LoadingViewUtil.dismissLoadingDialog()
            }

        })
    }

    fun setOnSelectItemPopUpListener(listener: OnSelectItemPopUpListener?) {
        mListener = listener
    }

    /**
     * Both branches place the popup at the bottom of parent with no offset, so the argument never
     * changes placement.
     */
    fun show(sport: View?) {
        if (sport != null) {
            // 显示PopupWindow
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }

}
