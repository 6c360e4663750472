/*
 * Checks the new-unit and company-search screens with helpers from UnitsScreens such as tap,
 * toast, waitFor and byId. pick opens the wheel picker behind a view and confirms one item. The
 * tests use it to fill province, city, district and town in order, asserting that a change at a
 * higher level clears the levels below. Saved units are read back from the server by name through
 * stored, so the district and town codes can be compared. The company tests filter results by
 * picked area and by keyword, check the result intent returned when a row is tapped, and follow
 * the prompt's single link to the new-unit screen.
 */
package com.exam.wanghuolou.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.TestSession;
import com.exam.wanghuolou.sesaasui.mine.NewlyAddedUnitsActivity;
import com.exam.wanghuolou.sesaasui.mine.SelectCompanyActivity;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A new unit with its area picked level by level; searching, picking and returning a company; the link between them. */
public class NewUnitAndCompanyTest extends UnitsScreens {

    /** Opens the picker behind this view once its list has come, turns the wheel to the item and confirms. */
    static void pick(android.view.View picker, int index) throws InterruptedException {
        // The click is part of the condition, so opening the picker belongs to each check. The
        // condition holds only once the wheel has an adapter with more than index items, which
        // keeps setCurrentItem below within the loaded list.
        waitFor(() -> {
            picker.performClick();
            WheelView w = byId(R.id.wv_duration);
            return w != null && w.getAdapter() != null && w.getAdapter().getItemsCount() > index;
        });
        // The wheel is looked up again by id after the wait, from the picker now on screen.
        WheelView wheel = byId(R.id.wv_duration);
        wheel.setCurrentItem(index);
        tap("确定");
        // Idling lets the confirm callbacks run, so the picked text has reached the target view
        // before the caller asserts it.
        idle();
    }

    @Test
    public void newUnitPicksItsAreaAndIsSaved() throws Exception {
        String token = TestSession.loggedIn(server);
        Activity a = Robolectric.buildActivity(NewlyAddedUnitsActivity.class).setup().get();
        TextView province = a.findViewById(R.id.tv_unit_province), city = a.findViewById(R.id.tv_our_prefecture_newly_city),
                county = a.findViewById(R.id.tv_our_newly_county), street = a.findViewById(R.id.tv_township_newly_street);

        // City is refused with a toast while no province is set, so the levels must be filled top
        // down.
        city.performClick();
        assertEquals("请先选择省", toast());

        pick(province, 1);                       // 北京市, then back to 广东省: the lower levels start over
        pick(city, 0);
        assertEquals("北京市", city.getText().toString());
        pick(province, 0);
        assertEquals("广东省", province.getText().toString());
        assertEquals("", city.getText().toString());
        pick(city, 0);
        // County index 1 gives 福田区, as asserted below; the next test shows index 0 is 罗湖区.
        pick(county, 1);
        pick(street, 0);
        assertEquals("深圳市", city.getText().toString());
        assertEquals("福田区", county.getText().toString());
        assertEquals("南园街道", street.getText().toString());

        ((EditText) a.findViewById(R.id.et_fire_unit_newly_name)).setText("福田新增测试单位");
        EditText credit = a.findViewById(R.id.et_social_credit_newly_organizational);
        credit.setText("91440300MA5FNEW01X");
        ((EditText) a.findViewById(R.id.et_our_unit_newly_address)).setText("福田区南园路1号");
        tap("保存");
        // The rejected and accepted codes differ only in their last character, so that character
        // alone decides the rejection here. The screen stays open after it.
        assertEquals("请输入正确的社会信用代码/组织机构代码", toast());
        assertFalse(a.isFinishing());

        credit.setText("91440300MA5FNEW01Q");
        tap("保存");
        // Saving runs in the background and the activity finishes on success, which is what the
        // wait observes.
        waitFor(a::isFinishing);
        assertTrue(a.isFinishing());

        // The unit is read back from the server: 福田区 was saved as district 440304 and 南园街道 as town
        // 440304001, the town code extending the district code by three digits.
        JsonObject found = stored("福田新增测试单位", token);
        assertEquals("440304", found.get("DistrictCode").getAsString());
        assertEquals("440304001", found.get("TownCode").getAsString());
        assertEquals("福田区南园路1号", found.get("Address").getAsString());
    }

    @Test
    public void changingTheDistrictDropsTheTownPickedBefore() throws Exception {
        String token = TestSession.loggedIn(server);
        Activity a = Robolectric.buildActivity(NewlyAddedUnitsActivity.class).setup().get();
        TextView province = a.findViewById(R.id.tv_unit_province), city = a.findViewById(R.id.tv_our_prefecture_newly_city),
                county = a.findViewById(R.id.tv_our_newly_county), street = a.findViewById(R.id.tv_township_newly_street);

        pick(province, 0);                       // 广东省/深圳市/福田区/南园街道, then 罗湖区 instead
        pick(city, 0);
        pick(county, 1);
        pick(street, 0);
        assertEquals("南园街道", street.getText().toString());
        county.performClick();
        // The toast text is put into the failure message, so a refused district picker reports why
        // it did not open.
        assertNotNull("the district picker opens after a town is picked (toast: " + toast() + ")", byId(R.id.wv_duration));
        pick(county, 0);
        assertEquals("罗湖区", county.getText().toString());
        assertEquals("", street.getText().toString());

        ((EditText) a.findViewById(R.id.et_fire_unit_newly_name)).setText("罗湖新增测试单位");
        ((EditText) a.findViewById(R.id.et_social_credit_newly_organizational)).setText("91440300MA5FNEW02U");
        // No address is typed in this case, and the save still finishes the screen.
        tap("保存");
        waitFor(a::isFinishing);
        assertTrue(a.isFinishing());

        JsonObject found = stored("罗湖新增测试单位", token);
        assertEquals("440303", found.get("DistrictCode").getAsString());
        // An empty TownCode, rather than the 440304001 picked before, shows the earlier town was
        // dropped with the district change.
        assertEquals("", found.get("TownCode").getAsString());
    }

    @Test
    public void companyIsSearchedByAreaPickedAndReturned() throws Exception {
        TestSession.loggedIn(server);
        Activity a = Robolectric.buildActivity(SelectCompanyActivity.class).setup().get();
        EditText keyword = a.findViewById(R.id.et_select_company_text);

        // The keyboard's go action with an empty keyword gives a toast instead of a search.
        keyword.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("请输入要搜索的关键词", toast());

        pick(a.findViewById(R.id.ll_city_select), 0);      // 广东省: both seeded units
        waitFor(() -> Screens.withText("深圳市示例科技有限公司") != null);
        assertNotNull(Screens.withText("广州市示例餐饮管理有限公司"));
        pick(a.findViewById(R.id.ll_area_select), 1);      // 广州市: only the Guangzhou one
        // Waiting for the Shenzhen company to vanish confirms the list was replaced for the city,
        // not merely added to.
        waitFor(() -> Screens.withText("深圳市示例科技有限公司") == null);
        assertNotNull(Screens.withText("广州市示例餐饮管理有限公司"));

        // Typing the keyword with no editor action refreshes the list. The Shenzhen company
        // reappears although 广州市 was picked last, so this search is not limited to that city.
        keyword.setText("示例科技");
        waitFor(() -> Screens.withText("深圳市示例科技有限公司") != null);
        // Tapping the row sets the result and finishes the screen, which the next wait observes.
        tapRow("深圳市示例科技有限公司");
        waitFor(a::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("深圳市示例科技有限公司", result.getStringExtra("UnitName"));
        assertEquals("1", result.getStringExtra("ID"));
        assertEquals("91440300MA5EXAMP01", result.getStringExtra("SocialCreditNumber"));
        // CityID and RegionID carry the company's area codes; 440304 is the same district code
        // saved for 福田区 in the first test.
        assertEquals("440300", result.getStringExtra("CityID"));
        assertEquals("440304", result.getStringExtra("RegionID"));
    }

    @Test
    public void promptLinkOpensNewUnit() throws Exception {
        TestSession.loggedIn(server);
        Activity a = Robolectric.buildActivity(SelectCompanyActivity.class).setup().get();
        TextView prompt = a.findViewById(R.id.tv_prompt);
        Spanned text = (Spanned) prompt.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // The one clickable span covers the label together with its Chinese quote marks.
        assertEquals("“新增单位”", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(prompt);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NewlyAddedUnitsActivity.class.getName(), next.getComponent().getClassName());
        // A null here shows that following the link started exactly one activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** The unit with this name as the server keeps it. */
    private JsonObject stored(String name, String token) throws Exception {
        // The full name is URL-encoded as UTF-8 because it is Chinese. Element 0 of Response is
        // taken, so several matches yield whichever the server lists first, and no match throws
        // from get(0).
        return TestSession.call(server, "GET", "socialUnit/getSocialUnitListByKeyWord?keyWord="
                + URLEncoder.encode(name, StandardCharsets.UTF_8), null, token)
                .getAsJsonArray("Response").get(0).getAsJsonObject();
    }
}
