/*
 * Concrete binding for a layout with a LinearLayout root and fourteen id'd views: four EditTexts,
 * four ImageViews, four LinearLayouts and two TextViews. mapBindings fills fifteen slots, and the
 * private constructor hands slots 1 to 14 to the parent in order and keeps slot 0 itself. With no
 * variables or observed fields, the rebind cycle only moves the dirty flag from -1 to 1 at
 * construction and to 0 after executeBindings.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public class FragmentVerificationphoneBindingImpl extends FragmentVerificationphoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 14 in layout order.
        sViewsWithIds = new SparseIntArray();
        // Slots run in the ids' alphabetical order, and the constructor passes them from 1 to 14
        // in that same order.
        sViewsWithIds.put(R.id.et_code_psd, 1);
        sViewsWithIds.put(R.id.et_graphic_code, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_sms_code, 4);
        sViewsWithIds.put(R.id.iv_clean_phone, 5);
        sViewsWithIds.put(R.id.iv_code_eye, 6);
        sViewsWithIds.put(R.id.iv_code_psd_clear, 7);
        sViewsWithIds.put(R.id.iv_pwd_image, 8);
        sViewsWithIds.put(R.id.ll_code, 9);
        sViewsWithIds.put(R.id.ll_code_pwd, 10);
        sViewsWithIds.put(R.id.ll_graphic_code, 11);
        sViewsWithIds.put(R.id.ll_pwd, 12);
        sViewsWithIds.put(R.id.tv_psd_code, 13);
        sViewsWithIds.put(R.id.tv_sms_code, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // status bit flags
    private long mDirtyFlags = -1L;

    public FragmentVerificationphoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is slot 0 plus the fourteen map entries, so a view added to the map needs a
        // larger count and a new cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentVerificationphoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout; for example, if et_phone were not
        // an EditText or a subclass of it, the cast of slot 3 would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag ties the root to this binding.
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
        // Keeps no variable, and any id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so changes never flag a rebind.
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
