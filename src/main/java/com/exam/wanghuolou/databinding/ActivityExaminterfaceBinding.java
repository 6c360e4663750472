/*
 * Declares typed public handles to the sixteen views of R.layout.activity_examinterface, plus the
 * static methods that create or attach a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in the inherited bind lookup,
 * always with the same layout id. The overloads that take no component fill in DataBindingUtil's
 * default one. The constructor only stores what it receives, so it depends on
 * ActivityExaminterfaceBindingImpl passing each view at the matching parameter position.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the views of R.layout.activity_examinterface that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityExaminterfaceBinding extends ViewDataBinding {
  /**
   * ActivityExaminterfaceBindingImpl fills this from slot 0, so it is the root view of the layout.
   */
  @NonNull
  public final ConstraintLayout clExamInter;

  @NonNull
  public final ImageView ivExamCollect;

  @NonNull
  public final LinearLayout llAllControllers;

  @NonNull
  public final LinearLayout llAnswerSheet;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llExamCollect;

  @NonNull
  public final LinearLayout llExamShare;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final SimpleTitleBar stbExaminterface;

  @NonNull
  public final TextView tvContentType;

  @NonNull
  public final TextView tvExamCountdown;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvPositionNumberPages;

  @NonNull
  public final TextView tvPreviousQuestion;

  @NonNull
  public final TextView tvSubmitTestPaper;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityExaminterfaceBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clExamInter, ImageView ivExamCollect, LinearLayout llAllControllers, LinearLayout llAnswerSheet, LinearLayout llCountdown, LinearLayout llExamCollect, LinearLayout llExamShare, PreviewView previewView, SimpleTitleBar stbExaminterface, TextView tvContentType, TextView tvExamCountdown, TextView tvNextQuestion, TextView tvPositionNumberPages, TextView tvPreviousQuestion, TextView tvSubmitTestPaper, ViewPager2 viewPager) {
    // The implementation passes 0 here, so the base class registers no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clExamInter = clExamInter;
    this.ivExamCollect = ivExamCollect;
    this.llAllControllers = llAllControllers;
    this.llAnswerSheet = llAnswerSheet;
    this.llCountdown = llCountdown;
    this.llExamCollect = llExamCollect;
    this.llExamShare = llExamShare;
    this.previewView = previewView;
    this.stbExaminterface = stbExaminterface;
    this.tvContentType = tvContentType;
    this.tvExamCountdown = tvExamCountdown;
    this.tvNextQuestion = tvNextQuestion;
    this.tvPositionNumberPages = tvPositionNumberPages;
    this.tvPreviousQuestion = tvPreviousQuestion;
    this.tvSubmitTestPaper = tvSubmitTestPaper;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityExaminterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload and the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExaminterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Given a parent, LayoutInflater resolves the root's layout parameters against it, and
    // attachToRoot true also adds the new view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always describes activity_examinterface,
    // whatever component is passed.
    return ViewDataBinding.<ActivityExaminterfaceBinding>inflateInternal(inflater, R.layout.activity_examinterface, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExaminterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityExaminterfaceBinding>inflateInternal(inflater, R.layout.activity_examinterface, null, false, component);
  }

  public static ActivityExaminterfaceBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExaminterfaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with this layout id and casts the result to this
    // type.
    return (ActivityExaminterfaceBinding)bind(component, view, R.layout.activity_examinterface);
  }
}
