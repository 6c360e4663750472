package com.hjq.permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XXPermissionsTest {

    @Test
    public void grantedAndRefusedPermissionsAreReportedApart() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean[] allGranted = {true};

        XXPermissions.with(activity)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.CALL_PHONE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        granted.addAll(permissions);
                        allGranted[0] = all;
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        denied.addAll(permissions);
                    }
                });

        // only the permission not yet granted is asked for; the user refuses it
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CALL_PHONE}, request.requestedPermissions);
        assertTrue(granted.isEmpty());
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});

        assertEquals(Collections.singletonList(Manifest.permission.CAMERA), granted);
        assertFalse(allGranted[0]);
        assertEquals(Collections.singletonList(Manifest.permission.CALL_PHONE), denied);
    }
}
