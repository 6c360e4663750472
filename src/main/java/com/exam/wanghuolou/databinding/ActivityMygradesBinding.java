/*
 * Gives typed access to the three identified views of the activity_mygrades layout: a
 * SimpleTitleBar, a MySwipeRefreshLayout and a RecyclerView. A caller gets an instance either with
 * bind, for a view tree that is already inflated, or with inflate, which builds the tree. Every
 * overload ends in ViewDataBinding.bind or inflateInternal with R.layout.activity_mygrades. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.MySwipeRefreshLayout;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public abstract class ActivityMygradesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyGrades;

  @NonNull
  public final MySwipeRefreshLayout srlMygrades;

  @NonNull
  public final SimpleTitleBar stbGradesTitle;

  public ActivityMygradesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMyGrades, MySwipeRefreshLayout srlMygrades, SimpleTitleBar stbGradesTitle) {
    // The concrete subclass passes 0 as the local field count because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyGrades = rvMyGrades;
    this.srlMygrades = srlMygrades;
    this.stbGradesTitle = stbGradesTitle;
  }

  public static ActivityMygradesBinding bind(@NonNull View view) {
    // This resolves to the deprecated two-argument bind below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMygradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMygradesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of R.layout.activity_mygrades.
    return (ActivityMygradesBinding)bind(component, view, R.layout.activity_mygrades);
  }

  @Deprecated
  @NonNull
  public static ActivityMygradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the new tree to root, and false uses
    // root only for layout parameters.
    return (ActivityMygradesBinding)inflateInternal(inflater, R.layout.activity_mygrades, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMygradesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMygradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return (ActivityMygradesBinding)inflateInternal(inflater, R.layout.activity_mygrades, null, false, component);
  }
}
