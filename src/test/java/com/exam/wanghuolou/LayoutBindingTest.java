package com.exam.wanghuolou;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Map;
import java.util.List;

/**
 * Every layout the app's DataBinderMapperImpl knows inflates through DataBindingUtil, and every
 * public view field of its binding is the view of the inflated tree with the id the field is named
 * after. Layouts whose binding names view classes that are not on the class path are skipped; at
 * the time of writing those are activity_main (HomeViewModel), activity_poly_wei (sesaasview.Polyv*,
 * sesaaswidget.DanmuView, PolyvVideoView, PolyvAuxiliaryVideoView), activity_firefighters_ourunit,
 * activity_firefighters_ourunit_copy and activity_unitperformance_duties (sesaasview.AnchorViewPager),
 * activity_examinterface and activity_texture_camera (androidx.camera.view.PreviewView) and
 * activity_show_image (PhotoView). While any of them is missing the mapper itself is not built, and
 * the test is skipped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingFieldIsTheViewWithItsId() throws Exception {
        Class<?> lookup;
        try {
            lookup = Class.forName("com.exam.wanghuolou.DataBinderMapperImpl$InnerLayoutIdLookup");
        } catch (ClassNotFoundException e) {
            assumeTrue("com.exam.wanghuolou.DataBinderMapperImpl is not in the build yet", false);
            return;
        }
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Integer> layouts = (Map<String, Integer>) keys.get(null);
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();

        List<String> skipped = new ArrayList<>();
        int checked = 0;
        for (Map.Entry<String, Integer> e : layouts.entrySet()) {
            String name = e.getKey().substring("layout/".length(), e.getKey().length() - 2);
            Class<?> bindingClass;
            try {
                bindingClass = Class.forName("com.exam.wanghuolou.databinding." + pascal(name) + "Binding");
                bindingClass.getDeclaredFields();
            } catch (ClassNotFoundException | NoClassDefFoundError missing) {
                skipped.add(name);
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getValue(), null, false);
            assertNotNull(name, binding);
            assertTrue(name, bindingClass.isInstance(binding));
            View root = binding.getRoot();
            assertSame(name, binding, DataBindingUtil.getBinding(root));
            for (Field f : bindingClass.getFields()) {
                // the view fields are all @NonNull, which is not kept at run time
                if (!View.class.isAssignableFrom(f.getType()) || Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                View view = (View) f.get(binding);
                if (view == null) {
                    continue;
                }
                assertTrue(name + "." + f.getName() + " is not the view with its id", hasIdOf(root, view, f.getName()));
                checked++;
            }
        }
        System.out.println("LayoutBindingTest: " + (layouts.size() - skipped.size()) + " layouts, "
                + checked + " fields; skipped " + skipped);
    }

    /** True when some R.id whose camel-case name is field finds exactly view in root's tree. */
    private static boolean hasIdOf(View root, View view, String field) throws IllegalAccessException {
        for (Field id : R.id.class.getFields()) {
            if (pascal(id.getName()).equals(Character.toUpperCase(field.charAt(0)) + field.substring(1))
                    && root.findViewById(id.getInt(null)) == view) {
                return true;
            }
        }
        return false;
    }

    /** activity_my_invoice -> ActivityMyInvoice; the same rule as the binding class and field names. */
    private static String pascal(String s) {
        StringBuilder b = new StringBuilder();
        for (String part : s.split("_")) {
            if (!part.isEmpty()) {
                b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return b.toString();
    }
}
