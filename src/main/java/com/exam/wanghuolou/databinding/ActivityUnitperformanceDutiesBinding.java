/*
 * Holds sixteen typed view references for activity_unitperformance_duties and the factories that
 * create or attach them. The constructor stores each view once. The inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout id and the bind overloads to
 * ViewDataBinding.bind. The forms without a component add DataBindingUtil.getDefaultComponent()
 * before delegating.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;
import com.exam.wanghuolou.sesaasview.AnchorViewPager;

/**
 * Holds the views of R.layout.activity_unitperformance_duties that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityUnitperformanceDutiesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUnitPerformText;

  @NonNull
  public final LinearLayout llEvaluateExaminers;

  @NonNull
  public final LinearLayout llUnitCityLayout;

  /**
   * This field is the layout's root: the subclass fills it from slot 0, the same view that
   * mapBindings received as root.
   */
  @NonNull
  public final LinearLayout llUnitPerform;

  @NonNull
  public final LinearLayout llUnitperforAreaSelect;

  @NonNull
  public final LinearLayout llUnitperforCitySelect;

  @NonNull
  public final RecyclerView rvCompanyUnitperfor;

  /**
   * A project widget; the view at slot 1 must be of this type, or the cast in the subclass fails
   * during construction.
   */
  @NonNull
  public final SimpleTitleBar stbUnitperformanceDuties;

  @NonNull
  public final TabLayout tlMineMaster;

  @NonNull
  public final TextView tvAreaSelect;

  @NonNull
  public final TextView tvCancelUnit;

  @NonNull
  public final TextView tvCitySelect;

  @NonNull
  public final TextView tvNumberTrainees;

  @NonNull
  public final TextView tvQualificationRate;

  @NonNull
  public final TextView tvQualifiedPersonnel;

  /**
   * A project pager class, cast from slot 3 in the subclass.
   */
  @NonNull
  public final AnchorViewPager vpMineMaster;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityUnitperformanceDutiesBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etUnitPerformText, LinearLayout llEvaluateExaminers, LinearLayout llUnitCityLayout, LinearLayout llUnitPerform, LinearLayout llUnitperforAreaSelect, LinearLayout llUnitperforCitySelect, RecyclerView rvCompanyUnitperfor, SimpleTitleBar stbUnitperformanceDuties, TabLayout tlMineMaster, TextView tvAreaSelect, TextView tvCancelUnit, TextView tvCitySelect, TextView tvNumberTrainees, TextView tvQualificationRate, TextView tvQualifiedPersonnel, AnchorViewPager vpMineMaster) {
    // The subclass passes 0 as _localFieldCount, so no observed fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.etUnitPerformText = etUnitPerformText;
    this.llEvaluateExaminers = llEvaluateExaminers;
    this.llUnitCityLayout = llUnitCityLayout;
    this.llUnitPerform = llUnitPerform;
    this.llUnitperforAreaSelect = llUnitperforAreaSelect;
    this.llUnitperforCitySelect = llUnitperforCitySelect;
    this.rvCompanyUnitperfor = rvCompanyUnitperfor;
    this.stbUnitperformanceDuties = stbUnitperformanceDuties;
    this.tlMineMaster = tlMineMaster;
    this.tvAreaSelect = tvAreaSelect;
    this.tvCancelUnit = tvCancelUnit;
    this.tvCitySelect = tvCitySelect;
    this.tvNumberTrainees = tvNumberTrainees;
    this.tvQualificationRate = tvQualificationRate;
    this.tvQualifiedPersonnel = tvQualifiedPersonnel;
    this.vpMineMaster = vpMineMaster;
  }

  @NonNull
  public static ActivityUnitperformanceDutiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component; with no parent, the
    // root's own layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnitperformanceDutiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the future parent with attachToRoot false to keep its layout params without adding the
    // view yet; true adds it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitperformanceDutiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it through the library's
    // mapper, keyed by this layout id.
    return ViewDataBinding.<ActivityUnitperformanceDutiesBinding>inflateInternal(inflater, R.layout.activity_unitperformance_duties, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUnitperformanceDutiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnitperformanceDutiesBinding>inflateInternal(inflater, R.layout.activity_unitperformance_duties, null, false, component);
  }

  public static ActivityUnitperformanceDutiesBinding bind(@NonNull View view) {
    // For a tree that was inflated without a binding; view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnitperformanceDutiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUnitperformanceDutiesBinding)bind(component, view, R.layout.activity_unitperformance_duties);
  }
}
