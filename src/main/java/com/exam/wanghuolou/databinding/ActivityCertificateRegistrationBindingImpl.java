/*
 * Finds the twelve views of the certificate-registration layout in one pass and passes them to the
 * abstract binding's constructor. mapBindings fills an array of 12 slots: slot 0 holds the root
 * LinearLayout, and slots 1 to 11 come from the id table below. The private constructor casts each
 * slot to the type the superclass expects. With no variables or observed fields, the dirty flag is
 * the only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it.
 */
package com.exam.wanghuolou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.exam.wanghuolou.R;

public class ActivityCertificateRegistrationBindingImpl extends ActivityCertificateRegistrationBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id's number is its array slot. For example, R.id.et_please_the_company_name maps to 3,
    // so etPleaseTheCompanyName is cast from bindings[3]. Adding a view needs a new slot and a
    // count larger than 12 in the constructor below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.stb_certificate_registration, 1);
    sViewsWithIds.put(R.id.tv_please_select_certificate, 2);
    sViewsWithIds.put(R.id.et_please_the_company_name, 3);
    sViewsWithIds.put(R.id.ns_view_select, 4);
    sViewsWithIds.put(R.id.ll_city_select, 5);
    sViewsWithIds.put(R.id.tv_city_select, 6);
    sViewsWithIds.put(R.id.iv_right_myinfor, 7);
    sViewsWithIds.put(R.id.ll_area_select, 8);
    sViewsWithIds.put(R.id.tv_area_select, 9);
    sViewsWithIds.put(R.id.rv_certificate_registration, 10);
    sViewsWithIds.put(R.id.tv_confirm_accuracy_add_immediately, 11);
  }

  public ActivityCertificateRegistrationBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityCertificateRegistrationBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's type-then-name order, not in slot order. The root from
    // slot 0 goes fourth, as llCertificateRegistration.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        );
    this.llCertificateRegistration.setTag(null);
    // Stores this binding on the root view. The invalidateAll that follows leaves
    // hasPendingBindings true until the first executeBindings.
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
    // No variables are kept. The method returns true for any id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change triggers a rebind.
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
