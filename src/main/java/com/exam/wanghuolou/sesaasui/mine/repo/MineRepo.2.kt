package com.exam.wanghuolou.sesaasui.mine.repo

import com.exam.wanghuolou.sesaascommon.base.BaseRepository
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaasui.mine.api.MineApi
import com.exam.wanghuolou.sesaasui.mine.bean.AgencyInfoListResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AllMyInvoicePage
import com.exam.wanghuolou.sesaasui.mine.bean.AllMyStudyCoursePage
import com.exam.wanghuolou.sesaasui.mine.bean.AppointProjectSettingsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse
import com.exam.wanghuolou.sesaasui.mine.bean.GradesResponse

/**
 * Each method hands one MineApi call to dealResp and returns nothing. Callers read the outcome
 * from the RespStateData they pass in.
 */
class MineRepo(
    private val api: MineApi,
) : BaseRepository() {
    suspend fun getAgencyInfoListByBrandID(
        stationID: String,
        brandID: String,
        data: RespStateData<List<AgencyInfoListResponse>>,
    ) {
        // The call is wrapped in a lambda, so the request runs only when dealResp invokes it, not
        // when this method is entered.
        dealResp({ api.getAgencyInfoListByBrandID(stationID, brandID) }, data)
    }

    suspend fun getAgencyInfoListByStationID(
        stationCode: String,
        projectId: String,
        data: RespStateData<List<AgencyInfoListResponse>>,
    ) {
        dealResp({ api.getAgencyInfoListByStationID(stationCode, projectId) }, data)
    }

    suspend fun getAllMyInvoicePage(data: RespStateData<List<AllMyInvoicePage>>) {
        dealResp({ api.getAllMyInvoicePage() }, data)
    }

    suspend fun getAllMyStudentExamineePaperListPage(
        pageIndex: Int,
        pageSize: Int,
        projectId: String,
        data: RespStateData<GradesResponse>,
    ) {
        dealResp({ api.getAllMyStudentExamineePaperListPage(pageIndex, pageSize, projectId) }, data)
    }

    /**
     * The paging arguments here are Strings, unlike the Int pages of the exam-paper methods. They
     * are forwarded unchanged.
     */
    suspend fun getAllMyStudyCoursePage(
        pageIndex: String,
        pageSize: String,
        projectId: String,
        data: RespStateData<AllMyStudyCoursePage>,
    ) {
        dealResp({ api.getAllMyStudyCoursePage(pageIndex, pageSize, projectId) }, data)
    }

    suspend fun getAllMyStudyExamPaperListPage(
        pageIndex: Int,
        pageSize: Int,
        projectId: String,
        data: RespStateData<GradesResponse>,
    ) {
        dealResp({ api.getAllMyStudyExamPaperListPage(pageIndex, pageSize, projectId) }, data)
    }

    suspend fun getAppointProjectSettings(
        namespace: String,
        projectId: String,
        data: RespStateData<AppointProjectSettingsResponse>,
    ) {
        dealResp({ api.getAppointProjectSettings(namespace, projectId) }, data)
    }

    suspend fun getAreaDictionaryList(
        level: String,
        parentId: String,
        data: RespStateData<List<AreaDictionaryResponse>>,
    ) {
        dealResp({ api.getAreaDictionaryList(level, parentId) }, data)
    }

    /**
     * Takes the same arguments and fills the same result type as getAreaDictionaryList. Only the
     * MineApi endpoint differs.
     */
    suspend fun getAreaDictionaryListWithCode(
        level: String,
        parentId: String,
        data: RespStateData<List<AreaDictionaryResponse>>,
    ) {
        dealResp({ api.getAreaDictionaryListWithCode(level, parentId) }, data)
    }

}
