/*
 * Builds the register layout's binding from an inflated view tree and tracks whether a rebind is
 * pending. The public constructor walks the tree once with mapBindings, which puts each of the
 * twenty id-carrying views into the slot that sViewsWithIds gives its id. The private constructor
 * casts those slots and passes them to the ActivityRegisterBinding constructor. No variables or
 * observables are declared, so a single dirty flag is the only state: invalidateAll sets it and
 * requests a pass, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 20 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_box_register, 1);
        sViewsWithIds.put(R.id.et_phone_register, 2);
        sViewsWithIds.put(R.id.et_pwd_register, 3);
        sViewsWithIds.put(R.id.et_pwd_register_confirm, 4);
        sViewsWithIds.put(R.id.et_register_code, 5);
        sViewsWithIds.put(R.id.et_register_graph_code, 6);
        sViewsWithIds.put(R.id.iv_clean_phone_register, 7);
        sViewsWithIds.put(R.id.iv_clean_pwd_register, 8);
        sViewsWithIds.put(R.id.iv_clean_pwd_register_confirm, 9);
        sViewsWithIds.put(R.id.iv_login_icon, 10);
        sViewsWithIds.put(R.id.iv_pwd_image, 11);
        sViewsWithIds.put(R.id.iv_register_eye, 12);
        sViewsWithIds.put(R.id.iv_register_eye_confirm, 13);
        sViewsWithIds.put(R.id.ll_graphic_code, 14);
        sViewsWithIds.put(R.id.ll_pwd, 15);
        sViewsWithIds.put(R.id.stb_title_register, 16);
        sViewsWithIds.put(R.id.tv_privacy_policy_register, 17);
        sViewsWithIds.put(R.id.tv_register_right, 18);
        sViewsWithIds.put(R.id.tv_registration_agreement_register, 19);
        sViewsWithIds.put(R.id.tv_sms_code_register, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // status bit flags
    private long mDirtyFlags = -1L;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the twenty entries above. Each slot index in sViewsWithIds must
        // stay below this count, or mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, which here matches slot order 1 to
        // 20. Each cast throws ClassCastException if the layout declares another view type for
        // that id.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag was only needed by mapBindings to find slot 0; setRootTag then
        // records this binding on the root under a keyed tag, which DataBindingUtil.getBinding
        // reads.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, so the requested pass sees a fully built binding;
        // it moves the flag from -1 to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every read and write of mDirtyFlags in this class happens under this lock;
            // requestRebind is called only after the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts: -1 before the constructor's invalidateAll, 1 after it, and
            // 0 once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change here marks the
        // binding dirty.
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
