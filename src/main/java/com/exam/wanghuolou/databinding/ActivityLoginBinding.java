/*
 * Declares the fourteen id-bearing views of the login layout as fields, along with static
 * factories that create a binding for that layout. Inflating passes R.layout.activity_login to
 * inflateInternal, and binding an existing view passes the same id to ViewDataBinding.bind.
 * Overloads that take no component fill in DataBindingUtil's default one. Callers reach the views
 * only through these fields, once a subclass constructor has set them.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the id-bearing views of R.layout.activity_login. Each field is final and set once in the
 * constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final FrameLayout frameFragment;

  @NonNull
  public final LinearLayout llIdnumberLogin;

  @NonNull
  public final LinearLayout llPhoneLogin;

  @NonNull
  public final SimpleTitleBar stbTitleLogin;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvIdnumberLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvRegistrationAgreement;

  @NonNull
  public final View viewIdnumberLogin;

  @NonNull
  public final View viewPhoneLogin;

  /**
   * Parameters run in alphabetical field order. Seven TextView parameters sit side by side, and
   * two LinearLayouts and two Views sit in pairs, so a caller that swaps two of the same type
   * still compiles but wires the wrong views.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBox,
      FrameLayout frameFragment,
      LinearLayout llIdnumberLogin,
      LinearLayout llPhoneLogin,
      SimpleTitleBar stbTitleLogin,
      TextView tvForgot,
      TextView tvIdnumberLogin,
      TextView tvLogin,
      TextView tvPhoneLogin,
      TextView tvPrivacyPolicy,
      TextView tvRegist,
      TextView tvRegistrationAgreement,
      View viewIdnumberLogin,
      View viewPhoneLogin) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBox = cbBox;
    this.frameFragment = frameFragment;
    this.llIdnumberLogin = llIdnumberLogin;
    this.llPhoneLogin = llPhoneLogin;
    this.stbTitleLogin = stbTitleLogin;
    this.tvForgot = tvForgot;
    this.tvIdnumberLogin = tvIdnumberLogin;
    this.tvLogin = tvLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegist = tvRegist;
    this.tvRegistrationAgreement = tvRegistrationAgreement;
    this.viewIdnumberLogin = viewIdnumberLogin;
    this.viewPhoneLogin = viewPhoneLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. With attachToRoot true,
    // LayoutInflater adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attach inflates the tree standalone, so LayoutInflater applies no
    // parent layout params to the root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding ViewDataBinding.bind builds, and the shared result is cast
    // to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
