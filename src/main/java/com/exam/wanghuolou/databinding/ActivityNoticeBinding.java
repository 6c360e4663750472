/*
 * Exposes three views with ids in R.layout.activity_notice, a SimpleTitleBar, a
 * MySwipeRefreshLayout and a RecyclerView, as typed public fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, with DataBindingUtil.getDefaultComponent()
 * filled in when the caller passes no component. bind wraps a tree that already exists.
 * ActivityNoticeBindingImpl finds the views and passes them to the constructor. The root has no id
 * and no field here; getRoot returns it.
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

/**
 * Holds the views of R.layout.activity_notice that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyNotice;

  @NonNull
  public final MySwipeRefreshLayout srlNotice;

  @NonNull
  public final SimpleTitleBar stbNoticeTitle;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMyNotice, MySwipeRefreshLayout srlNotice, SimpleTitleBar stbNoticeTitle) {
    // The subclass passes 0 as the count because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyNotice = rvMyNotice;
    this.srlNotice = srlNotice;
    this.stbNoticeTitle = stbNoticeTitle;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the root itself, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only overload that honours both root and attachToRoot; the others either pass
    // null and false or delegate here.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
  }

  public static ActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
  }
}
