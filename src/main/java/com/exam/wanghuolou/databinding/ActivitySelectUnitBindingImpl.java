/*
 * Turns an inflated activity_select_unit tree into a binding. mapBindings fills eleven slots: slot
 * 0 with the root LinearLayout and slots 1 to 10 with the views whose ids are keyed in
 * sViewsWithIds. The private constructor casts them into the parent's fields. Construction then
 * tags the root with this binding and calls invalidateAll, which schedules a pass through
 * requestRebind. The pass only clears mDirtyFlags, because no variable or observed field feeds any
 * view.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public class ActivitySelectUnitBindingImpl extends ActivitySelectUnitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_stb_unit, 1);
        sViewsWithIds.put(R.id.ll_city_unit_select, 2);
        sViewsWithIds.put(R.id.tv_city_unit_select, 3);
        sViewsWithIds.put(R.id.iv_right_myinfor, 4);
        sViewsWithIds.put(R.id.ll_area_unit_select, 5);
        sViewsWithIds.put(R.id.tv_area_unit_select, 6);
        sViewsWithIds.put(R.id.tv_unit_prompt, 7);
        sViewsWithIds.put(R.id.et_select_company_text, 8);
        sViewsWithIds.put(R.id.tv_cancel_select_unit, 9);
        sViewsWithIds.put(R.id.rv_company, 10);
    }

    public ActivitySelectUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: the root at 0 plus the ten ids mapped to 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's field order. et_select_company_text is slot 8, so bindings[8]
        // goes first as etSelectCompanyText, and rv_company's slot 10 becomes rvCompany.
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (SimpleTitleBar) bindings[1]
            , (TextView) bindings[7]
            );
        // Clears the root's plain tag before setRootTag records this binding on it.
        this.llUnitRoot.setTag(null);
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
            // Accepts any variable id and reports true without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the caller that no change requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
