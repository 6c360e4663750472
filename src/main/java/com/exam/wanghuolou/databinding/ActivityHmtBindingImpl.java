/*
 * Concrete binding for activity_hmt. Its public constructor walks the inflated tree once through
 * mapBindings, filling a 36-slot array whose indices come from sViewsWithIds, with slot 0 taken by
 * the root. It passes the casts of those slots to ActivityHmtBinding. The layout has no variables
 * or observed fields, so setVariable stores nothing, onFieldChange never asks for a rebind and
 * executeBindings only clears mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings
 * share that flag word, each reading or writing it under synchronized(this).
 */
package com.exam.wanghuolou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.exam.wanghuolou.R;

public class ActivityHmtBindingImpl extends ActivityHmtBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, using slots 1 to 35; for example
        // R.id.cb_box_hmt goes to 31, and the private constructor turns bindings[31] into
        // cbBoxHmt.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stb_certificate_title_hmt, 1);
        sViewsWithIds.put(R.id.tv_tv_infor_left_title, 2);
        sViewsWithIds.put(R.id.rl_identity_documents, 3);
        sViewsWithIds.put(R.id.iv_id_photo, 4);
        sViewsWithIds.put(R.id.tv_identity_documents, 5);
        sViewsWithIds.put(R.id.tv_id_photo, 6);
        sViewsWithIds.put(R.id.iv_handheld_id_photo, 7);
        sViewsWithIds.put(R.id.tv_holding_identification_documents, 8);
        sViewsWithIds.put(R.id.tv_handheld_id_photo, 9);
        sViewsWithIds.put(R.id.et_certification_name_hmt, 10);
        sViewsWithIds.put(R.id.rl_certification_gender_hmt, 11);
        sViewsWithIds.put(R.id.tv_certification_select_gender_hmt, 12);
        sViewsWithIds.put(R.id.iv_certification_select_gender_hmt, 13);
        sViewsWithIds.put(R.id.rl_certification_document_type, 14);
        sViewsWithIds.put(R.id.tv_certification_document_type, 15);
        sViewsWithIds.put(R.id.iv_certification_document_type, 16);
        sViewsWithIds.put(R.id.et_certification_idcard_hmt, 17);
        sViewsWithIds.put(R.id.tv_certification_address_hmt, 18);
        sViewsWithIds.put(R.id.iv_certification_address_hmt, 19);
        sViewsWithIds.put(R.id.tv_certification_detailed_address_hmt, 20);
        sViewsWithIds.put(R.id.view_job_position_hmt, 21);
        sViewsWithIds.put(R.id.ll_job_position_hmt, 22);
        sViewsWithIds.put(R.id.et_job_position_hmt, 23);
        sViewsWithIds.put(R.id.view_certification_post_hmt_up, 24);
        sViewsWithIds.put(R.id.rl_certification_post_hmt, 25);
        sViewsWithIds.put(R.id.tv_certification_post_hmt, 26);
        sViewsWithIds.put(R.id.view_certification_post_hmt_down, 27);
        sViewsWithIds.put(R.id.rl_certification_industry_hmt, 28);
        sViewsWithIds.put(R.id.tv_certification_industry_hmt, 29);
        sViewsWithIds.put(R.id.view_certification_industry_hmt, 30);
        sViewsWithIds.put(R.id.cb_box_hmt, 31);
        sViewsWithIds.put(R.id.tv_apply_for_deductible_hmt, 32);
        sViewsWithIds.put(R.id.iv_certification_photo_hmt, 33);
        sViewsWithIds.put(R.id.tv_certification_change_hmt, 34);
        sViewsWithIds.put(R.id.tv_submit_save_information, 35);
    }

    /**
     * The 36 given to mapBindings is the array size: 35 mapped ids plus the root at slot 0. Adding
     * an id to sViewsWithIds needs a new slot and a larger count.
     */
    public ActivityHmtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type its field expects; a view declared in the layout with a
     * different class fails here with ClassCastException.
     */
    private ActivityHmtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[21]
            );
        // Clears the root's tag once mapping has used it; setRootTag then stores this binding on
        // the root so a later bind on the same view can find it.
        this.llCertificateInforHmt.setTag(null);
        setRootTag(root);
        // Field initializers ran when super returned, so this replaces the all-ones mDirtyFlags
        // with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because, with no variables, there is nothing finer to mark
                // dirty.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this returns true from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so the id and value are ignored and true is returned for every
     * call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never reports a change, since the local field count is 0 and no observable fields are
     * registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to the views; clearing the flags under the lock is the whole pass, after
     * which hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // all bits set marks every binding as dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
