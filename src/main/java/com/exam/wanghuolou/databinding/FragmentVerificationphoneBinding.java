/*
 * Exposes typed references to the fourteen views of the fragment_verificationphone layout, plus
 * static factories that inflate that layout or attach to a tree already inflated from it. Calls
 * without a component add DataBindingUtil's default one and forward to the deprecated overloads.
 * Those overloads do the work through inflateInternal or the inherited bind, both keyed by
 * R.layout.fragment_verificationphone. The library call builds the concrete binding, whose
 * construction passes the found views to the constructor here, which stores each one in a final
 * field.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

/**
 * Abstract, so the factories can return whichever concrete subclass the library creates for this
 * layout.
 */
public abstract class FragmentVerificationphoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCodePsd;

  @NonNull
  public final EditText etGraphicCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivCleanPhone;

  @NonNull
  public final ImageView ivCodeEye;

  @NonNull
  public final ImageView ivCodePsdClear;

  @NonNull
  public final ImageView ivPwdImage;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llCodePwd;

  @NonNull
  public final LinearLayout llGraphicCode;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final TextView tvPsdCode;

  @NonNull
  public final TextView tvSmsCode;

  /**
   * Stores the fourteen views once. The four EditTexts, four ImageViews and four LinearLayouts
   * each sit together in the argument list, so a swap within one group compiles yet points a field
   * at the wrong view.
   */
  public FragmentVerificationphoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCodePsd, EditText etGraphicCode, EditText etPhone,
      EditText etSmsCode, ImageView ivCleanPhone, ImageView ivCodeEye, ImageView ivCodePsdClear,
      ImageView ivPwdImage, LinearLayout llCode, LinearLayout llCodePwd,
      LinearLayout llGraphicCode, LinearLayout llPwd, TextView tvPsdCode, TextView tvSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCodePsd = etCodePsd;
    this.etGraphicCode = etGraphicCode;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.ivCleanPhone = ivCleanPhone;
    this.ivCodeEye = ivCodeEye;
    this.ivCodePsdClear = ivCodePsdClear;
    this.ivPwdImage = ivPwdImage;
    this.llCode = llCode;
    this.llCodePwd = llCodePwd;
    this.llGraphicCode = llGraphicCode;
    this.llPwd = llPwd;
    this.tvPsdCode = tvPsdCode;
    this.tvSmsCode = tvSmsCode;
  }

  @NonNull
  public static FragmentVerificationphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, for example from onCreateView with attachToRoot
    // false, leaving the fragment framework to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerificationphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerificationphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_verificationphone and returns the binding for the new tree; with
    // attachToRoot true, the tree is also added to root.
    return ViewDataBinding.<FragmentVerificationphoneBinding>inflateInternal(inflater, R.layout.fragment_verificationphone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVerificationphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root element's layout_ attributes are not resolved against any parent.
    return ViewDataBinding.<FragmentVerificationphoneBinding>inflateInternal(inflater, R.layout.fragment_verificationphone, null, false, component);
  }

  public static FragmentVerificationphoneBinding bind(@NonNull View view) {
    // For a tree inflated from this layout without data binding; adds the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerificationphoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view comes from fragment_verificationphone, since the lookup is keyed by
    // that layout id.
    return (FragmentVerificationphoneBinding)bind(component, view, R.layout.fragment_verificationphone);
  }
}
