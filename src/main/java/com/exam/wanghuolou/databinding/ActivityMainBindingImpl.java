/*
 * Binds the main activity layout's views to typed fields and accepts one HomeViewModel variable.
 * The public constructor has mapBindings walk the inflated tree and fill a 12-slot array, with
 * slot 0 for the root and slots 1 to 11 taken from the id-to-index table. The private constructor
 * casts each slot and hands it to the parent. Pending state lives in mDirtyFlags under this
 * object's lock: invalidateAll sets it and requests a rebind, hasPendingBindings reports any
 * nonzero value, and executeBindings clears it without writing to any view.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; for example btn_about maps to 6, so
     * bindings[6] becomes the first RadioButton argument below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f_content, 1);
        sViewsWithIds.put(R.id.home_btn, 2);
        sViewsWithIds.put(R.id.ll_btn_home, 3);
        sViewsWithIds.put(R.id.iv_btn_home, 4);
        sViewsWithIds.put(R.id.btn_home, 5);
        sViewsWithIds.put(R.id.btn_about, 6);
        sViewsWithIds.put(R.id.ll_btn_examination, 7);
        sViewsWithIds.put(R.id.btn_examination, 8);
        sViewsWithIds.put(R.id.ll_btn_mine, 9);
        sViewsWithIds.put(R.id.iv_btn_mine, 10);
        sViewsWithIds.put(R.id.btn_mine, 11);
    }

    // status bit flags
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must be one more than the highest index in sViewsWithIds, which is 11, or
        // the array would be too short for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[9]
        );
        // Clears the root container's tag before setRootTag stores this binding on root.
        this.clMainActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks bindings as pending; 0x2 is the value this class uses for a
            // full invalidate, replacing the initial -1.
            mDirtyFlags = 0x2L;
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
        // variable id 1 is homeBanner
        if (1 == variableId) {
            // A value that is not a HomeViewModel throws ClassCastException here; null is
            // accepted.
            setHomeBanner((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeBanner(@Nullable HomeViewModel HomeBanner) {
        // Only stores the reference: no dirty bit is set and executeBindings reads no variables,
        // so the views are not updated from it.
        this.mHomeBanner = HomeBanner;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the parent was given 0 local fields), so no field
        // change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false until invalidateAll runs
        // again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
