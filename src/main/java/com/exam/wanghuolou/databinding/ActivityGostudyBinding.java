/*
 * Declares typed handles to five views of R.layout.activity_gostudy, plus the static methods that
 * inflate that layout or bind to an already inflated view. Each inflate overload reaches
 * ViewDataBinding.inflateInternal, and each bind overload reaches the inherited bind lookup with
 * this same layout id. The constructor only stores what it is given, so field order must match
 * what ActivityGostudyBindingImpl passes.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the views of R.layout.activity_gostudy that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityGostudyBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 by ActivityGostudyBindingImpl, so this is also the layout's root view.
   */
  @NonNull
  public final LinearLayout llGoStudy;

  @NonNull
  public final RecyclerView rvGoStudy;

  @NonNull
  public final SimpleTitleBar stbGoStudy;

  @NonNull
  public final TextView tvStudyClassification;

  @NonNull
  public final TextView tvStudyIndustry;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityGostudyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llGoStudy, RecyclerView rvGoStudy, SimpleTitleBar stbGoStudy, TextView tvStudyClassification, TextView tvStudyIndustry) {
    // Zero here means no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoStudy = llGoStudy;
    this.rvGoStudy = rvGoStudy;
    this.stbGoStudy = stbGoStudy;
    this.tvStudyClassification = tvStudyClassification;
    this.tvStudyIndustry = tvStudyIndustry;
  }

  @NonNull
  public static ActivityGostudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGostudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, LayoutInflater resolves the root's layout parameters against it; attachToRoot
    // true also adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGostudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGostudyBinding>inflateInternal(inflater, R.layout.activity_gostudy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGostudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityGostudyBinding>inflateInternal(inflater, R.layout.activity_gostudy, null, false, component);
  }

  public static ActivityGostudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGostudyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result for activity_gostudy to this type.
    return (ActivityGostudyBinding)bind(component, view, R.layout.activity_gostudy);
  }
}
