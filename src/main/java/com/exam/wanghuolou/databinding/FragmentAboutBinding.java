/*
 * Gives typed access to three image views and one text view of the about fragment layout, and
 * provides the inflate and bind entry points that create or attach a binding for it. Calls without
 * a component use DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass R.layout.fragment_about to ViewDataBinding. The subclass locates the four views and
 * passes them to the constructor.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

/**
 * Holds the views of R.layout.fragment_about that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg22;

  @NonNull
  public final ImageView ivBg4;

  @NonNull
  public final TextView tvTrainingSystem;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg1, ImageView ivBg22, ImageView ivBg4, TextView tvTrainingSystem) {
    // The local field count, 0 from the subclass, tells ViewDataBinding how many observable fields
    // it may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg1 = ivBg1;
    this.ivBg22 = ivBg22;
    this.ivBg4 = ivBg4;
    this.tvTrainingSystem = tvTrainingSystem;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and carries no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an R.layout.fragment_about tree.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
