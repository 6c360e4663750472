/*
 * Declares the view fields of the job-industry layout and the static entry points that create a
 * binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.activity_jobindustry, and each bind overload ends in ViewDataBinding.bind with the same
 * layout id. Overloads that take no component use DataBindingUtil's default component. A concrete
 * subclass fills the four fields through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the views of R.layout.activity_jobindustry that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityJobindustryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvJobIndustry;

  @NonNull
  public final SimpleTitleBar stbBarJob;

  @NonNull
  public final TextView tvLeftTitleJobindustry;

  @NonNull
  public final TextView tvSignUpNowJob;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityJobindustryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvJobIndustry, SimpleTitleBar stbBarJob, TextView tvLeftTitleJobindustry, TextView tvSignUpNowJob) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvJobIndustry = rvJobIndustry;
    this.stbBarJob = stbBarJob;
    this.tvLeftTitleJobindustry = tvLeftTitleJobindustry;
    this.tvSignUpNowJob = tvSignUpNowJob;
  }

  @NonNull
  public static ActivityJobindustryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJobindustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. With attachToRoot true,
    // LayoutInflater adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobindustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobindustryBinding>inflateInternal(inflater, R.layout.activity_jobindustry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityJobindustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attach inflates the tree standalone, so LayoutInflater applies no
    // parent layout params to the root.
    return ViewDataBinding.<ActivityJobindustryBinding>inflateInternal(inflater, R.layout.activity_jobindustry, null, false, component);
  }

  public static ActivityJobindustryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobindustryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for this view, and the
    // result is cast to this type.
    return (ActivityJobindustryBinding)bind(component, view, R.layout.activity_jobindustry);
  }
}
