/*
 * After a code is scanned, this dialog asks the user to confirm binding a project. It shows the
 * project's name, city and status, and it reports choices through ScanCodeBindProjectListener. The
 * views are looked up in onCreate, which runs the first time the dialog is shown. So setData and
 * setCity only have an effect after show; before that the fields are null and the ?. calls do
 * nothing. The dialog cannot be cancelled with the back key or by tapping outside, so every way
 * out goes through one of its buttons.
 */
package com.exam.wanghuolou.sesaaswindow

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher

import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaasui.home.ui.ScanCodeActivity

/**
 * @Description: 扫码后选择项目
 */
class ScanCodeBindProjectDialog(activity: ScanCodeActivity, private val listener: ScanCodeBindProjectListener) : Dialog(activity) {

    private var mActivity: ScanCodeActivity = activity

    private var dialog_title: TextView? = null // 提示标题
    private var tvCloseDialog: TextView? = null // 关闭弹窗
    private var dialog_message_scan: TextView? = null // 提示信息
    private var tv_project_name: TextView? = null // 项目名
    private var tv_project_city: TextView? = null // 所在城市
    private var tv_scan_unit_text: TextView? = null // 选择其他项目
    private var tvChooseAgain: TextView? = null // 重新选择
    private var tvConfirmBinding: TextView? = null // 确定绑定
    private var tv_use: TextView? = null // 项目状态
    private var selectCompanyLauncher: ActivityResultLauncher<Intent>? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because Android throws when a window feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.scan_code_bind_project_dialog_layout)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // A fresh LayoutParams replaces the window's attributes: full screen width, and a height
        // that wraps the layout's content.
        val m: WindowManager.LayoutParams = WindowManager.LayoutParams()
        val width: Int = WindowManager.LayoutParams.MATCH_PARENT
        m.width = width
        m.height = WindowManager.LayoutParams.WRAP_CONTENT//高度自适应
        window?.attributes = m
        // ColorDrawable(0) is fully transparent, so the layout's own background is the only one
        // drawn.
        window?.setBackgroundDrawable(ColorDrawable(0))//设置透明背景
        dialog_title = findViewById(R.id.dialog_title)
        tvCloseDialog = findViewById(R.id.tv_close_dialog)
        dialog_message_scan = findViewById(R.id.dialog_message_scan)
        tv_project_name = findViewById(R.id.tv_project_name)
        tv_project_city = findViewById(R.id.tv_project_city)
        tv_scan_unit_text = findViewById(R.id.tv_scan_unit_text)
        tvChooseAgain = findViewById(R.id.tv_choose_again)
        tvConfirmBinding = findViewById(R.id.tv_confirm_binding)
        tv_use = findViewById(R.id.tv_use)
        // Closing here dismisses the dialog without calling the listener.
        tvCloseDialog?.setOnClickListener {
            dismiss()
        }

        // The choose-again button reports onCloseDialog first and then dismisses.
        tvChooseAgain?.setOnClickListener {
            listener.onCloseDialog()
            dismiss()
        }

        tvConfirmBinding?.setOnClickListener {
            listener.onConfirmBinding()
            dismiss()
        }
        // onChooseAgain is reported while the dialog stays open, so the listener can update the
        // text through setCity.
        tv_scan_unit_text?.setOnClickListener {
            listener.onChooseAgain()
        }
    }


    /**
     * message is used twice: in bold inside the HTML question and as plain text after the name
     * label. A status of true shows 使用中 and false shows 未使用.
     */
    fun setData(message: String, city: String, status: Boolean) {
        dialog_message_scan?.text =
            Html.fromHtml("是否确认绑定“<b>$message</b>”项目？")
        tv_project_name?.text = "项目名称：" + message
        tv_project_city?.text = "项目所在地：" + city
        if (status) {
            tv_use?.text = "项目状态：使用中"
        } else {
            tv_use?.text = "项目状态：未使用"
        }

    }

    /**
     * This writes to tv_scan_unit_text, the same view whose tap triggers onChooseAgain, not to
     * tv_project_city.
     */
    fun setCity(city: String) {
        tv_scan_unit_text?.text = city
    }
}
