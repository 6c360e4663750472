package com.exam.wanghuolou.sesaasui.mine.repo

import com.exam.wanghuolou.sesaascommon.base.BaseRepository
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaasui.mine.api.MineApi
import com.exam.wanghuolou.sesaasui.mine.bean.AgencyInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollInfo
import okhttp3.RequestBody

// Repository that wraps MineApi calls for the mine section. Each suspend call sends its
// request through the inherited dealResp helper, which stores the result in a RespStateData.
class MineRepo(private val api: MineApi) : BaseRepository() {
    suspend fun addExamEnrollForUncontinental(body: RequestBody, data: RespStateData<Any>) {
        // The call is passed as a lambda so that dealResp decides when it runs.
        dealResp({ api.addExamEnrollForUncontinental(body) }, data)
    }

    suspend fun bindingProject(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.bindingProject(body) }, data)
    }

    /**
     * Coordinates are forwarded unchanged as Doubles, so the caller must pass them in the order
     * latitude, then longitude.
     */
    suspend fun checkIsAllowTrainRecord(
        projectId: String,
        studentLearnRecordId: String,
        lat: Double,
        lon: Double,
        data: RespStateData<Any>
    ) {
        dealResp({ api.checkIsAllowTrainRecord(projectId, studentLearnRecordId, lat, lon) }, data)
    }

    suspend fun checkStudentSkipBindingStatus(data: RespStateData<Any>) {
        dealResp({ api.checkStudentSkipBindingStatus() }, data)
    }

    suspend fun deleteOrderInfo(studentLearnRecordId: String, data: RespStateData<Any>) {
        dealResp({ api.deleteOrderInfo(studentLearnRecordId) }, data)
    }

    suspend fun fillAddress(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.fillAddress(body) }, data)
    }

    suspend fun getAddExamEnrollInfo(body: RequestBody, data: RespStateData<ExamEnrollInfo>) {
        dealResp({ api.getAddExamEnrollInfo(body) }, data)
    }

    suspend fun getAddSocialUnitAndStaff(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getAddSocialUnitAndStaff(body) }, data)
    }

    suspend fun getAddSocialUnitChaosByApp(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getAddSocialUnitChaosByApp(body) }, data)
    }

    suspend fun getAddStudentExamineeIdentity(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getAddStudentExamineeIdentity(body) }, data)
    }

    suspend fun getAgencyInfoByID(id: String, data: RespStateData<AgencyInfoResponse>) {
        // toInt() runs inside the request block, so the conversion happens only when dealResp
        // invokes it. An id that is empty, non-numeric or outside Int range, such as "3000000000",
        // throws NumberFormatException there.
        dealResp({ api.getAgencyInfoByID(id.toInt()) }, data)
    }


}
