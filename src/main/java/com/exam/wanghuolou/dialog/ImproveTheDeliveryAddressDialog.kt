/*
 * Shows a full-screen dialog that asks for a delivery address: a province/city/district choice
 * from a popup plus a typed detail line. onCreate sets up the window, binds the views and attaches
 * the click handlers. setData feeds area data to the popup and registers a callback that writes
 * the chosen names into the province field and stores the numeric IDs in fields. The confirm
 * handler checks both fields, then passes the stored IDs and the detail text to the listener and
 * closes the dialog. The popup is created on first use and looks up its container view at that
 * moment.
 */
package com.exam.wanghuolou.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.KeyboardUtil
import com.exam.wanghuolou.sesaasutils.LogUtil
import com.exam.wanghuolou.sesaaswindow.ProvinceCityDistrictPopupWindow

/**
 * 完善地址的弹框
 */
class ImproveTheDeliveryAddressDialog(context: Context, private val listener: ImproveTheDeliveryAddressDialogListener)
    : Dialog(context) {

    /**
     * The dialog cannot be closed with the back key or by touching outside, so only the confirm
     * and cancel views dismiss it.
     */
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_improve_the_delivery_address)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // A new LayoutParams replaces the window's attributes as a whole, so the window fills the
        // screen and dims what is behind it by half.
        val wl: WindowManager.LayoutParams = WindowManager.LayoutParams()
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        wl.height = WindowManager.LayoutParams.MATCH_PARENT
        wl.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        wl.dimAmount = 0.5f
        window?.attributes = wl
        // A transparent background lets only the layout's own drawing show over the dimmed area.
        window?.setBackgroundDrawable(ColorDrawable(0))

        // These lookups need the content view set above. The click handlers below use the fields
        // with !!, which relies on this assignment.
        tvIntelligentLearningCancelDismiss = findViewById(R.id.tv_intelligent_learning_cancel_dismiss)
        tvIntelligentLearningSure = findViewById(R.id.tv_intelligent_learning_sure)
        tvProvinceName = findViewById(R.id.tv_province_name)
        tvApplyRightActivate = findViewById(R.id.tv_apply_right_activate)

        //设置hint文本
        tvProvinceName!!.setHint(
            Html.fromHtml(
                "<font  color='#888888'>请选择 </font>" +
                        "省、市、区（县）", Html.FROM_HTML_MODE_LEGACY))

        tvApplyRightActivate!!.setHint(
            Html.fromHtml(
                "<font  color='#888888'>请输入 </font>" +
                        "如街道、门牌号、村等", Html.FROM_HTML_MODE_LEGACY))

        //点击确认按钮
        tvIntelligentLearningSure!!.setOnClickListener { view: View ->
            LogUtil.i("打印下选择的地址${tvProvinceName!!.text} 比对字符串${tvProvinceName!!.text.toString() != "省、市、区"} 比对${tvApplyRightActivate!!.text.length>0}")
            // The placeholder text counts as no selection. A partial choice such as "P、市、区" still
            // passes, and it sends provinceId with "0" for the city and the area.
            if (tvProvinceName!!.text.toString() != "省、市、区"
                && tvProvinceName!!.text.length>0
                && tvApplyRightActivate!!.text.length>0){
                // An ID of 0 here means that level was not chosen or setData never delivered a
                // selection.
                listener.onConfirmApply(provinceId.toString(),cityId.toString(),areaId.toString(),tvApplyRightActivate!!.text.toString())
                dismiss()
            }else if (tvProvinceName!!.text.toString() != "省、市、区"
                && tvProvinceName!!.text.length>0) {
                // The region is filled in, but the detail field is empty.
                ToastUtil.showMsg("详细地址不能为空")
            } else {
                ToastUtil.showMsg("请选择正确的省、市、区")
            }
        }

        //点击取消和关闭按钮
        tvIntelligentLearningCancelDismiss!!.setOnClickListener { view: View? ->
            dismiss()
        }

        //点击省市区选择
        tvProvinceName!!.setOnClickListener {view: View ->
            KeyboardUtil.closeKBoard(context,view)
            // The popup is centred on the dialog's decor view. The keyboard is closed first so it
            // does not cover the popup.
            mProvinceCityDistrictPopupWindow.showAtLocation(window?.decorView, Gravity.CENTER, 0, 0)
        }

        // 详细地址的点击不做处理
        tvApplyRightActivate!!.setOnClickListener {
        }
    }

    /**
     * 设置省市区数据
     */
    fun setData(mAreaListProvinceByActive: MutableList<AreaDictionaryResponse>, mineViewModel: MineViewModel) {
        // With an empty list, the popup gets no data and no selection callback is registered, so
        // choices made in it never reach the text or the IDs.
        if (mAreaListProvinceByActive.isNotEmpty()){
            mProvinceCityDistrictPopupWindow.setData(mAreaListProvinceByActive,mineViewModel)
            mProvinceCityDistrictPopupWindow.setOnSelectItemPopUpListener(object : ProvinceCityDistrictPopupWindow.OnSelectItemPopUpListener{
                // When province is null, the text goes back to the placeholder, which confirm
                // rejects, and the three IDs keep their earlier values.
                override fun onSelectItem(
                    province: AreaDictionaryResponse?,
                    city: AreaDictionaryResponse?,
                    dsquee: AreaDictionaryResponse?
                ) {
                    // The text reflects how deep the selection goes, and "市" or "区" fill in the
                    // missing levels. Levels that were not chosen reset their IDs to 0.
                    tvProvinceName!!.text = if (province != null) {
                        if (city != null) {
                            if (dsquee != null) {
                                provinceId = province.code.toInt()
                                cityId = city.code.toInt()
                                areaId = dsquee.code.toInt()
                                "${province.name}、${city.name}、${dsquee.name}"
                            } else {
                                provinceId = province.code.toInt()
                                cityId = city.code.toInt()
                                areaId = 0
                                "${province.name}、${city.name}"+"、区"
                            }
                        } else {
                            provinceId = province.code.toInt()
                            cityId = 0
                            areaId = 0
                            "${province.name}、市、区"
                        }
                    } else {
                        "省、市、区"
                    }
                }
            })
        }
    }

    /**
     * 获取 Activity，如果当前上下文是 Activity 或者 ContextThemeWrapper，则返回 Activity，否则返回 null
     */
    private fun getActivityContext(context: Context?): Activity? {
        // Only the context itself and, for a ContextThemeWrapper, its direct base context are
        // checked. Wrappers nested more deeply, and a null context, give null.
        if (context is Activity) {
            return context
        } else if (context is ContextThemeWrapper) {
            val baseContext = context.getBaseContext()
            if (baseContext is Activity) {
                return baseContext
            }
        }
        return null
    }

    /** 选择省市区的弹框 */
    private val mProvinceCityDistrictPopupWindow: ProvinceCityDistrictPopupWindow by lazy {
        // Built lazily, so it is created on the first call to setData or on the first click on the
        // province field, whichever comes first.
        ProvinceCityDistrictPopupWindow(context, findViewById<ViewGroup>(R.id.ll_popup_apply_right_activate))
    }

    /** 确认  */
    private var tvIntelligentLearningSure: TextView? = null
    /** 取消或关闭 */
    private var tvIntelligentLearningCancelDismiss: TextView? = null
    /** 省市区 */
    private var tvProvinceName: TextView?= null
    /** 详细地址 */
    private var tvApplyRightActivate: TextView? = null

    /** 省市区 */
    private var provinceId = 0
    /**
     * IDs start at 0 and are set by selections; levels not chosen are reset to 0.
     */
    private var cityId = 0
    /**
     * The three IDs are read only by the confirm handler and written only by the popup's selection
     * callback.
     */
    private var areaId = 0
}
