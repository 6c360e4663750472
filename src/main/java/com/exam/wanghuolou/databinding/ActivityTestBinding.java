/*
 * Gives typed access to the single id-bearing view of activity_test, a TextView, through inflate
 * overloads that build the layout and bind overloads that wrap an existing view tree. Overloads
 * without a component pass DataBindingUtil's default one on.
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

import com.exam.wanghuolou.R;

public abstract class ActivityTestBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 by the subclass; the root view is held privately there and not exposed by
   * this class.
   */
  @NonNull
  public final TextView HomeRecyclerview;

  /**
   * Only stores the view; the subclass passes 0 for _localFieldCount.
   */
  public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView HomeRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HomeRecyclerview = HomeRecyclerview;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  /**
   * A non-null root supplies layout parameters for the inflated view, and attachToRoot true also
   * adds the view to it.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_test.
   */
  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
