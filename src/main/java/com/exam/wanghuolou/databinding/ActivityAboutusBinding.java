/*
 * Exposes the thirteen id-bearing views of the activity_aboutus layout, a SimpleTitleBar, four
 * ImageViews, five TextViews, one LinearLayout and two RelativeLayouts, as public final fields,
 * and provides static factories that inflate the layout or bind an existing view to it. The
 * convenience overloads fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_aboutus.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public abstract class ActivityAboutusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCaseNumber;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivContactUs;

  @NonNull
  public final ImageView ivLoginIcon;

  /**
   * The concrete binding fills llAboutUs from slot 0 of its bindings array, the layout root.
   */
  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final RelativeLayout llContactUs;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final SimpleTitleBar stbTitleAbout;

  @NonNull
  public final TextView tvAboutVersion;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCheckVersion;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvContactUsPhone;

  /**
   * Parameters come in alphabetical field-name order, not layout order; because several share a
   * type, two swapped ImageView or TextView arguments would still compile but point fields at the
   * wrong views.
   */
  public ActivityAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCaseNumber, ImageView ivCheck, ImageView ivContactUs, ImageView ivLoginIcon,
      LinearLayout llAboutUs, RelativeLayout llContactUs, RelativeLayout rlFeedback,
      SimpleTitleBar stbTitleAbout, TextView tvAboutVersion, TextView tvCheck,
      TextView tvCheckVersion, TextView tvContactUs, TextView tvContactUsPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCaseNumber = ivCaseNumber;
    this.ivCheck = ivCheck;
    this.ivContactUs = ivContactUs;
    this.ivLoginIcon = ivLoginIcon;
    this.llAboutUs = llAboutUs;
    this.llContactUs = llContactUs;
    this.rlFeedback = rlFeedback;
    this.stbTitleAbout = stbTitleAbout;
    this.tvAboutVersion = tvAboutVersion;
    this.tvCheck = tvCheck;
    this.tvCheckVersion = tvCheckVersion;
    this.tvContactUs = tvContactUs;
    this.tvContactUsPhone = tvContactUsPhone;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false through the two-argument overload, so the result
    // is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true LayoutInflater adds the inflated view to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAboutusBinding>inflateInternal(inflater, R.layout.activity_aboutus, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent.
    return ViewDataBinding.<ActivityAboutusBinding>inflateInternal(inflater, R.layout.activity_aboutus, null, false, component);
  }

  public static ActivityAboutusBinding bind(@NonNull View view) {
    // Use when the view already exists, for example one inflated without this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for view; the result is cast to this
    // type.
    return (ActivityAboutusBinding)bind(component, view, R.layout.activity_aboutus);
  }
}
