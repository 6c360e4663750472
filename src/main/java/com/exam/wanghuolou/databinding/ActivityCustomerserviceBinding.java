/*
 * Exposes the customer-service screen's views as typed fields: a LinearLayout, the title bar, two
 * TabLayouts and a ViewPager2. Instances come from the static inflate and bind methods through the
 * data binding library with R.layout.activity_customerservice. The overloads without a component
 * fetch DataBindingUtil's default one and forward to the deprecated ones, and a subclass supplies
 * the field values.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the views of R.layout.activity_customerservice that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityCustomerserviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SimpleTitleBar stCustomer;

  /**
   * Two TabLayout fields share this type, so the constructor's argument order alone decides which
   * view becomes tabLayout and which becomes tabLayoutClassification.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutClassification;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityCustomerserviceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSearch, SimpleTitleBar stCustomer, TabLayout tabLayout, TabLayout tabLayoutClassification, ViewPager2 viewPager) {
    // The base class stores the component, root and observed-field count before the five fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.stCustomer = stCustomer;
    this.tabLayout = tabLayout;
    this.tabLayoutClassification = tabLayoutClassification;
    this.viewPager = viewPager;
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params and, when attachToRoot is true, becomes the parent of the new
   * view.
   */
  @NonNull
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and passes it to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerserviceBinding>inflateInternal(inflater, R.layout.activity_customerservice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerserviceBinding>inflateInternal(inflater, R.layout.activity_customerservice, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityCustomerserviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerserviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomerserviceBinding)bind(component, view, R.layout.activity_customerservice);
  }
}
