package com.exam.wanghuolou.sesaasui.mine

import android.content.Intent

import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivitySaaSlearningBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.PolyWeiActivity
import com.exam.wanghuolou.sesaasui.customer.CustomerPolyWeiFragment
import com.exam.wanghuolou.sesaasui.mine.bean.MaterialAndVideo
import com.exam.wanghuolou.sesaasui.mine.bean.VideoStudyInfo

/**
 * 在线学习: the chapters and videos of a paid learning record with each video's progress, and the way into
 * the player. Started with the Int extra "studentLearnRecordId"; the player gets the same extra and resumes
 * at the record's last studied video, or plays the tapped one (its positions in the list as extras).
 */
class SaaSLearningActivity : BaseActivity<ActivitySaaSlearningBinding>(),
    CustomerPolyWeiFragment.OnFragmentInteractionListener {

    private var mStudentLearnRecordId = -1

    override fun getLayoutID() = R.layout.activity_saa_slearning

    override fun init() {
        mBind.stbLearning.setTitle("在线学习").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {}
        })
        mStudentLearnRecordId = intent.getIntExtra("studentLearnRecordId", -1)
        // The chapter list loads the record's courses itself and reports back through the listener.
        supportFragmentManager.beginTransaction()
            .replace(R.id.ll_video_parent, CustomerPolyWeiFragment.newInstance(mStudentLearnRecordId.toString(), "0"))
            .commit()
        mBind.tvRecordedVideo.setOnClickListener { toPlayer() }
    }

    private fun toPlayer(intent: Intent = Intent(this, PolyWeiActivity::class.java)) {
        intent.putExtra("studentLearnRecordId", mStudentLearnRecordId)
        startActivity(intent)
    }

    override fun onFragmentInteraction(videoStudyInfo: VideoStudyInfo) {}

    override fun onFragmentInteractionClick(
        groupPosition: Int,
        childPosition: Int,
        childXPosition: Int,
        mMaterialAndVideoList: MutableList<MaterialAndVideo>
    ) {
        // The player plays the tapped video instead of the record's last one.
        toPlayer(Intent(this, PolyWeiActivity::class.java).putExtra("groupPosition", groupPosition)
            .putExtra("childPosition", childPosition).putExtra("childXPosition", childXPosition))
    }

    override fun onItemClick(groupPosition: Int, childPosition: Int) {}
}
