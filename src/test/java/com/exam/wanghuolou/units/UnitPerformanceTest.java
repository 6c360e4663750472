package com.exam.wanghuolou.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.enrol.Enrol;
import com.exam.wanghuolou.sesaasui.mine.UnitPerformanceDutiesActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** Unit performance: search a unit, then its qualified and in-training figures on two tabs. */
public class UnitPerformanceTest extends UnitsScreens {

    @Test
    public void unitIsSearchedAndItsFiguresShownPerTab() throws Exception {
        enrol(account("13900000011"), 1, 12, "440301199001010011");   // 张三 of the seeded unit is in training
        String li = account("13900000012");                              // 李四 has passed: qualified, no longer in training
        TestSession.call(server, "POST", "studentAccount/bindingProject", "{\"Id\":2}", li);
        TestSession.call(server, "POST", "studentAccount/addStudentExamineeIdentity",
                "{\"Name\":\"李四\",\"CardNo\":\"440301199001010012\",\"IdType\":1,\"Gender\":1}", li);
        Enrol.passExam(server, li, 2);
        TestSession.loggedIn(server);
        Activity a = Robolectric.buildActivity(UnitPerformanceDutiesActivity.class).setup().get();
        EditText keyword = a.findViewById(R.id.et_unit_perform_text);

        // With the field still empty, the GO action must not search; it raises this toast instead.
        keyword.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("请输入要搜索的关键词", toast());

        keyword.setText("示例科技");
        waitFor(() -> Screens.withText("深圳市示例科技有限公司") != null);
        tapRow("深圳市示例科技有限公司");
        TextView trainees = a.findViewById(R.id.tv_number_trainees);
        // The unit's figures load after the row is tapped, so the test waits for the count before
        // asserting on any figure.
        waitFor(() -> "应训人数3人".contentEquals(trainees.getText()));

        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_evaluate_examiners).getVisibility());
        assertEquals("应训人数3人", trainees.getText().toString());
        // One qualified out of three to be trained is 33.3 percent, shown as 33%.
        assertEquals("合格率33%", ((TextView) a.findViewById(R.id.tv_qualification_rate)).getText().toString());
        assertEquals("合格人数1人", ((TextView) a.findViewById(R.id.tv_qualified_personnel)).getText().toString());

        ((TabLayout) a.findViewById(R.id.tl_mine_master)).getTabAt(1).select();
        // Lets the tab change refill the shared rate and count views before they are read again.
        idle();
        assertEquals("在训率33%", ((TextView) a.findViewById(R.id.tv_qualification_rate)).getText().toString());
        assertEquals("在训人数1人", ((TextView) a.findViewById(R.id.tv_qualified_personnel)).getText().toString());
        // The tab pages sit in the activity's private mViews list, and index 1 is the in-training
        // page, so the name lookups below search only that page and not the whole screen.
        View inTraining = ReflectionHelpers.<java.util.List<View>>getField(a, "mViews").get(1);
        assertNotNull(Screens.describe(), Screens.find(inTraining, "张三"));
        assertNull("listed as counted", Screens.find(inTraining, "李四"));
        assertNull("no label without its value", Screens.find(inTraining, "证书编号"));
    }
}
