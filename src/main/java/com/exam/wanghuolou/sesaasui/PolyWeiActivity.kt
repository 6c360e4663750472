/*
 * Plays course videos chosen from a three-level list (group, child, childX) and reports study
 * progress to the server while they play. init builds the title bar, a single-tab pager whose
 * fragment sends study info back through onFragmentInteraction, and all player listeners. A video
 * is picked by the three indices: its vid is set on the player and a MyEvent carrying the indices
 * is posted, and completion moves the indices forward in playNextVideo. A one-thread scheduled
 * executor ticks once a second and posts to the main thread, where remainingTime counts down a
 * 30-second window unless the player's pause callback has set isPaused. setRecordVideoStudy turns
 * the current video id, position and counted seconds into JSON for MineViewModel, and
 * setupPlayerListener observes the reply.
 */
package com.exam.wanghuolou.sesaasui

import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.easefun.polyvsdk.PolyvSDKUtil
import com.easefun.polyvsdk.log.PolyvCommonLog
import com.easefun.polyvsdk.srt.PolyvSRTItemVO
import com.easefun.polyvsdk.video.IPolyvVideoView
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementCountDownListener
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementEventListener2
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementOutListener2
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLongTouchListener
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTListener
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTPreparedListener
import com.easefun.polyvsdk.vo.PolyvADMatterVO
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityPolyWeiBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar
import com.exam.wanghuolou.sesaasui.customer.CustomerPolyWeiFragment
import com.exam.wanghuolou.sesaasui.customer.adapter.ProVPAdapter
import com.exam.wanghuolou.sesaasui.customer.bean.MyEvent
import com.exam.wanghuolou.sesaasui.customer.bean.MyOpenClass
import com.exam.wanghuolou.sesaasui.customer.bean.VideoTitle
import com.exam.wanghuolou.sesaasui.home.bean.DanmuBean
import com.exam.wanghuolou.sesaasui.mine.bean.ChildrenX
import com.exam.wanghuolou.sesaasui.mine.bean.MaterialAndVideo
import com.exam.wanghuolou.sesaasui.mine.bean.VideoStudyInfo
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import com.exam.wanghuolou.sesaasutils.LogUtil
import com.exam.wanghuolou.sesaasutils.PolyvScreenUtils
import com.exam.wanghuolou.sesaasview.PolyvPlayerMediaController
import com.exam.wanghuolou.sesaasview.PolyvPlayerPlayErrorView
import com.exam.wanghuolou.sesaaswindow.MineSecurityManagementWindow
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 描述：保利威视频
 */
class PolyWeiActivity : BaseActivity<ActivityPolyWeiBinding>(),
    CustomerPolyWeiFragment.OnFragmentInteractionListener {
    private var corresponding=false
    private var mScanCode = 0
    /**
     * Index of the current group in mMaterialAndVideoList. Together with mChildPosition and
     * mChildXPosition it addresses the playing entry, and all three go into every MyEvent and
     * MyOpenClass. onFragmentInteraction and onFragmentInteractionClick set them, and
     * playNextVideo moves them forward.
     */
    private var mGroupPosition = 0
    /**
     * Playback speed saved when a long press starts and restored when it ends, so a temporary 2x
     * boost returns to the earlier speed.
     */
    private var beforeTouchSpeed: Float = 0.toFloat()
    private var mChildPosition = 0
    private var mChildXPosition = 0
    /**
     * Read from the intent in init, or -1 when the extra is absent. It is passed as a string to
     * the tab fragment and sent as StudentLearnRecordId in every progress record.
     */
    private var mStudentLearnRecordId = 0
    private var isStartPlay = false
    private var isTourist = false
    /**
     * Swipe target in milliseconds. 0 means no swipe is in progress, so the next swipe event
     * starts from the current position. -1 marks a backward swipe that passed the start, so it is
     * not mistaken for 0, and it becomes 0 on release.
     */
    private var fastForwardPos: Int = 0 //快进快退的落脚点

    /**
     * Supplied lazily by Koin. recordVideoStudy sends a progress record, and mRecordVideoStudy
     * carries the reply observed in setupPlayerListener.
     */
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * Parallel to name: the page at index i uses the tab title at name[i].
     */
    private var fragment: MutableList<Fragment> = java.util.ArrayList()
    private var name: MutableList<String> = java.util.ArrayList()
    /**
     * 播放保利威视频vid
     */
    private var mPolyvVid = ""

    /**
     * 播放视频的id
     */
    private var mVideoId = ""

    /**
     * 小课id
     */
    private var mSubLessonId = ""

    /**
     * 视频播放类型
     */
    private var mUservideotype = ""

    private var mVideoSource = ""

    private var mVId = ""

    /**
     * Handle of the repeating countdown tick. startScheduledTask cancels the old handle and
     * replaces it, so one executor runs only one tick stream.
     */
    private var currentTask: ScheduledFuture<*>? = null // 保存当前调度的任务
    /**
     * A shut-down ScheduledThreadPoolExecutor rejects new work, so initializeExecutor builds a new
     * one whenever this is null or shut down.
     */
    private var executor: ScheduledThreadPoolExecutor? = null // 保存Executor引用，便于后续控制
    private val maxPlayTime = 300 // 最大播放时间限制，单位为秒
    private var isMaxPlayTime: Boolean = false // 播放时间是否达到最大值
    var isReplaying: Boolean = false // 是否正在回放
    private var isFirstTime = true // 是否为第一次
    /**
     * Seconds left in the current 30-second window. In setRecordVideoStudy, 30 minus this gives
     * the seconds counted so far; for example 18 left gives 12.
     */
    private var remainingTime = 30L // 剩余时间，单位为秒
    /**
     * Set by the player's pause callback and cleared by its play callback. Ticks keep arriving
     * while it is set, but they do not count down.
     */
    private var isPaused = false // 是否暂停
    private var taskStartTime: Long = 0 // 任务开始时间
    /**
     * Period of the countdown tick, used with TimeUnit.SECONDS.
     */
    private var intervalInSeconds: Long = 1 // 设置循环间隔时间为1秒

    override fun getLayoutID(): Int {
        return R.layout.activity_poly_wei
    }

    override fun init() {
        mBind.stbPolyTitle.setTitle("视频详情").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })

        // Paired with the unregister in onDestroy. onMessageEvent is the subscriber method that
        // makes this registration valid.
        EventBus.getDefault().register(this)
        initPlayErrorView()
        // The danmu view gets the single welcome item built by loadData.
        mBind.danmuview.setData(loadData())

        // This has to run before initTabTitle, which passes the record id to the fragment.
        intent?.let {
            mStudentLearnRecordId = it.getIntExtra("studentLearnRecordId", -1)
        }
        // Creates the only tab and its fragment. That fragment later calls onFragmentInteraction
        // with the study info that chooses the first video.
        initTabTitle(VideoTitle("视频", "", ""))

        //初始化视频播放
         mBind.polyvPlayerMediaController.initConfig(mBind.viewLayout)
        // 设置暂时用作封面的View
         mBind.polyvPlayerMediaController.setAudioCoverView(mBind.polyvCoverView)
         // Controller and buffering indicator are bound in both directions: the view knows them,
         // and the loading layout knows the view.
         mBind.polyvVideoView.setMediaController(mBind.polyvPlayerMediaController)
         mBind.polyvVideoView.setPlayerBufferingIndicator(mBind.loadingLayout)
         mBind.loadingLayout.bindVideoView(mBind.polyvVideoView)
        // 绑定视频ui元素组件，初始化事件
        initView()
        // 播放器预设置参数
         mBind.polyvVideoView.setPriorityMode("video")
        // 设置视频的画面
        PolyvScreenUtils.generateHeight16_9(this)

        // The code passed in is always portrait's (4), so getPlayMode returns portrait, the null
        // fallback is not used, and the small-screen branch runs.
        val playMode1 =
            PlayMode.getPlayMode(
                PlayMode.portrait.code)
        val playMode = playMode1 ?: PlayMode.portrait
        when (playMode) {
            PlayMode.landScape -> {
                mBind.polyvPlayerMediaController.changeToFullScreen()
            }

            PlayMode.portrait -> mBind.polyvPlayerMediaController.changeToSmallScreen()
        }
         // The controller stays hidden until a single tap shows it.
         mBind.polyvPlayerMediaController.hide()
        //设置播放进度
        setupPlayerListener()


        // 播放器状态监听器
         mBind.polyvVideoView.setOnVideoStatusListener { v ->
            LogUtil.i(
                "打印下总时长" +
                        mBind.polyvVideoView.getDuration() + "   \n播放的进度" + mBind.polyvVideoView.getCurrentPosition()
            )
            // Status codes below 60 are shown as a short toast that carries the code.
            if (v < 60) {
                Toast.makeText(this, "状态错误 $v", Toast.LENGTH_SHORT).show()
            }
        }
        // Adds the position and seek-start listeners that post MyOpenClass progress events.
        checkPlayTime()


        // The cover view is kept only when the player reports a priority mode other than "video".
        if ("video" == mBind.polyvVideoView.getPriorityMode()) {
             mBind.polyvCoverView.hide()
        }
        mBind.polyvPlayerFirstStartView.hide()

    }

    /**
     * Builds a one-item list: a welcome entry with the logo icon for the danmu view.
     */
    private fun loadData(): List<DanmuBean> {
        val dataList: MutableList<DanmuBean> = ArrayList()

        val danmuItem1 = DanmuBean(0, R.mipmap.logo_icon, "", "欢迎" + "" + "学员")

        // 添加到 dataList
        dataList.add(danmuItem1)

        return dataList
    }

    /**
     * Each call appends one title to name and one fragment to fragment, then rebuilds the adapter
     * and mediator over both lists. Only one call exists here, so the pager has one page.
     */
    private fun initTabTitle(title: VideoTitle) {
        name.add(title.title1)
        fragment.add(
            CustomerPolyWeiFragment.newInstance(
                mStudentLearnRecordId.toString(),
                "0"
            )
        )

        //实例化ViewPager的数据适配器
        val adapter = ProVPAdapter(this, fragment)
        //viewPager绑定数据适配器
        mBind.viewPagerPoly.adapter = adapter
        // Swiping is off, so pages change only through the tab layout.
        mBind.viewPagerPoly.isUserInputEnabled = false
        // Equal to the tab count, so every page's fragment is kept alive.
        mBind.viewPagerPoly.offscreenPageLimit = name.size
        //将TabLayout和ViewPager2绑定在一起
        TabLayoutMediator(
            mBind.tabLayoutPoly,
            mBind.viewPagerPoly
        ) { tab: TabLayout.Tab, i: Int ->
            tab.text = name[i]
        }.attach()

    }


    /**
     * Turns on the player features (ads, teaser, questions, subtitles, preload, marquee,
     * auto-continue) and registers every playback, error, ad, subtitle and gesture callback. It
     * runs once from init, after the controller and loading layout are bound.
     */
    private fun initView() {
        //关键字   广告/片头/片尾/问答   功能开关
         mBind.polyvVideoView.setOpenAd(true)
        //缩略图
         mBind.polyvVideoView.setOpenTeaser(true)
        //片头片尾缩略图
         mBind.polyvVideoView.setOpenTeaserWhenLocalPlay(true)
        //是否开启问答
         mBind.polyvVideoView.setOpenQuestion(true)
        //是否开启字幕
         mBind.polyvVideoView.setOpenSRT(true)
        // 是否开起预加载
         mBind.polyvVideoView.setOpenPreload(true, 2)
        // 开启跑马灯
         mBind.polyvVideoView.setOpenMarquee(true)
        //视频是否自动续播 true是
         mBind.polyvVideoView.setAutoContinue(true)
        // 续播前是否播放广告
         mBind.polyvVideoView.setShouldPlayAdBeforeContinue(false)


        // 手势事件配置
        mBind.polyvVideoView.setNeedGestureDetector(true)
        mBind.polyvVideoView.setSeekType(0)
        mBind.polyvVideoView.setAudioSeekType(0)
         mBind.polyvVideoView.setLoadTimeoutSecond(false, 60)
         mBind.polyvVideoView.setBufferTimeoutSecond(false, 30)
         mBind.polyvVideoView.disableScreenCAP(this, true) // 禁止截屏


        // 播放器初始化监听器
        (mBind.polyvVideoView as PolyvVideoViewListenerEvent).setOnPreparedListener { mBind.polyvPlayerMediaController.preparedView() }
        //预加载完成监听
         mBind.polyvVideoView.setOnPreloadPlayListener {
            // 预加载结束，准备播放
        }

        // 播放器信息监听器
        (mBind.polyvVideoView as PolyvVideoViewListenerEvent).setOnInfoListener { what: Int, extra: Int -> true }


        // 播放暂停事件监听器
         mBind.polyvVideoView.setOnPlayPauseListener(object : IPolyvOnPlayPauseListener {
            // Pausing playback freezes the study countdown, so paused time is not reported as
            // studied.
            override fun onPause() {
                 mBind.polyvCoverView.stopAnimation()
                 mBind.polyvPlayerMediaController.updatePictureInPictureActions(
                    R.mipmap.polyv_btn_play_port,
                    "pause",
                    1,
                    1
                )
                pauseScheduledTask()
            }

            // isReplaying is set by the completion listener and cleared here when playback starts
            // again. The countdown resumes from where it paused.
            override fun onPlay() {
                if (isReplaying) {
                    isReplaying = false
                }
                mBind.polyvCoverView.startAnimation()
                 mBind.polyvPlayerMediaController.updatePictureInPictureActions(
                    R.mipmap.polyv_btn_pause_port,
                    "start",
                    2,
                    2
                )
                resumeScheduledTask()
            }

            // Only the picture-in-picture action and cover change here. Recording progress and
            // moving to the next video happen in the completion listener in setupPlayerListener.
            override fun onCompletion() {
                 mBind.polyvCoverView.startAnimation()
                 mBind.polyvPlayerMediaController.updatePictureInPictureActions(
                    R.mipmap.polyv_btn_play_port,
                    "pause",
                    1,
                    1
                )
            }
        })

        // 监听音频获取焦点的状态
         mBind.polyvVideoView.setOnAudioFocusChangeListener { polyvVideoView: IPolyvVideoView, focusChange: Int ->
            when (focusChange) {
                // Regaining audio focus restarts playback. Permanent or transient loss pauses it,
                // and any other focus change is ignored.
                AudioManager.AUDIOFOCUS_GAIN -> if (!polyvVideoView.isPlaying()) {
                    polyvVideoView.start()
                }

                AudioManager.AUDIOFOCUS_LOSS -> if (polyvVideoView.isPlaying()) {
                    polyvVideoView.pause(false, false)
                }

                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> if (polyvVideoView.isPlaying()) {
                    polyvVideoView.pause(false, false)
                }

                else -> {}
            }
        }

        // 更改播放模式的监听器
         mBind.polyvVideoView.setOnChangeModeListener { newState ->
             mBind.polyvCoverView.changeModeFitCover(
                 mBind.polyvVideoView,
                newState
            )
        }
        // 视频加载速度缓慢事件监听器
         mBind.polyvVideoView.setOnVideoTimeoutListener { pWhat, pExtra ->
            Toast.makeText(
                this,
                "视频加载速度缓慢，请切换到低清晰度的视频或调整网络",
                Toast.LENGTH_LONG
            ).show()
        }

        // 视频播放状态碼事件监听器
         mBind.polyvVideoView.setOnVideoStatusListener { arg0 ->
            if (arg0 < 60) {
                Toast.makeText(this, "状态错误 $arg0", Toast.LENGTH_SHORT).show()
            } else {
                String.format("状态正常 %d", arg0)
            }
        }

        // 视频播放错误监听器
         mBind.polyvVideoView.setOnVideoPlayerErrorListener { what, extra, exception ->
             mBind.polyvPlayerPlayErrorView.show(
                what,
                exception,
                 mBind.polyvVideoView
            )
        }

        // 视频播放错误监听器
         mBind.polyvVideoView.setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 {
            errorReason: Int ->
             mBind.polyvPlayerPlayErrorView.show(
                errorReason,
                 mBind.polyvVideoView
            )
            true
        })


        // 片头广告计时监听器
         mBind.polyvVideoView.setOnAdvertisementCountDownListener(object :
            IPolyvOnAdvertisementCountDownListener {
            override fun onSkipButtonShow(show: Boolean, skipText: String) {
            }

            override fun onCountDown(timeRemaining: Int) {
                 //播放中监听倒计时
            }

            override fun advertText(text: String) {
            }

            override fun onEnd() {
            }
        })

        // 片头广告播放结束监听器
        mBind.polyvVideoView.setOnAdvertisementOutListener(IPolyvOnAdvertisementOutListener2 { adMatter: PolyvADMatterVO ->
        })

        // 片头广告点击事件监听器
         mBind.polyvVideoView.setOnAdvertisementEventListener(object :
            IPolyvOnAdvertisementEventListener2 {
            override fun onClick(adMatter: PolyvADMatterVO) {
                // The address is opened only if it parses as a URL. A MalformedURLException ends
                // the click without launching anything.
                if (!TextUtils.isEmpty(adMatter.addrUrl)) {
                    try {
                        URL(adMatter.addrUrl)
                    } catch (e: MalformedURLException) {
                        PolyvSDKUtil.getExceptionFullMessage(e, -1)
                        return
                    }
                    // An implicit ACTION_VIEW intent, so the system picks the app that handles the
                    // address.
                    val i = Intent("android.intent.action.VIEW")
                    i.setData(Uri.parse(adMatter.addrUrl))
                    startActivity(i)
                }
            }

            override fun onShow(adMatter: PolyvADMatterVO) {}
        })

        // 设置视频字幕准备监听器
         mBind.polyvVideoView.setOnVideoSRTPreparedListener(object :
            IPolyvOnVideoSRTPreparedListener {
            // Once subtitles are ready, the controller is given the view so it can build its
            // subtitle and audio-track choices.
            override fun onVideoSRTPrepared() {
                 mBind.polyvPlayerMediaController.preparedSRT(
                    mBind.polyvVideoView
                ) //字幕和音轨
            }
        })

        // 视频字幕监听器
         mBind.polyvVideoView.setOnVideoSRTListener(object : IPolyvOnVideoSRTListener() {
            override fun onVideoSRT(polyvSRTItemVOs: List<PolyvSRTItemVO>?) {
                if (polyvSRTItemVOs != null && polyvSRTItemVOs.size > 0) {
                    for (polyvSRTItemVO in polyvSRTItemVOs) {
                        if (polyvSRTItemVO.isBottomCenterSubTitle) {
                        } else if (polyvSRTItemVO.isTopCenterSubTitle) {
                        }
                    }
                }
            }
        })

        // 设置手势的监听器
        // 左上滑动屏幕的回调
         mBind.polyvVideoView.setOnGestureLeftUpListener(object :
            IPolyvOnGestureLeftUpListener {
            // Each upward step raises brightness by 5, capped at 100; for example 98 becomes 103,
            // which is clamped to 100. Nothing changes while the controller is locked.
            override fun callback(changeModeSuccess: Boolean, isFullscreen: Boolean) {
                String.format(
                    "LeftUp %b %b brightness %d",
                    changeModeSuccess,
                    isFullscreen,
                     mBind.polyvVideoView.getBrightness(this@PolyWeiActivity)
                )
                if ( mBind.polyvPlayerMediaController.isLocked) return
                var brightness =
                    mBind.polyvVideoView.getBrightness(this@PolyWeiActivity) + 5
                if (brightness > 100) brightness = 100
                mBind.polyvVideoView.setBrightness(this@PolyWeiActivity, brightness)
            }
        })

        // 左下滑动屏幕的回调
         mBind.polyvVideoView.setOnGestureLeftDownListener(object :
            IPolyvOnGestureLeftDownListener {
            // Each downward step lowers brightness by 5, floored at 0. Nothing changes while the
            // controller is locked.
            override fun callback(changeModeSuccess: Boolean, isFullscreen: Boolean) {
                String.format(
                    "LeftDown %b %b brightness %d",
                    changeModeSuccess,
                    isFullscreen,
                     mBind.polyvVideoView.getBrightness(this@PolyWeiActivity)
                )
                if ( mBind.polyvPlayerMediaController.isLocked) return
                var brightness =
                    mBind.polyvVideoView.getBrightness(this@PolyWeiActivity) - 5
                if (brightness < 0) brightness = 0
                mBind.polyvVideoView.setBrightness(this@PolyWeiActivity, brightness)
            }
        })

        // 右上滑动屏幕的回调
         mBind.polyvVideoView.setOnGestureRightUpListener(object :
            IPolyvOnGestureRightUpListener {
            // Each upward step raises volume by 10, capped at 100; for example 95 becomes 100.
            override fun callback(changeModeSuccess: Boolean, isFullscreen: Boolean) {
                String.format(
                    "RightUp %b %b volume %d",
                    changeModeSuccess,
                    isFullscreen,
                     mBind.polyvVideoView.getVolume()
                )
                if ( mBind.polyvPlayerMediaController.isLocked) return
                var volume =  mBind.polyvVideoView.getVolume() + 10
                if (volume > 100) volume = 100
                 mBind.polyvVideoView.setVolume(volume)
            }
        })

        // 右下滑动屏幕的回调
         mBind.polyvVideoView.setOnGestureRightDownListener(object :
            IPolyvOnGestureRightDownListener {
            // Each downward step lowers volume by 10, floored at 0; for example 4 becomes 0.
            override fun callback(changeModeSuccess: Boolean, isFullscreen: Boolean) {
                String.format(
                    "RightDown %b %b volume %d",
                    changeModeSuccess,
                    isFullscreen,
                     mBind.polyvVideoView.getVolume()
                )
                if ( mBind.polyvPlayerMediaController.isLocked) return
                var volume =  mBind.polyvVideoView.getVolume() - 10
                if (volume < 0) volume = 0
                 mBind.polyvVideoView.setVolume(volume)
            }
        })

        // 左右滑动屏幕的回调
         mBind.polyvVideoView.setOnGestureSwipeLeftListener(object :
            IPolyvOnGestureSwipeLeftListener {
            // Intermediate events only move fastForwardPos back by duration seconds, and the seek
            // happens when the finger lifts. For example, from 50000 ms two steps of 10 reach
            // 30000, and the release seeks there if canDragSeek allows it.
            override fun callback(changeModeSuccess: Boolean, duration: Int, isUp: Boolean) {
                String.format("SwipeLeft %b %b", changeModeSuccess, isUp)
                if ( mBind.polyvPlayerMediaController.isLocked) return

                 mBind.polyvPlayerMediaController.hideTickTips()

                // A value of 0 means a new swipe, so it starts from the player's position. This is
                // also why 542 uses -1 and not 0.
                if (fastForwardPos == 0) fastForwardPos =  mBind.polyvVideoView.getCurrentPosition()

                if (isUp) { //手指弹起，切换到新的播放位置

                    if (fastForwardPos < 0) fastForwardPos = 0

                    if ( mBind.polyvPlayerMediaController.canDragSeek(
                            fastForwardPos
                        )
                    ) {
                         mBind.polyvVideoView.seekTo(fastForwardPos)
                        // A seek on a finished video does not resume it by itself, so playback is
                        // started again.
                        if ( mBind.polyvVideoView.isCompletedState()) {
                             mBind.polyvVideoView.start()
                        }
                    }
                    // Back to 0 so the next swipe reads the position afresh.
                    fastForwardPos = 0
                } else {
                    fastForwardPos =
                        (fastForwardPos - duration * 1000) //往前拖动
                    if (fastForwardPos <= 0) {
                        fastForwardPos = -1
                    }
                }
            }
        })

        // 左右滑动屏幕的回调
         mBind.polyvVideoView.setOnGestureSwipeRightListener(object :
            IPolyvOnGestureSwipeRightListener {
            // Moves the target forward by duration seconds per event, capped at the video length.
            // On release, a video that has not finished is simply sought. A finished one is sought
            // and restarted only when the target is not its very end, so swiping to the end of a
            // finished video leaves it alone.
            override fun callback(changeModeSuccess: Boolean, duration: Int, isUp: Boolean) {
                String.format("SwipeRight %b %b", changeModeSuccess, isUp)
                if ( mBind.polyvPlayerMediaController.isLocked) return

                 mBind.polyvPlayerMediaController.hideTickTips()

                if (fastForwardPos == 0) fastForwardPos =
                     mBind.polyvVideoView.getCurrentPosition()

                if (isUp) { //手指弹起，切换到新的播放位置
                    if (fastForwardPos > mBind.polyvVideoView.getDuration())
                        fastForwardPos = mBind.polyvVideoView.getDuration()

                    if ( mBind.polyvPlayerMediaController.canDragSeek(
                            fastForwardPos
                        )
                    ) {
                        if (!mBind.polyvVideoView.isCompletedState()) {
                             mBind.polyvVideoView.seekTo(fastForwardPos)
                        } else if ( mBind.polyvVideoView.isCompletedState() && fastForwardPos != mBind.polyvVideoView.getDuration()) {
                             mBind.polyvVideoView.seekTo(fastForwardPos)
                             mBind.polyvVideoView.start()
                        }
                    }
                    // Back to 0 so the next swipe starts from the live position.
                    fastForwardPos = 0
                } else {
                    fastForwardPos =
                        fastForwardPos + duration * 1000 //往后拖动
                    if (fastForwardPos > mBind.polyvVideoView.getDuration()) {
                        fastForwardPos = mBind.polyvVideoView.getDuration()
                    }
                }
            }
        })

        // 单击手势的回调
         mBind.polyvVideoView.setOnGestureClickListener( { changeModeSuccess,
                                                                       isFullscreen ->
            if ( mBind.polyvVideoView.isInPlaybackState() || mBind.polyvVideoView.isExceptionCompleted()) {
                if ( mBind.polyvPlayerMediaController != null) {
                    // A single tap toggles the controller, but only while the player is in
                    // playback state or ended by an exception.
                    if ( mBind.polyvPlayerMediaController.isShowing()) {
                         mBind.polyvPlayerMediaController.hide()
                    } else {
                         mBind.polyvPlayerMediaController.show()
                    }
                }
            }
        })

        // 双击手势的回调
         mBind.polyvVideoView.setOnGestureDoubleClickListener( {
            // A double tap toggles play and pause under the same state check, and does nothing
            // while the controller is locked.
            if ( mBind.polyvVideoView.isInPlaybackState() || mBind.polyvVideoView.isExceptionCompleted()) {
                if ( mBind.polyvPlayerMediaController != null) {
                    if ( mBind.polyvPlayerMediaController.isLocked) return@setOnGestureDoubleClickListener
                     mBind.polyvPlayerMediaController.playOrPause()
                }
            }
        })

        // 长按事件的回调
         mBind.polyvVideoView.setOnGestureLongTouchListener(object :
            IPolyvOnGestureLongTouchListener {
            // A press saves the current speed and switches to 2x only if the speed is below 2, the
            // video is playing and the controller is unlocked. The release restores the saved
            // speed and passes it times ten to the speed view; for example 1.25 becomes 12 after
            // toInt truncation.
            override fun callback(
                changeModeSuccess: Boolean,
                isLongTouch: Boolean,
                isFullscreen: Boolean
            ) {
                if (isLongTouch) { //长按事件

                    beforeTouchSpeed =  mBind.polyvVideoView.getSpeed()

                    // 没有低于2倍速则不进行操作
                    if (beforeTouchSpeed < 2 &&  mBind.polyvVideoView.isPlaying() &&  mBind.polyvPlayerMediaController.isLocked === false) {
                         mBind.polyvVideoView.setSpeed(2.0f)
                    }
                } else {
                     mBind.polyvVideoView.setSpeed(beforeTouchSpeed)
                     mBind.polyvPlayerMediaController.initSpeedView(
                        (beforeTouchSpeed * 10).toInt()
                    )
                }
            }
        })

        // 监听拖动进度事件
         mBind.polyvVideoView.setOnSeekStartListener { seekStartTime ->
        }

        mBind.polyvPlayerMediaController.setOnDragSeekListener(object :
            PolyvPlayerMediaController.OnDragSeekListener {
            // Strategies 1 and 2 give the two toasts named in the log messages. Any other value is
            // ignored.
            override fun onDragSeekBan(dragSeekStrategy: Int) {
                when (dragSeekStrategy) {
                    1 -> {
                        PolyvCommonLog.d(
                            TAG,
                            "drag seek ban because dragSeekStrategy is set to DRAG_SEEK_BAN"
                        )
                        Toast.makeText(
                            this@PolyWeiActivity,
                            "已设置禁止拖拽进度",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    2 -> {
                        PolyvCommonLog.d(
                            TAG,
                            "drag seek ban because dragSeekStrategy is set to DRAG_SEEK_PLAYED"
                        )
                        Toast.makeText(
                            this@PolyWeiActivity,
                            "只能拖拽到已播放过的进度",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // Only logs the positions before and after the seek, in milliseconds.
            override fun onDragSeekSuccess(positionBeforeSeek: Int, positionAfterSeek: Int) {
                PolyvCommonLog.d(
                    TAG,
                    "drag seek success, position before seek = " + positionBeforeSeek + ", position after seek = " + positionAfterSeek
                )
            }
        })
        // Sets the starting visibility from the controller's mode. Later rotations are handled in
        // onConfigurationChanged.
        mBind.stbPolyTitle.visibility =
            if ( mBind.polyvPlayerMediaController.isFullScreen) View.GONE else View.VISIBLE
    }

    private fun initPlayErrorView() {
        // 视频加载错误view重试点击监听
        mBind.polyvPlayerPlayErrorView.setRetryPlayListener(object :
            PolyvPlayerPlayErrorView.IRetryPlayListener {
            override fun onRetry() {
            }
        })

        // 视频加载错误view点击路线转化监听
        mBind.polyvPlayerPlayErrorView.setShowRouteViewListener(object :
            PolyvPlayerPlayErrorView.IShowRouteViewListener {
            override fun onShow() {
            }
        })

    }

    /**
     * The title bar shows only in portrait and is hidden in landscape. Any other orientation value
     * leaves it as it is.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 在这里监听屏幕的横竖屏变化
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 当前是横屏
             mBind.stbPolyTitle.visibility = View.GONE
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 当前是竖屏
             mBind.stbPolyTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Releases the player and controller, stops receiving events and shuts the tick executor down.
     */
    override fun onDestroy() {
        super.onDestroy()


        // 播放器销毁
         mBind.polyvVideoView.destroy()
        // 播放器的控制器销毁
         mBind.polyvPlayerMediaController.disable()
        EventBus.getDefault().unregister(this)
        // Tick posts already queued on the main thread find this executor shut down and return
        // without doing anything.
        executor?.shutdown()

    }

    /**
     * Picks the first video in one of three ways. If the intent carries childXPosition, the
     * intent's indices (default 0) go to onFragmentInteractionClick. Otherwise, with a study
     * record, the first childX whose videoManageId matches is used. Without a record, the first
     * non-null childX of the first group is used. If no entry matches, nothing plays and no
     * countdown starts.
     */
    override fun onFragmentInteraction(mVideoStudyInfo: VideoStudyInfo) {
        // 在线学习列表中点开的视频
        if (intent.hasExtra("childXPosition")) {
            onFragmentInteractionClick(intent.getIntExtra("groupPosition", 0), intent.getIntExtra("childPosition", 0),
                intent.getIntExtra("childXPosition", 0), mVideoStudyInfo.materialAndVideoList)
            return
        }
        val dubboStudyVideoRecordRes = mVideoStudyInfo.dubboStudyVideoRecordRes
        // Only the non-intent paths store the list here; the intent path stores it inside
        // onFragmentInteractionClick.
        this.mMaterialAndVideoList = mVideoStudyInfo.materialAndVideoList

        // 有学习记录时，定位到记录中的视频
        if (dubboStudyVideoRecordRes != null) {
            // 遍历MaterialAndVideoList
            mVideoStudyInfo.materialAndVideoList.forEachIndexed { group, materialItem ->
                materialItem.children.forEachIndexed { item, childItem ->
                    childItem.children.forEachIndexed { childXItem, childX ->
                        // 如果找到匹配的ChildrenX
                        if (childX.videoManageId == dubboStudyVideoRecordRes.videoManageId) {
                            println("找到匹配的 ChildrenX：${childX.name}，视频ID：${childX.videoManageId}")
                            println("匹配的 MaterialAndVideo 下标：$group")
                            println("匹配的 Child 下标：$item")
                            println("匹配的 ChildrenX 下标：$childXItem")

                            // The match plays from its saved point: lastStudyTime is in seconds
                            // and becomes milliseconds for seekTo, so 125 becomes 125000.
                            mVideoId = childX.videoManageId.toString()
                            mPolyvVid = childX.videoCode.toString()

                            // 设置视频ID
                            mBind.polyvVideoView.setVid(mPolyvVid)

                            //跳转到上次学习的位置接着播放
                            mBind.polyvVideoView.seekTo(childX.lastStudyTime * 1000)

                            this.mGroupPosition = group
                            this.mChildPosition = item
                            this.mChildXPosition = childXItem

                            // The posted indices let event-bus subscribers, this activity's
                            // onMessageEvent included, know which entry is now playing.
                            EventBus.getDefault()
                                .post(
                                    MyEvent(
                                        group,
                                        item,
                                        childXItem,
                                        false,
                                        true
                                    )
                                )
                            // remainingTime is not reset here, so a first start counts the full 30
                            // seconds from its initial value.
                            startScheduledTask()

                            // forEachIndexed is inline, so this return leaves
                            // onFragmentInteraction itself and not just the lambda. The outer
                            // loops stop too.
                            return // 找到第一个匹配项后退出
                        }
                    }
                }
            }
        } else {
            // 我的课程部分初始化第一个视频

            // 检查materialAndVideoList是否至少有一个MaterialAndVideo对象
            if (mVideoStudyInfo.materialAndVideoList.isEmpty()) {
                println("MaterialAndVideoList 为空")
                return
            }

            // 获取第一个MaterialAndVideo对象
            val materialAndVideo = mVideoStudyInfo.materialAndVideoList[0]

            // 遍历第一个MaterialAndVideo对象的children列表
            materialAndVideo.children.forEachIndexed { index, children ->
                // 查找children列表中第一个non-null的ChildrenX对象
                children.children.forEachIndexed { index1, childrenX ->
                    if (childrenX != null) {
                        // 打印第一个ChildrenX的信息
                        println("直接取出第一个 ChildrenX：${childrenX.name}")
                        println("第一个 MaterialAndVideo 下标：0")
                        println("第一个 Child 下标：$index")
                        println("第一个 ChildrenX 下标：$index1")

                        this.mVideoId = childrenX.videoManageId.toString()
                        this.mPolyvVid = childrenX.videoCode

                        // 设置视频ID
                        mBind.polyvVideoView.setVid(mPolyvVid)

                        this.mGroupPosition = 0
                        this.mChildPosition = index
                        this.mChildXPosition = index1

                        EventBus.getDefault()
                            .post(MyEvent(0, index, index1, false, true))
                        startScheduledTask()
                        // This is also a return from the whole method, through the inline
                        // forEachIndexed.
                        return // 找到了第一个non-null的ChildrenX，所以我们可以退出函数
                    } else {
                        println("当前 Child 中没有 ChildrenX")
                    }
                }
            }
        }
    }

    /**
     * True when both entries have equal id values.
     */
    fun shouldCompare(mChildrenX: ChildrenX, childXItem: ChildrenX): Boolean {
        return mChildrenX.id == childXItem.id
    }

    /**
     * The indices must be in range for the given list, because they are read with plain get calls.
     * The countdown restarts with a fresh 30-second window for the newly chosen video.
     */
    override fun onFragmentInteractionClick(
        mGroupPosition: Int,
        mChildPosition: Int,
        mChildXPosition: Int,
        mMaterialAndVideoList: MutableList<MaterialAndVideo>
    ) {
        // Must run before mVideoId is replaced, so the unfinished record goes to the video that
        // was playing, with its current position.
        this.setRecordVideoStudy(false)
        this.mGroupPosition = mGroupPosition
        this.mChildPosition = mChildPosition
        this.mChildXPosition = mChildXPosition
        this.mMaterialAndVideoList = mMaterialAndVideoList

        val mChildrenX =
            mMaterialAndVideoList[mGroupPosition].children[mChildPosition].children[mChildXPosition]
        val videoCode = mChildrenX.videoCode
        val mVideoId = mChildrenX.videoManageId.toString()
        this.mVideoId=mVideoId
        this.mPolyvVid = mChildrenX.videoCode.toString()

        val info =
            "视频信息：groupPosition=$mGroupPosition, childPosition=$mChildPosition, childXPosition=$mChildXPosition, VideoCode=$videoCode, VideoManageId=$mVideoId"
        // setVid and the MyEvent run later on the main looper. resetCountdown below has already
        // run by then, because it is synchronous.
        LogUtil.i(info)
        Handler(Looper.getMainLooper()).post( {
            mBind.polyvVideoView.setVid(videoCode)
            EventBus.getDefault()
                .post(
                    MyEvent(
                        mGroupPosition,
                        mChildPosition,
                        mChildXPosition,
                        false,
                        true
                    )
                )
        })
        // 重置倒计时
        resetCountdown()

    }

    /**
     * A null entry leaves the player's vid unchanged, yet the MyEvent with the current indices is
     * still posted.
     */
    fun playVideo(mChildrenX: ChildrenX?) {
        if (mChildrenX != null) {
            val videoCode = mChildrenX.name
            val vid =mChildrenX.videoCode
            mPolyvVid = vid
            mVideoId = mChildrenX.videoManageId.toString()
            // 设置视频ID
            mBind.polyvVideoView.setVid(mPolyvVid)
        }

        EventBus.getDefault()
            .post(MyEvent(mGroupPosition, mChildPosition, mChildXPosition, false, true))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MyEvent?) {

    }

    override fun onItemClick(item: Int, childX: Int) {
    }

    /**
     * Code 3 maps to landScape and 4 to portrait. getPlayMode turns a code back into a mode and
     * returns null for any other code.
     */
    enum class PlayMode(val code: Int) {
        landScape(3), portrait(4);

        companion object {
            fun getPlayMode(code: Int): PlayMode? {
                when (code) {
                    3 -> return landScape
                    4 -> return portrait
                }
                return null
            }
        }
    }


    /**
     * Null until the fragment delivers study info. playNextVideo treats null as the end of the
     * list.
     */
    private var mMaterialAndVideoList: MutableList<MaterialAndVideo>? = null


    /**
     * Runs before onStop pauses the player, so the unfinished record is sent with the position the
     * video was still at.
     */
    override fun onPause() {
        super.onPause()
        setRecordVideoStudy(false)

    }

    /**
     * Brings back the player and controller that onStop paused.
     */
    override fun onResume() {
        super.onResume()
        mBind.polyvVideoView.resume()
        mBind.polyvPlayerMediaController.resume()

    }


    override fun onStop() {
        super.onStop()
        mBind.polyvVideoView.pause()
        mBind.polyvPlayerMediaController.pause()

    }


    //单个播放
    private fun setRecordVideoStudy(finish: Boolean) {
        // Nothing is sent while mVideoId is empty, which is the case before any video is chosen.
        // LastStudyTime is in whole seconds: the full duration when finish is true, otherwise the
        // current position, so 125900 ms becomes 125. StudyDuration is 30 minus remainingTime, or
        // 30 when it has reached 0.
        val duration: Int =  mBind.polyvVideoView.getDuration()
        val currentPosition =  mBind.polyvVideoView.getCurrentPosition()
        if (mVideoId != "") {
            val jsonObject = JSONObject()
            jsonObject.put("VideoManageId", mVideoId)
            jsonObject.put("IsFinish", finish)
            jsonObject.put("StudentLearnRecordId", mStudentLearnRecordId)
            if (finish) { // 结束播放
                jsonObject.put("LastStudyTime", duration / 1000)
                jsonObject.put("StudyDuration", if (remainingTime != 0L) (30 - remainingTime) else 30L)
            } else { // 中途退出
                jsonObject.put("LastStudyTime", currentPosition / 1000)
                jsonObject.put("StudyDuration", if (remainingTime != 0L) (30 - remainingTime) else 30L)
            }

            // The JSON is sent as an application/json request body.
            val body = jsonObject.toString()
                .toRequestBody(
                    "application/json".toMediaType()
                )
            //发送接口记录学习进度
            mineViewModel.recordVideoStudy(body)
        }
    }

    /**
     * On completion, the finished video is recorded before setPlayVideo replaces mVideoId, so the
     * record names the video that ended. Then the next entry is chosen. The observer closes any
     * loading dialog on every outcome and shows the server message when success is false.
     */
    private fun setupPlayerListener() {
        // 播放完成监听器
        (mBind.polyvVideoView as PolyvVideoViewListenerEvent).setOnCompletionListener {
            isReplaying=true
            setRecordVideoStudy(true)
            setPlayVideo()
            // The next video starts a fresh 30-second window, as a tapped one does.
            resetCountdown()
        }

        //记录学习进度
        mineViewModel.mRecordVideoStudy.observe(this, object :
            BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(resp: BaseResp<Any>) {
                dismissLoadingDialog()
                val succ = resp.success
                if (!succ) {
                    ToastUtil.showMsg(resp.message)
                }

            }

            override fun getRespDataFiled(resp: BaseResp<Any>) {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

    }

    private fun setPlayVideo() {
        playNextVideo()
    }

    /**
     * Each index level is checked first, and a missing list, group, child or childX ends with
     * showPlayComplete. Then the next entry is found: the next childX in the same child, else the
     * first childX of the next child, else the first of the next group. With child sizes [2, 1] in
     * group 0, position (0,0,1) moves to (0,1,0).
     */
    private fun playNextVideo() {
        // 检查 mMaterialAndVideoList 是否为空
        if (mMaterialAndVideoList == null) {
            showPlayComplete()
            return
        }

        // 检查 mGroupPosition 是否越界
        val group = mMaterialAndVideoList?.getOrNull(mGroupPosition)
        if (group == null) {
            showPlayComplete()
            return
        }

        // 检查 mChildPosition 是否越界
        val item = group.children?.getOrNull(mChildPosition)
        if (item == null) {
            showPlayComplete()
            return
        }

        // 检查 mChildXPosition 是否越界
        val childX = item.children?.getOrNull(mChildXPosition)
        if (childX == null) {
            showPlayComplete()
            return
        }

        // 查找下一个可播放的视频
        var foundVideo = false

        if (mChildXPosition + 1 < (item.children).size) {
            // 如果当前 child 中还有下一个视频
            mChildXPosition++
            foundVideo = true
        } else if (mChildPosition + 1 < (group.children).size) {
            // 如果当前 MaterialAndVideo 中还有下一个 child
            mChildPosition++
            mChildXPosition = 0
            foundVideo = true
        } else if (mGroupPosition + 1 < mMaterialAndVideoList?.size!!) {
            // 如果还有下一个 MaterialAndVideo
            mGroupPosition++
            mChildPosition = 0
            mChildXPosition = 0
            foundVideo = true
        }

        // The indices are already advanced, so the entry is read again at the new position.
        if (foundVideo) {
            // 播放下一个视频
            val nextChildX =
                mMaterialAndVideoList?.get(mGroupPosition)?.children?.getOrNull(mChildPosition)?.children?.getOrNull(mChildXPosition)
            playVideo(nextChildX)
        } else {
            showPlayComplete()
        }
    }

    /**
     * Shows a toast that every video has been played.
     */
    fun showPlayComplete() {
        // 播放完成逻辑
        ToastUtil.showMsg("所有视频播放完成")
    }

    // 倒计时结束时记录学习进度
    private fun performTask() {
        taskStartTime = System.currentTimeMillis()
        // 单个播放
        setRecordVideoStudy(false)
    }

    private var lastExecutionTime: Long = 0

    /**
     * initializeExecutor has to run first, because resetCountdown shuts down the previous
     * executor. The first tick fires right away because the initial delay is 0.
     */
    private fun startScheduledTask() {
        // 确保executor已初始化
        initializeExecutor()

        taskStartTime = System.currentTimeMillis() // 重置任务开始时间

        // 取消之前的任务
        currentTask?.cancel(false)

        LogUtil.i("打印下是不是在执行倒计时111")
        // Runs once a second from now; the executor's thread posts each tick to the main thread,
        // where the countdown state is kept. Each tick that is not paused
        // takes one second off remainingTime. When a tick finds it already at 0, it records
        // progress and starts a new 30-second window. From a fresh start that is 30 counting ticks
        // and then one recording tick, about 30 s later.
        val tickExecutor = executor
        // tickExecutor holds this executor, not the field, because resetCountdown replaces the
        // field. A late post then checks its own shut-down executor. A null executor is treated
        // the same way and also drops the post.
        val newTask = executor?.scheduleAtFixedRate({
            Handler(Looper.getMainLooper()).post {
            // A tick posted before this executor was shut down is dropped.
            if (tickExecutor?.isShutdown != false) return@post
            if (isPaused) {
                // 如果任务暂停，则不执行任何操作
                LogUtil.i("任务已暂停")
            } else {
                // 任务未暂停，执行倒计时操作
                if (remainingTime > 0) {
                    remainingTime--
                    LogUtil.i("倒计时: $remainingTime 秒")
                } else {
                    // 倒计时结束，记录学习进度
                    LogUtil.i("倒计时结束")
                    // The reset shuts down the executor that produced this tick and schedules a
                    // new one with a full 30-second window.
                    performTask()
                    // 重置倒计时和任务状态
                    resetCountdown()
                }
                LogUtil.i("打印下是不是在执行倒计时")
            }
            }
        }, 0, intervalInSeconds, TimeUnit.SECONDS)

        // 保存当前调度的任务引用
        currentTask = newTask
    }

    /**
     * Used after a completion, after a tapped video and at each expiry. It always leaves exactly
     * the newly scheduled tick stream running.
     */
    private fun resetCountdown() {
        // 取消被替换的任务
        cancelCountdown()
        // 重置倒计时和任务状态
        remainingTime = 30L
        LogUtil.i("倒计时已重置")
        // 重新启动定时任务以开始新的倒计时
        startScheduledTask()
    }

    /**
     * shutdownNow marks the executor as shut down. This makes initializeExecutor build a new one
     * and makes ticks that are still queued drop out.
     */
    private fun cancelCountdown() {
        currentTask?.cancel(true) // 取消任务，并尝试中断正在执行的操作
        executor?.shutdownNow() // 尝试停止所有正在执行的任务
        LogUtil.i("倒计时任务已取消")
    }

    /**
     * Only the flag changes. Ticks keep arriving but skip the countdown.
     */
    private fun pauseScheduledTask() {
        isPaused = true
        LogUtil.i("倒计时已暂停")
    }

    private fun resumeScheduledTask() {
        // A window that has already reached 0 is unpaused as well, so the next tick records
        // progress and resets the countdown.
        isPaused = false
        if (remainingTime > 0) {
            LogUtil.i("倒计时已恢复")
        } else {
            LogUtil.i("倒计时已结束，无法恢复")
        }
    }

    /**
     * The pool has one thread, so ticks run one after another.
     */
    private fun initializeExecutor() {
        if (executor == null || executor!!.isShutdown) {
            executor = ScheduledThreadPoolExecutor(1)
        }
    }

    /**
     * While the video is playing, each position update posts the current indices and the position
     * in whole seconds; for example 61500 ms becomes 61. The seek-start listener posts the same
     * event whether or not the video is playing.
     */
    private fun checkPlayTime() {
        mBind.polyvVideoView.setOnGetCurrentPositionListener { current, duration ->
            // 更新播放进度显示
         LogUtil.i(
                "打印下总时长:" + mBind.polyvVideoView.getDuration()
                        + "   \n播放的进度:" + mBind.polyvVideoView.getCurrentPosition()
            )
            val playTimeSec = mBind.polyvVideoView.getCurrentPosition()
            if (mBind.polyvVideoView.isPlaying()==true) {
                EventBus.getDefault()
                    .post(
                        MyOpenClass(
                            mGroupPosition,
                            mChildPosition,
                            mChildXPosition,
                            mBind.polyvVideoView.getCurrentPosition() / 1000,
                            true
                        )
                    )
            }
        }

        mBind.polyvVideoView.setOnSeekStartListener { seekStartTime ->
            val playTimeSec = mBind.polyvVideoView.getCurrentPosition()
            EventBus.getDefault()
                .post(
                    MyOpenClass(
                        mGroupPosition,
                        mChildPosition,
                        mChildXPosition,
                        mBind.polyvVideoView.getCurrentPosition() / 1000,
                        true
                    )
                )

        }


    }

    /**
     * Created on first use and anchored to llPolyWei.
     */
    private val mLogoutLogInWindow: MineSecurityManagementWindow by lazy {
        MineSecurityManagementWindow(this, mBind.llPolyWei)
    }

    // 显示购买提示对话框
    private fun showPurchaseDialog() {
        // The first call creates the window, and the listener is set after it is shown.
        mLogoutLogInWindow.show(
            mBind.llPolyWei,
            "试看五分钟结束，点击确认去报名"
        )
        // 设置点击事件
        mLogoutLogInWindow.setOnfitListener(object : MineSecurityManagementWindow.OnfitListener {
            override fun onChange() {
            }
        })
    }
}
