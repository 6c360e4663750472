/*
 * Concrete binding for the activity_mymessage layout. It maps the views once, passes four of them
 * to the base class, and keeps the root LinearLayout privately because the base exposes no field
 * for it. The layout has no variables, so the rebind cycle only sets and clears mDirtyFlags.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.MySwipeRefreshLayout;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public class ActivityMymessageBindingImpl extends ActivityMymessageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Four ids fill slots 1 to 4, and slot 0 holds the root, which gives the array size of 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.stb_message_title, 1);
    sViewsWithIds.put(R.id.tv_message_list, 2);
    sViewsWithIds.put(R.id.srl_message, 3);
    sViewsWithIds.put(R.id.rv_message, 4);
  }

  // views
  @NonNull
  private final LinearLayout boundLinearLayout;

  // variables
  private long mDirtyFlags = -1L;

  public ActivityMymessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // For example, the view with id rv_message lands in slot 4 and becomes rvMessage.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMymessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.exam.wanghuolou.sesaascommon.widget.MySwipeRefreshLayout) bindings[3]
        , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 is the root LinearLayout. Here it goes to a private field instead of a public one,
    // and its tag is cleared after mapping.
    this.boundLinearLayout = (android.widget.LinearLayout) bindings[0];
    this.boundLinearLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializers, replacing the initial -1 with 1 and scheduling the first
    // rebind.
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
        // Any nonzero value, including the initial -1, reports pending work.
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
    // The local field count is 0, so no observable ever triggers a change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist, so the views keep whatever the activity sets on them.
      mDirtyFlags = 0;
    }
  }
}
