/*
 * Plays a remote video with on-screen playback controls while keeping the screen awake, and closes
 * when the video area is tapped or the network receiver reports false. init wires up the video,
 * its controls and the receiver. onResume registers the receiver for connectivity broadcasts and
 * keeps the screen on, and onPause undoes both, so each registration is matched by an
 * unregistration. onDestroy suspends the video view to release its playback resources.
 */
package com.exam.wanghuolou.sesaasui

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.view.WindowManager
import android.widget.MediaController
import com.exam.wanghuolou.R
import com.exam.wanghuolou.databinding.ActivityAboutBinding
import com.exam.wanghuolou.sesaascommon.base.BaseActivity
import com.exam.wanghuolou.sesaascommon.network.NetworkChangeReceiver

// 播放介绍视频，网络断开时关闭界面
class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    /**
     * Assigned in init and used by onResume and onPause; as a lateinit, any read before init runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var networkChangeReceiver: NetworkChangeReceiver

    override fun getLayoutID(): Int = R.layout.activity_about

    override fun init() {

        /*
        点击 ivVideo 关闭界面。
        创建 MediaController：创建一个MediaController实例。
        将MediaController与VideoView关联：通过setAnchorView方法将VideoView与MediaController关联起来。
        将MediaController与VideoView关联：通过setMediaController方法将MediaController与VideoView关联起来。
         */

        mBind.ivVideo.setOnClickListener {
            finish()
        }

        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // 创建一个 Uri 对象并指定 HTTP 请求的 URL
        val uri = Uri.parse("https://mpv.videocc.net/a21ba01cc4/5/a21ba01cc4ff7b87bb7bf8215b8c91d5_3.mp4")
        // 将 Uri 对象设置给 VideoView
        mBind.videoView.setVideoURI(uri);
        // 创建一个 MediaController 对象
        val mediaController = MediaController(this)
        // 将 MediaController 对象与 VideoView 关联
        mediaController.setAnchorView(mBind.videoView);
        // 将 MediaController 对象与 VideoView 关联
        mBind.videoView.setMediaController(mediaController)
        // 设置准备监听器，在准备完毕后执行播放操作
        mBind.videoView.setOnPreparedListener { mp ->
            // 设置播放模式为非循环播放
            mp.setLooping(false)
            // 播放视频
            mBind.videoView.start()
        }

        /**
         * BroadCastReceiver 广播接收者，网络断开时关闭界面
         */
        networkChangeReceiver = NetworkChangeReceiver {
            // Only a false value closes the screen; a true value is ignored, so a reconnect leaves
            // the video running.
            if (!it) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放资源
        if (mBind.videoView!=null){
            // VideoView.suspend() 方法来释放资源
            mBind.videoView.suspend()
        }
    }

    override fun onPause() {
        super.onPause()
        // 取消屏幕常亮
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException, so these two callbacks must stay balanced.
        unregisterReceiver(networkChangeReceiver)
    }

    override fun onResume() {
        super.onResume()
        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // On SDK O and above, the three-argument overload passes RECEIVER_NOT_EXPORTED; older
        // releases use the two-argument call with the same connectivity filter.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // 适配高版本SDK的代码，必须设置它的 exported 属性
            registerReceiver(
                networkChangeReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            // 适配低版本SDK
            registerReceiver(
                networkChangeReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
    }
}
