/*
 * Covers three screens: the project introduction, the simulation practice web page, and the about
 * tab's video. `route` navigates through ARouter with `web_title`, `web_link` and `IsRelation`
 * extras and returns the intent the router started; the tests feed that intent into
 * `Robolectric.buildActivity`. The introduction test enrols from the page exactly once, then
 * checks that an empty link shows the empty message and hides sign-up. The simulation test checks
 * landscape mode, the page-script bridge (dialing, closing) and how the web client splits
 * same-site links from other sites. The about test opens the video screen, which keeps the screen
 * on and finishes once the connection is lost.
 */
package com.exam.wanghuolou.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.exam.wanghuolou.sesaasoverall.WebOverallActivity;
import com.exam.wanghuolou.sesaasui.AboutActivity;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.sesaasui.MainActivity;
import com.exam.wanghuolou.sesaasui.WebSimulationPracticaLearningSystemActivity;
import com.exam.wanghuolou.sesaasui.mine.CertificationInformationActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The project introduction with enrolment, the simulation practice page, and the about tab with its video. */
public class IntroPagesTest extends HomeJobs {

    /**
     * The router starts the screen itself instead of returning it. `nextStarted` picks up that
     * intent so the test builds the screen with exactly the extras the router set. `IsRelation`
     * travels as the string "false", not a boolean.
     */
    private Intent route(String path, String title, String link) throws InterruptedException {
        ARouter.getInstance().build(path).withString("web_title", title).withString("web_link", link)
                .withString("IsRelation", "false").navigation();
        return nextStarted();
    }

    @Test
    public void introductionEnrolsAndAnEmptyOneSaysSo() throws Exception {
        withIdentity(1);
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        HomeScreens.tapText("考试项目简介");
        Intent page = nextStarted();
        assertEquals(WebOverallActivity.class.getName(), page.getComponent().getClassName());
        // Building the page from the captured intent makes it a new screen on top of the shell,
        // with the extras the home tab put in.
        Robolectric.buildActivity(WebOverallActivity.class, page).setup();
        onTop("立即报名").performClick();
        assertEquals(CertificationInformationActivity.class.getName(), nextStarted().getComponent().getClassName());
        // `settle` lets any delayed click handling run. The null that follows shows the single tap
        // started only one form.
        HomeScreens.settle();
        assertNull("one tap opens one form", shadowOf(app).getNextStartedActivity());

        // An empty `web_link` takes the no-content path: the name label reports that no
        // introduction is set and the sign-up button is hidden.
        WebOverallActivity empty = Robolectric.buildActivity(WebOverallActivity.class,
                route("/overall/WebOverallActivity", "考试项目简介", "")).setup().get();
        assertEquals("本课程未设置考试项目简介", empty.getMBind().tvNameEmpty.getText().toString());
        assertEquals(View.GONE, empty.getMBind().tvSignUpNow.getVisibility());
    }

    @Test
    public void simulationPracticeRunsLandscapeAndItsPageCanDialAndClose() throws Exception {
        // Here the link is an HTML fragment rather than a URL, and the title is null; the screen
        // still sets up and asks for landscape.
        WebSimulationPracticaLearningSystemActivity sim = Robolectric.buildActivity(WebSimulationPracticaLearningSystemActivity.class,
                route("/ui/WebSimulationPracticaLearningSystemActivity", null, "<p>灭火器实操</p>")).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, sim.getRequestedOrientation());
        // what the page's script calls on the app
        WebSimulationPracticaLearningSystemActivity.WebAppInterface page = new WebSimulationPracticaLearningSystemActivity.WebAppInterface(sim);
        page.dialPhone("119");
        Intent dial = nextStarted();
        // `ACTION_DIAL` only opens the dialer with "119" filled in, so unlike the institution call
        // no `CALL_PHONE` grant is needed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:119", dial.getDataString());
        // Even with an empty argument this bridge call finishes the activity.
        page.openOnlineConsul("");
        assertTrue(sim.isFinishing());

        // on a site, its own pages open in place and go on the back button's history; another site opens outside
        WebView site = Robolectric.buildActivity(WebSimulationPracticaLearningSystemActivity.class,
                route("/ui/WebSimulationPracticaLearningSystemActivity", null, "https://sim.example/index")).setup().get()
                .getMBind().webviewSimulation;
        // This is the client the activity installed on its WebView, read back through the shadow.
        WebViewClient client = shadowOf(site).getWebViewClient();
        // `false` means the WebView loads the link itself. The host matches the starting link's
        // host, so no intent is started and the page joins the WebView's history.
        assertFalse(client.shouldOverrideUrlLoading(site, link("https://sim.example/lesson/2")));
        assertNull(nextStarted());
        // `true` means the client took the link over: a different host leaves as an `ACTION_VIEW`
        // intent.
        assertTrue(client.shouldOverrideUrlLoading(site, link("https://other.example/")));
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
    }

    /** A link the page follows, as the WebView hands it to its client. */
    private static WebResourceRequest link(String url) {
        // Only what a client may read is answered: a main-frame GET with a user gesture, no
        // redirect and no headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void aboutTabPlaysTheIntroVideoUntilTheNetworkGoes() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        Screens.press("关于");
        Screens.press("培训体系");
        Intent video = nextStarted();
        while (video != null && !AboutActivity.class.getName().equals(video.getComponent().getClassName())) video = nextStarted();
        AboutActivity player = Robolectric.buildActivity(AboutActivity.class, video).setup().get();
        // Reads the window flag set while the video plays.
        assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A network with internet capability, followed by a connectivity broadcast, leaves the
        // player open.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertFalse(player.isFinishing());
        // With no active network info, the next broadcast reports no connection and the player
        // finishes.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertTrue(player.isFinishing());
    }
}
