/*
 * Gives typed access to the RecyclerView of the fragment_customer_polywei layout and provides
 * inflate and bind entry points for it. The field has the same name as in the customer fragment
 * binding, so both layouts expose their list as rvCustomerFragment. Calls without a component take
 * DataBindingUtil's default component and reach ViewDataBinding through the deprecated overloads
 * with R.layout.fragment_customer_polywei.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.R;

/**
 * Holds the views of R.layout.fragment_customer_polywei that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class FragmentCustomerPolyweiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCustomerFragment;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public FragmentCustomerPolyweiBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCustomerFragment) {
    // The local field count tells ViewDataBinding how many observable fields this binding may
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCustomerFragment = rvCustomerFragment;
  }

  @NonNull
  public static FragmentCustomerPolyweiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomerPolyweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerPolyweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerPolyweiBinding>inflateInternal(inflater, R.layout.fragment_customer_polywei, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerPolyweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerPolyweiBinding>inflateInternal(inflater, R.layout.fragment_customer_polywei, null, false, component);
  }

  public static FragmentCustomerPolyweiBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerPolyweiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an R.layout.fragment_customer_polywei tree.
    return (FragmentCustomerPolyweiBinding)bind(component, view, R.layout.fragment_customer_polywei);
  }
}
