/*
 * Holds the three id-carrying views of R.layout.activity_saa_slearning and static factories that
 * inflate that layout or bind to an inflated copy of it. Inflation goes through
 * ViewDataBinding.inflateInternal and attachment through ViewDataBinding.bind, both keyed on that
 * layout id. The shorter overloads add DataBindingUtil's default component.
 * ActivitySaaSlearningBindingImpl supplies the views from its slot array.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the views of R.layout.activity_saa_slearning that carry an id (the learning screen's title bar,
 * the chapter list's container and the button into the player). Each field is final and set once in
 * the constructor.
 */
public abstract class ActivitySaaSlearningBinding extends ViewDataBinding {
  /**
   * Typed FrameLayout; ActivitySaaSlearningBindingImpl casts slot 2 to the same type, so the
   * field, the cast and the layout must agree.
   */
  @NonNull
  public final FrameLayout llVideoParent;

  @NonNull
  public final SimpleTitleBar stbLearning;

  @NonNull
  public final TextView tvRecordedVideo;

  /**
   * Arguments arrive in field-name order, so ActivitySaaSlearningBindingImpl passes slots 2, 1 and
   * 3 to fit it.
   */
  public ActivitySaaSlearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llVideoParent, SimpleTitleBar stbLearning, TextView tvRecordedVideo) {
    // ActivitySaaSlearningBindingImpl passes 0 observable fields, so the base class tracks none
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llVideoParent = llVideoParent;
    this.stbLearning = stbLearning;
    this.tvRecordedVideo = tvRecordedVideo;
  }

  @NonNull
  public static ActivitySaaSlearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySaaSlearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaaSlearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ActivitySaaSlearningBinding>inflateInternal(inflater, R.layout.activity_saa_slearning, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySaaSlearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaaSlearningBinding>inflateInternal(inflater, R.layout.activity_saa_slearning, null, false, component);
  }

  public static ActivitySaaSlearningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaaSlearningBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found for this layout id to this class.
    return (ActivitySaaSlearningBinding)bind(component, view, R.layout.activity_saa_slearning);
  }
}
