/*
 * Builds the account security screen: a title bar whose back button closes it and whose extra
 * button asks to delete the account, plus rows that open the rebind-phone, change-password,
 * profile and project-selection screens. Two confirmation windows of the same class share one
 * anchor view. The delete window sends a request through MineViewModel, and the result comes back
 * through LiveData that is observed here. The logout window clears state locally. Both paths end
 * by clearing the local cache, routing to the login path and finishing this activity.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.databinding.ActivitySecuritymanagementBinding
import com.exam.wanghuolou.sesaasui.SelectLoginItemActivity
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswindow.MineSecurityManagementWindow
import com.umeng.analytics.MobclickAgent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的-安全管理界面
 */
class SecurityManagementActivity : BaseActivity<ActivitySecuritymanagementBinding>() {
    /**
     * Koin supplies the view model; its mDeleteStudentExamineeAccount carries the delete request's
     * result back to the observer registered in init().
     */
    private val mineViewModel: MineViewModel by viewModel()
    override fun getLayoutID(): Int {
        return R.layout.activity_securitymanagement
    }

    /**
     * Lazy, so each window is built on first use inside init(), after mBind exists; mLogOutWindow
     * serves account deletion and mLogoutLogInWindow plain logout.
     */
    private val mLogOutWindow by lazy { MineSecurityManagementWindow(this, mBind.llSecurity) }
    private val mLogoutLogInWindow by lazy { MineSecurityManagementWindow(this, mBind.llSecurity) }
    override fun init() {
        //渲染视图
        mBind.stbSecurityTitle.setTitle("安全管理").setOther("注销账号")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    this@SecurityManagementActivity.finish()
                }

                override fun onClickOther() {
                    mLogOutWindow.show(
                        mBind.llSecurity,
                        "注销账号会将您在本系统中的信息全部删除，包括账号信息、报名信息、考试成绩、证书等，您也将无法再使用当前账号登录本系统。一旦注销无法撤回。\n确定要注销账号吗？",
                        true
                    )
                }
            })
        mLogOutWindow.setOnfitListener(object : MineSecurityManagementWindow.OnfitListener {
            override fun onChange() {
                // With no stored token no request is sent, yet the window is still dismissed
                // below.
                KVUtil.getString("user_token")?.let {
                    mineViewModel.getDeleteStudentExamineeAccount(
                        it
                    )
                }
                mLogOutWindow.dismiss()
            }
        })
        mineViewModel.mDeleteStudentExamineeAccount.observe(this, object : BaseStateObserver<Any>(
            null
        ) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                // A null response throws on !!; only true clears the cache and leaves for login,
                // while false keeps the user on this screen.
                when (it.response!! as Boolean) {
                    true -> {
                        AppSesaasUtils.mClearLocalCacheMmkv()
                        ARouter.getInstance()
                            .build("/login/LoginActivity")
                            .navigation()
                        this@SecurityManagementActivity.finish()

                    }
                    false -> {}
                }
            }


        })

        mLogoutLogInWindow.setOnfitListener(object : MineSecurityManagementWindow.OnfitListener {
            override fun onChange() {
                // Logout runs in this order: flag write, broadcast of the logout action, finish
                // (which only schedules closing, so the following lines still run), cache clear,
                // login route, analytics sign-off, then dismissal.
                KVUtil.put("user_projectId", true)
                val intent = Intent("com.exam.wanghuolou.ACTION_LOGOUT");
                sendBroadcast(intent)
                this@SecurityManagementActivity.finish()
                AppSesaasUtils.mClearLocalCacheMmkv()
                ARouter.getInstance()
                    .build("/login/LoginActivity")
                    .navigation()
                MobclickAgent.onProfileSignOff()
                mLogoutLogInWindow.dismiss()
            }
        })
        // Only this button opens the logout window; its confirm handler is registered above.
        mBind.tvLoginOut.setOnClickListener {
            mLogoutLogInWindow.show(mBind.llSecurity, "确定要退出登录吗？")
        }
        mBind.rlRebindPhoneNumber.setOnClickListener {
            startActivity(Intent(this, RebindPhoneNumberActivity::class.java))
        }
        mBind.rlChangePwd.setOnClickListener {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }
        mBind.rlMyInformation.setOnClickListener {
            startActivity(Intent(this, MyInformationActivity::class.java))
        }
        mBind.rlSelectProjectAgain.setOnClickListener {
            startActivity(Intent(this, SelectLoginItemActivity::class.java))


        }
    }

}
