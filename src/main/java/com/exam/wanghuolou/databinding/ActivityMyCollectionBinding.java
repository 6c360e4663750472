/*
 * Holds the title bar, tab strip and ViewPager2 of the my-collection layout as final typed fields.
 * The constructor receives them already resolved and forwards the component, root and
 * observable-field count to ViewDataBinding. Static bind and inflate overloads fill in
 * DataBindingUtil's default component and funnel into the deprecated overloads. Those overloads
 * pass the layout id activity_my_collection to the parent helpers and cast the result.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyCollectionBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTitleBar stbMyCollection;

  @NonNull
  public final TabLayout tabMyCollection;

  @NonNull
  public final ViewPager2 viewpagerMyCollection;

  public ActivityMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleTitleBar stbMyCollection, TabLayout tabMyCollection,
      ViewPager2 viewpagerMyCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stbMyCollection = stbMyCollection;
    this.tabMyCollection = tabMyCollection;
    this.viewpagerMyCollection = viewpagerMyCollection;
  }

  public static ActivityMyCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from activity_my_collection rather than inflating new ones.
    return (ActivityMyCollectionBinding)bind(component, view, R.layout.activity_my_collection);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent this inflates a detached tree, with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Common path for the parent-aware overloads; root may be null, in which case attachToRoot has
    // no parent to attach to.
    return (ActivityMyCollectionBinding)inflateInternal(inflater, R.layout.activity_my_collection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyCollectionBinding)inflateInternal(inflater, R.layout.activity_my_collection, null, false, component);
  }
}
