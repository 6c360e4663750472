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
 * Holds the views of R.layout.activity_myexam (its root only). Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityMyexamBinding extends ViewDataBinding {
  public ActivityMyexamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMyexamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyexamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyexamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyexamBinding>inflateInternal(inflater, R.layout.activity_myexam, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyexamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyexamBinding>inflateInternal(inflater, R.layout.activity_myexam, null, false, component);
  }

  public static ActivityMyexamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyexamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyexamBinding)bind(component, view, R.layout.activity_myexam);
  }
}
