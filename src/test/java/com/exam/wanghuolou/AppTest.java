package com.exam.wanghuolou;

import com.exam.wanghuolou.backend.StandInServer;
import com.exam.wanghuolou.sesaascommon.network.RetrofitManager;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app as it starts for real, against the backend stand-in on this machine. Robolectric makes
 * a new Application per test; the process-wide state (Koin, ARouter, KVUtil's store) follows it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
        System.setProperty("wanghuolou.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("wanghuolou.server");
    }

    @Before
    public void freshStore() {
        KVUtil.INSTANCE.setKv(MMKV.defaultMMKV());
    }

    /** Lets the app's calls under way finish and their answers reach the screen. */
    protected static void callsFinished() throws Exception {
        Field client = RetrofitManager.class.getDeclaredField("okHttpClient");
        client.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
        for (int i = 0; i < 500 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    @After
    public void resetProcessState() throws Exception {
        // The app's calls still under way end in this test's Android environment, not in the next test's.
        callsFinished();
        GlobalContext.INSTANCE.stopKoin();
        for (String name : new String[] {"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field f = Class.forName(name).getDeclaredField("hasInit");
            f.setAccessible(true);
            f.set(null, false);
        }
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }
}
