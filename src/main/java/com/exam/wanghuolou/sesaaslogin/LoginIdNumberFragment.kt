/*
 * Holds only the ID-number and password inputs; LoginActivity reads them through mBind when
 * logging in.
 */
package com.exam.wanghuolou.sesaaslogin

import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.FragmentLoginidnumberBinding
import com.exam.wanghuolou.sesaascommon.base.BaseVMFragment

/**
 * 身份证号登录：身份证号和密码，由宿主LoginActivity读取并提交。
 */
class LoginIdNumberFragment : BaseVMFragment<FragmentLoginidnumberBinding>() {

    override fun getLayoutID(): Int = R.layout.fragment_loginidnumber

    override fun init() {
    }

    override fun observe() {
    }
}
