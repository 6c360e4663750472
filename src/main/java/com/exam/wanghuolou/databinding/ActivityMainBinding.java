/*
 * Declares the views of the main layout that carry an id, plus one bindable HomeViewModel
 * variable. The static inflate and bind overloads build instances for R.layout.activity_main
 * through ViewDataBinding, using DataBindingUtil's default component when none is given. The
 * setter for homeBanner is abstract, so the concrete subclass decides how a new value is stored
 * and pushed to the views. getHomeBanner only reads the stored field.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel;

/**
 * Holds the views of R.layout.activity_main that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnAbout;

  @NonNull
  public final RadioButton btnExamination;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final TextView btnMine;

  @NonNull
  public final ConstraintLayout clMainActivity;

  @NonNull
  public final FrameLayout fContent;

  @NonNull
  public final LinearLayout homeBtn;

  @NonNull
  public final ImageView ivBtnHome;

  @NonNull
  public final ImageView ivBtnMine;

  @NonNull
  public final LinearLayout llBtnExamination;

  @NonNull
  public final LinearLayout llBtnHome;

  @NonNull
  public final LinearLayout llBtnMine;

  @Bindable
  protected HomeViewModel mHomeBanner;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton btnAbout, RadioButton btnExamination, TextView btnHome, TextView btnMine, ConstraintLayout clMainActivity, FrameLayout fContent, LinearLayout homeBtn, ImageView ivBtnHome, ImageView ivBtnMine, LinearLayout llBtnExamination, LinearLayout llBtnHome, LinearLayout llBtnMine) {
    // The twelve views arrive in alphabetical order. Two RadioButtons, two TextViews, two
    // ImageViews and four LinearLayouts share types, so swapped arguments would compile yet point
    // fields at the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAbout = btnAbout;
    this.btnExamination = btnExamination;
    this.btnHome = btnHome;
    this.btnMine = btnMine;
    this.clMainActivity = clMainActivity;
    this.fContent = fContent;
    this.homeBtn = homeBtn;
    this.ivBtnHome = ivBtnHome;
    this.ivBtnMine = ivBtnMine;
    this.llBtnExamination = llBtnExamination;
    this.llBtnHome = llBtnHome;
    this.llBtnMine = llBtnMine;
  }

  /**
   * Abstract, so this class neither stores the value nor triggers a rebind.
   */
  public abstract void setHomeBanner(@Nullable HomeViewModel homeBanner);

  @Nullable
  public HomeViewModel getHomeBanner() {
    // Reads the field directly, with no notification and no rebind.
    return mHomeBanner;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attach inflates the tree standalone, without parent layout
    // params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding ViewDataBinding.bind builds, and the result is cast to
    // this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
