/*
 * Exposes the four views with ids in R.layout.activity_mymessagedetails, a SimpleTitleBar and
 * three TextViews, as typed public fields. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, substituting
 * DataBindingUtil.getDefaultComponent() where no component is given. bind wraps a tree that was
 * already inflated. ActivityMymessagedetailsBindingImpl looks up the views and supplies them
 * through the constructor.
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
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the views of R.layout.activity_mymessagedetails that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityMymessagedetailsBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTitleBar stbTitleMessageDetails;

  @NonNull
  public final TextView tvMessageDetailsContent;

  @NonNull
  public final TextView tvMessageDetailsTime;

  @NonNull
  public final TextView tvMessageDetailsTitle;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityMymessagedetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleTitleBar stbTitleMessageDetails, TextView tvMessageDetailsContent, TextView tvMessageDetailsTime, TextView tvMessageDetailsTitle) {
    // Field order is alphabetical, which differs from layout order: the title TextView is the last
    // parameter here but slot 2 in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.stbTitleMessageDetails = stbTitleMessageDetails;
    this.tvMessageDetailsContent = tvMessageDetailsContent;
    this.tvMessageDetailsTime = tvMessageDetailsTime;
    this.tvMessageDetailsTitle = tvMessageDetailsTitle;
  }

  @NonNull
  public static ActivityMymessagedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMymessagedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent so LayoutInflater resolves the root's layout_ attributes; attachToRoot true
    // also adds the view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMymessagedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMymessagedetailsBinding>inflateInternal(inflater, R.layout.activity_mymessagedetails, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMymessagedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMymessagedetailsBinding>inflateInternal(inflater, R.layout.activity_mymessagedetails, null, false, component);
  }

  public static ActivityMymessagedetailsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_mymessagedetails tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMymessagedetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMymessagedetailsBinding)bind(component, view, R.layout.activity_mymessagedetails);
  }
}
