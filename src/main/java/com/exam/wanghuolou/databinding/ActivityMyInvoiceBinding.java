/*
 * Gives typed access to the my-invoice layout's LinearLayout, RecyclerView and title bar through
 * public final fields. A subclass resolves the views and passes them to the constructor here.
 * Callers reach it through the static bind and inflate overloads, which default the component via
 * DataBindingUtil. Those overloads forward to ViewDataBinding with the layout id
 * activity_my_invoice and cast the returned binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public abstract class ActivityMyInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final SimpleTitleBar stbMyinvoice;

  /**
   * Each view argument is stored as given; _localFieldCount goes to ViewDataBinding to size its
   * observable-field tracking.
   */
  public ActivityMyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLl, RecyclerView rvInvoice, SimpleTitleBar stbMyinvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLl = mainLl;
    this.rvInvoice = rvInvoice;
    this.stbMyinvoice = stbMyinvoice;
  }

  public static ActivityMyInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating; the cast assumes the binding built for
    // that view is of this type.
    return (ActivityMyInvoiceBinding)bind(component, view, R.layout.activity_my_invoice);
  }

  @NonNull
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters; attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyInvoiceBinding)inflateInternal(inflater, R.layout.activity_my_invoice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the top view's XML layout parameters unapplied until it is added to a
    // parent.
    return (ActivityMyInvoiceBinding)inflateInternal(inflater, R.layout.activity_my_invoice, null, false, component);
  }
}
