/*
 * Gives the entry points for inflating or binding R.layout.fragment_home3, a layout with no id'd
 * views, so the binding carries nothing beyond what ViewDataBinding holds. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated ones, which call
 * inflateInternal or bind with the layout id.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

/**
 * Holds the views of R.layout.fragment_home3 (its root only). Each field is final and set
 * once in the constructor.
 */
public abstract class FragmentHome3Binding extends ViewDataBinding {
  public FragmentHome3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater) {
    // This path inflates with no parent and attachToRoot false, so the caller must add the
    // returned root to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHome3Binding>inflateInternal(inflater, R.layout.fragment_home3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHome3Binding>inflateInternal(inflater, R.layout.fragment_home3, null, false, component);
  }

  public static FragmentHome3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHome3Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_home3; the binding the component maps to that
    // layout is cast to this type.
    return (FragmentHome3Binding)bind(component, view, R.layout.fragment_home3);
  }
}
