/*
 * Locates the four certificate-preview views and hands them to the abstract binding. mapBindings
 * fills four slots: slot 0 gets the root LinearLayout, and slots 1 to 3 come from the id table.
 * Because the superclass takes its views in type order, the TextView from slot 3 is passed before
 * the WebView from slot 2. The layout has no variables, so executeBindings only clears the dirty
 * flag that invalidateAll set during construction.
 */
package com.exam.wanghuolou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.exam.wanghuolou.R;

public class ActivityCertificatepreviewBindingImpl extends ActivityCertificatepreviewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.stb_review_title, 1);
    sViewsWithIds.put(R.id.web_certificate_review, 2);
    sViewsWithIds.put(R.id.tv_download, 3);
  }

  public ActivityCertificatepreviewBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityCertificatepreviewBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.webkit.WebView) bindings[2]
        );
    // Clears the tag that was used to find the root during mapBindings, then tags the root with
    // this binding.
    this.llCertificatePreview.setTag(null);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never asks for a rebind.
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
