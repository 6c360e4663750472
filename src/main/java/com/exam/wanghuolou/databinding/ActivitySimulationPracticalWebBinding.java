/*
 * Exposes the three id-bearing views of activity_simulation_practical_web, an ImageView, a
 * ProgressBar and a WebView, as final fields. Static factories either inflate the layout or bind
 * an existing root. Every factory path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the overloads without a component look up
 * DataBindingUtil.getDefaultComponent() first.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

/**
 * Holds the views of R.layout.activity_simulation_practical_web that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivitySimulationPracticalWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBackSimulation;

  @NonNull
  public final ProgressBar pbSimulation;

  @NonNull
  public final WebView webviewSimulation;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivitySimulationPracticalWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTitleBackSimulation, ProgressBar pbSimulation, WebView webviewSimulation) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0, so
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBackSimulation = ivTitleBackSimulation;
    this.pbSimulation = pbSimulation;
    this.webviewSimulation = webviewSimulation;
  }

  @NonNull
  public static ActivitySimulationPracticalWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component-taking form, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySimulationPracticalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimulationPracticalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads still route here, so the annotation only warns direct callers.
    return ViewDataBinding.<ActivitySimulationPracticalWebBinding>inflateInternal(inflater, R.layout.activity_simulation_practical_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySimulationPracticalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySimulationPracticalWebBinding>inflateInternal(inflater, R.layout.activity_simulation_practical_web, null, false, component);
  }

  public static ActivitySimulationPracticalWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimulationPracticalWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout, because the layout id chooses which
    // binding is built.
    return (ActivitySimulationPracticalWebBinding)bind(component, view, R.layout.activity_simulation_practical_web);
  }
}
