/*
 * Binds the invoice-view screen's layout to fifteen views and holds no data variables. The public
 * constructor walks the inflated tree with mapBindings, using the static id-to-slot table. The
 * private constructor hands the found views to the base class, tags the root and marks the binding
 * dirty. invalidateAll, hasPendingBindings and executeBindings share one flag word under the
 * instance lock: a rebind request sets it, and the pass it schedules only clears it.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public class ActivityViewInvoiceApplicationBindingImpl extends ActivityViewInvoiceApplicationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 14 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoice_application_title, 1);
        sViewsWithIds.put(R.id.tv_download_pdf, 2);
        sViewsWithIds.put(R.id.tv_invoiceType, 3);
        sViewsWithIds.put(R.id.tv_invoiceTitleType, 4);
        sViewsWithIds.put(R.id.et_view_invoice_phone, 5);
        sViewsWithIds.put(R.id.rl_tax_id, 6);
        sViewsWithIds.put(R.id.view_tax_id, 7);
        sViewsWithIds.put(R.id.rl_headuptype, 8);
        sViewsWithIds.put(R.id.view_headuptype, 9);
        sViewsWithIds.put(R.id.tv_headuptype, 10);
        sViewsWithIds.put(R.id.tv_invoiceMoney, 11);
        sViewsWithIds.put(R.id.tv_InvoiceNumber, 12);
        sViewsWithIds.put(R.id.tv_InvoiceCreateTime, 13);
        sViewsWithIds.put(R.id.tv_Email, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // status bit flags
    private long mDirtyFlags = -1L;

    public ActivityViewInvoiceApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the slot count: slot 0 for the root plus slots 1 to 14 from sViewsWithIds.
        // mapBindings returns that array, filled by walking root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityViewInvoiceApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads one slot from the table above; for example slot 5
        // (et_view_invoice_phone) becomes the EditText passed first. A slot whose view has another
        // type throws ClassCastException here. The 0 is the count of observed local fields, which
        // onFieldChange matches by returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag here and then calling setRootTag leaves the root holding this
        // binding, so later lookups from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x1 and schedules the first pass, so
        // hasPendingBindings reports true until executeBindings runs.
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
