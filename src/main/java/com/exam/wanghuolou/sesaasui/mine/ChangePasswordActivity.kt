/*
 * Collects an old password, a new password and its confirmation, then submits them as a JSON body
 * through MineViewModel. Each field's text watcher records whether that field is non-empty and
 * shows or hides its clear icon. It then repaints the commit button as active only when all three
 * flags are true. Each field also has an eye icon that toggles masking. Tapping commit re-checks
 * the same flags and builds the request, and the observer registered here closes the screen when
 * the response reports success.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityChangepasswordBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordActivity : BaseActivity<ActivityChangepasswordBinding>() {
    private val mineViewModel by viewModel<MineViewModel>()
    /**
     * Non-empty flags for the three fields, written only by their watchers, so they always reflect
     * the last text change. They start false and no repaint happens until some field changes, so
     * the button keeps its layout background until then.
     */
    var isOldPwd = false
    var isNewPwd = false
    var isNewConfirmPwd = false
    override fun getLayoutID() = R.layout.activity_changepassword

    override fun init() {
        // Back closes the screen; the other title-bar action does nothing.
        mBind.stbChangePwd.setTitle("修改密码").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }

        })
        mBind.etPwdChangeOld.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // isNullOrEmpty treats a null Editable as empty, but whitespace counts as filled,
                // so a single space sets isOldPwd to true.
                if (s.isNullOrEmpty()) {
                    isOldPwd = false
                    mBind.ivCleanPwdChangeOld.visibility = View.GONE
                } else {
                    mBind.ivCleanPwdChangeOld.visibility = View.VISIBLE
                    isOldPwd = true
                }
                // The same three-way check appears in every watcher so the button state is right
                // no matter which field changed last.
                if (isOldPwd && isNewPwd && isNewConfirmPwd) {
                    mBind.tvChangeCommit.setBackgroundResource(R.drawable.login_check)
                } else {
                    mBind.tvChangeCommit.setBackgroundResource(R.drawable.login_uncheck)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        mBind.ivCleanPwdChangeOld.setOnClickListener {
            // Clearing fires afterTextChanged with empty text, which resets isOldPwd and hides
            // this icon, so neither is touched here.
            mBind.etPwdChangeOld.text.clear()
        }
        mBind.ivChangeEyeOld.setOnClickListener {
            // A masked field is switched to plain text with the open-eye icon; otherwise masking
            // is restored with the closed-eye icon.
            if (mBind.etPwdChangeOld.transformationMethod is PasswordTransformationMethod) {
                mBind.etPwdChangeOld.transformationMethod = null
                mBind.ivChangeEyeOld.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etPwdChangeOld.transformationMethod = PasswordTransformationMethod()
                mBind.ivChangeEyeOld.setImageResource(R.mipmap.icon_login_close_eye)
            }
            // Puts the caret back at the end of the text after the toggle, so further typing
            // appends.
            mBind.etPwdChangeOld.setSelection(mBind.etPwdChangeOld.text.length)
        }
        // Same pattern as the old-password field, driving isNewPwd and the new field's clear icon.
        mBind.etPwdChange.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    isNewPwd = false
                    mBind.ivCleanPwdChange.visibility = View.GONE
                } else {
                    isNewPwd = true
                    mBind.ivCleanPwdChange.visibility = View.VISIBLE
                }
                if (isOldPwd && isNewPwd && isNewConfirmPwd) {
                    mBind.tvChangeCommit.setBackgroundResource(R.drawable.login_check)
                } else {
                    mBind.tvChangeCommit.setBackgroundResource(R.drawable.login_uncheck)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        mBind.ivCleanPwdChange.setOnClickListener {
            mBind.etPwdChange.text.clear()
        }
        mBind.ivChangeEye.setOnClickListener {
            if (mBind.etPwdChange.transformationMethod is PasswordTransformationMethod) {
                mBind.etPwdChange.transformationMethod = null
                mBind.ivChangeEye.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etPwdChange.transformationMethod = PasswordTransformationMethod()
                mBind.ivChangeEye.setImageResource(R.mipmap.icon_login_close_eye)
            }
            mBind.etPwdChange.setSelection(mBind.etPwdChange.text.length)
        }
        // Same pattern again for the confirmation field and isNewConfirmPwd.
        mBind.etPwdChangeConfirm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    isNewConfirmPwd = false
                    mBind.ivCleanChangeConfirm.visibility = View.GONE
                } else {
                    isNewConfirmPwd = true
                    mBind.ivCleanChangeConfirm.visibility = View.VISIBLE
                }
                if (isOldPwd && isNewPwd && isNewConfirmPwd) {
                    mBind.tvChangeCommit.setBackgroundResource(R.drawable.login_check)
                } else {
                    mBind.tvChangeCommit.setBackgroundResource(R.drawable.login_uncheck)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        mBind.ivCleanChangeConfirm.setOnClickListener {
            mBind.etPwdChangeConfirm.text.clear()
        }
        mBind.ivChangeEyeConfirm.setOnClickListener {
            if (mBind.etPwdChangeConfirm.transformationMethod is PasswordTransformationMethod) {
                mBind.etPwdChangeConfirm.transformationMethod = null
                mBind.ivChangeEyeConfirm.setImageResource(R.mipmap.open_eye_icon)
            } else {
                mBind.etPwdChangeConfirm.transformationMethod = PasswordTransformationMethod()
                mBind.ivChangeEyeConfirm.setImageResource(R.mipmap.icon_login_close_eye)
            }
            mBind.etPwdChangeConfirm.setSelection(mBind.etPwdChangeConfirm.text.length)
        }

        // Registered once in init, before any commit can be tapped. Only the success callback is
        // overridden, and it finishes the activity.
        mineViewModel.mModifyStudentExamineePassword.observe(
            this,
            object : BaseStateObserver<Any>(null) {
                override fun getRespDataSuccess(it: BaseResp<Any>) {
                    finish()
                }
            }
        )
        mBind.tvChangeCommit.setOnClickListener {
            // Repeats the flag check so tapping the inactive button sends nothing. Both
            // new-password entries are sent exactly as typed.
            if (isOldPwd && isNewPwd && isNewConfirmPwd) {
                val jsonObject = JsonObject()
                jsonObject.addProperty("OldPassword", mBind.etPwdChangeOld.text.toString())
                jsonObject.addProperty("NewPasswordOne", mBind.etPwdChange.text.toString())
                jsonObject.addProperty("NewPasswordTwo", mBind.etPwdChangeConfirm.text.toString())
                // For inputs a, b, b the body is
                // {"OldPassword":"a","NewPasswordOne":"b","NewPasswordTwo":"b"}, sent with the
                // application/json media type.
                val body1 = jsonObject.toString()
                    .toRequestBody("application/json".toMediaTypeOrNull())
                // The outcome returns through mModifyStudentExamineePassword, so the observer
                // above decides whether the screen closes.
                mineViewModel.getModifyStudentExamineePassword(body1)
            }
        }
    }

}
