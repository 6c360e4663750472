/*
 * Builds the concrete binding for activity_myinformation. A static table gives thirteen view ids
 * slots 1 to 13, and mapBindings fills a 14-slot array from the root. The constructor casts the
 * slots for the parent, keeps the root LinearLayout and tags root with this binding. With no
 * variables or observed fields, a rebind only clears the dirty flag that invalidateAll set.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public class ActivityMyinformationBindingImpl extends ActivityMyinformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root. For example, R.id.iv_infor_mation_Avatar maps to 11,
        // which becomes ivInforMationAvatar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stb_myInformation, 1);
        sViewsWithIds.put(R.id.tv_tv_infor_left_title, 2);
        sViewsWithIds.put(R.id.tv_infor_mation_phone, 3);
        sViewsWithIds.put(R.id.tv_infor_mation_name, 4);
        sViewsWithIds.put(R.id.tv_infor_mation_gender, 5);
        sViewsWithIds.put(R.id.tv_infor_mation_card_nubmer, 6);
        sViewsWithIds.put(R.id.tv_infor_mation_Unit, 7);
        sViewsWithIds.put(R.id.tv_infor_mation_Unit_Name, 8);
        sViewsWithIds.put(R.id.tv_infor_address, 9);
        sViewsWithIds.put(R.id.tv_infor_mation_address, 10);
        sViewsWithIds.put(R.id.iv_infor_mation_Avatar, 11);
        sViewsWithIds.put(R.id.tv_supplement_improve, 12);
        sViewsWithIds.put(R.id.tv_supplement_improve_back, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyinformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is the root plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyinformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order. So bindings[11] comes
        // first for the avatar, then bindings[1] for the title bar, and tvTvInforLeftTitle
        // receives bindings[2] last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // The cast assumes the root element is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be looked up from the root view later.
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The instance lock keeps this write consistent with the reads in
                // hasPendingBindings.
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
            // Stores nothing and returns true whatever id is passed.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pass, and hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
