/*
 * Exposes three views of R.layout.activity_myexam as typed public fields: the root LinearLayout, a
 * RecyclerView and a SimpleTitleBar. The root itself carries an id, so it is a public field here.
 * Bindings whose root has no id keep it in a private field in their subclass instead. The static
 * inflate overloads settle on ViewDataBinding.inflateInternal with this layout id and supply the
 * default component where none is passed; bind wraps an existing tree.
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
import android.widget.LinearLayout;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the views of R.layout.activity_myexam. Each field is final and set once in the
 * constructor.
 */
public abstract class ActivityMyexamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMyexamLayout;

  @NonNull
  public final RecyclerView rvMyexam;

  @NonNull
  public final SimpleTitleBar stbTitleExam;

  /**
   * Parameters are in alphabetical field order; ActivityMyexamBindingImpl passes slot 0 (the root)
   * first, then slots 2 and 1.
   */
  public ActivityMyexamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMyexamLayout, RecyclerView rvMyexam, SimpleTitleBar stbTitleExam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMyexamLayout = llMyexamLayout;
    this.rvMyexam = rvMyexam;
    this.stbTitleExam = stbTitleExam;
  }

  @NonNull
  public static ActivityMyexamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root itself, for
    // example through setContentView.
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
