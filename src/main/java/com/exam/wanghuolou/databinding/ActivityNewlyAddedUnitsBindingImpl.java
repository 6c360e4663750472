/*
 * Concrete binding for activity_newly_added_units. Nine ids get slots 1 to 9, mapBindings fills a
 * ten-slot array from the root, and the constructor casts each slot to the base field for the same
 * view, with slot 0 becoming llNewlyUnits. The binding has no variables or observed fields, so
 * mDirtyFlags under the instance lock is its only state. invalidateAll marks a pass pending and
 * calls requestRebind, hasPendingBindings reports non-zero flags, and executeBindings resets them.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public class ActivityNewlyAddedUnitsBindingImpl extends ActivityNewlyAddedUnitsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 9 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stb_title_bar, 1);
        sViewsWithIds.put(R.id.tv_unit_province, 2);
        sViewsWithIds.put(R.id.tv_our_prefecture_newly_city, 3);
        sViewsWithIds.put(R.id.tv_our_newly_county, 4);
        sViewsWithIds.put(R.id.tv_township_newly_street, 5);
        sViewsWithIds.put(R.id.tv_preserve_newly_units, 6);
        sViewsWithIds.put(R.id.et_fire_unit_newly_name, 7);
        sViewsWithIds.put(R.id.et_social_credit_newly_organizational, 8);
        sViewsWithIds.put(R.id.et_our_unit_newly_address, 9);
    }
    // status bit flags
    private long mDirtyFlags = -1L;

    public ActivityNewlyAddedUnitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids, with et_our_unit_newly_address at 9 as the
        // highest index the array must hold.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityNewlyAddedUnitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear in the base constructor's alphabetical order, so the sequence 7, 9, 8, 0,
        // 1, 4, 3, 6, 5, 2 must stay in step with the static table. Swapping two TextView slots
        // would still compile but would attach the fields to the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root field is assigned by the super call, so this line has to run after it.
        this.llNewlyUnits.setTag(null);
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
