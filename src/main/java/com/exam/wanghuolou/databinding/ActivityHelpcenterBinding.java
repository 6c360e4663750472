/*
 * Declares typed handles to four views of R.layout.activity_helpcenter, which are etHelpText,
 * rvCustomerHelp, stbHelpTitle and tvCancelHelp. It also has static methods that inflate the
 * layout or bind to a view already inflated from it. The inflate overloads all end in
 * ViewDataBinding.inflateInternal and the bind overloads in the inherited bind lookup. Each uses
 * this layout id and DataBindingUtil's default component unless a component is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the views of R.layout.activity_helpcenter that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityHelpcenterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHelpText;

  @NonNull
  public final RecyclerView rvCustomerHelp;

  @NonNull
  public final SimpleTitleBar stbHelpTitle;

  @NonNull
  public final TextView tvCancelHelp;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityHelpcenterBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etHelpText, RecyclerView rvCustomerHelp, SimpleTitleBar stbHelpTitle, TextView tvCancelHelp) {
    // ActivityHelpcenterBindingImpl passes 0, so the base class watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etHelpText = etHelpText;
    this.rvCustomerHelp = rvCustomerHelp;
    this.stbHelpTitle = stbHelpTitle;
    this.tvCancelHelp = tvCancelHelp;
  }

  @NonNull
  public static ActivityHelpcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets LayoutInflater resolve the root's layout parameters; attachToRoot true also
    // adds the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpcenterBinding>inflateInternal(inflater, R.layout.activity_helpcenter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHelpcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityHelpcenterBinding>inflateInternal(inflater, R.layout.activity_helpcenter, null, false, component);
  }

  public static ActivityHelpcenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpcenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result for activity_helpcenter to this type.
    return (ActivityHelpcenterBinding)bind(component, view, R.layout.activity_helpcenter);
  }
}
