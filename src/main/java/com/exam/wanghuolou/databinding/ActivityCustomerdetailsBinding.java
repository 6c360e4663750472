/*
 * Exposes the customer-details screen's title bar and two TextViews as typed fields, and creates
 * instances through the data binding library with R.layout.activity_customerdetails. The overloads
 * without a component fetch DataBindingUtil's default one and forward to the deprecated ones, and
 * the concrete subclass supplies the field values.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the views of R.layout.activity_customerdetails that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityCustomerdetailsBinding extends ViewDataBinding {
  /**
   * Filled from slot 1; slot 0, the root, has no field in this class.
   */
  @NonNull
  public final SimpleTitleBar stTitleDetail;

  @NonNull
  public final TextView tvCustomerTitle;

  @NonNull
  public final TextView tvDetailsContent;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityCustomerdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleTitleBar stTitleDetail, TextView tvCustomerTitle, TextView tvDetailsContent) {
    // The base class stores the component, root and observed-field count; the fields are assigned
    // only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.stTitleDetail = stTitleDetail;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvDetailsContent = tvDetailsContent;
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityCustomerdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params and, when attachToRoot is true, becomes the parent of the new
   * view.
   */
  @NonNull
  public static ActivityCustomerdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerdetailsBinding>inflateInternal(inflater, R.layout.activity_customerdetails, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerdetailsBinding>inflateInternal(inflater, R.layout.activity_customerdetails, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityCustomerdetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerdetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomerdetailsBinding)bind(component, view, R.layout.activity_customerdetails);
  }
}
