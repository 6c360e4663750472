/*
 * Declares the typed view fields for the more-popular-projects screen and the static entry points
 * that produce them. Each bind or inflate overload without a component supplies DataBindingUtil's
 * default and forwards to a deprecated overload. That overload calls into ViewDataBinding with the
 * layout id activity_more_popular_projects and casts the result. The concrete binding built there
 * fills the final fields once through the constructor, and callers then read the views from those
 * fields.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public abstract class ActivityMorePopularProjectsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMorePopularProjects;

  @NonNull
  public final RecyclerView rvSelectItemProject;

  @NonNull
  public final SimpleTitleBar stbPopularProjects;

  @NonNull
  public final TextView tvPopularProjects;

  @NonNull
  public final TextView tvPopularProjectsTitle;

  @NonNull
  public final TextView tvReturnToThePreviousStep;

  @NonNull
  public final TextView tvSeeViewMore;

  /**
   * Takes views already cast by the subclass; _localFieldCount is the number of observable fields
   * the subclass tracks and goes straight to ViewDataBinding.
   */
  public ActivityMorePopularProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMorePopularProjects, RecyclerView rvSelectItemProject,
      SimpleTitleBar stbPopularProjects, TextView tvPopularProjects,
      TextView tvPopularProjectsTitle, TextView tvReturnToThePreviousStep,
      TextView tvSeeViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMorePopularProjects = llMorePopularProjects;
    this.rvSelectItemProject = rvSelectItemProject;
    this.stbPopularProjects = stbPopularProjects;
    this.tvPopularProjects = tvPopularProjects;
    this.tvPopularProjectsTitle = tvPopularProjectsTitle;
    this.tvReturnToThePreviousStep = tvReturnToThePreviousStep;
    this.tvSeeViewMore = tvSeeViewMore;
  }

  public static ActivityMorePopularProjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMorePopularProjectsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view tree by its layout id; the cast assumes the binding returned
    // for that view is of this type.
    return (ActivityMorePopularProjectsBinding)bind(component, view, R.layout.activity_more_popular_projects);
  }

  @NonNull
  public static ActivityMorePopularProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the top view; with true,
    // the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMorePopularProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMorePopularProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMorePopularProjectsBinding)inflateInternal(inflater, R.layout.activity_more_popular_projects, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMorePopularProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the top view's layout parameters from the XML are not applied
    // until it is added to a parent.
    return (ActivityMorePopularProjectsBinding)inflateInternal(inflater, R.layout.activity_more_popular_projects, null, false, component);
  }
}
