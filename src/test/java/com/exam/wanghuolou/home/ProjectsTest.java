/*
 * Covers choosing and switching the training project. `open` tears down the previously opened
 * screen before building the next one, so only one of these screens is live at a time. `phoneAt`
 * gives that screen's location service a granted permission, an enabled GPS provider and a last
 * fix. In the first test, picking from popular projects binds the project and starts the main
 * shell, while tapping a project already bound only shows a toast. "See more" then leads to the
 * all-projects list. In the second test a visitor's pick from home is returned as a result, while
 * a logged-in user's pick is bound.
 */
package com.exam.wanghuolou.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaasui.MainActivity;
import com.exam.wanghuolou.sesaasui.MorePopularProjectsActivity;
import com.exam.wanghuolou.sesaasui.SwitchingProjectsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Choosing a training project (popular projects, all projects) and switching it from the home tab. */
public class ProjectsTest extends HomeJobs {

    /**
     * Judging by the ids asserted below, the Shenzhen row binds project "1" and the Guangzhou row
     * project "2".
     */
    private static final String SHENZHEN = "深圳市社会单位消防安全培训考试", GUANGZHOU = "广州市消防安全责任人考试";

    /** Location allowed and the phone's last fix at this point (Robolectric keeps one per screen). */
    private void phoneAt(Context screen, double lat, double lon) {
        // The fix is set on the given screen's `LocationManager`, so `phoneAt` must run after that
        // screen is built and before a row is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private static void confirmBinding() {
        Screens.press("确定绑定");
    }

    /** Opens a screen as its caller does; the screen before it is gone (its window with it). */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // The first call finds `last` null and has nothing to tear down. After that the previous
        // screen goes through pause, stop and destroy in lifecycle order.
        if (last != null) last.pause().stop().destroy();
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        last = c;
        return c.get();
    }

    /**
     * Holds the controller of the screen opened most recently, for the next `open` to destroy.
     */
    private ActivityController<? extends Activity> last;

    @Test
    public void aPopularProjectIsBoundWhereThePhoneIsAndOffersAllProjects() throws Exception {
        TestSession.loggedIn(server);
        MorePopularProjectsActivity more = open(MorePopularProjectsActivity.class, new Intent(app, MorePopularProjectsActivity.class));
        phoneAt(more, 23.129, 113.264);
        tapRow(GUANGZHOU);
        confirmBinding();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Binding starts the main shell and finishes the popular-projects screen.
        assertTrue(more.isFinishing());
        // The stored user now holds project "2", as a string.
        assertEquals("2", KVUtil.INSTANCE.getUser().getProjectId());
        // the user's project collects no place (AllowLearnScope 0): the phone's fix is neither kept nor sent
        assertEquals("0.0", KVUtil.INSTANCE.getString("user_latitude", null));
        assertEquals("0.0", KVUtil.INSTANCE.getString("user_longitude", null));

        // the project now bound is not bound again; "see more" lists all projects
        open(MorePopularProjectsActivity.class, new Intent(app, MorePopularProjectsActivity.class));
        tapRow(GUANGZHOU);
        assertEquals("该项目已绑定", ShadowToast.getTextOfLatestToast());
        // The same `SwitchingProjectsActivity` reads "所有项目" when reached from "see more". Started
        // with a bare intent in the next test, it reads "切换项目".
        Screens.withText("查看更多").performClick();
        Intent all = nextStarted();
        SwitchingProjectsActivity allProjects = open(SwitchingProjectsActivity.class, all);
        phoneAt(allProjects, 22.543, 114.058);
        assertEquals("所有项目", allProjects.getMBind().tvTitleName.getText().toString());
        tapRow(SHENZHEN);
        confirmBinding();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Binding from the full list replaces the stored project with "1".
        assertEquals("1", KVUtil.INSTANCE.getUser().getProjectId());
    }

    @Test
    public void switchingFromHomeHandsAVisitorsChoiceBackAndBindsAUsersChoice() throws Exception {
        // A bare intent with no extras, opened before any login: the tap hands the choice back
        // instead of binding it.
        Intent fromHome = new Intent(app, SwitchingProjectsActivity.class);
        SwitchingProjectsActivity pick = open(SwitchingProjectsActivity.class, fromHome);
        assertEquals("切换项目", pick.getMBind().tvTitleName.getText().toString());
        tapRow(GUANGZHOU);
        assertTrue(pick.isFinishing());
        // The result carries the project id, its short name and its city, all as string extras.
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        Intent back = shadowOf(pick).getResultIntent();
        assertEquals("2", back.getStringExtra("project_id"));
        assertEquals("广州消防", back.getStringExtra("namein_short"));
        assertEquals("广州市", back.getStringExtra("user_city"));

        // The same bare intent is reused; after this login the screen binds instead of returning a
        // result.
        loggedInWithProject(1);
        SwitchingProjectsActivity change = open(SwitchingProjectsActivity.class, fromHome);
        phoneAt(change, 22.543, 114.058);
        tapRow(SHENZHEN);
        // The project already bound gives only a toast and no confirmation, so the next row can be
        // tapped straight away.
        assertEquals("您已绑定此项目", ShadowToast.getTextOfLatestToast());
        tapRow(GUANGZHOU);
        confirmBinding();
        // After the binding is confirmed the screen finishes asynchronously, so the test waits
        // before checking the stored project.
        waitFor(change::isFinishing);
        assertTrue(change.isFinishing());
        assertEquals("2", KVUtil.INSTANCE.getUser().getProjectId());
        // As in the first test, the stored latitude stays "0.0" even though the phone has a fix.
        assertEquals("0.0", KVUtil.INSTANCE.getString("user_latitude", null));
    }
}
