/*
 * Exposes the fourteen views of R.layout.activity_register_for_study that the binding tracks as
 * public final fields, including the root LinearLayout as llRegisterForstudy, together with static
 * factories that inflate or attach this binding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads reach
 * ViewDataBinding.bind with the same id. The one-argument inflate and bind forms, and the
 * three-argument inflate form, supply DataBindingUtil's default component.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the views of R.layout.activity_register_for_study that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityRegisterForStudyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDetailedAddress;

  @NonNull
  public final EditText etNameRegisterForStudy;

  @NonNull
  public final EditText etPhonenumberRegisterForStudy;

  @NonNull
  public final LinearLayout llMailingAddress;

  @NonNull
  public final LinearLayout llMailingDetailAddress;

  /**
   * This is the layout's root view, slot 0 in ActivityRegisterForStudyBindingImpl's mapping, so it
   * is the same object passed as the root.
   */
  @NonNull
  public final LinearLayout llRegisterForstudy;

  @NonNull
  public final SimpleTitleBar stbRegisterForStudy;

  @NonNull
  public final TextView tvLearningfeeRegisterForStudy;

  @NonNull
  public final TextView tvPerfectDetailedAddress;

  @NonNull
  public final TextView tvRegisterForStudy;

  @NonNull
  public final TextView tvStationnameRegisterForStudy;

  @NonNull
  public final TextView tvTradenameRegisterForStudy;

  /**
   * Declared as plain View, so any View subclass placed at this id in the layout passes the cast
   * in ActivityRegisterForStudyBindingImpl.
   */
  @NonNull
  public final View viewMailingAddress;

  @NonNull
  public final View viewMailingDetailAddress;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityRegisterForStudyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etDetailedAddress, EditText etNameRegisterForStudy, EditText etPhonenumberRegisterForStudy, LinearLayout llMailingAddress, LinearLayout llMailingDetailAddress, LinearLayout llRegisterForstudy, SimpleTitleBar stbRegisterForStudy, TextView tvLearningfeeRegisterForStudy, TextView tvPerfectDetailedAddress, TextView tvRegisterForStudy, TextView tvStationnameRegisterForStudy, TextView tvTradenameRegisterForStudy, View viewMailingAddress, View viewMailingDetailAddress) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // ActivityRegisterForStudyBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDetailedAddress = etDetailedAddress;
    this.etNameRegisterForStudy = etNameRegisterForStudy;
    this.etPhonenumberRegisterForStudy = etPhonenumberRegisterForStudy;
    this.llMailingAddress = llMailingAddress;
    this.llMailingDetailAddress = llMailingDetailAddress;
    this.llRegisterForstudy = llRegisterForstudy;
    this.stbRegisterForStudy = stbRegisterForStudy;
    this.tvLearningfeeRegisterForStudy = tvLearningfeeRegisterForStudy;
    this.tvPerfectDetailedAddress = tvPerfectDetailedAddress;
    this.tvRegisterForStudy = tvRegisterForStudy;
    this.tvStationnameRegisterForStudy = tvStationnameRegisterForStudy;
    this.tvTradenameRegisterForStudy = tvTradenameRegisterForStudy;
    this.viewMailingAddress = viewMailingAddress;
    this.viewMailingDetailAddress = viewMailingDetailAddress;
  }

  @NonNull
  public static ActivityRegisterForStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, so the layout is inflated
    // with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterForStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterForStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityRegisterForStudyBinding>inflateInternal(inflater, R.layout.activity_register_for_study, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterForStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and false for attachToRoot.
    return ViewDataBinding.<ActivityRegisterForStudyBinding>inflateInternal(inflater, R.layout.activity_register_for_study, null, false, component);
  }

  public static ActivityRegisterForStudyBinding bind(@NonNull View view) {
    // Uses the default component; the lookup is keyed by R.layout.activity_register_for_study, so
    // view is expected to be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterForStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this class.
    return (ActivityRegisterForStudyBinding)bind(component, view, R.layout.activity_register_for_study);
  }
}
