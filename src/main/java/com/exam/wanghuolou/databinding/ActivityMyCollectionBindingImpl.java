/*
 * Concrete my-collection binding, with no variables. The root is a LinearLayoutCompat that the
 * abstract class does not expose, so this class keeps it in its own rootLayout field. mapBindings
 * fills four slots, the root at 0 and the three mapped ids at 1 to 3, and the private constructor
 * casts them and hands them upward. mDirtyFlags, held under this object's lock, is set by
 * invalidateAll and returned to zero by executeBindings.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;
import com.google.android.material.tabs.TabLayout;

public class ActivityMyCollectionBindingImpl extends ActivityMyCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stb_my_collection, 1);
        sViewsWithIds.put(R.id.tab_my_collection, 2);
        sViewsWithIds.put(R.id.viewpager_my_collection, 3);
    }

    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    // status bit flags
    private long mDirtyFlags = -1L;

    public ActivityMyCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: one for the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMyCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SimpleTitleBar) bindings[1]
                , (TabLayout) bindings[2]
                , (ViewPager2) bindings[3]
        );
        // Assigned after super returns, since Java allows no field assignment before the
        // superclass constructor call.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
}
