/*
 * Opens the change-exam-item screen for a pending enrolment and checks that choosing another post
 * updates the enrolment on the server. It also checks that the screen then opens the training
 * choice with that post. The helper opened creates the account, identity and enrolment, and builds
 * the screen with the extras that confirm window passes. Each test then picks from the wheel
 * pickers and reads the stored enrolment back through the same token.
 */
package com.exam.wanghuolou.enrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.databinding.ActivityChangeexamitemsBinding;
import com.exam.wanghuolou.sesaasui.mine.ChangeExamItemsActivity;
import com.exam.wanghuolou.sesaasui.mine.GoStudyActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Changing the exam item (job 5): another post for the pending enrolment, then on to choosing training. */
public class ChangeExamItemsTest extends AppTest {
    /**
     * Set by opened, so it is valid only after opened has run. Later server reads in the same test
     * use it.
     */
    private String token;

    /** The screen for a pending enrolment of a person with this name, as My learning's confirm window opens it. */
    private ChangeExamItemsActivity opened(String name) throws Exception {
        token = TestSession.loggedIn(server);
        Enrol.bind(server, token, 1, 1);
        Enrol.identity(server, token, name);
        // A non-exempt enrolment for post 11 of project 1, left pending.
        int enrolId = Enrol.enrol(server, token, 1, 11, false);
        // The extras mark this as a change and give the enrolment id as a string, post "11" and
        // trade "0".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeExamItemsActivity.class)
                .putExtra("isChange", true).putExtra("examEnrollInfoID", "" + enrolId).putExtra("mStationID", "11").putExtra("mTradeID", "0");
        ChangeExamItemsActivity a = Robolectric.buildActivity(ChangeExamItemsActivity.class, intent).setup().get();
        // The name appears only once the enrolment's details have loaded.
        Enrol.waitUntil(() -> a.getMBind().tvChangeExamName.getText().length() > 0);
        return a;
    }

    @Test
    public void anotherPostIsChosenForThePendingEnrolment() throws Exception {
        ChangeExamItemsActivity a = opened("孙七");
        ActivityChangeexamitemsBinding b = a.getMBind();
        assertEquals("孙七", b.tvChangeExamName.getText().toString());
        // identity posts Gender "1", which the screen shows as 男.
        assertEquals("男", b.tvChangeExamGender.getText().toString());

        b.tvChangeExamIndustry.performClick();
        // The industry picker needs a post first, so tapping it earlier shows this toast.
        assertEquals("请先选择岗位", Enrol.toast());

        Enrol.pick(b.tvChangeExamClassification, 1);
        assertEquals("社会单位员工", b.tvChangeExamClassification.getText().toString());
        Enrol.tap("确认变更");
        Enrol.waitUntil(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GoStudyActivity.class.getName(), next.getComponent().getClassName());
        // The chosen post 社会单位员工 reaches the training screen as stationID "12", and the server
        // stores the same post name.
        assertEquals("12", next.getStringExtra("stationID"));
        assertEquals("社会单位员工", Enrol.pending(server, token, 1).get("StationName").getAsString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aPostWithoutIndustryDropsTheIndustryPickedBefore() throws Exception {
        ChangeExamItemsActivity a = opened("周八");
        ActivityChangeexamitemsBinding b = a.getMBind();
        callsFinished();                                           // the industry list too

        Enrol.pick(b.tvChangeExamClassification, 2);
        assertEquals("特殊工种作业人员", b.tvChangeExamClassification.getText().toString());
        Enrol.pick(b.tvChangeExamIndustry, 0);
        assertEquals("餐饮行业", b.tvChangeExamIndustry.getText().toString());
        Enrol.pick(b.tvChangeExamClassification, 1);               // changed mind: a post that needs no industry
        assertEquals("社会单位员工", b.tvChangeExamClassification.getText().toString());
        Enrol.tap("确认变更");
        Enrol.waitUntil(a::isFinishing);

        JsonObject stored = Enrol.pending(server, token, 1);
        assertEquals("社会单位员工", stored.get("StationName").getAsString());
        // Switching to a post without an industry clears the earlier industry. The server stores
        // TradeId 0 and an empty name, and the training screen gets empty tradeID and tradeName.
        assertEquals(0, stored.get("TradeId").getAsInt());
        assertEquals("", stored.get("TradeName").getAsString());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("", next.getStringExtra("tradeID"));
        assertEquals("", next.getStringExtra("tradeName"));
    }
}
