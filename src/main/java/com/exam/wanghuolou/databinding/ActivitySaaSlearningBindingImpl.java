/*
 * Builds the binding for R.layout.activity_saa_slearning. mapBindings walks the inflated tree into
 * a four-slot array. The private constructor hands slots 1 to 3 to the base fields and keeps the
 * root LinearLayout as mboundView0. A dirty flag, shared by the remaining methods under the
 * binding's own lock, tracks whether a rebind pass is due.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public class ActivitySaaSlearningBindingImpl extends ActivitySaaSlearningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 3 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stb_learning, 1);
        sViewsWithIds.put(R.id.ll_video_parent, 2);
        sViewsWithIds.put(R.id.tv_recorded_video, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // status bit flags
    private long mDirtyFlags = -1L;

    public ActivitySaaSlearningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the three ids above; any slot index in sViewsWithIds must stay
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySaaSlearningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llVideoParent takes bindings[2] because R.id.ll_video_parent maps to 2; a different view
        // type in the layout makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag mapBindings relied on; setRootTag next records this binding on the
        // root under a keyed tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flag from -1 to 1 and asks for a pass once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned under the lock, as every access to the flag in this class is; the rebind
            // request follows outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings resets the flag to 0.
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
