package com.exam.wanghuolou.sesaasui.mine.viewmodel

import com.exam.wanghuolou.sesaascommon.base.BaseViewModel
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaasregister.bean.Response
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse
import com.exam.wanghuolou.sesaasui.mine.bean.EffectiveLearnRecord
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollInfo
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollProjectSettingsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ExamProjectSettingsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.RegistrationStudentLearn
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeExamEnrollResponse
import com.exam.wanghuolou.sesaasui.mine.repo.MineRepo
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds one RespStateData per backend call. Each request method returns nothing and hands its
 * holder to MineRepo, and the matching get... method returns that same instance, so the view must
 * observe the instance rather than expect a result from the call.
 */
class MineViewModel : BaseViewModel() {
    /**
     * Every request below goes through this single MineRepo instance, created once per ViewModel.
     */
    private val repo: MineRepo = MineRepo()
    //获取图形验证码
    private val graphCode: RespStateData<Response> = RespStateData()
    //学员考试情况
    private val examEnrollInfoResponse: RespStateData<List<ExamEnrollInfoResponse>> = RespStateData()
    //学员近期欲参加考试
    private val toBeExamEnrollResponse: RespStateData<ToBeExamEnrollResponse> = RespStateData()
    //本项目考试信息
    private val toBeExamEnrollProjectResponse: RespStateData<ToBeExamEnrollResponse> = RespStateData()
    //本项目考试设置
    private val mExamProjectSettings: RespStateData<ExamProjectSettingsResponse> = RespStateData()
    //本项目导入学员初考成绩
    private val mEffectiveLearnRecord: RespStateData<List<EffectiveLearnRecord>> = RespStateData()
    //删除考生账号
    private val mDeleteStudentExamineeAccount: RespStateData<Any> = RespStateData()
    //地址字典
    private val areaDictionaryArea: RespStateData<List<AreaDictionaryResponse>> = RespStateData()
    //判断用户是否允许修改头像
    private val checkIsAllowChangePhoto: RespStateData<Any> = RespStateData()
    //社会人员南宁学习记录
    private val RegistrationStudentLearn: RespStateData<RegistrationStudentLearn> = RespStateData()
    //保存学员信息
    private val mAddExamEnrollInfo: RespStateData<ExamEnrollInfo> = RespStateData()
    //获取考试方式
    private val mExamEnrollProjectSettings: RespStateData<ExamEnrollProjectSettingsResponse> =
        RespStateData()
    //添加社会单位人员
    private val mAddSocialUnitAndStaff: RespStateData<Any> = RespStateData()
    //非大陆地址人员填写
    private val mAddExamEnrollForUncontinental: RespStateData<Any> = RespStateData()
    //导入不同单位人员
    private val mAddSocialUnitChaosByApp: RespStateData<Any> = RespStateData()
    //当前报考项目不校验是否报考
    private val mCheckHasEnrollProject: RespStateData<Any> = RespStateData()
    //删除学员信息
    private val mDeleteSocialUnitStaff: RespStateData<Any> = RespStateData()

    /**
     * 判断用户是否允许修改头像
     */
    fun getCheckIsAllowChangePhoto(): RespStateData<Any> {
        // This overload only returns the holder. The overload taking idCard starts the request,
        // and both refer to the same checkIsAllowChangePhoto instance.
        return checkIsAllowChangePhoto
    }

    /**
     * 保存学员信息
     */
    fun getMAddExamEnrollInfo(): RespStateData<ExamEnrollInfo> {
        return mAddExamEnrollInfo
    }

    /**
     * 获取考试方式
     */
    fun getMExamEnrollProjectSettings(): RespStateData<ExamEnrollProjectSettingsResponse> {
        return mExamEnrollProjectSettings
    }

    /**
     * 添加社会单位人员
     */
    fun getMAddSocialUnitAndStaff(): RespStateData<Any> {
        return mAddSocialUnitAndStaff
    }

    /**
     * 非大陆地址人员填写
     */
    fun getMAddExamEnrollForUncontinental(): RespStateData<Any> {
        return mAddExamEnrollForUncontinental
    }

    /**
     * 导入不同单位人员
     */
    fun getMAddSocialUnitChaosByApp(): RespStateData<Any> {
        return mAddSocialUnitChaosByApp
    }

    /**
     * 当前报考项目不校验是否报考
     */
    fun getMCheckHasEnrollProject(): RespStateData<Any> {
        return mCheckHasEnrollProject
    }

    /**
     * 删除学员信息
     */
    fun getMDeleteSocialUnitStaff(): RespStateData<Any> {
        return mDeleteSocialUnitStaff
    }

    /**
     * 获取地址字典
     * 1：省级
     * 2：市级
     * 3：县级
     * 4：乡镇级
     * 5：村级
     */
    fun getAreaDictionaryArea(): RespStateData<List<AreaDictionaryResponse>> {
        return areaDictionaryArea
    }

    /**
     * 社会人员南宁学习记录
     */
    fun getRegistrationStudentLearn(): RespStateData<RegistrationStudentLearn> {
        return RegistrationStudentLearn
    }

    /**
     * 删除考生账号
     */
    fun getMDeleteStudentExamineeAccount(): RespStateData<Any> {
        return mDeleteStudentExamineeAccount
    }

    /**
     * 本项目导入学员初考成绩
     */
    fun getMEffectiveLearnRecord(): RespStateData<List<EffectiveLearnRecord>> {
        return mEffectiveLearnRecord
    }

    /**
     * 本项目考试设置
     */
    fun getMExamProjectSettings(): RespStateData<ExamProjectSettingsResponse> {
        return mExamProjectSettings
    }

    /**
     * 学员近期欲参加考试
     */
    fun getToBeExamEnrollResponse(): RespStateData<ToBeExamEnrollResponse> {
        return toBeExamEnrollResponse
    }

    /**
     * 本项目考试信息
     */
    fun getToBeExamEnrollProjectResponse(): RespStateData<ToBeExamEnrollResponse> {
        return toBeExamEnrollProjectResponse
    }

    /**
     * 获取图形验证码
     * @return 图形验证码
     */
    fun getGraphCode(): RespStateData<Response> {
        return graphCode
    }

    /**
     * 学员考试信息
     */
    fun getExamEnrollInfoResponse(): RespStateData<List<ExamEnrollInfoResponse>> {
        return examEnrollInfoResponse
    }

    /**
     * 删除考生账号
     */
    fun getDeleteStudentExamineeAccount(token: String) {
        // The outcome is delivered through the holder returned by
        // getMDeleteStudentExamineeAccount. This method and that getter differ only by the "M" in
        // their names.
        launch {
            repo.getDeleteStudentExamineeAccount(token, getMDeleteStudentExamineeAccount())
        }
    }

    /**
     * 社会人员南宁学习记录
     */
    fun getChangeStudentLearn(body: RequestBody) {
        launch {
            // The result goes into the field named RegistrationStudentLearn, which shares its name
            // with its element type.
            repo.getChangeStudentLearn(body, getRegistrationStudentLearn())
        }
    }

    /**
     * 本项目导入学员初考成绩
     */
    fun getEffectiveLearnRecord(
        projectId: String
    ) {
        launch {
            repo.getEffectiveLearnRecord(projectId, getMEffectiveLearnRecord())
        }
    }

    /**
     * 学员有效考试
     */
    fun getGetToBeExamEnrollProjectInfoProject(projectId: String) {
        launch {
            // Writes to toBeExamEnrollProjectResponse, kept apart from toBeExamEnrollResponse even
            // though both hold ToBeExamEnrollResponse, so observers of one never receive results
            // meant for the other.
            repo.getGetToBeExamEnrollProjectInfoProject(projectId, getToBeExamEnrollProjectResponse())
        }
    }

    /**
     * 学员近期欲参加考试
     */
    fun getGetToBeExamEnrollProjectInfo(
        projectId: String,
        searchType: String,
        lat: Double,
        lon: Double
    ) {
        launch {
            // Each call starts its own launch, but every call reports into the one
            // toBeExamEnrollResponse holder. Overlapping calls with different searchType or
            // coordinates therefore arrive through the same observer.
            repo.getGetToBeExamEnrollProjectInfo(
                projectId,
                searchType,
                lat,
                lon,
                getToBeExamEnrollResponse()
            )
        }
    }

    /**
     * 获取地址字典
     * @param level: String  级别
     * 1：省级
     * 2：市级
     * 3：县级
     * 4：乡镇级
     * 5：村级
     * @param parentId: String  父级ID
     */
    fun getDictionaryArea(level: String, parentId: String) {
        launch {
            // Every level and parentId reports into the single areaDictionaryArea holder. A
            // province list and a city list requested one after the other arrive through the same
            // observer, so the caller has to track which request each result answers.
            repo.getAreaDictionaryList(level, parentId, getAreaDictionaryArea())
        }
    }

    /**
     * 判断用户是否允许修改头像
     * [idCard] 身份证号
     */
    fun getCheckIsAllowChangePhoto(idCard: String) {
        launch {
            // The field is passed directly here, the same instance the no-argument
            // getCheckIsAllowChangePhoto returns.
            repo.getCheckIsAllowChangePhoto(idCard, checkIsAllowChangePhoto)
        }
    }

    /**
     * 本项目考试设置
     * @param projectId: String  projectId
     */
    fun getExamProjectSettings(projectId: String) {
        launch {
            repo.getExamProjectSettings(projectId, getMExamProjectSettings())
        }
    }

    /**
     * 保存学员信息
     * @param body: [RequestBody] 请求体
     */
    fun postAddExamEnrollInfo(body: RequestBody) {
        launch {
            repo.postAddExamEnrollInfo(body, mAddExamEnrollInfo)
        }
    }

    /**
     * 获取考试方式
     * @param projectId: String  项目ID
     */
    fun getExamEnrollProjectSettings(projectId: String) {
        launch {
            repo.getExamEnrollProjectSettings(projectId, getMExamEnrollProjectSettings())
        }
    }

    /**
     * 添加社会单位人员
     * @param body: [RequestBody] 请求信息
     */
    fun postAddSocialUnitAndStaff(body: RequestBody) {
        launch {
            repo.postAddSocialUnitAndStaff(body, mAddSocialUnitAndStaff)
        }
    }

    /**
     * 非大陆地址人员填写
     * @param body: [RequestBody] 请求信息
     */
    fun postAddExamEnrollForUncontinental(body: RequestBody) {
        launch {
            repo.postAddExamEnrollForUncontinental(body, mAddExamEnrollForUncontinental)
        }
    }

    /**
     * 导入不同单位人员
     * @param body: MultipartBody.Part
     */
    fun postAddSocialUnitChaosByApp(body: MultipartBody.Part) {
        launch {
            repo.postAddSocialUnitChaosByApp(body, mAddSocialUnitChaosByApp)
        }
    }

    /**
     * 当前报考项目不校验是否报考
     * @param stationID: String  站点Id
     * @param tradeID: String    工种Id
     * @param projectId: String  项目Id
     */
    fun getCheckHasEnrollProject(stationID: String, tradeID: String, projectId: String) {
        launch {
            repo.getCheckHasEnrollProject(stationID, tradeID, projectId, getMCheckHasEnrollProject())
        }
    }

    /**
     * 删除学员信息
     * @param staffId: Int      人员id
     */
    fun getDeleteSocialUnitStaff(staffId: Int) {
        launch {
            // staffId is passed as an Int here, unlike the String ids taken by the other requests.
            repo.getDeleteSocialUnitStaff(staffId, getMDeleteSocialUnitStaff())
        }
    }
}
