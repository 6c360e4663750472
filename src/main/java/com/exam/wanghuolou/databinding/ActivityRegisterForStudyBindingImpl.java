/*
 * Creates the study-registration binding from a view tree and keeps the pending-rebind flag. The
 * public constructor runs mapBindings over the tree with a 14-slot array. The private constructor
 * casts those slots into the base constructor's order. The remaining methods share mDirtyFlags
 * under the binding's own lock, and no variables or observables are declared.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public class ActivityRegisterForStudyBindingImpl extends ActivityRegisterForStudyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 13 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stb_register_for_study, 1);
        sViewsWithIds.put(R.id.et_name_register_for_study, 2);
        sViewsWithIds.put(R.id.et_phonenumber_register_for_study, 3);
        sViewsWithIds.put(R.id.tv_stationname_register_for_study, 4);
        sViewsWithIds.put(R.id.tv_tradename_register_for_study, 5);
        sViewsWithIds.put(R.id.tv_learningfee_register_for_study, 6);
        sViewsWithIds.put(R.id.ll_mailing_address, 7);
        sViewsWithIds.put(R.id.view_mailing_address, 8);
        sViewsWithIds.put(R.id.ll_mailing_detail_address, 9);
        sViewsWithIds.put(R.id.view_mailing_detail_address, 10);
        sViewsWithIds.put(R.id.tv_perfect_detailed_address, 11);
        sViewsWithIds.put(R.id.et_detailed_address, 12);
        sViewsWithIds.put(R.id.tv_register_for_study, 13);
    }
    // status bit flags
    private long mDirtyFlags = -1L;

    public ActivityRegisterForStudyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root at slot 0 plus the thirteen ids mapped above; every slot index there must
        // stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterForStudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters follow field-name order, so slots are not passed in order. For example,
        // etDetailedAddress comes first yet takes bindings[12], and llRegisterForstudy takes
        // bindings[0], the root itself. Because the root already lands in a public field, no
        // private mboundView0 is kept.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // The root is reached through its public field. Its plain tag is cleared only after
        // mapBindings has used it, and setRootTag then stores this binding on the root.
        this.llRegisterForstudy.setTag(null);
        setRootTag(root);
        // Last step: the flag goes to 1 and a pass is requested, so hasPendingBindings stays true
        // until that pass runs.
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
            // Nonzero means a pass is owed: -1 before the constructor finishes, 1 after
            // invalidateAll, 0 after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 observable fields, so there is no field whose change should
        // mark the binding dirty.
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
