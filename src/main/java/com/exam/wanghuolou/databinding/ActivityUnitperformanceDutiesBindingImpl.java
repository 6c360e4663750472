/*
 * Builds the binding for activity_unitperformance_duties. mapBindings walks the inflated tree and
 * fills a sixteen-slot array, with the root in slot 0 and fifteen id-bearing views in slots 1 to
 * 15. The private constructor casts those slots into the parent's fields in its parameter order,
 * and the root doubles as the public llUnitPerform field. No variables or observables exist, so
 * the flag word only marks a first pass as pending, and executeBindings resets it.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public class ActivityUnitperformanceDutiesBindingImpl extends ActivityUnitperformanceDutiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 15 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stb_unitperformance_duties, 1);
        sViewsWithIds.put(R.id.tl_mine_master, 2);
        sViewsWithIds.put(R.id.vp_mine_master, 3);
        sViewsWithIds.put(R.id.rv_company_unitperfor, 4);
        sViewsWithIds.put(R.id.tv_cancel_unit, 5);
        sViewsWithIds.put(R.id.ll_unit_city_layout, 6);
        sViewsWithIds.put(R.id.ll_evaluate_examiners, 7);
        sViewsWithIds.put(R.id.et_unit_perform_text, 8);
        sViewsWithIds.put(R.id.tv_city_select, 9);
        sViewsWithIds.put(R.id.tv_area_select, 10);
        sViewsWithIds.put(R.id.tv_qualification_rate, 11);
        sViewsWithIds.put(R.id.tv_number_trainees, 12);
        sViewsWithIds.put(R.id.tv_qualified_personnel, 13);
        sViewsWithIds.put(R.id.ll_unitperfor_city_select, 14);
        sViewsWithIds.put(R.id.ll_unitperfor_area_select, 15);
    }
    // status bit flags
    private long mDirtyFlags = -1L;

    public ActivityUnitperformanceDutiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 must stay one more than the highest slot, 15, put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityUnitperformanceDutiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parent's parameters. For example, the first argument,
        // the EditText, comes from slot 8 and the fourth, the root LinearLayout, from slot 0. The
        // LinearLayouts at slots 15 and 14 are passed in that order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.exam.wanghuolou.sesaasview.AnchorViewPager) bindings[3]
            );
        // The root is reached through llUnitPerform, which the super call above assigns, so the
        // tag can only be cleared after that call.
        this.llUnitPerform.setTag(null);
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
            // Non-zero from construction, when the word starts as -1L, until a pass resets it to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is answered with true and the value is ignored, since the layout
        // declares none.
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
