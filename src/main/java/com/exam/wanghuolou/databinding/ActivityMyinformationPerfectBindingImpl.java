/*
 * Concrete binding for the activity_myinformation_perfect layout. It locates the layout's views
 * once, hands them to the abstract base, and runs an empty rebinding cycle. The public constructor
 * calls mapBindings with the id table sViewsWithIds to get a 22-slot array, and the private
 * constructor casts each slot into the base class's typed fields. The layout has no variables or
 * observed fields, so the dirty flag is the only state: invalidateAll sets it and schedules a
 * rebind, and executeBindings only clears it.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public class ActivityMyinformationPerfectBindingImpl extends ActivityMyinformationPerfectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is not listed because it holds the
   * layout root, so 21 ids plus the root give the size 22 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.stb_myInformation_perfect, 1);
    sViewsWithIds.put(R.id.tv_tv_infor_left_title, 2);
    sViewsWithIds.put(R.id.tv_infor_mation_phone_perfect, 3);
    sViewsWithIds.put(R.id.ll_idCard_controller, 4);
    sViewsWithIds.put(R.id.ll_idCard, 5);
    sViewsWithIds.put(R.id.iv_gif_image, 6);
    sViewsWithIds.put(R.id.et_infor_mation_name, 7);
    sViewsWithIds.put(R.id.ll_infomation_gender, 8);
    sViewsWithIds.put(R.id.tv_infor_mation_gender_perfect, 9);
    sViewsWithIds.put(R.id.iv_right_myinfor, 10);
    sViewsWithIds.put(R.id.et_infor_mation_card_nubmer_perfect, 11);
    sViewsWithIds.put(R.id.tv_infor_mation_Unit_perfect, 12);
    sViewsWithIds.put(R.id.ll_information_Unit_Name_perfect, 13);
    sViewsWithIds.put(R.id.tv_infor_mation_Unit_Name_perfect, 14);
    sViewsWithIds.put(R.id.tv_unit_name_change, 15);
    sViewsWithIds.put(R.id.iv_infor_mation_Unit_Name_perfect, 16);
    sViewsWithIds.put(R.id.tv_infor_address_perfect, 17);
    sViewsWithIds.put(R.id.tv_infor_mation_address_perfect, 18);
    sViewsWithIds.put(R.id.iv_infor_mation_Avatar_perfect, 19);
    sViewsWithIds.put(R.id.tv_image_change, 20);
    sViewsWithIds.put(R.id.tv_information_commit, 21);
  }

  // variables
  private long mDirtyFlags = -1L;

  public ActivityMyinformationPerfectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Walks the view tree once. For example, the view with id et_infor_mation_card_nubmer_perfect
    // lands in slot 11, which the private constructor casts to EditText for
    // etInforMationCardNubmerPerfect.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityMyinformationPerfectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 as the local field count because nothing observable is tracked. The casts must
    // follow the base constructor's parameter order, not the slot numbers.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[13]
        , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[15]
        );
    // Clears the root LinearLayout's tag once mapping is done. setRootTag then attaches this
    // binding to the root view so it can be looked up from that view later.
    this.llInformationPerfect.setTag(null);
    setRootTag(root);
    // Runs after the field initializers, so it replaces the initial dirty value of -1 with 1 and
    // schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 is set. requestRebind is called after the lock is released.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the initial -1.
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
    // With a local field count of 0 no observable is registered, so no field change can make the
    // binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so this only clears the flag. The views keep
      // whatever the activity code sets on them.
      mDirtyFlags = 0;
    }
  }
}
