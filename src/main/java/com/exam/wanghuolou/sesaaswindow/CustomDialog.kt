/*
 * Shows a non-cancelable, full-width confirmation dialog for making a project the default training
 * project. onCreate inflates the layout and wires three buttons, each of which notifies the
 * listener first and then dismisses. setData builds the message by comparing the requested name
 * with the project name of the user stored in KVUtil.
 */
package com.exam.wanghuolou.sesaaswindow

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.util.KVUtil

class CustomDialog(context: Context, private val listener: CustomDialogProjectListener) : Dialog(context) {

    private var dialog_title : TextView? = null
    private var dialog_message : TextView? = null
    private var tvCloseDialog : TextView? = null
    private var tvChooseAgain : TextView? = null
    private var tvConfirmBinding : TextView? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_dialog_layout)
        // Touching outside and pressing back do not close the dialog, so the user leaves it
        // through the buttons.
        this.setCanceledOnTouchOutside(false)
        this.setCancelable(false)
        // A fresh LayoutParams replaces the window attributes so the dialog spans the screen width
        // and wraps its content height.
        val params = WindowManager.LayoutParams()
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        dialog_title = findViewById<TextView>(R.id.dialog_title)
        tvCloseDialog = findViewById<TextView>(R.id.tv_close_dialog)
        dialog_message = findViewById<TextView>(R.id.dialog_message)
        tvChooseAgain = findViewById<TextView>(R.id.tv_choose_again)
        tvConfirmBinding = findViewById<TextView>(R.id.tv_confirm_binding)
        tvCloseDialog?.setOnClickListener {
            listener.onCloseDialog()
            dismiss()
        }
        tvChooseAgain?.setOnClickListener {
            listener.onChooseAgain()
            dismiss()
        }
        tvConfirmBinding?.setOnClickListener {
            listener.onConfirmBinding()
            dismiss()
        }

    }

    /**
     * Call this after the dialog has been shown: dialog_message is assigned in onCreate, so before
     * that the safe call skips the update and the text is lost.
     */
    fun setData(projectName:String){

        // With no stored project, the message names only the new project; otherwise it names both
        // the current and the new one.
        if (KVUtil.getUser()?.projectName == null){
            dialog_message?.text = "您准备将“$projectName”设置成默认培训项目，确认继续吗？"
        }else{
            dialog_message?.text = "您准备将默认培训项目由“${KVUtil.getUser()?.projectName}”改为“$projectName”， 确认继续吗？"
        }

    }

}
