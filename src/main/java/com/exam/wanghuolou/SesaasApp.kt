/*
 * Bootstraps the app's shared services when the process starts. onCreate stores this object in
 * instance, then sets up, in order, the toast helpers, Koin with the six feature modules, ARouter,
 * MMKV, activity lifecycle logging, the night mode, the UMeng pre-init, a fixed font scale and the
 * Polyv video client. The companion object holds instance and the WeChat API handle.
 * initializePlugin dereferences instance with !!, so it only works after onCreate has assigned it.
 * The font scale is pinned again after every configuration change.
 */
package com.exam.wanghuolou

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.easefun.polyvsdk.PolyvSDKClient
import com.exam.wanghuolou.sesaascommon.util.AppCommonUitl
import com.exam.wanghuolou.sesaascommon.util.AppLogUtil
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastCustomizeUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaaslogin.di.loginModule
import com.exam.wanghuolou.sesaasregister.di.registerModule
import com.exam.wanghuolou.sesaasui.customer.di.customerModule
import com.exam.wanghuolou.sesaasui.home.di.homeModule
import com.exam.wanghuolou.sesaasui.home.di.jobIndustryModule
import com.exam.wanghuolou.sesaasui.mine.di.mineModule
import com.exam.wanghuolou.sesaasutils.LogUtil
import com.exam.wanghuolou.sesaasutils.PolyvSPUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import java.io.File
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.module.Module

/**
 *
 * @Description:app级别业务处理
 */

class SesaasApp : Application() {

    // 模块注入
    private val modules: MutableList<Module> = mutableListOf(
        homeModule,
        loginModule,
        registerModule,
        jobIndustryModule,
        customerModule,
        mineModule
    )

    /**
     * Process-wide state that other code reaches through the class name rather than through a
     * Context.
     */
    companion object {
        private val TAG = SesaasApp::class.java.name
        // Null until onCreate assigns it, which happens right after super.onCreate. The private
        // setter keeps every other class from replacing it.
        var instance: SesaasApp? = null
            private set
        // Filled only by registerOnWeChat, so it and getWXManager return null until
        // initializePlugin has run.
        var api: IWXAPI? = null

        fun getWXManager(): IWXAPI? = api

        /**
         * 向微信注册appid
         */
        private fun registerOnWeChat() {
            // Creates the handle on the application object and registers the app id right away, so
            // the app is registered even before any broadcast arrives.
            api = WXAPIFactory.createWXAPI(instance, "YOUR_WECHAT_APP_ID", true)
            api?.registerApp("YOUR_WECHAT_APP_ID")
            //动态注册广播接收器
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The receiver registers the same app id again each time the refresh action is
                // received. On Android O and above it passes the RECEIVER_EXPORTED flag, and below
                // that it uses the two-argument overload. No shown code unregisters it, so it
                // stays active for the whole process.
                instance!!.registerReceiver(object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        // 将该app注册到微信
                        api?.registerApp("YOUR_WECHAT_APP_ID")
                    }
                }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_EXPORTED)
            } else {
                // Same receiver and filter as the branch above, registered without a flag.
                instance!!.registerReceiver(object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        // 将该app注册到微信
                        api?.registerApp("YOUR_WECHAT_APP_ID")
                    }
                }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
            }
        }

        /**
         * 初始化异常捕获和友盟
         */
        fun initializePlugin() {
            // 注册微信
            registerOnWeChat()
            // Bugly异常捕获
            CrashReport.initCrashReport(instance, "YOUR_BUGLY_APP_ID", false)
            // 友盟初始化
            UMConfigure.init(
                instance,
                "YOUR_UMENG_APP_KEY",
                "APP_STORE",
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )
        }
    }

    /* 获取文件路径  */
    private fun getOutputFilePath(): File {
        // Uses the first entry returned for the app-specific DCIM directories and joins it with a
        // fixed file name. onCreate passes the resulting File to Polyv as the download location.
        return File(
            ContextCompat.getExternalFilesDirs(
                this@SesaasApp,
                Environment.DIRECTORY_DCIM
            )[0].absolutePath + File.separator, "\u89c6\u9891.mp4"
        )
    }

    /**
     *  路由初始化
     */
    private fun initARouter() {
        // Registered here so that route lookups made by later-started activities can be resolved.
        ARouter.init(this)
    }

    /**
     * 依赖注入初始化
     */
    private fun initKoin() {
        // Koin loads every module in the modules list at this point, so the list must be complete
        // before initKoin runs.
        startKoin {
            androidLogger()
            androidContext(this@SesaasApp as Application)
            modules(modules)
        }
    }

    /**
     * MMKV初始化
     */
    private fun initMMKV() {
        // Runs before initUserDarkMode in onCreate, which is where the stored night-mode setting
        // is first read.
        MMKV.initialize(this)
    }

    /**
     * 初始化应用日夜间模式
     */
    private fun initUserDarkMode() {
        // 999 is the fallback when no choice has been stored. On a first launch the value is 999,
        // which selects day mode. A stored 1000 follows the system theme. Any other value goes
        // straight to AppCompat, so a stored 2 (MODE_NIGHT_YES) starts the app in dark mode.
        val userDarkMode = KVUtil.getInt("user_dark_mode", 999)

        LogUtil.i("${TAG}userDarkMode: $userDarkMode")
        when (userDarkMode) {
            // 第一次启动，默认日间模式
            999 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            // 自动跟随系统主题
            1000 -> {
                AppCommonUitl.setFollowSystemTheme()
            }

            else -> {
                AppCompatDelegate.setDefaultNightMode(userDarkMode)
            }
        }
    }

    /**
     * 注册activity生命周期
     */
    private fun registerActivityLifecycle() {
        // Each callback only writes a debug line with TAG and the activity's package-relative
        // class name, and none of them keeps any state.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                LogUtil.d("${TAG}onActivityCreated: ${activity.localClassName}")
            }

            override fun onActivityDestroyed(activity: Activity) {
                LogUtil.d("${TAG}onActivityDestroyed: ${activity.localClassName}")
            }

            override fun onActivityPaused(activity: Activity) {
                LogUtil.d("${TAG}onActivityPaused: ${activity.localClassName}")
            }

            override fun onActivityResumed(activity: Activity) {
                LogUtil.d("${TAG}onActivityResumed: ${activity.localClassName}")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                LogUtil.d("${TAG}onActivitySaveInstanceState: ${activity.localClassName}")
            }

            override fun onActivityStarted(activity: Activity) {
                LogUtil.d("${TAG}onActivityStarted: ${activity.localClassName}")
            }

            override fun onActivityStopped(activity: Activity) {
                LogUtil.d("${TAG}onActivityStopped: ${activity.localClassName}")
            }
        })
    }

    /**
     * 固定字体大小
     */
    private fun overrideFontScale(context: Context) {
        // Sets fontScale to 1.0 on the current configuration and applies it with
        // updateConfiguration. Text then ignores the system font size setting.
        val configuration = context.resources.configuration
        configuration.fontScale = 1.0f
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    /**
     * A configuration change can bring in a new system font scale, so the scale is reset to 1.0
     * only after super has handled the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        overrideFontScale(applicationContext)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else in onCreate, so companion code and helpers that read
        // instance see this object.
        instance = this

        // 初始化全局 Toast
        ToastUtil.init(this)

        // 初始化全局 ToastUtil
        ToastCustomizeUtil.init(this)

        // 依赖注入初始化
        initKoin()

        // 路由初始化
        initARouter()

        //MMKV初始化
        initMMKV()

        // 注册activity生命周期
        registerActivityLifecycle()

        // 应用日志工具类初始化
        AppLogUtil.init(this)

        // 公共工具类初始化
        AppCommonUitl.init(this)

        // 多模块
        MultiDex.install(this)

        // 用户日夜间模式
        initUserDarkMode()

        // 初始化友盟配置
        UMConfigure.preInit(
            this,
            "YOUR_UMENG_APP_KEY",
            "APP_STORE",
        )

        // 固定应用字体大小
        overrideFontScale(applicationContext)

        // 保利威视频 sdk初始化
        var mConfig = PolyvSPUtils.getInstance(this)
            .getString("SDKConfig")
        var sdkClient = PolyvSDKClient.getInstance()
        // Supplies the account credentials that initSetting reads next. This call has to come
        // before initSetting.
        sdkClient.settingsWithUserid(
            "YOUR_POLYV_USER_ID",
            "YOUR_POLYV_SECRET_KEY",
            "YOUR_POLYV_READ_TOKEN",
            "YOUR_POLYV_WRITE_TOKEN",
        ) // 设置SDK配置
        // Initializes the Polyv client with the application context, so it does not hold on to any
        // activity.
        sdkClient.initSetting(applicationContext) // 初始化客户端
        // Downloaded videos go to the DCIM-based file built by getOutputFilePath.
        PolyvSDKClient.getInstance().setDownloadDir(getOutputFilePath()) // 设置下载路径
    }
}
