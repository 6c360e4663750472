/*
 * Concrete binding for the change-password layout: mapBindings fills twelve slots from the
 * inflated tree, and the private constructor hands slots 1 to 11 to the superclass fields. The
 * root LinearLayout is kept in mboundView0. Nothing is written into the views, so mDirtyFlags only
 * records a pending pass. The constructor and invalidateAll set it, executeBindings clears it, and
 * each of these takes the instance lock.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public class ActivityChangepasswordBindingImpl extends ActivityChangepasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 11 in layout order.
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slot indexes; for example, R.id.tv_change_commit maps
        // to bindings[11].
        sViewsWithIds.put(R.id.stb_change_pwd, 1);
        sViewsWithIds.put(R.id.et_pwd_change_old, 2);
        sViewsWithIds.put(R.id.et_pwd_change, 3);
        sViewsWithIds.put(R.id.et_pwd_change_confirm, 4);
        sViewsWithIds.put(R.id.iv_clean_pwd_change_old, 5);
        sViewsWithIds.put(R.id.iv_clean_pwd_change, 6);
        sViewsWithIds.put(R.id.iv_clean_change_confirm, 7);
        sViewsWithIds.put(R.id.iv__change_eye_old, 8);
        sViewsWithIds.put(R.id.iv_change_eye, 9);
        sViewsWithIds.put(R.id.iv_change_eye_confirm, 10);
        sViewsWithIds.put(R.id.tv_change_commit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // status bit flags
    private long mDirtyFlags = -1L;

    public ActivityChangepasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityChangepasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order, so slots are read out of sequence: 3, 4,
        // 2 for the EditTexts, then 9, 10, 8, 7, 6, 5 for the ImageViews, then 1 and 11.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // The root has no superclass field, so it is kept here. Its plain tag is cleared after
        // mapping, before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
     * Pending from construction until the first executeBindings, since the flag starts at -1 and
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

    /**
     * True for any id and value; nothing is stored.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written into the views; a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
