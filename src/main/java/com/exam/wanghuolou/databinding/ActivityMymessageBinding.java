/*
 * Declares the typed view holder for the activity_mymessage layout, with four public view fields.
 * The factories without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those call bind for an existing tree or inflateInternal to inflate
 * R.layout.activity_mymessage.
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
import com.exam.wanghuolou.sesaascommon.widget.MySwipeRefreshLayout;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public abstract class ActivityMymessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final MySwipeRefreshLayout srlMessage;

  @NonNull
  public final SimpleTitleBar stbMessageTitle;

  @NonNull
  public final TextView tvMessageList;

  /**
   * Stores the four views after handing the component, root and observed-field count to
   * ViewDataBinding. The parameter types all differ, so a misordered call fails to compile.
   */
  public ActivityMymessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMessage, MySwipeRefreshLayout srlMessage, SimpleTitleBar stbMessageTitle,
      TextView tvMessageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMessage = rvMessage;
    this.srlMessage = srlMessage;
    this.stbMessageTitle = stbMessageTitle;
    this.tvMessageList = tvMessageList;
  }

  /**
   * Wraps an already inflated activity_mymessage tree with the default component.
   */
  public static ActivityMymessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMymessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the binding produced for this layout id is of this type.
   */
  @Deprecated
  public static ActivityMymessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMymessageBinding)bind(component, view, R.layout.activity_mymessage);
  }

  /**
   * Inflates the layout with the given parent and attach choice.
   */
  @Deprecated
  @NonNull
  public static ActivityMymessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMymessageBinding)inflateInternal(inflater, R.layout.activity_mymessage, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller attaches the returned root view.
   */
  @NonNull
  public static ActivityMymessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityMymessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMymessageBinding)inflateInternal(inflater, R.layout.activity_mymessage, null, false, component);
  }
}
