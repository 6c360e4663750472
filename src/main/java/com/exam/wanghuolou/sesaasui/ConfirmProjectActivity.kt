/*
 * Lists the projects for the unit passed in "ID", binds the one the user taps, then reloads the
 * user and opens the home screen. It is a chain of three requests: the list on start, the binding
 * on tap, and the personal-center fetch only after the binding answers true.
 */
package com.exam.wanghuolou.sesaasui

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityConfirmProjectBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaasui.home.adapter.ConfirmProjectSocialUnitAdapter
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ProjectBySocialUnitResponse
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 确认项目：列出所选单位所在地的培训项目，选中后绑定该项目和单位，再进入首页。
 * Extras from SelectUnitActivity: "ID" (the unit), "UnitName", "City".
 */
class ConfirmProjectActivity : BaseActivity<ActivityConfirmProjectBinding>() {

    private val mineViewModel: MineViewModel by viewModel()

    private val adapter = ConfirmProjectSocialUnitAdapter(null, null)

    override fun getLayoutID(): Int = R.layout.activity_confirm_project

    override fun init() {
        // This is 0 if the extra is missing; the same id feeds both the list request and the
        // binding body.
        val unitId = intent.getIntExtra("ID", 0)
        mBind.tvConfirmText.text =
            "您的单位是${intent.getStringExtra("UnitName")}，工作所在地为${intent.getStringExtra("City")}，请选择培训项目"
        mBind.rvConfirmProject.layoutManager = LinearLayoutManager(this)
        mBind.rvConfirmProject.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val body = JsonObject().run {
                // Example: tapping project 12 for unit 5 sends {"Id":12,"SocialUnitId":5}.
                addProperty("Id", adapter.data[position].id)
                addProperty("SocialUnitId", unitId)
                toString()
            }.toRequestBody("application/json".toMediaType())
            mineViewModel.bindingProject(body)
        }

        mineViewModel.getMProjectBySocialUnit().observe(this, object : BaseStateObserver<List<ProjectBySocialUnitResponse>>(null) {
            override fun getRespDataSuccess(it: BaseResp<List<ProjectBySocialUnitResponse>>) {
                adapter.setList(it.response)
            }
        })

        mineViewModel.mBindingProject.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                // Only a response of exactly true continues; anything else leaves the user on the
                // list.
                if (it.response == true) {
                    ToastUtil.showMsg(it.message)
                    // Reloads the user with the stored token so the saved profile carries the new
                    // project.
                    mineViewModel.getAllMyStudentExamineePaperListPage(KVUtil.getString("user_token").toString())
                }
            }
        })

        mineViewModel.personalCenterResponse.observe(this, object : BaseStateObserver<PersonalCenterResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<PersonalCenterResponse>) {
                KVUtil.saveUser(it.response!!)
                // The user_projectId flag is set before going home.
                KVUtil.put("user_projectId", true)
                startActivity(Intent(this@ConfirmProjectActivity, MainActivity::class.java))
                finish()
            }
        })

        mineViewModel.getProjectBySocialUnitId(unitId)
    }
}
