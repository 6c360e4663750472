/*
 * Exposes the two views with ids in R.layout.activity_mycertificate_details, a SimpleTitleBar and
 * a RecyclerView, as typed public fields. The class also supplies static factories for the
 * binding. Inflate calls without a component fall back to DataBindingUtil.getDefaultComponent()
 * and end in ViewDataBinding.inflateInternal with this layout id. bind wraps a tree that already
 * exists. ActivityMycertificateDetailsBindingImpl calls the constructor with views it looked up by
 * slot.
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
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the views of R.layout.activity_mycertificate_details that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityMycertificateDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyCertificateDetails;

  @NonNull
  public final SimpleTitleBar stbCertificateDetailsTitle;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityMycertificateDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMyCertificateDetails, SimpleTitleBar stbCertificateDetailsTitle) {
    // The count passed here sizes the base class's observable-field tracking; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyCertificateDetails = rvMyCertificateDetails;
    this.stbCertificateDetailsTitle = stbCertificateDetailsTitle;
  }

  @NonNull
  public static ActivityMycertificateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMycertificateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater resolves the root's layout
    // params against that parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMycertificateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMycertificateDetailsBinding>inflateInternal(inflater, R.layout.activity_mycertificate_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMycertificateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root is detached and has no parent.
    return ViewDataBinding.<ActivityMycertificateDetailsBinding>inflateInternal(inflater, R.layout.activity_mycertificate_details, null, false, component);
  }

  public static ActivityMycertificateDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMycertificateDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMycertificateDetailsBinding)bind(component, view, R.layout.activity_mycertificate_details);
  }
}
