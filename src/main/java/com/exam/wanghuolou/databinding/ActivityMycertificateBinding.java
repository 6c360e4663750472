/*
 * Exposes the four views with ids in R.layout.activity_mycertificate as typed public fields: a
 * title bar, a swipe-refresh container, a LinearLayout and a RecyclerView. The class also offers
 * static factories that produce a concrete binding for that layout. Each inflate overload either
 * delegates to another overload or calls ViewDataBinding.inflateInternal with this layout id, and
 * DataBindingUtil.getDefaultComponent() fills in when no component is given. The bind overloads
 * attach to a view tree that is already inflated. ActivityMycertificateBindingImpl looks the views
 * up and hands them to the constructor, so callers reach them only through these fields.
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
import com.exam.wanghuolou.sesaascommon.widget.MySwipeRefreshLayout;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the views of R.layout.activity_mycertificate that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityMycertificateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMycertificateZs;

  @NonNull
  public final RecyclerView rvMyCertificate;

  @NonNull
  public final MySwipeRefreshLayout srlMyCertificate;

  @NonNull
  public final SimpleTitleBar stbCertificateTitle;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityMycertificateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMycertificateZs, RecyclerView rvMyCertificate, MySwipeRefreshLayout srlMyCertificate, SimpleTitleBar stbCertificateTitle) {
    // _localFieldCount is the number of observable slots the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llMycertificateZs = llMycertificateZs;
    this.rvMyCertificate = rvMyCertificate;
    this.srlMyCertificate = srlMyCertificate;
    this.stbCertificateTitle = stbCertificateTitle;
  }

  @NonNull
  public static ActivityMycertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false, so LayoutInflater does not apply the root's layout_ attributes until the caller adds
    // the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMycertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMycertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMycertificateBinding>inflateInternal(inflater, R.layout.activity_mycertificate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMycertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMycertificateBinding>inflateInternal(inflater, R.layout.activity_mycertificate, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_mycertificate tree.
   */
  public static ActivityMycertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMycertificateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMycertificateBinding)bind(component, view, R.layout.activity_mycertificate);
  }
}
