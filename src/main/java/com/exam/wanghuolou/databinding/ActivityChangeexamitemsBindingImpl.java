/*
 * Concrete binding for the change-exam-items layout: mapBindings fills eight slots from the
 * inflated tree, the private constructor passes them to the superclass fields, and the root
 * becomes llChangeExam. There are no variables or observed fields, so mDirtyFlags only marks a
 * pending pass. The constructor and invalidateAll set it, and executeBindings clears it under the
 * same lock.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public class ActivityChangeexamitemsBindingImpl extends ActivityChangeexamitemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 7 in layout order.
        sViewsWithIds = new SparseIntArray();
        // Values are slot indexes in the mapped array; for example, R.id.tv_Confirm_change_exam
        // ends up in bindings[7].
        sViewsWithIds.put(R.id.stb_change_exam, 1);
        sViewsWithIds.put(R.id.tv_change_exam_classification, 2);
        sViewsWithIds.put(R.id.tv_change_exam_gender, 3);
        sViewsWithIds.put(R.id.tv_change_exam_idcard, 4);
        sViewsWithIds.put(R.id.tv_change_exam_industry, 5);
        sViewsWithIds.put(R.id.tv_change_exam_name, 6);
        sViewsWithIds.put(R.id.tv_Confirm_change_exam, 7);
    }
    // status bit flags
    private long mDirtyFlags = -1L;

    public ActivityChangeexamitemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot index, 7, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityChangeexamitemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order agree here, 0 through 7, since the root's field sorts
        // first among the superclass fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's plain tag after mapping, then stores this binding on the root and
        // marks the first pass as pending.
        this.llChangeExam.setTag(null);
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

    /**
     * True from construction until the first executeBindings, because the flag starts at -1 and
     * only executeBindings zeros it.
     */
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
