/*
 * Concrete my-courses binding with no variables or expressions. The public constructor asks
 * mapBindings for three slots: the root at 0, stb_my_courses at 1 and rv_courses at 2. The private
 * constructor casts them into the parent's order of LinearLayout, RecyclerView, title bar. Dirty
 * state is a single long guarded by this object's lock: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public class ActivityMyCoursesBindingImpl extends ActivityMyCoursesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stb_my_courses, 1);
        sViewsWithIds.put(R.id.rv_courses, 2);
    }

    // status bit flags
    private long mDirtyFlags = -1L;

    public ActivityMyCoursesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMyCoursesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the RecyclerView, is passed before slot 1, the title bar, to match the parent's
        // parameter order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (SimpleTitleBar) bindings[1]
        );
        this.llMyCourses.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; since executeBindings writes nothing, that rebind only
        // clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After construction this stays true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
