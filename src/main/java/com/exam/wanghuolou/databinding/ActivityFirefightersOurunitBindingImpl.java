/*
 * Fills the 28 fields of the firefighters binding from a single lookup and uses a dirty flag to
 * track whether a rebind is pending. The public constructor gets a 28-slot array from mapBindings,
 * keyed by the ids in sViewsWithIds, and casts each slot to its declared view type for the parent
 * constructor. It then clears the root's tag, records the binding on the root and marks everything
 * dirty. No variables or observed fields exist, so setVariable, onFieldChange and executeBindings
 * change no view, and executeBindings only resets the flag to 0.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;
import com.exam.wanghuolou.sesaasview.AnchorViewPager;
import com.google.android.material.tabs.TabLayout;

public class ActivityFirefightersOurunitBindingImpl extends ActivityFirefightersOurunitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 27 and slot 0 is the root, which is why mapBindings is asked
        // for 28 entries; for example tv_preserve_fire_protection, the last entry, lands in
        // bindings[27] and becomes tvPreserveFireProtection.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stb_firefighters, 1);
        sViewsWithIds.put(R.id.et_fire_unit_name, 2);
        sViewsWithIds.put(R.id.et_social_credit_organizational, 3);
        sViewsWithIds.put(R.id.tv_unit_province, 4);
        sViewsWithIds.put(R.id.tv_our_prefecture_level_city, 5);
        sViewsWithIds.put(R.id.tv_our_county, 6);
        sViewsWithIds.put(R.id.tv_township_street, 7);
        sViewsWithIds.put(R.id.et_our_unit_address, 8);
        sViewsWithIds.put(R.id.ll_firefighters, 9);
        sViewsWithIds.put(R.id.tv_position_assigned, 10);
        sViewsWithIds.put(R.id.rv_position_assigned, 11);
        sViewsWithIds.put(R.id.tv_position_assigned_details, 12);
        sViewsWithIds.put(R.id.rv_firefighters, 13);
        sViewsWithIds.put(R.id.rl_view_more, 14);
        sViewsWithIds.put(R.id.tv_view_more, 15);
        sViewsWithIds.put(R.id.rb_social_units, 16);
        sViewsWithIds.put(R.id.rb_government_functional_departments, 17);
        sViewsWithIds.put(R.id.tl_firefighters_master, 18);
        sViewsWithIds.put(R.id.vp_firefighters_master, 19);
        sViewsWithIds.put(R.id.rv_select_view, 20);
        sViewsWithIds.put(R.id.ll_social_management_controller, 21);
        sViewsWithIds.put(R.id.ll_fire_safety_responsible_person, 22);
        sViewsWithIds.put(R.id.ll_fire_safety_manager, 23);
        sViewsWithIds.put(R.id.recycler_view, 24);
        sViewsWithIds.put(R.id.ll_government_controller, 25);
        sViewsWithIds.put(R.id.recycler_view_government, 26);
        sViewsWithIds.put(R.id.tv_preserve_fire_protection, 27);
    }

    public ActivityFirefightersOurunitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityFirefightersOurunitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bindings[2] comes first
        // as etFireUnitName, and bindings[0], the root, fills llGlobalController, so this class
        // keeps no separate root field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.exam.wanghuolou.sesaasview.AnchorViewPager) bindings[19]
            );
        // The root is reached through llGlobalController because slot 0 was assigned to it above.
        this.llGlobalController.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it, and the field's initial all-ones value has the same effect before
                // this runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read and written only under this object's lock, here, in invalidateAll and
        // in executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed; the constructor passed a local field count
        // of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding pass, since no view takes a value from variables
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
