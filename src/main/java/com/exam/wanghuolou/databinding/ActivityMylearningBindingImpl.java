/*
 * Concrete binding for the activity_mylearning layout. It finds the views once and passes them to
 * the abstract base, and since the layout has no variables, it binds nothing. The public
 * constructor runs mapBindings over a 15-slot array keyed by sViewsWithIds, and the private
 * constructor casts the slots into the base fields. mDirtyFlags is the only state: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public class ActivityMylearningBindingImpl extends ActivityMylearningBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Fourteen ids fill slots 1 to 14. Slot 0 is the layout root, which gives the array size of 15.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.stb_mylearning, 1);
    sViewsWithIds.put(R.id.tv_myexam_left_title, 2);
    sViewsWithIds.put(R.id.tv_view_details, 3);
    sViewsWithIds.put(R.id.ll_mylearning_view, 4);
    sViewsWithIds.put(R.id.tv_Course_Name, 5);
    sViewsWithIds.put(R.id.tv_Contact_phone_number, 6);
    sViewsWithIds.put(R.id.iv_contact_phone_number, 7);
    sViewsWithIds.put(R.id.tv_Institution_address, 8);
    sViewsWithIds.put(R.id.tv_teaching_methods, 9);
    sViewsWithIds.put(R.id.tv_Learning_duration, 10);
    sViewsWithIds.put(R.id.tv_go_study, 11);
    sViewsWithIds.put(R.id.rl_learning_controller, 12);
    sViewsWithIds.put(R.id.tv_change_training_institution, 13);
    sViewsWithIds.put(R.id.tv_change_exam_items, 14);
  }

  // variables
  private long mDirtyFlags = -1L;

  public ActivityMylearningBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // For example, the view with id tv_change_exam_items goes to slot 14 and becomes
    // tvChangeExamItems.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityMylearningBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 0 means no observable fields are watched. The casts follow the base constructor's
    // parameter order, not the slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[12]
        , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        );
    // The root from slot 0 is llMylearn. Its tag is cleared after mapping, and setRootTag links
    // this binding to the root.
    this.llMylearn.setTag(null);
    setRootTag(root);
    // Overwrites the initial -1 with 1 and schedules the first executeBindings.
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
        // Any nonzero flag, including -1 before the constructor finishes, counts as pending.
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
    // No observables are registered, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to evaluate, so this only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
