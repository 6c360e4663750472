/*
 * Binds the fragment_mine layout to its views. A static table gives each view id a slot in an
 * array, mapBindings walks the inflated tree into a 33-entry array, and the private constructor
 * casts each slot into the matching superclass field. The layout has no binding variables or
 * observed fields, so the rebind cycle only keeps a dirty flag: invalidateAll sets it and requests
 * a rebind, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view. Those three methods touch the flag only inside synchronized(this).
 */
package com.exam.wanghuolou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; numbering starts at 1 because slot
        // 0 holds the root. For example, iv_about maps to 24, and the constructor passes
        // bindings[24] as the ivAbout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_mine_title, 1);
        sViewsWithIds.put(R.id.ll_mine_image, 2);
        sViewsWithIds.put(R.id.iv_mine_image, 3);
        sViewsWithIds.put(R.id.tv_mine_phone, 4);
        sViewsWithIds.put(R.id.rl_my_grades, 5);
        sViewsWithIds.put(R.id.iv_grades, 6);
        sViewsWithIds.put(R.id.rl_my_certificate, 7);
        sViewsWithIds.put(R.id.iv_certificate, 8);
        sViewsWithIds.put(R.id.rl_my_exam, 9);
        sViewsWithIds.put(R.id.iv_exam, 10);
        sViewsWithIds.put(R.id.rl_my_studies, 11);
        sViewsWithIds.put(R.id.iv_my_studies, 12);
        sViewsWithIds.put(R.id.rl_change_training_institution, 13);
        sViewsWithIds.put(R.id.iv_training_institution, 14);
        sViewsWithIds.put(R.id.rl_security_management, 15);
        sViewsWithIds.put(R.id.iv_management, 16);
        sViewsWithIds.put(R.id.rl_user_agreement, 17);
        sViewsWithIds.put(R.id.iv_user_agreement, 18);
        sViewsWithIds.put(R.id.rl_privacy_policy, 19);
        sViewsWithIds.put(R.id.iv_privacy_policy, 20);
        sViewsWithIds.put(R.id.rl_exam_notice, 21);
        sViewsWithIds.put(R.id.iv_exam_notice, 22);
        sViewsWithIds.put(R.id.rl_about, 23);
        sViewsWithIds.put(R.id.iv_about, 24);
        sViewsWithIds.put(R.id.view_exam_information, 25);
        sViewsWithIds.put(R.id.rl_exam_information, 26);
        sViewsWithIds.put(R.id.iv_exam_information, 27);
        sViewsWithIds.put(R.id.view_firefighters, 28);
        sViewsWithIds.put(R.id.rl_firefighters, 29);
        sViewsWithIds.put(R.id.iv_firefighters, 30);
        sViewsWithIds.put(R.id.rl_generate_qr_code, 31);
        sViewsWithIds.put(R.id.iv_generate_qr_code, 32);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one root slot plus the 32 ids above; every slot number in sViewsWithIds must stay
        // below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type declared in the layout; a mismatch throws
     * ClassCastException when the binding is created.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            );
        // Clears the root's tag, which held the layout marker mapBindings used to find it, so the
        // tag is free for other use.
        this.fragmentLl.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 0, the one bit any method here
                // sets.
                mDirtyFlags = 0x1L;
        }
        // requestRebind queues executeBindings to run later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since invalidateAll leaves
            // the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passed 0 as the count), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; the layout has no expressions, so there are no
            // view updates to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
