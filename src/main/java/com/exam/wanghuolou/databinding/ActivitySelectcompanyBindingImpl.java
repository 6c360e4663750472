/*
 * Builds the binding for the selectcompany layout by letting mapBindings collect the root and ten
 * id-bearing views into an eleven-slot array, then handing those slots to the parent constructor.
 * The layout declares no variables and no observed fields, so the dirty flags only mark that a
 * first binding pass is due. executeBindings then clears them and writes nothing.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public class ActivitySelectcompanyBindingImpl extends ActivitySelectcompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 10 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stb_select_company_title, 1);
        sViewsWithIds.put(R.id.tv_area_select, 2);
        sViewsWithIds.put(R.id.tv_city_select, 3);
        sViewsWithIds.put(R.id.et_select_company_text, 4);
        sViewsWithIds.put(R.id.tv_prompt, 5);
        sViewsWithIds.put(R.id.rv_company, 6);
        sViewsWithIds.put(R.id.tv_cancel_select_company, 7);
        sViewsWithIds.put(R.id.ll_city_select, 8);
        sViewsWithIds.put(R.id.ll_area_select, 9);
        sViewsWithIds.put(R.id.ns_view_select, 10);
    }
    // status bit flags
    private long mDirtyFlags = -1L;

    public ActivitySelectcompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 plus the ten mapped ids, so it must stay one above the
        // highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySelectcompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: the EditText comes from
        // slot 4, the root LinearLayout from slot 0 and the NestedScrollView from slot 10. The 0
        // before them means no observable field is tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root is exposed as llSelectRom, so its tag is cleared through that field after
        // mapBindings has used it to find the root.
        this.llSelectRom.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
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
            // True from construction until executeBindings runs, since both the starting -1L and
            // the 0x1L set by invalidateAll are non-zero.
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
