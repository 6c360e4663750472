/*
 * Binds the overall web screen layout to its root and eight id'd views, and holds no data
 * variables. The public constructor collects the views into nine slots by walking the tree. The
 * private one reorders them to the base class's parameter order, points the root's tag at this
 * binding and marks it dirty. One flag word under the instance lock links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public class ActivityWebOverallBindingImpl extends ActivityWebOverallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 8 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_stbtitle_overall, 1);
        sViewsWithIds.put(R.id.tv_web_left_title, 2);
        sViewsWithIds.put(R.id.tv_sign_up_now, 3);
        sViewsWithIds.put(R.id.web_self, 4);
        sViewsWithIds.put(R.id.pb_overall, 5);
        sViewsWithIds.put(R.id.ll_web_self, 6);
        sViewsWithIds.put(R.id.ll_confirm_empty, 7);
        sViewsWithIds.put(R.id.tv_name_empty, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // status bit flags
    private long mDirtyFlags = -1L;

    public ActivityWebOverallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus slots 1 to 8 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityWebOverallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base class in its parameter order, not in slot order: slot 7
        // (ll_confirm_empty) goes first and slot 1 (the title bar) goes last. Adding an id'd view
        // means changing the table, the slot count and this list together.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written into the views; a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
