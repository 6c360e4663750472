/*
 * Exposes the confirm-project screen's RecyclerView and TextView as typed fields and creates
 * instances through the data binding library with R.layout.activity_confirm_project. The overloads
 * without a component fetch DataBindingUtil's default one and forward, so each path ends in
 * inflateInternal or the base bind.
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

/**
 * Holds the id-bearing views of R.layout.activity_confirm_project. Each field is final and set once
 * in the constructor.
 */
public abstract class ActivityConfirmProjectBinding extends ViewDataBinding {
  /**
   * Filled from slot 1; the root view has no field in this class.
   */
  @NonNull
  public final RecyclerView rvConfirmProject;

  @NonNull
  public final TextView tvConfirmText;

  /**
   * Parameter order decides which slot lands in which field: the subclass passes slot 1, then slot
   * 2.
   */
  public ActivityConfirmProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvConfirmProject,
      TextView tvConfirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConfirmProject = rvConfirmProject;
    this.tvConfirmText = tvConfirmText;
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityConfirmProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params and, when attachToRoot is true, becomes the parent of the new
   * view.
   */
  @NonNull
  public static ActivityConfirmProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and passes it on unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmProjectBinding>inflateInternal(inflater, R.layout.activity_confirm_project, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmProjectBinding>inflateInternal(inflater, R.layout.activity_confirm_project, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ActivityConfirmProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfirmProjectBinding)bind(component, view, R.layout.activity_confirm_project);
  }
}
