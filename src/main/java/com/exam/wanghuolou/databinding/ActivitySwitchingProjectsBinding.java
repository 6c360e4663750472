/*
 * Exposes the views of activity_switching_projects as typed, non-null fields: a RelativeLayout, an
 * AppCompatImageView, two AppCompatTextViews, a RecyclerView and the root LinearLayout. The
 * inflate overloads create the view tree from that layout, and the bind overloads wrap an existing
 * one. Overloads without a component pass DataBindingUtil's default component on.
 * ActivitySwitchingProjectsBindingImpl locates the views and passes them to the constructor, which
 * only stores them.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.R;

public abstract class ActivitySwitchingProjectsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clTitleBar;

  @NonNull
  public final AppCompatImageView ivTitleBack;

  /**
   * This is the layout's root: the subclass fills it from slot 0, which mapBindings reserves for
   * the root.
   */
  @NonNull
  public final LinearLayout llSwitchingProjectsCopy;

  @NonNull
  public final RecyclerView rvSwitching;

  @NonNull
  public final AppCompatTextView tvTitleName;

  @NonNull
  public final AppCompatTextView tvTitleOther;

  /**
   * Parameters follow alphabetical field order, not slot numbers, so callers must match each view
   * to its position here. The subclass passes 0 for _localFieldCount because nothing observable is
   * watched.
   */
  public ActivitySwitchingProjectsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout clTitleBar, AppCompatImageView ivTitleBack,
      LinearLayout llSwitchingProjectsCopy, RecyclerView rvSwitching,
      AppCompatTextView tvTitleName, AppCompatTextView tvTitleOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.ivTitleBack = ivTitleBack;
    this.llSwitchingProjectsCopy = llSwitchingProjectsCopy;
    this.rvSwitching = rvSwitching;
    this.tvTitleName = tvTitleName;
    this.tvTitleOther = tvTitleOther;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root in a
   * hierarchy itself.
   */
  @NonNull
  public static ActivitySwitchingProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwitchingProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchingProjectsBinding>inflateInternal(inflater, R.layout.activity_switching_projects, null, false, component);
  }

  /**
   * Passing a parent lets the inflater apply the root's layout parameters; attachToRoot true also
   * adds the view to that parent.
   */
  @NonNull
  public static ActivitySwitchingProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwitchingProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchingProjectsBinding>inflateInternal(inflater, R.layout.activity_switching_projects, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_switching_projects instead of inflating it again.
   */
  public static ActivitySwitchingProjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchingProjectsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySwitchingProjectsBinding)bind(component, view, R.layout.activity_switching_projects);
  }
}
