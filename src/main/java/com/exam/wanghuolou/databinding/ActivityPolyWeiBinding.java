/*
 * Gives an activity typed access to every view in the activity_poly_wei layout that has an id, so
 * code can reach the video player, its overlays, the title bar and the tab pager without calling
 * findViewById. The inflate overloads build the view tree from that layout, and the bind overloads
 * attach to a tree that is already inflated. Both paths go through ViewDataBinding, which creates
 * the concrete subclass and sets these final fields once, in the constructor. The fields are never
 * reassigned afterwards.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;
import com.exam.wanghuolou.sesaasview.PolyvLoadingLayout;
import com.exam.wanghuolou.sesaasview.PolyvPlayerAudioCoverView;
import com.exam.wanghuolou.sesaasview.PolyvPlayerLogoView;
import com.exam.wanghuolou.sesaasview.PolyvPlayerMediaController;
import com.exam.wanghuolou.sesaasview.PolyvPlayerPlayErrorView;
import com.exam.wanghuolou.sesaasview.PolyvPlayerPreviewView;
import com.exam.wanghuolou.sesaaswidget.DanmuView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPolyWeiBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar auxiliaryLoadingProgress;

  @NonNull
  public final TextView cancelFlowPlayButton;

  @NonNull
  public final DanmuView danmuview;

  @NonNull
  public final FrameLayout flDanmu;

  @NonNull
  public final TextView flowPlayButton;

  @NonNull
  public final LinearLayout flowPlayLayout;

  /**
   * The root LinearLayout. The concrete subclass takes it from slot 0 of the mapped views, not
   * from an id entry.
   */
  @NonNull
  public final LinearLayout llPolyWei;

  @NonNull
  public final PolyvLoadingLayout loadingLayout;

  @NonNull
  public final PolyvPlayerLogoView logoLayout;

  @NonNull
  public final PolyvAuxiliaryVideoView polyvAuxiliaryVideoView;

  /**
   * Has the same type as polyvSourceAudioCover, so only its position in the constructor's argument
   * list tells the two apart.
   */
  @NonNull
  public final PolyvPlayerAudioCoverView polyvCoverView;

  @NonNull
  public final PolyvPlayerPreviewView polyvPlayerFirstStartView;

  @NonNull
  public final PolyvPlayerMediaController polyvPlayerMediaController;

  @NonNull
  public final PolyvPlayerPlayErrorView polyvPlayerPlayErrorView;

  @NonNull
  public final PolyvPlayerAudioCoverView polyvSourceAudioCover;

  @NonNull
  public final PolyvVideoView polyvVideoView;

  @NonNull
  public final TextView srt;

  @NonNull
  public final SimpleTitleBar stbPolyTitle;

  @NonNull
  public final TabLayout tabLayoutPoly;

  @NonNull
  public final TextView topSrt;

  @NonNull
  public final RelativeLayout viewLayout;

  @NonNull
  public final ViewPager2 viewPagerPoly;

  /**
   * Arguments arrive in field order. Four TextViews, two LinearLayouts and two audio cover views
   * share types, so a swapped argument still compiles but wires the wrong view to a field.
   */
  public ActivityPolyWeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar auxiliaryLoadingProgress, TextView cancelFlowPlayButton, DanmuView danmuview,
      FrameLayout flDanmu, TextView flowPlayButton, LinearLayout flowPlayLayout,
      LinearLayout llPolyWei, PolyvLoadingLayout loadingLayout, PolyvPlayerLogoView logoLayout,
      PolyvAuxiliaryVideoView polyvAuxiliaryVideoView, PolyvPlayerAudioCoverView polyvCoverView,
      PolyvPlayerPreviewView polyvPlayerFirstStartView,
      PolyvPlayerMediaController polyvPlayerMediaController,
      PolyvPlayerPlayErrorView polyvPlayerPlayErrorView,
      PolyvPlayerAudioCoverView polyvSourceAudioCover, PolyvVideoView polyvVideoView, TextView srt,
      SimpleTitleBar stbPolyTitle, TabLayout tabLayoutPoly, TextView topSrt,
      RelativeLayout viewLayout, ViewPager2 viewPagerPoly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auxiliaryLoadingProgress = auxiliaryLoadingProgress;
    this.cancelFlowPlayButton = cancelFlowPlayButton;
    this.danmuview = danmuview;
    this.flDanmu = flDanmu;
    this.flowPlayButton = flowPlayButton;
    this.flowPlayLayout = flowPlayLayout;
    this.llPolyWei = llPolyWei;
    this.loadingLayout = loadingLayout;
    this.logoLayout = logoLayout;
    this.polyvAuxiliaryVideoView = polyvAuxiliaryVideoView;
    this.polyvCoverView = polyvCoverView;
    this.polyvPlayerFirstStartView = polyvPlayerFirstStartView;
    this.polyvPlayerMediaController = polyvPlayerMediaController;
    this.polyvPlayerPlayErrorView = polyvPlayerPlayErrorView;
    this.polyvSourceAudioCover = polyvSourceAudioCover;
    this.polyvVideoView = polyvVideoView;
    this.srt = srt;
    this.stbPolyTitle = stbPolyTitle;
    this.tabLayoutPoly = tabLayoutPoly;
    this.topSrt = topSrt;
    this.viewLayout = viewLayout;
    this.viewPagerPoly = viewPagerPoly;
  }

  /**
   * The next overload passes a null parent and attachToRoot false, so the returned tree is
   * detached. The caller must add getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityPolyWeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters. With true the inflated
   * tree is also added to it.
   */
  @NonNull
  public static ActivityPolyWeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next one. inflateInternal inflates
   * R.layout.activity_poly_wei and returns the binding created for it, using component as the
   * binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityPolyWeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPolyWeiBinding>inflateInternal(inflater, R.layout.activity_poly_wei, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPolyWeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPolyWeiBinding>inflateInternal(inflater, R.layout.activity_poly_wei, null, false, component);
  }

  /**
   * Meant for a tree that is already inflated, such as one set by setContentView, and uses the
   * default binding component.
   */
  public static ActivityPolyWeiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of activity_poly_wei, because that layout id
   * keys the lookup.
   */
  @Deprecated
  public static ActivityPolyWeiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPolyWeiBinding)bind(component, view, R.layout.activity_poly_wei);
  }
}
