/*
 * Exposes the change-password screen's views as typed fields: three EditTexts, six ImageViews, the
 * title bar and a TextView. Instances come from the static inflate and bind methods, which go
 * through the data binding library with R.layout.activity_changepassword. The overloads without a
 * component use DataBindingUtil's default one, and the concrete subclass supplies every field
 * value.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the views of R.layout.activity_changepassword that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityChangepasswordBinding extends ViewDataBinding {
  /**
   * Fields follow name order, not slot order: etPwdChange is filled from slot 3, while
   * etPwdChangeOld, declared third, comes from slot 2.
   */
  @NonNull
  public final EditText etPwdChange;

  @NonNull
  public final EditText etPwdChangeConfirm;

  @NonNull
  public final EditText etPwdChangeOld;

  @NonNull
  public final ImageView ivChangeEye;

  @NonNull
  public final ImageView ivChangeEyeConfirm;

  /**
   * Filled from slot 8, the view whose id is iv__change_eye_old with two underscores.
   */
  @NonNull
  public final ImageView ivChangeEyeOld;

  @NonNull
  public final ImageView ivCleanChangeConfirm;

  @NonNull
  public final ImageView ivCleanPwdChange;

  @NonNull
  public final ImageView ivCleanPwdChangeOld;

  /**
   * Filled from slot 1, the first id in the subclass's table.
   */
  @NonNull
  public final SimpleTitleBar stbChangePwd;

  @NonNull
  public final TextView tvChangeCommit;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityChangepasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPwdChange, EditText etPwdChangeConfirm, EditText etPwdChangeOld, ImageView ivChangeEye, ImageView ivChangeEyeConfirm, ImageView ivChangeEyeOld, ImageView ivCleanChangeConfirm, ImageView ivCleanPwdChange, ImageView ivCleanPwdChangeOld, SimpleTitleBar stbChangePwd, TextView tvChangeCommit) {
    // No field here holds the root view; the subclass keeps it in a private field of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwdChange = etPwdChange;
    this.etPwdChangeConfirm = etPwdChangeConfirm;
    this.etPwdChangeOld = etPwdChangeOld;
    this.ivChangeEye = ivChangeEye;
    this.ivChangeEyeConfirm = ivChangeEyeConfirm;
    this.ivChangeEyeOld = ivChangeEyeOld;
    this.ivCleanChangeConfirm = ivCleanChangeConfirm;
    this.ivCleanPwdChange = ivCleanPwdChange;
    this.ivCleanPwdChangeOld = ivCleanPwdChangeOld;
    this.stbChangePwd = stbChangePwd;
    this.tvChangeCommit = tvChangeCommit;
  }

  /**
   * Inflates detached: the chain ends in inflateInternal with a null parent and attachToRoot
   * false.
   */
  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params and, when attachToRoot is true, becomes the parent of the inflated
   * view.
   */
  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangepasswordBinding>inflateInternal(inflater, R.layout.activity_changepassword, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangepasswordBinding>inflateInternal(inflater, R.layout.activity_changepassword, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityChangepasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangepasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangepasswordBinding)bind(component, view, R.layout.activity_changepassword);
  }
}
