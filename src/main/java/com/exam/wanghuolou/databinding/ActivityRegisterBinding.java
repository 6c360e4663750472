/*
 * Gives typed access to the views in the activity_register layout that have ids: five inputs,
 * seven icons, a checkbox, two rows, four text views and the title bar. The inflate overloads
 * build the tree from that layout, and the bind overloads attach to one that is already inflated.
 * Both pass through ViewDataBinding, which creates the concrete subclass and sets these final
 * fields once, in the constructor. Nothing reassigns them afterwards.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBoxRegister;

  @NonNull
  public final EditText etPhoneRegister;

  @NonNull
  public final EditText etPwdRegister;

  @NonNull
  public final EditText etPwdRegisterConfirm;

  @NonNull
  public final EditText etRegisterCode;

  @NonNull
  public final EditText etRegisterGraphCode;

  @NonNull
  public final ImageView ivCleanPhoneRegister;

  @NonNull
  public final ImageView ivCleanPwdRegister;

  @NonNull
  public final ImageView ivCleanPwdRegisterConfirm;

  @NonNull
  public final ImageView ivLoginIcon;

  @NonNull
  public final ImageView ivPwdImage;

  @NonNull
  public final ImageView ivRegisterEye;

  @NonNull
  public final ImageView ivRegisterEyeConfirm;

  @NonNull
  public final LinearLayout llGraphicCode;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final SimpleTitleBar stbTitleRegister;

  @NonNull
  public final TextView tvPrivacyPolicyRegister;

  @NonNull
  public final TextView tvRegisterRight;

  @NonNull
  public final TextView tvRegistrationAgreementRegister;

  @NonNull
  public final TextView tvSmsCodeRegister;

  /**
   * Parameters follow field order. Five EditTexts, seven ImageViews, four TextViews and two
   * LinearLayouts share types, so a swapped argument compiles but wires the wrong view to a field.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBoxRegister, EditText etPhoneRegister, EditText etPwdRegister,
      EditText etPwdRegisterConfirm, EditText etRegisterCode, EditText etRegisterGraphCode,
      ImageView ivCleanPhoneRegister, ImageView ivCleanPwdRegister,
      ImageView ivCleanPwdRegisterConfirm, ImageView ivLoginIcon, ImageView ivPwdImage,
      ImageView ivRegisterEye, ImageView ivRegisterEyeConfirm, LinearLayout llGraphicCode,
      LinearLayout llPwd, SimpleTitleBar stbTitleRegister, TextView tvPrivacyPolicyRegister,
      TextView tvRegisterRight, TextView tvRegistrationAgreementRegister,
      TextView tvSmsCodeRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBoxRegister = cbBoxRegister;
    this.etPhoneRegister = etPhoneRegister;
    this.etPwdRegister = etPwdRegister;
    this.etPwdRegisterConfirm = etPwdRegisterConfirm;
    this.etRegisterCode = etRegisterCode;
    this.etRegisterGraphCode = etRegisterGraphCode;
    this.ivCleanPhoneRegister = ivCleanPhoneRegister;
    this.ivCleanPwdRegister = ivCleanPwdRegister;
    this.ivCleanPwdRegisterConfirm = ivCleanPwdRegisterConfirm;
    this.ivLoginIcon = ivLoginIcon;
    this.ivPwdImage = ivPwdImage;
    this.ivRegisterEye = ivRegisterEye;
    this.ivRegisterEyeConfirm = ivRegisterEyeConfirm;
    this.llGraphicCode = llGraphicCode;
    this.llPwd = llPwd;
    this.stbTitleRegister = stbTitleRegister;
    this.tvPrivacyPolicyRegister = tvPrivacyPolicyRegister;
    this.tvRegisterRight = tvRegisterRight;
    this.tvRegistrationAgreementRegister = tvRegistrationAgreementRegister;
    this.tvSmsCodeRegister = tvSmsCodeRegister;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach getRoot(), for
   * example through setContentView.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters. With true the inflated
   * tree is also added to it.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next one. It inflates R.layout.activity_register
   * and returns its binding, using component as the binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default binding component, for a tree that is already inflated, such as
   * the one set by setContentView.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is sound only when the view is the root of activity_register, the layout id given to
   * the lookup.
   */
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
