package com.exam.wanghuolou.sesaasui.mine.repo

import com.exam.wanghuolou.sesaascommon.base.BaseRepository
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaasui.mine.api.MineApi
import com.exam.wanghuolou.sesaasui.mine.bean.APPVersionInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AnswerResultsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse
import com.exam.wanghuolou.sesaasui.mine.bean.CertificateResponse
import com.exam.wanghuolou.sesaasui.mine.bean.TradePay
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Suspending calls that fetch student, certificate, exam paper, app version, OCR, order,
// payment and area data from MineApi, each routed through dealResp.
class MineRepo(private val api: MineApi) : BaseRepository() {
    /**
     * The API call is wrapped in a lambda, so it runs only when dealResp invokes it. Results reach
     * callers through data, since these functions return Unit.
     */
    suspend fun getModifyStudentExamineeSocialUnit(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getModifyStudentExamineeSocialUnit(body) }, data)
    }

    /**
     * pageIndex and pageSize are forwarded unchanged, so paging base and bounds are whatever
     * MineApi expects.
     */
    suspend fun getMyCertificateList(pageIndex: Int, pageSize: Int, data: RespStateData<List<CertificateResponse>>) {
        dealResp({ api.getMyCertificateList(pageIndex, pageSize) }, data)
    }

    suspend fun getMyStudentExamineePaper(paperID: String, data: RespStateData<AnswerResultsResponse>) {
        dealResp({ api.getMyStudentExamineePaper(paperID) }, data)
    }

    suspend fun getMyStudyExamPaper(paperID: String, data: RespStateData<AnswerResultsResponse>) {
        dealResp({ api.getMyStudyExamPaper(paperID) }, data)
    }

    suspend fun getNewAPPVersionInfo(type: String, data: RespStateData<APPVersionInfoResponse>) {
        dealResp({ api.getNewAPPVersionInfo(type) }, data)
    }

    /**
     * The part is sent exactly as the caller built it; no file name or media type is set here.
     */
    suspend fun getOCRIDCord(part: MultipartBody.Part, data: RespStateData<Any>) {
        dealResp({ api.getOCRIDCord(part) }, data)
    }

    suspend fun getOrderStatusByOrderCode(projectId: String, orderCode: String, data: RespStateData<Any>) {
        dealResp({ api.getOrderStatusByOrderCode(projectId, orderCode) }, data)
    }

    suspend fun getPassVerificationExamEnrollInfo(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getPassVerificationExamEnrollInfo(body) }, data)
    }

    suspend fun getPrepayNo(body: RequestBody, data: RespStateData<TradePay>) {
        dealResp({ api.getPrepayNo(body) }, data)
    }

    /**
     * level and parentId pass through as strings without parsing or validation.
     */
    suspend fun getProjectAreaDictionaryListWithCode(level: String, parentId: String, data: RespStateData<List<AreaDictionaryResponse>>) {
        dealResp({ api.getProjectAreaDictionaryListWithCode(level, parentId) }, data)
    }

}
