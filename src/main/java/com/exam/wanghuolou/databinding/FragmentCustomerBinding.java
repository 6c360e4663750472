/*
 * Gives typed access to the RecyclerView of the customer fragment layout and provides inflate and
 * bind entry points for that layout. Calls that omit a component use DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass R.layout.fragment_customer to
 * ViewDataBinding. The subclass finds the list and passes it to the constructor.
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
 * Holds the views of R.layout.fragment_customer that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class FragmentCustomerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCustomerFragment;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCustomerFragment) {
    // The subclass passes 0 here, which matches its onFieldChange never reporting a change.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCustomerFragment = rvCustomerFragment;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the inflated tree to root.
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, null, false, component);
  }

  public static FragmentCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an R.layout.fragment_customer tree for the cast to this type to
    // succeed.
    return (FragmentCustomerBinding)bind(component, view, R.layout.fragment_customer);
  }
}
