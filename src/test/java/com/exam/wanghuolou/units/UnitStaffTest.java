package com.exam.wanghuolou.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaasui.mine.FirefightersOurUnitActivity;
import com.exam.wanghuolou.sesaasui.mine.SelectCompanyActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The fire-safety staff of the user's unit: categories, picking the unit, its staff, editing and saving, deleting, view more. */
public class UnitStaffTest extends UnitsScreens {

    /** A unit this account set up (so it may edit it), with two staff of no listed post and three of listed ones. */
    static int unitWithStaff(String token, String name) throws Exception {
        // Registers the unit first, because the second call needs the id returned in Response.
        // That call attaches the liable person, the administrator and the staff to the unit. The
        // unit name doubles as its social credit number.
        int id = TestSession.call(server, "POST", "socialUnit/addSocialUnitChaosByApp", "{\"UnitName\":\"" + name + "\","
                + "\"SocialCreditNumber\":\"" + name + "\",\"ProvinceCode\":\"440000\",\"CityCode\":\"440300\","
                + "\"DistrictCode\":\"440304\",\"TownCode\":\"440304001\",\"Address\":\"福田区南园路1号\"}", token).get("Response").getAsInt();
        // Two staff get StationID 0 and the others 26 and 15; the tests below expect 0 to come
        // back as 其他 and 26 as 保安员.
        TestSession.call(server, "POST", "socialUnit/addSocialUnitAndStaff", "{\"ID\":" + id + ",\"UnitName\":\"" + name + "\","
                + "\"LiablePerson\":\"刘一\",\"LiablePersonPhoneNumber\":\"13900000020\",\"Administrator\":\"陈二\","
                + "\"AdministratorPhoneNumber\":\"13900000029\",\"Data\":["
                + "{\"Name\":\"王五\",\"PhoneNumber\":\"13900000021\",\"StationID\":0},"
                + "{\"Name\":\"赵六\",\"PhoneNumber\":\"13900000022\",\"StationID\":0},"
                + "{\"Name\":\"孙七\",\"PhoneNumber\":\"13900000023\",\"StationID\":26},"
                + "{\"Name\":\"周九\",\"PhoneNumber\":\"13900000024\",\"StationID\":15}]}", token);
        return id;
    }

    /** The section of the member list with this title. */
    static ViewGroup section(Activity a, String title) {
        // Only the rows the RecyclerView has laid out are its children, so a section that is not
        // laid out is reported as missing, with a dump of the screen.
        ViewGroup list = a.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            if (title.contentEquals(((TextView) row.findViewById(R.id.type_name)).getText())) return row;
        }
        throw new AssertionError("no section " + title + "\n" + Screens.describe());
    }

    static EditText lastRow(ViewGroup section, int field) {
        ViewGroup rows = section.findViewById(R.id.member_container);
        // The section's last member row is the one the tests fill as the new entry; with no member
        // rows, getChildAt gives null and the lookup throws.
        return rows.getChildAt(rows.getChildCount() - 1).findViewById(field);
    }

    static JsonArray staffOf(int unit, String token) throws Exception {
        // Reads the unit back under the given token; Data holds one entry per post, each with its
        // StationName and StaffList.
        return TestSession.call(server, "GET", "socialUnit/getStudentSocialUnitChaosById?id=" + unit, null, token)
                .getAsJsonObject("Response").getAsJsonArray("Data");
    }

    static String names(JsonArray data) {
        StringBuilder sb = new StringBuilder();
        // Writes one StationName:Name pair per staff member, so a post 其他 with 王五 and 赵六 yields
        // "其他:王五 其他:赵六 "; the tests only search this text with contains.
        for (JsonElement d : data)
            for (JsonElement st : d.getAsJsonObject().getAsJsonArray("StaffList"))
                sb.append(d.getAsJsonObject().get("StationName").getAsString()).append(':').append(st.getAsJsonObject().get("Name").getAsString()).append(' ');
        return sb.toString();
    }

    /** Picks the unit as a person does: the unit field opens the company picker, whose answer comes back. */
    static void pickUnit(Activity a, String name) throws Exception {
        a.findViewById(R.id.et_fire_unit_name).performClick();
        // The click must start the picker for a result; the recorded intent both builds the picker
        // and is matched again when the result is delivered.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SelectCompanyActivity.class.getName(), asked.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(SelectCompanyActivity.class, asked.intent).setup().get();
        ((EditText) picker.findViewById(R.id.et_select_company_text)).setText(name);
        waitFor(() -> hasRow(name));
        tapRow(name);
        waitFor(picker::isFinishing);
        // Tapping a row finishes the picker with a result; receiveResult hands its code and data
        // back to the screen as the system would.
        shadowOf(a).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void unitStaffLoadEditSave() throws Exception {
        String token = TestSession.loggedIn(server);
        int unit = unitWithStaff(token, "福田测试消防单位甲");
        Activity a = Robolectric.buildActivity(FirefightersOurUnitActivity.class).setup().get();
        waitFor(() -> Screens.withText("特殊工种作业人员") != null);             // the categories before a unit is picked
        // The save button stays disabled until a unit is picked.
        assertTrue(!a.findViewById(R.id.tv_preserve_fire_protection).isEnabled());

        section(a, "特殊工种作业人员").findViewById(R.id.add_button).performClick();
        // Adding a row is refused while the section's current row lacks a name and phone, and the
        // refusal shows as this toast.
        assertEquals("请先填写当前成员的姓名和手机号", toast());

        pickUnit(a, "福田测试消防单位甲");
        TextView street = a.findViewById(R.id.tv_township_street);
        waitFor(() -> "南园街道".contentEquals(street.getText()) && Screens.withText("孙七 13900000023") != null);
        assertEquals("深圳市", ((TextView) a.findViewById(R.id.tv_our_prefecture_level_city)).getText().toString());
        assertEquals("福田区", ((TextView) a.findViewById(R.id.tv_our_county)).getText().toString());
        assertTrue(a.findViewById(R.id.tv_preserve_fire_protection).isEnabled());
        assertNotNull(Screens.withText("王五 13900000021"));                       // "其他" staff in the grid
        // The first child of the responsible-person block holds the LiablePerson sent when the
        // unit was set up.
        assertEquals("刘一", ((EditText) ((ViewGroup) a.findViewById(R.id.ll_fire_safety_responsible_person))
                .getChildAt(0).findViewById(R.id.et_fire_protection_name)).getText().toString());
        assertNotNull(Screens.withText("消防安全责任人"));
        assertNotNull(Screens.withText("消防安全管理人"));

        ViewGroup volunteers = section(a, "企业志愿消防队员、微型消防站队员");
        // The volunteer section's last row is its empty entry row, so the new member goes there.
        lastRow(volunteers, R.id.name_edit_text).setText("钱八");
        lastRow(volunteers, R.id.phone_edit_text).setText("13900000025");
        volunteers.findViewById(R.id.add_button).performClick();                   // a further blank row, not sent
        tap("保存");
        // The screen finishes after a save, so the outcome is checked on the server rather than on
        // screen.
        waitFor(a::isFinishing);
        assertTrue(a.isFinishing());

        String saved = names(staffOf(unit, token));
        // The save must keep the earlier staff next to the new one: 孙七 under 保安员 and 王五 under 其他.
        assertTrue(saved, saved.contains("企业志愿消防队员、微型消防站队员:钱八"));
        assertTrue(saved, saved.contains("保安员:孙七"));
        assertTrue(saved, saved.contains("其他:王五"));
        // the screen sends its province as area 1 (广东省): the unit stays in that province
        assertEquals(1, TestSession.call(server, "GET", "socialUnit/getSocialUnitListByKeyWord?provinceCode=440000&keyWord="
                + java.net.URLEncoder.encode("福田测试消防单位甲", "UTF-8"), null, token).getAsJsonArray("Response").size());
    }

    @Test
    public void governmentSectionStaffAreSaved() throws Exception {
        String token = TestSession.loggedIn(server);
        int unit = unitWithStaff(token, "福田测试消防单位丙");
        Activity a = Robolectric.buildActivity(FirefightersOurUnitActivity.class).setup().get();
        waitFor(() -> Screens.withText("特殊工种作业人员") != null);
        pickUnit(a, "福田测试消防单位丙");
        waitFor(() -> Screens.withText("孙七 13900000023") != null);

        tap("政府职能部门");                                                         // the social-unit sections hide
        idle();
        // After the switch the volunteer section is looked up as a visible list row, so it must
        // still show.
        ViewGroup volunteers = (ViewGroup) row("企业志愿消防队员、微型消防站队员");
        lastRow(volunteers, R.id.name_edit_text).setText("吴十");
        lastRow(volunteers, R.id.phone_edit_text).setText("13900000026");
        tap("保存");
        waitFor(a::isFinishing);

        // Staff entered after choosing the government section land in the same unit, and the
        // earlier posts are kept.
        String saved = names(staffOf(unit, token));
        assertTrue(saved, saved.contains("企业志愿消防队员、微型消防站队员:吴十"));
        assertTrue(saved, saved.contains("保安员:孙七"));
    }

    @Test
    public void viewMoreDeletesTheEntryTappedThere() throws Exception {
        String token = TestSession.loggedIn(server);
        int unit = unitWithStaff(token, "福田测试消防单位乙");
        Activity a = Robolectric.buildActivity(FirefightersOurUnitActivity.class).setup().get();
        waitFor(() -> Screens.withText("特殊工种作业人员") != null);
        pickUnit(a, "福田测试消防单位乙");
        waitFor(() -> Screens.withText("赵六 13900000022") != null);

        inRow("王五 13900000021", R.id.iv_delete_icon).performClick();            // tapped on the page, then not confirmed
        assertNotNull(Screens.withText("确定要删除吗？"));
        // Cancelling must leave 王五 both on screen and on the server, as checked at the end.
        tap("取消");
        idle();

        // The view-more link must show before it is tapped; it opens another list, which the row
        // lookups find because they search the last-shown window first.
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_view_more).getVisibility());
        tap("查看更多");
        idle();
        inRow("赵六 13900000022", R.id.iv_delete_icon).performClick();            // in "view more"
        idle();
        tap(R.id.tv_window_cancel_dismiss_prompt);                                 // the window's confirm
        // Waits for 赵六's text to disappear before asking the server.
        waitFor(() -> Screens.withText("赵六 13900000022") == null);

        // The server must lose only 赵六; 王五, whose delete was cancelled, is still listed under 其他.
        String left = names(staffOf(unit, token));
        assertTrue(left, left.contains("其他:王五"));
        assertTrue(left, !left.contains("赵六"));
        assertNull(Screens.withText("赵六 13900000022"));
        assertNotNull(Screens.withText("王五 13900000021"));
    }
}
