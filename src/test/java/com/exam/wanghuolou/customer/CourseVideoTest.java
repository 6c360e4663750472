package com.exam.wanghuolou.customer;

import static com.exam.wanghuolou.customer.CustomerServiceTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaasui.PolyWeiActivity;
import com.exam.wanghuolou.sesaasui.mine.SaaSLearningActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Course learning: the chapter list with each video's progress and the tapped video played, the player that resumes where study stopped,
 * marks the playing video, reports the studied seconds and moves on to the next video.
 */
public class CourseVideoTest extends AppTest {
    private static int people = 0;

    /** A learning record as a person gets one: project bound, identity filled in, exam enrolled (with its study). */
    static int learningRecord(String token) throws Exception {
        TestSession.call(server, "POST", "studentAccount/bindingProject", "{\"Id\":\"1\"}", token);
        String card = String.format("4403041990%08d", (System.nanoTime() / 1000 + people++) % 100_000_000);
        TestSession.call(server, "POST", "studentAccount/addStudentExamineeIdentity",
                "{\"Name\":\"张三\",\"CardNo\":\"" + card + "\",\"Gender\":1}", token);
        JsonObject enroll = TestSession.call(server, "POST", "studentExam/addExamEnrollInfoNewVersion",
                "{\"ProjectId\":\"1\",\"StationId\":12}", token);
        return enroll.getAsJsonObject("Response").get("StudentLearnRecordId").getAsInt();   // project 1's study comes with the enrolment
    }

    static JsonElement lastStudied(String token, int record) throws Exception {
        return TestSession.call(server, "GET", "studyVideoRecord/getVideoStudyInfo?projectId=&studentLearnRecordId=" + record, null, token)
                .getAsJsonObject("Response").get("DubboStudyVideoRecordRes");
    }

    private static Intent learning(int record) {
        return new Intent(RuntimeEnvironment.getApplication(), SaaSLearningActivity.class).putExtra("studentLearnRecordId", record);
    }

    /** The progress shown beside a video in this screen's list. */
    private static String progress(Activity screen, String video) {
        View name = Screens.find(screen.getWindow().getDecorView(), video);
        return ((TextView) ((View) name.getParent()).findViewById(R.id.tv_isFinish_and_lastStudyTime)).getText().toString();
    }

    private static int colour(Activity screen, String video) {
        return ((TextView) Screens.find(screen.getWindow().getDecorView(), video)).getCurrentTextColor();
    }

    @Test
    public void chapterListShowsEachVideosProgress() throws Exception {
        String token = TestSession.loggedIn(server);
        int record = learningRecord(token);
        TestSession.call(server, "POST", "studyVideoRecord/recordVideoStudy", "{\"VideoManageId\":\"112\",\"IsFinish\":false,"
                + "\"StudentLearnRecordId\":" + record + ",\"LastStudyTime\":180,\"StudyDuration\":30}", token);

        SaaSLearningActivity screen = Robolectric.buildActivity(SaaSLearningActivity.class, learning(record)).setup().get();
        until(() -> Screens.withText("1.2 火灾的分类") != null);
        assertNotNull(Screens.withText("在线学习"));
        assertNotNull(Screens.withText("消防安全基础课程"));
        assertNotNull(Screens.withText("第二章 灭火器材的使用"));
        assertEquals("180 of 360 s", "50%", progress(screen, "1.2 火灾的分类"));
        assertEquals("0%", progress(screen, "2.2 室内消火栓"));

        // a video tapped in the list is the one played, not the one studied last
        ((View) Screens.find(screen.getWindow().getDecorView(), "2.1 干粉灭火器").getParent()).performClick();
        Intent toPlayer = shadowOf(screen).getNextStartedActivity();
        assertEquals(PolyWeiActivity.class.getName(), toPlayer.getComponent().getClassName());
        ActivityController<PolyWeiActivity> player = Robolectric.buildActivity(PolyWeiActivity.class, toPlayer).setup();
        until(() -> Screens.find(player.get().getWindow().getDecorView(), "2.1 干粉灭火器") != null);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertTrue(player.get().mBind.polyvVideoView.isPlaying());
        assertEquals(player.get().getColor(R.color.color_3273f5), colour(player.get(), "2.1 干粉灭火器"));
        assertNotEquals(player.get().getColor(R.color.color_3273f5), colour(player.get(), "1.2 火灾的分类"));
        player.pause().stop().destroy();

        // opened without a learning record of one's own: the server says so, and nothing is listed
        Robolectric.buildActivity(SaaSLearningActivity.class).setup();
        until(() -> "请先报名学习".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请先报名学习", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playerStartsAtTheFirstVideoReportsStudyAndResumesThere() throws Exception {
        String token = TestSession.loggedIn(server);
        int record = learningRecord(token);
        // the first video as the video service describes it: 5 minutes long
        Files.writeString(new File(PolyvSDKClient.getInstance().getDownloadDir(), "vid-fire-0101.json").toPath(), "{\"duration\":\"300\"}");
        SaaSLearningActivity learning = Robolectric.buildActivity(SaaSLearningActivity.class, learning(record)).setup().get();
        until(() -> Screens.withText("1.1 燃烧的条件") != null);
        Screens.withText("开始学习").performClick();
        Intent toPlayer = shadowOf(learning).getNextStartedActivity();
        assertEquals(PolyWeiActivity.class.getName(), toPlayer.getComponent().getClassName());

        // nothing studied yet: the first video plays, marked in the list, under the welcome line
        ActivityController<PolyWeiActivity> first = Robolectric.buildActivity(PolyWeiActivity.class, toPlayer).setup();
        PolyvVideoView video = first.get().mBind.polyvVideoView;
        until(() -> Screens.find(first.get().getWindow().getDecorView(), "1.1 燃烧的条件") != null);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertTrue(video.isPlaying());
        assertEquals(first.get().getColor(R.color.color_3273f5), colour(first.get(), "1.1 燃烧的条件"));
        assertNotNull(Screens.withText("欢迎学员"));

        // 100 s and more watched, then the screen is left: the seconds reach the list and the server
        ShadowLooper.idleMainLooper(100, TimeUnit.SECONDS);
        int watched = video.getCurrentPosition() / 1000;
        assertTrue(watched >= 100);
        String shown = progress(first.get(), "1.1 燃烧的条件");
        assertEquals(shown, watched * 100 / 300, Integer.parseInt(shown.replace("%", "")), 1);
        first.pause();
        // (the 30-second reports run on the wall clock and may have sent an earlier second before;
        // the screen is destroyed only after the leaving report is out, as its view model's scope ends with it)
        until(() -> {
            try {
                JsonElement r = lastStudied(token, record);
                return !r.isJsonNull() && r.getAsJsonObject().get("LastStudyTime").getAsInt() >= watched;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        first.stop().destroy();
        JsonObject last = lastStudied(token, record).getAsJsonObject();
        assertEquals(111, last.get("VideoManageId").getAsInt());
        int saved = last.get("LastStudyTime").getAsInt();
        assertTrue(saved + " s saved", saved >= watched && saved <= watched + 1);

        // opened again: the same video, from where it was left
        ActivityController<PolyWeiActivity> again = Robolectric.buildActivity(PolyWeiActivity.class, toPlayer).setup();
        PolyvVideoView resumed = again.get().mBind.polyvVideoView;
        until(() -> Screens.find(again.get().getWindow().getDecorView(), "1.1 燃烧的条件") != null);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertTrue(resumed.isPlaying());
        assertTrue("resumes at " + resumed.getCurrentPosition() + " ms", resumed.getCurrentPosition() >= saved * 1000);

        // the last video played to its end: there is nothing after it
        View last22 = Screens.find(again.get().getWindow().getDecorView(), "2.2 室内消火栓");
        ((View) last22.getParent()).performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(again.get().getColor(R.color.color_3273f5), colour(again.get(), "2.2 室内消火栓"));
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("所有视频播放完成", ShadowToast.getTextOfLatestToast());
        again.pause().stop().destroy();
    }
}
