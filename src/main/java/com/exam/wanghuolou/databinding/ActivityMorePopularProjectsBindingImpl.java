/*
 * Concrete binding for the more-popular-projects layout, with no variables or expressions.
 * mapBindings fills a 7-slot array, with slot 0 for the root LinearLayout and slots 1 to 6 for the
 * ids in the table. The private constructor passes the slots in the parent's parameter order
 * rather than in index order. mDirtyFlags, guarded by this object's lock, is set by invalidateAll
 * and cleared by executeBindings, and clearing it is all a rebind does here.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public class ActivityMorePopularProjectsBindingImpl extends ActivityMorePopularProjectsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Worked mapping: rv_select_item_project gets 4, so bindings[4] is the RecyclerView passed
        // as the second view argument.
        sViewsWithIds.put(R.id.stb_popular_projects, 1);
        sViewsWithIds.put(R.id.tv_popular_projects_title, 2);
        sViewsWithIds.put(R.id.tv_popular_projects, 3);
        sViewsWithIds.put(R.id.rv_select_item_project, 4);
        sViewsWithIds.put(R.id.tv_see_view_more, 5);
        sViewsWithIds.put(R.id.tv_return_to_the_previous_step, 6);
    }

    // status bit flags
    private long mDirtyFlags = -1L;

    public ActivityMorePopularProjectsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMorePopularProjectsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (SimpleTitleBar) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // llMorePopularProjects is bindings[0], the root itself, so its tag is cleared before
        // setRootTag stores this binding on root.
        this.llMorePopularProjects.setTag(null);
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
        // Stores nothing and returns true for every variable id.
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
            // Nothing is written to the views; clearing the flags only ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
