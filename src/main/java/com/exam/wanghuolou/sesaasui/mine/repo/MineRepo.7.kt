package com.exam.wanghuolou.sesaasui.mine.repo

import com.exam.wanghuolou.sesaascommon.base.BaseRepository
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaasui.home.bean.JobIndustryResponse
import com.exam.wanghuolou.sesaasui.mine.api.MineApi
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.MineAboutResponse
import com.exam.wanghuolou.sesaasui.mine.bean.StudentInvoiceData
import com.exam.wanghuolou.sesaasui.mine.bean.StudentSocialUnitChaosResponse
import com.exam.wanghuolou.sesaasui.mine.bean.StudentSocialUnitResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnEnrollInfoResponse

// Repository for the mine API; each call runs through dealResp with the given RespStateData.
class MineRepo(private val api:MineApi):BaseRepository() {

    /**
     * All four parameters are Strings passed to the API by position, so reordering either
     * signature still compiles but sends values into the wrong slots.
     */
    suspend fun getStationTradeList(dataType: String, unitType: String, sort: String, projectId: String, data: RespStateData<List<JobIndustryResponse>>){
        // The API call sits inside a lambda, so it runs only when dealResp invokes it, not before
        // dealResp is entered.
        return dealResp({
            api.getStationTradeList(dataType,unitType,sort,projectId)
        },data)
    }

    suspend fun getStudentCommonSetting(type: String, data: RespStateData<MineAboutResponse>){
        return dealResp({
            api.getStudentCommonSetting(type)
        },data)
    }

    suspend fun getStudentInvoiceData(id: String, data: RespStateData<StudentInvoiceData>){
        return dealResp({
            api.getStudentInvoiceData(id)
        },data)
    }

    /**
     * Latitude precedes longitude here and in the API call; both are Double, so the compiler would
     * not catch a swap.
     */
    suspend fun getStudentLearnRecordStudyTime(projectId: String, studentLearnRecordId: String, lat: Double, lon: Double, data: RespStateData<Any>){
        return dealResp({
            api.getStudentLearnRecordStudyTime(projectId,studentLearnRecordId,lat,lon)
        },data)
    }

    suspend fun getStudentSocialUnitChaosById(id: String, data: RespStateData<StudentSocialUnitChaosResponse>){
        return dealResp({
            api.getStudentSocialUnitChaosById(id)
        },data)
    }

    suspend fun getStudentSocialUnitStatus(data: RespStateData<StudentSocialUnitResponse>){
        return dealResp({
            api.getStudentSocialUnitStatus()
        },data)
    }

    suspend fun getStudentUncheckExamPaper(projectId: String, data: RespStateData<Any>){
        return dealResp({
            api.getStudentUncheckExamPaper(projectId)
        },data)
    }

    suspend fun getThisStudentAllExamEnrollInfoList(projectId: String, data: RespStateData<List<ExamEnrollInfoResponse>>){
        return dealResp({
            api.getThisStudentAllExamEnrollInfoList(projectId)
        },data)
    }

    suspend fun getToBeLearnEnrollInfo(projectId: String, data: RespStateData<ToBeLearnEnrollInfoResponse>){
        return dealResp({
            api.getToBeLearnEnrollInfo(projectId)
        },data)
    }

    /**
     * Unlike getToBeLearnEnrollInfo, this takes no projectId and delivers the result as Any, so
     * callers get no typed fields.
     */
    suspend fun getToBeLearnEnrollInfoAny(data: RespStateData<Any>){
        return dealResp({
            api.getToBeLearnEnrollInfoAny()
        },data)
    }
}
