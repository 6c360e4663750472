/*
 * Declares the title bar and four RelativeLayout rows of the my-studies layout as fields, plus
 * static factories. Each inflate overload reaches inflateInternal with
 * R.layout.activity_my_studies. Each bind overload reaches ViewDataBinding.bind with the same id.
 * Both fill in DataBindingUtil's default component when the caller gives none.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the views of R.layout.activity_my_studies that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityMyStudiesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMyCollection;

  @NonNull
  public final RelativeLayout rlMyCourses;

  @NonNull
  public final RelativeLayout rlMyGradesStudy;

  @NonNull
  public final RelativeLayout rlMyInvoice;

  @NonNull
  public final SimpleTitleBar stbMyStudies;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityMyStudiesBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlMyCollection, RelativeLayout rlMyCourses, RelativeLayout rlMyGradesStudy, RelativeLayout rlMyInvoice, SimpleTitleBar stbMyStudies) {
    // Four RelativeLayout parameters sit together, so a swap still compiles but leaves fields
    // holding each other's views.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMyCollection = rlMyCollection;
    this.rlMyCourses = rlMyCourses;
    this.rlMyGradesStudy = rlMyGradesStudy;
    this.rlMyInvoice = rlMyInvoice;
    this.stbMyStudies = stbMyStudies;
  }

  @NonNull
  public static ActivityMyStudiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyStudiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. With attachToRoot true,
    // LayoutInflater adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyStudiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyStudiesBinding>inflateInternal(inflater, R.layout.activity_my_studies, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyStudiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attach inflates the tree standalone, without parent layout
    // params.
    return ViewDataBinding.<ActivityMyStudiesBinding>inflateInternal(inflater, R.layout.activity_my_studies, null, false, component);
  }

  public static ActivityMyStudiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyStudiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding ViewDataBinding.bind builds, and the result is cast to
    // this type.
    return (ActivityMyStudiesBinding)bind(component, view, R.layout.activity_my_studies);
  }
}
