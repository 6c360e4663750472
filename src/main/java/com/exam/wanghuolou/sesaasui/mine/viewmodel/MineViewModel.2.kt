package com.exam.wanghuolou.sesaasui.mine.viewmodel

import com.exam.wanghuolou.sesaascommon.base.BaseViewModel
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaasui.mine.bean.APPVersionInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AgencyInfoListResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AgencyInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AllMyInvoicePage
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollInfo
import com.exam.wanghuolou.sesaasui.mine.bean.GradesResponse
import com.exam.wanghuolou.sesaasui.mine.repo.MineRepo
import okhttp3.RequestBody

/**
 * Each request method hands its matching RespStateData to MineRepo inside launch. Results reach
 * observers through that holder, not a return value, so a repeated call reports into the same
 * holder as the previous one.
 */
class MineViewModel : BaseViewModel() {
    private val repo = MineRepo()
    /**
     * Within this class, only getAddStudentExamineeIdentity fills this holder, so observers of it
     * see identity-add results.
     */
    val areaDictionaryList = RespStateData<Any>()
    val agencyInfoResponse = RespStateData<AgencyInfoResponse>()
    val agencyInfoListResponse = RespStateData<List<AgencyInfoListResponse>>()
    val myStudentExamineePaperListPage = RespStateData<GradesResponse>()
    val mAddExamEnrollInfo = RespStateData<ExamEnrollInfo>()
    val mAddSocialUnitChaosByApp = RespStateData<Any>()
    val mAddSocialUnitAndStaff = RespStateData<Any>()
    val mFillAddress = RespStateData<Any>()
    val aPPVersionInfoResponse = RespStateData<APPVersionInfoResponse>()

    val mCheckStudentSkipBindingStatus = RespStateData<Any>()
    val mAllMyInvoicePage = RespStateData<List<AllMyInvoicePage>>()
    val mDeleteOrderInfo = RespStateData<Any>()

    /**
     * 获取开票记录
     */
    fun getAllMyInvoicePage() {
        launch { repo.getAllMyInvoicePage(mAllMyInvoicePage) }
    }

    /**
     * 获取所有我的准考证信息(学生端进行查询)
     * @param pageIndex Int pageSize Int projectId String
     */
    fun getAllMyStudentExamineePaperListPage(pageIndex: Int, pageSize: Int, projectId: String) {
        // The paging values and projectId go to the repo unchanged. No range or empty check is
        // made here.
        launch {
            repo.getAllMyStudentExamineePaperListPage(
                pageIndex,
                pageSize,
                projectId,
                myStudentExamineePaperListPage
            )
        }
    }

    /**
     * 删除订单通过[studentLearnRecordId]
     */
    fun deleteOrderInfo(studentLearnRecordId: String) {
        launch { repo.deleteOrderInfo(studentLearnRecordId, mDeleteOrderInfo) }
    }

    /**
     * 查询学生跳过绑定状态
     */
    fun checkStudentSkipBindingStatus() {
        launch { repo.checkStudentSkipBindingStatus(mCheckStudentSkipBindingStatus) }
    }

    /**
     * 填写地址
     */
    fun fillAddress(body: RequestBody) {
        // The body is passed through as built by the caller. This class adds or checks no fields.
        launch { repo.fillAddress(body, mFillAddress) }
    }

    /**
     * 添加报考信息
     */
    fun getAddExamEnrollInfo(body: RequestBody) {
        launch { repo.getAddExamEnrollInfo(body, mAddExamEnrollInfo) }
    }

    /**
     * 添加单位及人员
     */
    fun getAddSocialUnitAndStaff(body: RequestBody) {
        launch { repo.getAddSocialUnitAndStaff(body, mAddSocialUnitAndStaff) }
    }

    /**
     * 添加单位
     */
    fun getAddSocialUnitChaosByApp(body: RequestBody) {
        launch { repo.getAddSocialUnitChaosByApp(body, mAddSocialUnitChaosByApp) }
    }

    /**
     * 添加考生身份, 结果写入 [areaDictionaryList]
     */
    fun getAddStudentExamineeIdentity(body: RequestBody) {
        launch { repo.getAddStudentExamineeIdentity(body, areaDictionaryList) }
    }

    /**
     * 通过[ID]获取机构信息
     */
    fun getAgencyInfoByID(ID: String) {
        launch { repo.getAgencyInfoByID(ID, agencyInfoResponse) }
    }

    /**
     * 通过站点获取机构列表
     */
    fun getAgencyInfoListByStationID(stationCode: String, projectId: String) {
        // An empty stationCode or projectId is not rejected here.
        launch { repo.getAgencyInfoListByStationID(stationCode, projectId, agencyInfoListResponse) }
    }

}
