/*
 * Declares the public view fields for the certificate-registration layout and the static methods
 * that produce a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_certificate_registration, and each bind overload ends in
 * ViewDataBinding.bind with the same layout id. The library picks the concrete class from that id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() down. The
 * constructor only stores views that a subclass has already located, and every field is final and
 * set once.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public abstract class ActivityCertificateRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPleaseTheCompanyName;

  @NonNull
  public final ImageView ivRightMyinfor;

  @NonNull
  public final LinearLayout llAreaSelect;

  @NonNull
  public final LinearLayout llCertificateRegistration;

  @NonNull
  public final LinearLayout llCitySelect;

  @NonNull
  public final NestedScrollView nsViewSelect;

  @NonNull
  public final RecyclerView rvCertificateRegistration;

  @NonNull
  public final SimpleTitleBar stbCertificateRegistration;

  @NonNull
  public final TextView tvAreaSelect;

  @NonNull
  public final TextView tvCitySelect;

  @NonNull
  public final TextView tvConfirmAccuracyAddImmediately;

  @NonNull
  public final TextView tvPleaseSelectCertificate;

  /**
   * Views arrive grouped by simple type name and then by field name, so a subclass must pass them
   * in exactly this order. Swapping two arguments of the same type, such as two of the four
   * TextViews, would still compile but bind the wrong views.
   */
  public ActivityCertificateRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPleaseTheCompanyName, ImageView ivRightMyinfor,
      LinearLayout llAreaSelect, LinearLayout llCertificateRegistration,
      LinearLayout llCitySelect, NestedScrollView nsViewSelect,
      RecyclerView rvCertificateRegistration, SimpleTitleBar stbCertificateRegistration,
      TextView tvAreaSelect, TextView tvCitySelect, TextView tvConfirmAccuracyAddImmediately,
      TextView tvPleaseSelectCertificate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPleaseTheCompanyName = etPleaseTheCompanyName;
    this.ivRightMyinfor = ivRightMyinfor;
    this.llAreaSelect = llAreaSelect;
    this.llCertificateRegistration = llCertificateRegistration;
    this.llCitySelect = llCitySelect;
    this.nsViewSelect = nsViewSelect;
    this.rvCertificateRegistration = rvCertificateRegistration;
    this.stbCertificateRegistration = stbCertificateRegistration;
    this.tvAreaSelect = tvAreaSelect;
    this.tvCitySelect = tvCitySelect;
    this.tvConfirmAccuracyAddImmediately = tvConfirmAccuracyAddImmediately;
    this.tvPleaseSelectCertificate = tvPleaseSelectCertificate;
  }

  @Deprecated
  @NonNull
  public static ActivityCertificateRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflation. With attachToRoot false, the root
    // only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ActivityCertificateRegistrationBinding>inflateInternal(inflater, R.layout.activity_certificate_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificateRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificateRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not added to any ViewGroup,
    // so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityCertificateRegistrationBinding>inflateInternal(inflater, R.layout.activity_certificate_registration, null, false, component);
  }

  @NonNull
  public static ActivityCertificateRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCertificateRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificateRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding made for
    // R.layout.activity_certificate_registration.
    return (ActivityCertificateRegistrationBinding)bind(component, view, R.layout.activity_certificate_registration);
  }
}
