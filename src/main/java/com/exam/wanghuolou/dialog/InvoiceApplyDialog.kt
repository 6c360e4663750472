/*
 * Shows a full-screen invoice request dialog that the user can close only through its own cancel
 * and confirm buttons. onCreate inflates the layout, looks up the views, preselects the ordinary
 * and enterprise options and wires the listeners, and choosing the major option locks the choice
 * to enterprise. Confirm turns the checked options into number codes, requires a non-empty email,
 * and passes them to the listener before dismissing. setData fills the total text and works only
 * after onCreate has run, because the view fields stay null until then.
 */
package com.exam.wanghuolou.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.util.ToastUtil

/**
 * The listener receives the confirm result; cancel dismisses without calling it.
 */
class InvoiceApplyDialog(
    context: Context, private val listener: InvoiceApplyDialogListener
) : Dialog(context) {

    /**
     * All view fields stay null until onCreate looks them up, and every later access uses !!, so
     * each use depends on that order.
     */
    private var tv_cancel_apply: TextView? = null
    private var tv_confirm_apply: TextView? = null
    private var tv_orderTotal_dialog: TextView? = null
    private var rb_electric_ordinary: RadioButton? = null
    private var rb_electric_major: RadioButton? = null
    private var rb_enterprises: RadioButton? = null
    private var rb_individuals: RadioButton? = null
    private var rg_all_electric_dialog: RadioGroup? = null
    private var et_email: EditText? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.invoice_apply_dialog_layout)
        // Together with the next line, outside taps and back presses cannot close the dialog, so
        // it ends only through dismiss from the two buttons.
        this.setCanceledOnTouchOutside(false)
        this.setCancelable(false)
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        if (window != null) {
            window!!.attributes = params
        }
        // The background is black at half opacity (alpha 0x80), which dims the screen behind the
        // full-screen content.
        val drawable = ColorDrawable(Color.parseColor("#80000000"))
        if (window != null) {
            window!!.setBackgroundDrawable(drawable)
        }
        tv_cancel_apply = findViewById(R.id.tv_cancel_apply)
        tv_confirm_apply = findViewById(R.id.tv_confirm_apply)
        tv_orderTotal_dialog = findViewById(R.id.tv_orderTotal_dialog)
        rb_electric_ordinary = findViewById(R.id.rb_electric_ordinary)
        rb_electric_major = findViewById(R.id.rb_electric_major)
        rb_enterprises = findViewById(R.id.rb_enterprises)
        rb_individuals = findViewById(R.id.rb_individuals)
        et_email = findViewById(R.id.et_email)
        rg_all_electric_dialog = findViewById(R.id.rg_all_electric_dialog)
        // Ordinary and enterprise start checked, so both codes on confirm are 1 unless the user
        // changes them.
        rb_electric_ordinary!!.isChecked = true
        rb_enterprises!!.isChecked = true

        rg_all_electric_dialog!!.setOnCheckedChangeListener { buttonView, _ ->
            when (buttonView.checkedRadioButtonId) {
                R.id.rb_electric_ordinary -> {
                    rb_individuals!!.isFocusable = true
                    rb_individuals!!.isEnabled = true
                }

                // Choosing major forces enterprise and disables individual; choosing ordinary
                // again re-enables it.
                R.id.rb_electric_major -> {
                    rb_enterprises!!.isChecked = true
                    rb_individuals!!.isFocusable = false
                    rb_individuals!!.isEnabled = false
                }
            }
        }
        // If individual ends up checked after a click, the group is pulled back to ordinary, so
        // individual is never paired with major.
        rb_individuals!!.setOnClickListener {
            if (rb_individuals!!.isChecked) {
                rb_electric_ordinary!!.isChecked = true
            }
        }
        tv_cancel_apply!!.setOnClickListener {
            dismiss() // 关闭弹窗
        }
        tv_confirm_apply!!.setOnClickListener {
            // Ordinary gives 1 and major gives 2, and type below gives enterprise 1 and individual
            // 2, with 0 when neither of a pair is checked; for example, major with enterprise
            // sends dataType 2 and type 1.
            val dataType = if (rb_electric_ordinary!!.isChecked) {
                1
            } else if (rb_electric_major!!.isChecked) {
                2
            } else {
                0
            }
            val type = if (rb_enterprises!!.isChecked) {
                1
            } else if (rb_individuals!!.isChecked) {
                2
            } else {
                0
            }
            // An empty email shows a toast and returns without calling the listener or dismissing,
            // so the user can fill it in and confirm again.
            if (et_email!!.text == null || et_email!!.text!!.isEmpty()) {
                ToastUtil.showMsg("请输入接收发票的邮箱地址")
                return@setOnClickListener
            }
            listener.onConfirmApply(
                dataType,
                type,
                et_email!!.text.toString(),
                "",
                ""
            ) // 确认申请按钮点击回调
            dismiss() // 关闭弹窗
        }
    }

    fun setData(orderTotal: String) {
        // For example, "12.50" is shown as 12.50元.
        tv_orderTotal_dialog!!.text = "${orderTotal}元"
    }
}
