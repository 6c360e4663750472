/*
 * Gives typed handles on the eleven id-carrying views of R.layout.activity_selectcompany, among
 * them an EditText, a NestedScrollView and a RecyclerView, plus static factories to inflate or
 * bind that layout. Every inflate overload reaches ViewDataBinding.inflateInternal and every bind
 * overload reaches ViewDataBinding.bind with that layout id. The one-argument inflate and bind
 * forms, and the three-argument inflate form, take DataBindingUtil's default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the views of R.layout.activity_selectcompany that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivitySelectcompanyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSelectCompanyText;

  @NonNull
  public final LinearLayout llAreaSelect;

  @NonNull
  public final LinearLayout llCitySelect;

  @NonNull
  public final LinearLayout llSelectRom;

  @NonNull
  public final NestedScrollView nsViewSelect;

  /**
   * Only the view is held here; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final SimpleTitleBar stbSelectCompanyTitle;

  @NonNull
  public final TextView tvAreaSelect;

  @NonNull
  public final TextView tvCancelSelectCompany;

  @NonNull
  public final TextView tvCitySelect;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivitySelectcompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSelectCompanyText, LinearLayout llAreaSelect, LinearLayout llCitySelect, LinearLayout llSelectRom, NestedScrollView nsViewSelect, RecyclerView rvCompany, SimpleTitleBar stbSelectCompanyTitle, TextView tvAreaSelect, TextView tvCancelSelectCompany, TextView tvCitySelect, TextView tvPrompt) {
    // The base class receives the component, root and observable-field count before any field
    // below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSelectCompanyText = etSelectCompanyText;
    this.llAreaSelect = llAreaSelect;
    this.llCitySelect = llCitySelect;
    this.llSelectRom = llSelectRom;
    this.nsViewSelect = nsViewSelect;
    this.rvCompany = rvCompany;
    this.stbSelectCompanyTitle = stbSelectCompanyTitle;
    this.tvAreaSelect = tvAreaSelect;
    this.tvCancelSelectCompany = tvCancelSelectCompany;
    this.tvCitySelect = tvCitySelect;
    this.tvPrompt = tvPrompt;
  }

  @NonNull
  public static ActivitySelectcompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards; the layout is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectcompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectcompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySelectcompanyBinding>inflateInternal(inflater, R.layout.activity_selectcompany, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectcompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivitySelectcompanyBinding>inflateInternal(inflater, R.layout.activity_selectcompany, null, false, component);
  }

  public static ActivitySelectcompanyBinding bind(@NonNull View view) {
    // Uses the default component; the lookup is by R.layout.activity_selectcompany, so view is
    // expected to be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectcompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this class.
    return (ActivitySelectcompanyBinding)bind(component, view, R.layout.activity_selectcompany);
  }
}
