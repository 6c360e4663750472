/*
 * Holds four RespStateData result holders, each paired with a method that runs the matching
 * CustomerRepo request inside BaseViewModel's launch and hands the holder to the repo as the last
 * argument. A screen calls a method and reads its paired holder. The methods share no other state,
 * so they need no order.
 */
package com.exam.wanghuolou.sesaasui.customer.viewmodel

import com.exam.wanghuolou.sesaascommon.base.BaseViewModel
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaasui.customer.bean.CustomerResponse
import com.exam.wanghuolou.sesaasui.customer.bean.FragmentCustomerResponse
import com.exam.wanghuolou.sesaasui.customer.repo.CustomerRepo
import com.exam.wanghuolou.sesaasui.mine.bean.StudyCollectionQuestionsList
import okhttp3.RequestBody

class CustomerViewModel(private val repo: CustomerRepo) : BaseViewModel(){

    /**
     * The same holder instance goes to every call of its method, so repeated requests report into
     * one object.
     */
    var questionAnswerTypeList  = RespStateData<List<CustomerResponse>>()
    var answerInfoListPageList  = RespStateData<FragmentCustomerResponse>()
    var mStudyCollectionQuestionsList =RespStateData<List<StudyCollectionQuestionsList>>()
    var addOnlineMessage =RespStateData<Any>()

    fun getGetQuestionAnswerInfoListPage(qaTypeID: String,name:String,isRecommend:String) =
        launch {
            repo.getGetQuestionAnswerInfoListPage(qaTypeID,name,isRecommend,answerInfoListPageList)
        }


    fun getGetQuestionAnswerTypeList() =
        launch {
            repo.getGetQuestionAnswerTypeList(questionAnswerTypeList)
        }

    fun getStudyCollectionQuestionsList(studentLearnRecordId: String,projectId:String) =
        launch {
            repo.getStudyCollectionQuestionsList(studentLearnRecordId, projectId,mStudyCollectionQuestionsList)
        }

    /*
    添加我的在线留言
    */
    fun getAddOnlineMessage(body: RequestBody) =
        launch {
            repo.getAddOnlineMessage(body, addOnlineMessage)
        }
}
