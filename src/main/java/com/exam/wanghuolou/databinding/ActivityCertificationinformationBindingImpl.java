/*
 * Binds the certification-information layout to typed fields: the static table maps each view id
 * to a slot, mapBindings fills a 31-slot array from the inflated tree, and the private constructor
 * casts those slots into the superclass fields. No variables or expressions are bound, so
 * mDirtyFlags only records whether a pass is pending: the constructor and invalidateAll set it and
 * request a rebind, and executeBindings clears it. After construction, each read and write of the
 * flag takes the instance lock.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public class ActivityCertificationinformationBindingImpl extends ActivityCertificationinformationBinding {

    /**
     * No included layouts are registered, so mapBindings receives null and maps only the views
     * listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes in the array mapBindings returns; for example,
     * R.id.tv_submit_save_information lands in bindings[27].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 30 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_box_certification, 1);
        sViewsWithIds.put(R.id.et_certification_idcard, 2);
        sViewsWithIds.put(R.id.et_certification_name, 3);
        sViewsWithIds.put(R.id.et_certification_phone, 4);
        sViewsWithIds.put(R.id.et_job_position, 5);
        sViewsWithIds.put(R.id.iv_certification_address, 6);
        sViewsWithIds.put(R.id.iv_certification_idcard, 7);
        sViewsWithIds.put(R.id.iv_certification_photo, 8);
        sViewsWithIds.put(R.id.iv_certification_select_gender, 9);
        sViewsWithIds.put(R.id.iv_title_icon, 10);
        sViewsWithIds.put(R.id.ll_certificate_smsfz, 11);
        sViewsWithIds.put(R.id.ll_certification_idCard, 12);
        sViewsWithIds.put(R.id.ll_job_position, 13);
        sViewsWithIds.put(R.id.rl_certification_gender, 14);
        sViewsWithIds.put(R.id.rl_exam_classification, 15);
        sViewsWithIds.put(R.id.rl_industry_classification, 16);
        sViewsWithIds.put(R.id.stb_certification_title, 17);
        sViewsWithIds.put(R.id.tv_apply_for_deductible, 18);
        sViewsWithIds.put(R.id.tv_certification_address, 19);
        sViewsWithIds.put(R.id.tv_certification_change, 20);
        sViewsWithIds.put(R.id.tv_certification_detailed_address, 21);
        sViewsWithIds.put(R.id.tv_certification_hmt, 22);
        sViewsWithIds.put(R.id.tv_certification_industry, 23);
        sViewsWithIds.put(R.id.tv_certification_post, 24);
        sViewsWithIds.put(R.id.tv_certification_select_gender, 25);
        sViewsWithIds.put(R.id.tv_dwmc_name, 26);
        sViewsWithIds.put(R.id.tv_submit_save_information, 27);
        sViewsWithIds.put(R.id.view_exam_classification_industry_classification, 28);
        sViewsWithIds.put(R.id.view_exam_classification_up, 29);
        sViewsWithIds.put(R.id.view_job_position, 30);
    }
    // status bit flags
    private long mDirtyFlags = -1L;

    /**
     * The 31 passed to mapBindings is the highest slot index, 30, plus one for the root in slot 0.
     */
    public ActivityCertificationinformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityCertificationinformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not in slot order, so
        // the root from slot 0 sits between slots 10 and 11. Reordering a cast without changing
        // that signature would put a view in the wrong field or fail the cast. The 0 is the number
        // of observed local fields, and onFieldChange has none.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            );
        // llCertificateInfor holds the root. Its plain tag is cleared once mapping is done, then
        // setRootTag stores this binding on the root view and invalidateAll marks the first pass
        // as pending.
        this.llCertificateInfor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the one invalidate bit used; hasPendingBindings treats any nonzero value,
            // including the starting -1, as pending.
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

    /**
     * Takes any variable id and value, null included, stores neither and returns true every time.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking the same monitor as invalidateAll and hasPendingBindings keeps the clear ordered with
     * them across threads.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written into the views; a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
