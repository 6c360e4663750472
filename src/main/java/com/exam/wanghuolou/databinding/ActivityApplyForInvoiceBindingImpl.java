/*
 * Concrete binding for activity_apply_for_invoice: one mapBindings pass over the inflated tree
 * fills a 15-slot array, slot 0 being the root LinearLayout and slots 1 to 14 the id-bearing
 * views, which are cast and passed to the abstract parent. The layout has no variables or observed
 * fields, so the dirty flag merely marks whether the first, empty executeBindings pass is still
 * pending.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public class ActivityApplyForInvoiceBindingImpl extends ActivityApplyForInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the order of the ids listed here; mapBindings stores each matching
        // view at its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apply_for_invoice_title, 1);
        sViewsWithIds.put(R.id.rg_invoice_type, 2);
        sViewsWithIds.put(R.id.rb_electronic_general_ticket, 3);
        sViewsWithIds.put(R.id.rb_electronic_special_ticket, 4);
        sViewsWithIds.put(R.id.rg_invoice_header, 5);
        sViewsWithIds.put(R.id.rb_company, 6);
        sViewsWithIds.put(R.id.rb_individual_non_enterprise_unit, 7);
        sViewsWithIds.put(R.id.et_invoice_header, 8);
        sViewsWithIds.put(R.id.ll_company_tax_number, 9);
        sViewsWithIds.put(R.id.et_company_tax_number, 10);
        sViewsWithIds.put(R.id.et_e_mail, 11);
        sViewsWithIds.put(R.id.et_mobile_sms, 12);
        sViewsWithIds.put(R.id.tv_invoice_amount, 13);
        sViewsWithIds.put(R.id.tv_issue_an_invoice, 14);
    }
    /**
     * Keeps the root privately, since the abstract parent has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyForInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers the root in slot 0 plus the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityApplyForInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match both slot and parameter position; for example rgInvoiceType reads
        // bindings[2] and rgInvoiceHeader reads bindings[5], though header comes first among the
        // arguments.
        super(bindingComponent, root, 0
            , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carried before setRootTag attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last so the rebind request happens once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock that hasPendingBindings and executeBindings also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every id returns true without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change ever needs a
        // rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
