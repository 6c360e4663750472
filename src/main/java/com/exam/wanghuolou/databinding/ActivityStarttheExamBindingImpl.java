/*
 * Concrete binding for activity_startthe_exam. The public constructor walks the view tree once
 * with mapBindings and collects the root plus 13 id-bearing views into an array of 14 slots. The
 * private constructor then hands those slots to the abstract parent as typed fields. The layout
 * declares no variables or observable fields, so the dirty-flag methods only record whether a
 * rebind is pending. The constructor sets the flag and schedules a rebind, and executeBindings
 * clears it without touching any view. mDirtyFlags is read and written only under the instance
 * lock.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public class ActivityStarttheExamBindingImpl extends ActivityStarttheExamBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so
     * numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stb_startthe_exam, 1);
        sViewsWithIds.put(R.id.ll_the_exam_up, 2);
        sViewsWithIds.put(R.id.tv_the_exam_title, 3);
        sViewsWithIds.put(R.id.tv_the_exam_examduration, 4);
        sViewsWithIds.put(R.id.tv_the_exam_totalscore, 5);
        sViewsWithIds.put(R.id.tv_the_exam_singlecount, 6);
        sViewsWithIds.put(R.id.tv_the_exam_multiplecount, 7);
        sViewsWithIds.put(R.id.tv_the_exam_judgecount, 8);
        sViewsWithIds.put(R.id.tv_start_answering_questions, 9);
        sViewsWithIds.put(R.id.rl_box_start_the, 10);
        sViewsWithIds.put(R.id.ll_box_start_the, 11);
        sViewsWithIds.put(R.id.cb_box_start_the, 12);
        sViewsWithIds.put(R.id.tv_box_start_the, 13);
    }

    /**
     * The 14 passed to mapBindings is the array size: 13 ids in sViewsWithIds plus slot 0 for the
     * root.
     */
    public ActivityStarttheExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStarttheExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given in the static block; for example,
        // cb_box_start_the was put at 12, so bindings[12] becomes cbBoxStartThe. The 0 is the
        // count of watched observable fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag the binding layout left on the root. setRootTag then stores this binding
        // on the root, so a later bind from that view finds this instance.
        this.llStarttheExam.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 replaces the all-ones start value, so after construction mDirtyFlags is 1 and
        // hasPendingBindings reports true until executeBindings runs.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
