/*
 * Drives the training institution's details screen against the test server. `open` builds the
 * screen with an `AgencyInfoID` extra and waits until the phone field is filled, which the test
 * treats as "details loaded". The one test checks agency 2's fields and which sections show, then
 * waits for the Glide request on the first classroom picture and follows its tap into the
 * full-screen viewer. It then uses `call` to tap the phone icon and confirm the prompt, and checks
 * the call intent. Finally the SIM is marked absent: calling agency 1 then only shows a toast.
 */
package com.exam.wanghuolou.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import com.bumptech.glide.request.Request;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.Screens;
import com.exam.wanghuolou.databinding.ActivityInstitutionaldetailsBinding;
import com.exam.wanghuolou.sesaasui.InstitutionalDetailsActivity;
import com.exam.wanghuolou.sesaasui.ShowImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A training institution's details, its pictures full screen, and calling it. */
public class InstitutionTest extends HomeJobs {

    /** As the learning screens open it. */
    private InstitutionalDetailsActivity open(String agencyId) throws InterruptedException {
        // `setup` takes the screen through create, start and resume, so loading the details has
        // begun by the time it returns.
        InstitutionalDetailsActivity a = Robolectric.buildActivity(InstitutionalDetailsActivity.class,
                new Intent(app, InstitutionalDetailsActivity.class).putExtra("AgencyInfoID", agencyId)).setup().get();
        // The phone text is the readiness signal. Returning earlier would let the caller's
        // assertions read fields that are still empty.
        waitFor(() -> a.getMBind().tvInstitutionalPhone.getText().length() > 0);
        return a;
    }

    /** The phone icon, its explanation's "ok", and the system's answer (already granted). */
    private static void call(InstitutionalDetailsActivity a) {
        // The two idle calls are needed in this order. The first lets the explanation dialog
        // appear so its "确定" button exists to press. The second runs the permission answer and the
        // call start before the caller reads the started intent.
        a.getMBind().ivInstitutionalPhoneNumber.performClick();
        ShadowLooper.idleMainLooper();
        Screens.press("确定");
        ShadowLooper.idleMainLooper();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // pictures decoded for real: what is not a picture shows none
    public void detailsPictureAndCall() throws Exception {
        // The permission is granted before any tap, so no system dialog sits between confirming
        // the explanation and the call intent.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        InstitutionalDetailsActivity a = open("2");
        ActivityInstitutionaldetailsBinding b = a.getMBind();
        assertEquals("鹏城线下消防实训中心", b.tvInstitutionalLeftTitle.getText().toString());
        assertEquals("80人", b.tvInstitutionalSchoolScale.getText().toString());
        assertEquals("50万元", b.tvRegisteredCapital.getText().toString());
        // Agency 2 offers hands-on training only: the online tag is hidden, the hands-on tag
        // shown, and only the classroom picture row is visible.
        assertEquals(View.GONE, b.tvOnline.getVisibility());
        assertEquals(View.VISIBLE, b.tvHandsOn.getVisibility());
        assertEquals(View.GONE, b.llReceptiononeReceptionTwo.getVisibility());
        assertEquals(View.VISIBLE, b.llClassroomoneClassroomtwo.getVisibility());
        // the classroom picture comes from the server (a picture that isn't served leaves the placeholder)
        Request classroom = (Request) b.ivClassRoomOne.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // The wait also ends when the request stops running without completing, such as on a
        // failed load. The next line then tells success from failure.
        waitFor(() -> classroom.isComplete() || !classroom.isRunning());
        assertTrue(classroom.isComplete());

        b.ivClassRoomOne.performClick();
        Intent picture = nextStarted();
        // The viewer gets one absolute URL (server base plus the image path), which is why its
        // position label reads "1/1".
        assertEquals(server.baseUrl() + "image/file/agency2-classroom1.jpg", picture.getStringExtra("images"));
        ShowImageActivity full = Robolectric.buildActivity(ShowImageActivity.class, picture).setup().get();
        assertEquals("1/1", full.getMBind().tvPositionSize.getText().toString());
        full.getMBind().ivShowImageBack.performClick();
        assertEquals(true, full.isFinishing());

        call(a);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // The number comes from agency 2's data. `ACTION_CALL` places the call directly, which is
        // what the earlier `CALL_PHONE` grant is for.
        assertEquals("tel:075500000002", dial.getDataString());

        // without a SIM card there is nothing to call through
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM state is set on the application's `TelephonyManager` shadow before agency 1 is
        // opened, so the check made at call time sees no card.
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        call(open("1"));
        assertEquals("设备没有电话卡！", ShadowToast.getTextOfLatestToast());
        // After the toast, no call intent was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
