/*
 * Connects the views of the institutional-details layout to the fields of its binding superclass
 * and tracks whether a binding pass is due. The public constructor has mapBindings walk the root
 * view and fill a 26-slot array using the ids in sViewsWithIds. The private constructor casts each
 * slot, hands it to the superclass and then schedules a first pass. The layout has no variables
 * and no observed fields, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear mDirtyFlags.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public class ActivityInstitutionaldetailsBindingImpl extends ActivityInstitutionaldetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout includes no other bound layouts, so mapBindings builds no nested
        // bindings.
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 25 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_Business_license, 1);
        sViewsWithIds.put(R.id.iv_ClassRoomOne, 2);
        sViewsWithIds.put(R.id.iv_ClassRoomTwo, 3);
        sViewsWithIds.put(R.id.iv_Institutional_phone_number, 4);
        sViewsWithIds.put(R.id.iv_OperationOne, 5);
        sViewsWithIds.put(R.id.iv_OperationTwo, 6);
        sViewsWithIds.put(R.id.iv_ReceptionOne, 7);
        sViewsWithIds.put(R.id.iv_ReceptionTwo, 8);
        sViewsWithIds.put(R.id.iv_School_License, 9);
        sViewsWithIds.put(R.id.ll_business_license, 10);
        sViewsWithIds.put(R.id.ll_business_school, 11);
        sViewsWithIds.put(R.id.ll_classroomone_classroomtwo, 12);
        sViewsWithIds.put(R.id.ll_operationone_operationtwo, 13);
        sViewsWithIds.put(R.id.ll_receptionone_ReceptionTwo, 14);
        sViewsWithIds.put(R.id.ll_receptionone_two, 15);
        sViewsWithIds.put(R.id.ll_school_license, 16);
        sViewsWithIds.put(R.id.stb_institutional_title, 17);
        sViewsWithIds.put(R.id.tv_HandsOn, 18);
        sViewsWithIds.put(R.id.tv_Institutional_contacts, 19);
        sViewsWithIds.put(R.id.tv_institutional_left_title, 20);
        sViewsWithIds.put(R.id.tv_Institutional_Phone, 21);
        sViewsWithIds.put(R.id.tv_Institutional_School_scale, 22);
        sViewsWithIds.put(R.id.tv_OffLine, 23);
        sViewsWithIds.put(R.id.tv_Online, 24);
        sViewsWithIds.put(R.id.tv_registered_capital, 25);
    }
    // status bit flags
    private long mDirtyFlags = -1L;

    public ActivityInstitutionaldetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one slot for the root plus the 25 ids above. A smaller count would leave no room
        // for index 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityInstitutionaldetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so nothing is observed. Arguments follow the
        // alphabetical order of the superclass fields, not slot order, so the root from slot 0
        // comes thirteenth, as llInstitutionalDetails, between slots 12 and 13.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // The root has a field in the superclass, so it is reached through that field. Its plain
        // tag is cleared before setRootTag records this binding on the root.
        this.llInstitutionalDetails.setTag(null);
        setRootTag(root);
        // The flags still hold -1 from their initializer. This call narrows them to one bit and
        // requests a rebind, so a first pass runs even though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are written under the lock on this, the same lock hasPendingBindings and
            // executeBindings take, so neither sees a partly written long.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. After executeBindings clears the flags, this
            // stays false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for every variable id, and the value is never stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks the binding dirty.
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
