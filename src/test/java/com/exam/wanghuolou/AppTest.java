package com.exam.wanghuolou;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.exam.wanghuolou.backend.StandInServer;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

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

    @After
    public void resetProcessState() throws Exception {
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

    /**
     * ARouter as its build plugin leaves it: its own services registered and the path routed to its screen (the
     * app's route index names screens of other areas, and comes into the build with them).
     */
    @SuppressWarnings("unchecked")
    public static void route(String path, Class<?> screen) throws Exception {
        Class<?> center = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter");
        Method register = center.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
        Method after = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        after.setAccessible(true);
        after.invoke(null);
        Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        ((Map<String, RouteMeta>) routes.get(null)).put(path, RouteMeta.build(RouteType.ACTIVITY, screen,
                path.toLowerCase(), path.split("/")[1], null, -1, Integer.MIN_VALUE));
    }
}
