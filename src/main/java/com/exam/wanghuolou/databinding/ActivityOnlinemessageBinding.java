/*
 * Gives typed access to the four id-carrying views of R.layout.activity_onlinemessage and static
 * factories that create or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload ends in
 * ViewDataBinding.bind with the same id, and DataBindingUtil's default component is filled in when
 * the caller gives none. ActivityOnlinemessageBindingImpl picks the views out of its slot array
 * and hands them to the constructor, the only place the fields are written.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the views of R.layout.activity_onlinemessage that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityOnlinemessageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOnlineMessageContent;

  @NonNull
  public final SimpleTitleBar stbOnlineMessage;

  @NonNull
  public final TextView tvOnlineMessageCommit;

  @NonNull
  public final TextView tvOnlineMessageContentSize;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityOnlinemessageBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etOnlineMessageContent, SimpleTitleBar stbOnlineMessage, TextView tvOnlineMessageCommit, TextView tvOnlineMessageContentSize) {
    // The base class keeps the binding component, the root view and the count of observable
    // fields; ActivityOnlinemessageBindingImpl passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.etOnlineMessageContent = etOnlineMessageContent;
    this.stbOnlineMessage = stbOnlineMessage;
    this.tvOnlineMessageCommit = tvOnlineMessageCommit;
    this.tvOnlineMessageContentSize = tvOnlineMessageContentSize;
  }

  @NonNull
  public static ActivityOnlinemessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlinemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlinemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the result; with
    // attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivityOnlinemessageBinding>inflateInternal(inflater, R.layout.activity_onlinemessage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOnlinemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlinemessageBinding>inflateInternal(inflater, R.layout.activity_onlinemessage, null, false, component);
  }

  public static ActivityOnlinemessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlinemessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under R.layout.activity_onlinemessage and narrows the
    // ViewDataBinding result to this type.
    return (ActivityOnlinemessageBinding)bind(component, view, R.layout.activity_onlinemessage);
  }
}
