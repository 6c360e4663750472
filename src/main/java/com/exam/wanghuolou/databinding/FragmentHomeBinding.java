/*
 * Exposes the views of R.layout.fragment_home as final public fields and offers the static inflate
 * and bind entry points that produce a concrete binding for it. The constructor takes each view in
 * the alphabetical order of its field name and stores it once. FragmentHomeBindingImpl casts slots
 * of its mapBindings array into that same order, so the two must change together. The two
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads, which call inflateInternal or bind with R.layout.fragment_home.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

/**
 * Abstract binding for R.layout.fragment_home (the home tab). Each public field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * This is the layout's root: FragmentHomeBindingImpl takes it from slot 0 and clears its plain
   * tag.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHomeLayout;

  /**
   * A MySwipeRefreshLayout from slot 6, typed to the custom class so its own members are reachable
   * without a cast.
   */
  @NonNull
  public final com.exam.wanghuolou.sesaascommon.widget.MySwipeRefreshLayout container;

  @NonNull
  public final android.widget.ImageView imgScanCode;

  @NonNull
  public final android.widget.ImageView ivMessageRight;

  @NonNull
  public final android.widget.ImageView ivStudyClassification;

  @NonNull
  public final android.widget.ImageView ivStudyIndustry;

  @NonNull
  public final android.widget.LinearLayout llExamItems;

  @NonNull
  public final android.widget.LinearLayout llGoForAnExam;

  @NonNull
  public final android.widget.LinearLayout llIndustryClassification;

  @NonNull
  public final android.widget.LinearLayout llJobClassification;

  @NonNull
  public final android.widget.LinearLayout llNoticeAnnouncement;

  /**
   * This pager's items are ArticleDetailData, unlike viewPager, which holds Banner items; the
   * generic type comes from an unchecked cast of an Object slot.
   */
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager<com.exam.wanghuolou.sesaasui.home.bean.ArticleDetailData> noticeBanner;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsHomeLayout;

  @NonNull
  public final android.widget.RelativeLayout rlHomeTitme;

  @NonNull
  public final android.widget.RelativeLayout rlNoticeAnnouncement;

  @NonNull
  public final android.widget.TextView tvExamItems;

  @NonNull
  public final android.widget.TextView tvSignUpNow;

  @NonNull
  public final android.widget.TextView tvStudyClassification;

  @NonNull
  public final android.widget.TextView tvStudyIndustry;

  @NonNull
  public final android.widget.TextView tvSwitchingProjects;

  @NonNull
  public final android.widget.TextView tvWorkLocation;

  @NonNull
  public final com.zhpan.bannerview.BannerViewPager<com.exam.wanghuolou.sesaasui.home.bean.Banner> viewPager;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clHomeLayout,
      com.exam.wanghuolou.sesaascommon.widget.MySwipeRefreshLayout container,
      android.widget.ImageView imgScanCode,
      android.widget.ImageView ivMessageRight,
      android.widget.ImageView ivStudyClassification,
      android.widget.ImageView ivStudyIndustry,
      android.widget.LinearLayout llExamItems,
      android.widget.LinearLayout llGoForAnExam,
      android.widget.LinearLayout llIndustryClassification,
      android.widget.LinearLayout llJobClassification,
      android.widget.LinearLayout llNoticeAnnouncement,
      com.zhpan.bannerview.BannerViewPager<com.exam.wanghuolou.sesaasui.home.bean.ArticleDetailData> noticeBanner,
      androidx.core.widget.NestedScrollView nsHomeLayout,
      android.widget.RelativeLayout rlHomeTitme,
      android.widget.RelativeLayout rlNoticeAnnouncement,
      android.widget.TextView tvExamItems,
      android.widget.TextView tvSignUpNow,
      android.widget.TextView tvStudyClassification,
      android.widget.TextView tvStudyIndustry,
      android.widget.TextView tvSwitchingProjects,
      android.widget.TextView tvWorkLocation,
      com.zhpan.bannerview.BannerViewPager<com.exam.wanghuolou.sesaasui.home.bean.Banner> viewPager) {
    // FragmentHomeBindingImpl passes 0 as the field count, as the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters map to fields by name and position. A swapped pair of same-typed arguments, such
    // as two ImageViews, would compile and bind the wrong views.
    this.clHomeLayout = clHomeLayout;
    this.container = container;
    this.imgScanCode = imgScanCode;
    this.ivMessageRight = ivMessageRight;
    this.ivStudyClassification = ivStudyClassification;
    this.ivStudyIndustry = ivStudyIndustry;
    this.llExamItems = llExamItems;
    this.llGoForAnExam = llGoForAnExam;
    this.llIndustryClassification = llIndustryClassification;
    this.llJobClassification = llJobClassification;
    this.llNoticeAnnouncement = llNoticeAnnouncement;
    this.noticeBanner = noticeBanner;
    this.nsHomeLayout = nsHomeLayout;
    this.rlHomeTitme = rlHomeTitme;
    this.rlNoticeAnnouncement = rlNoticeAnnouncement;
    this.tvExamItems = tvExamItems;
    this.tvSignUpNow = tvSignUpNow;
    this.tvStudyClassification = tvStudyClassification;
    this.tvStudyIndustry = tvStudyIndustry;
    this.tvSwitchingProjects = tvSwitchingProjects;
    this.tvWorkLocation = tvWorkLocation;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root's layout params are resolved against root when it is given, and the view is
    // attached only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the inflated root is not attached and the caller adds it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the result through the component's mapping for R.layout.fragment_home
    // and returns it typed as FragmentHomeBinding.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_home root, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the component maps to the view for R.layout.fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
