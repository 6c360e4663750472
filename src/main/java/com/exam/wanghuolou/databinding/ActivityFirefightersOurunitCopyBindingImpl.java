/*
 * Builds the concrete binding for activity_firefighters_ourunit_copy. A static table maps each
 * view id to a slot number. The public constructor has ViewDataBinding.mapBindings walk the
 * inflated tree into a 41-slot array, and the private constructor casts each slot to its view type
 * and hands it to the base class. The long mDirtyFlags is the only mutable state: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and each read or write happens inside
 * synchronized(this). With no variables or expressions, a binding pass changes no view.
 */
package com.exam.wanghuolou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.exam.wanghuolou.R;

public class ActivityFirefightersOurunitCopyBindingImpl extends ActivityFirefightersOurunitCopyBinding {

    /**
     * Null, so mapBindings treats no child view as an included layout with a binding of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. For example, R.id.tv_unit_province maps
     * to 4, and the private constructor casts bindings[4] and passes it as tvUnitProvince.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The indexes run from 1 to 40 with none repeated. Slot 0 has no entry here, yet the
        // private constructor reads bindings[0] as llGlobalController.
        sViewsWithIds.put(R.id.stb_firefighters, 1);
        sViewsWithIds.put(R.id.et_fire_unit_name, 2);
        sViewsWithIds.put(R.id.et_social_credit_organizational, 3);
        sViewsWithIds.put(R.id.tv_unit_province, 4);
        sViewsWithIds.put(R.id.tv_our_prefecture_level_city, 5);
        sViewsWithIds.put(R.id.tv_our_county, 6);
        sViewsWithIds.put(R.id.tv_township_street, 7);
        sViewsWithIds.put(R.id.et_our_unit_address, 8);
        sViewsWithIds.put(R.id.ll_firefighters, 9);
        sViewsWithIds.put(R.id.rv_position_assigned, 10);
        sViewsWithIds.put(R.id.rv_firefighters, 11);
        sViewsWithIds.put(R.id.tv_view_more, 12);
        sViewsWithIds.put(R.id.rb_social_units, 13);
        sViewsWithIds.put(R.id.rb_government_functional_departments, 14);
        sViewsWithIds.put(R.id.tl_firefighters_master, 15);
        sViewsWithIds.put(R.id.vp_firefighters_master, 16);
        sViewsWithIds.put(R.id.rv_select_view, 17);
        sViewsWithIds.put(R.id.ll_social_management_controller, 18);
        sViewsWithIds.put(R.id.ll_fire_safety_responsible_person, 19);
        sViewsWithIds.put(R.id.ll_fire_safety_manager, 20);
        sViewsWithIds.put(R.id.tv_fire_safety_management_personnel, 21);
        sViewsWithIds.put(R.id.tv_fire_safety_management_personnel_add, 22);
        sViewsWithIds.put(R.id.ll_fire_safety_management_personnel, 23);
        sViewsWithIds.put(R.id.tv_corporate_volunteers, 24);
        sViewsWithIds.put(R.id.tv_corporate_volunteers_add, 25);
        sViewsWithIds.put(R.id.ll_corporate_volunteers, 26);
        sViewsWithIds.put(R.id.tv_security_personnel, 27);
        sViewsWithIds.put(R.id.tv_security_personnel_add, 28);
        sViewsWithIds.put(R.id.ll_security_personnel, 29);
        sViewsWithIds.put(R.id.tv_unit_employees, 30);
        sViewsWithIds.put(R.id.tv_unit_employees_add, 31);
        sViewsWithIds.put(R.id.ll_unit_employees, 32);
        sViewsWithIds.put(R.id.tv_special_job_operators, 33);
        sViewsWithIds.put(R.id.tv_special_job_operators_add, 34);
        sViewsWithIds.put(R.id.ll_special_job_operators, 35);
        sViewsWithIds.put(R.id.ll_government_controller, 36);
        sViewsWithIds.put(R.id.tv_community_fire_safety_work_leader, 37);
        sViewsWithIds.put(R.id.tv_community_fire_safety_work_leader_add, 38);
        sViewsWithIds.put(R.id.ll_community_fire_safety_work_leader, 39);
        sViewsWithIds.put(R.id.tv_preserve_fire_protection, 40);
    }

    /**
     * All bits are set at construction, so hasPendingBindings reports true until executeBindings
     * has run. The constructor's invalidateAll call narrows the flags to 0x1 in the meantime.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFirefightersOurunitCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array length, giving one slot for each index from 0 to 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityFirefightersOurunitCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the base class watches no observable fields, which fits
        // onFieldChange returning false. The slots are cast in the abstract constructor's
        // parameter order, starting with bindings[2] as etFireUnitName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.exam.wanghuolou.sesaasview.AnchorViewPager) bindings[16]
            );
        // Clears the tag left on the slot-0 view. setRootTag then stores this binding on the root,
        // so the binding can be looked up again from that view.
        this.llGlobalController.setTag(null);
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with hasPendingBindings or executeBindings
        // running on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It asks the base class to run executeBindings later
        // rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending.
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
            // Clears every flag without touching a view, since no expression depends on any flag.
            mDirtyFlags = 0;
        }
    }
}
