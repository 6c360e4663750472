package com.exam.wanghuolou.sesaasui.mine.viewmodel

import com.exam.wanghuolou.sesaascommon.base.BaseViewModel
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaasui.mine.bean.AnswerResultsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse
import com.exam.wanghuolou.sesaasui.mine.bean.CertificateResponse
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse
import com.exam.wanghuolou.sesaasui.mine.bean.RegistrationStudentLearn
import com.exam.wanghuolou.sesaasui.mine.bean.SocialUnitResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnEnrollInfoNewVersion
import com.exam.wanghuolou.sesaasui.mine.bean.UpDataImageResponse
import com.exam.wanghuolou.sesaasui.mine.repo.MineRepo
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Each request starts a coroutine through BaseViewModel's launch and gives the repo the matching
 * RespStateData holder, so callers observe that holder instead of getting a return value.
 */
class MineViewModel : BaseViewModel() {
    /**
     * Each ViewModel instance gets its own repo.
     */
    private val repo = MineRepo()

    //我的证书列表
    val myCertificateList = RespStateData<List<CertificateResponse>>()

    //考试答题结果
    val myStudentExamineePaper = RespStateData<AnswerResultsResponse>()

    //个人中心
    val personalCenterResponse = RespStateData<PersonalCenterResponse>()

    //取消免培训
    val cancelExemptTraining = RespStateData<Any>()

    //待学习项目信息
    val toBeLearnEnrollInfoNewVersion = RespStateData<ToBeLearnEnrollInfoNewVersion>()

    //项目是否允许学习
    val projectWhetherAllowLearn = RespStateData<Boolean>()

    //获取单位信息
    val socialUnitListByKeyWord = RespStateData<List<SocialUnitResponse>>()

    //地区信息
    val areaDictionaryResponse = RespStateData<List<AreaDictionaryResponse>>()

    //检查是否允许更换照片
    val checkIsAllowChangePhoto = RespStateData<Any>()

    //上传临时照片
    val uploadTempImage = RespStateData<UpDataImageResponse>()

    //注册学员
    val RegistrationStudentLearn = RespStateData<RegistrationStudentLearn>()


    /**
     * Each call launches a new coroutine. Overlapping calls share one holder, and nothing here
     * tags or orders their results.
     */
    fun getToBeLearnEnrollInfoNewVersion(projectId: String) {
        launch {
            repo.getToBeLearnEnrollInfoNewVersion(projectId, toBeLearnEnrollInfoNewVersion)
        }
    }

    fun getCancelExemptTraining(enrollId: String) {
        launch {
            repo.getCancelExemptTraining(enrollId, cancelExemptTraining)
        }

    }

    fun getMyStudentExamineePaper(paperID: String) {
        launch {
            repo.getMyStudentExamineePaper(paperID, myStudentExamineePaper)
        }
    }

    fun getMyCertificateList(pageIndex: Int, pageSize: Int) {
        launch {
            repo.getMyCertificateList(pageIndex, pageSize, myCertificateList)
        }
    }

    /**
     * The result goes into personalCenterResponse, so observers of the personal center also
     * receive this call's result.
     */
    fun getAllMyStudentExamineePaperListPage(token: String) {
        launch {
            repo.getAllMyStudentExamineePaperListPage(token,
                personalCenterResponse)
        }
    }


    fun getProjectWhetherAllowLearn(projectId: String, lat: Double, lon: Double) {
        launch {
            repo.getProjectWhetherAllowLearn(projectId, lat, lon, projectWhetherAllowLearn)
        }
    }

    fun getSocialUnitListByKeyWord(
        keyWord: String,
        cityID: String,
        regionID: String,
        intTop: String,
        searchType: String,
    ) {
        launch {
            repo.getSocialUnitListByKeyWord(
                keyWord, cityID, regionID, intTop, searchType,
                socialUnitListByKeyWord
            )
        }
    }

    fun getAreaDictionaryList(level: String, parentId: String) {
        launch {
            repo.getAreaDictionaryList(level, parentId, areaDictionaryResponse)
        }
    }

    /**
     * This uses the checkIsAllowChangePhoto holder, whose element type is Any, so observers get no
     * typed payload.
     */
    fun getCheckIsAllowChangePhoto_2() {
        launch {
            repo.getCheckIsAllowChangePhoto(checkIsAllowChangePhoto)
        }
    }

    fun getUploadTempImage(file: MultipartBody.Part) {
        launch {
            repo.getUploadTempImage(file, uploadTempImage)
        }
    }

    fun getRegistrationStudentLearn(body: RequestBody) {
        launch {
            // This name is the holder property declared above, not the bean type with the same
            // name.
            repo.getRegistrationStudentLearn(body, RegistrationStudentLearn)
        }
    }

}
