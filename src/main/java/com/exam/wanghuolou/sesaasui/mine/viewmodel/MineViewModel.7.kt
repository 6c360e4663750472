package com.exam.wanghuolou.sesaasui.mine.viewmodel

import com.exam.wanghuolou.sesaascommon.base.BaseViewModel
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeExamEnrollResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnEnrollInfoNewVersion
import com.exam.wanghuolou.sesaasui.mine.repo.MineRepo

// Launchers that fetch student, job, learning and area data through MineRepo
// into the view model's state holders, plus accessors for some of those holders.
class MineViewModel : BaseViewModel() {

    private var repo: MineRepo

    /**
     * One repository per view model instance, shared by every launcher below.
     */
    init{
        repo = MineRepo()
    }


    fun getStationTradeList(dataType:String, unitType:String, sort:String, projectId:String) {
        launch {
            repo.getStationTradeList(dataType, unitType, sort, projectId, mJobIndustryResponse)
        }
    }

    /**
     * Same request as getStationTradeList, but the result goes to mJobIndustryResponseZero, so two
     * trade lists fetched with different arguments are held apart and neither overwrites the
     * other.
     */
    fun getStationTradeListZero(dataType:String, unitType:String, sort:String, projectId:String) {
        launch {
            repo.getStationTradeList(dataType, unitType, sort, projectId, mJobIndustryResponseZero)
        }
    }


    fun getStudentInvoiceData(id: String) {
        launch {
            repo.getStudentInvoiceData(id, mStudentInvoiceData)
        }
    }


    /**
     * The coordinates go to the repository as given, alongside both ids.
     */
    fun getStudentLearnRecordStudyTime(
        projectId: String, studentLearnRecordId: String,
        lat: Double, lon: Double
    ) {
        launch {
            repo.getStudentLearnRecordStudyTime(
                projectId,
                studentLearnRecordId,
                lat,
                lon,
                mStudentLearnRecordStudyTime
            )
        }
    }


    fun getStudentSocialUnitChaosById(id: String) {
        launch {
            repo.getStudentSocialUnitChaosById(id, mStudentSocialUnitChaosResponse)
        }
    }


    fun getStudentUncheckExamPaper(
        projectId: String
    ) {
        launch {
            repo.getStudentUncheckExamPaper(
                projectId,
                mStudentUncheckExamPaper
            )
        }
    }

    fun getThisStudentAllExamEnrollInfoList(
        projectId: String){

        launch {
            repo.getThisStudentAllExamEnrollInfoList(
                projectId,
                examEnrollInfoResponse)
        }
    }

    /**
     * Two holders of the same response type, so the two results can be observed separately without
     * one replacing the other.
     */
    val toBeExamEnrollProjectResponse = RespStateData<ToBeExamEnrollResponse>()

    val toBeExamEnrollResponse = RespStateData<ToBeExamEnrollResponse>()

    val toBeLearnEnrollInfoAny = RespStateData<Any>()

    val toBeLearnEnrollInfoNewVersion = RespStateData<ToBeLearnEnrollInfoNewVersion>()

    fun getToBeLearnRecordInfo(
        projectId: String,
        orderCode: String,
        studentLearnRecordId: String) {
        launch {
            repo.getToBeLearnRecordInfo(
                projectId,
                orderCode,
                studentLearnRecordId,
                mToBeLearnRecordInfo)
        }
    }

    /**
     * Township and street options come from the general area dictionary; level and parentId pass
     * through unchanged and the result lands in areaDictionaryTownshipStreet.
     */
    fun getTownshipStreet(level: String, parentId: String) {
        launch {
            repo.getAreaDictionaryList(level, parentId, areaDictionaryTownshipStreet)
        }
    }
}
