/*
 * Gives typed access to eight views of the overall web screen layout, among them a WebView, a
 * progress bar, a title bar and two linear layouts, and offers inflate and bind entry points for
 * it. Calls without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which name R.layout.activity_web_overall for ViewDataBinding. The subclass finds the
 * views and hands them to the constructor, which stores each one once.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the views of R.layout.activity_web_overall that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityWebOverallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llConfirmEmpty;

  @NonNull
  public final LinearLayout llWebSelf;

  @NonNull
  public final ProgressBar pbOverall;

  @NonNull
  public final TextView tvNameEmpty;

  @NonNull
  public final TextView tvSignUpNow;

  @NonNull
  public final TextView tvWebLeftTitle;

  @NonNull
  public final WebView webSelf;

  @NonNull
  public final SimpleTitleBar webStbtitleOverall;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityWebOverallBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llConfirmEmpty, LinearLayout llWebSelf, ProgressBar pbOverall, TextView tvNameEmpty, TextView tvSignUpNow, TextView tvWebLeftTitle, WebView webSelf, SimpleTitleBar webStbtitleOverall) {
    // The local field count tells ViewDataBinding how many observable fields this binding can
    // watch; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llConfirmEmpty = llConfirmEmpty;
    this.llWebSelf = llWebSelf;
    this.pbOverall = pbOverall;
    this.tvNameEmpty = tvNameEmpty;
    this.tvSignUpNow = tvSignUpNow;
    this.tvWebLeftTitle = tvWebLeftTitle;
    this.webSelf = webSelf;
    this.webStbtitleOverall = webStbtitleOverall;
  }

  @NonNull
  public static ActivityWebOverallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebOverallBinding>inflateInternal(inflater, R.layout.activity_web_overall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent's layout parameters are applied
    // and the root is returned unattached.
    return ViewDataBinding.<ActivityWebOverallBinding>inflateInternal(inflater, R.layout.activity_web_overall, null, false, component);
  }

  public static ActivityWebOverallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebOverallBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects view to be the root of an R.layout.activity_web_overall tree; the cast fails
    // with ClassCastException if bind returns another binding class.
    return (ActivityWebOverallBinding)bind(component, view, R.layout.activity_web_overall);
  }
}
