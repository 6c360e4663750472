package com.exam.wanghuolou;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLooper;

/**
 * What a person sees: the windows on screen (activities, dialogs, popups), their visible views.
 */
public final class Screens {
    private Screens() {}

    public static List<View> windows() {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        List<View> roots = new ArrayList<>();
        for (String name : wm.getViewRootNames()) roots.add(wm.getRootView(name));
        return roots;
    }

    /** The visible view showing this text, in any window; null when none does. */
    public static View withText(String text) {
        for (View root : windows()) {
            View v = find(root, text);
            if (v != null) return v;
        }
        return null;
    }

    /** The visible view under v showing this text; null when none does. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Presses the word as a finger does: in the window in front that shows it within a control, the nearest
     * clickable view holding the word takes the click (a title with the same word is passed over).
     */
    public static void press(String word) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = control(roots.get(i), word, null);
            if (v != null) {
                v.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no control shows " + word + "\n" + describe());
    }

    private static View control(View v, String word, View clickable) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.isClickable()) clickable = v;
        if (clickable != null && v instanceof TextView && word.contentEquals(((TextView) v).getText())) return clickable;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = control(g.getChildAt(i), word, clickable);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The visible view with this id in any window (activities, dialogs, popups); null when none. */
    public static View byId(int id) {
        for (View root : windows()) {
            View v = find(root, id);
            if (v != null) return v;
        }
        return null;
    }

    /** The visible view under v with this id; null when none. */
    public static View find(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The visible texts of every window, one line per window. */
    public static String describe() {
        StringBuilder sb = new StringBuilder();
        for (View root : windows()) {
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            sb.append(root.getContext().getClass().getSimpleName()).append(": ").append(String.join(" | ", texts)).append('\n');
        }
        return sb.toString();
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() == 0) t = ((TextView) v).getHint();
            if (t != null && t.length() > 0) out.add((v.isClickable() ? "[" + t + "]" : t.toString()));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
