/*
 * Creates the login item selection binding from an inflated tree. mapBindings fills seven slots:
 * slot 0 with the root RelativeLayout and slots 1 to 6 with the views whose ids are listed in
 * sViewsWithIds. The private constructor hands them to the parent in its field order. After
 * tagging the root with this binding it marks itself dirty. A later pass only clears the flag,
 * since nothing here is bound to data.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public class ActivitySelectLoginItemBindingImpl extends ActivitySelectLoginItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, et_type maps to 1, so bindings[1] is passed as etType.
        // tv_not_set_temporarily_talk_later maps to 6 and becomes tvNotSetTemporarilyTalkLater.
        sViewsWithIds.put(R.id.et_type, 1);
        sViewsWithIds.put(R.id.tv_select_login_item_title, 2);
        sViewsWithIds.put(R.id.ll_item_scan_code, 3);
        sViewsWithIds.put(R.id.ll_item_select_project_name, 4);
        sViewsWithIds.put(R.id.ll_item_automatically_work_unit, 5);
        sViewsWithIds.put(R.id.tv_not_set_temporarily_talk_later, 6);
    }

    public ActivitySelectLoginItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectLoginItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // Clears the root's plain tag. setRootTag then stores this binding on the root so bind
        // calls on that view can find it.
        this.llSelectItem.setTag(null);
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
            // This is true from construction until executeBindings runs, because invalidateAll
            // leaves 0x1 set.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
