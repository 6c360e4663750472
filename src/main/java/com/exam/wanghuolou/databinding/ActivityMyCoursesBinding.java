/*
 * Exposes the LinearLayout, RecyclerView and title bar of the my-courses layout as final fields
 * set once by the constructor. The bind overloads wrap an existing tree and the inflate overloads
 * create one. Any overload without a component uses DataBindingUtil's default. All of them end in
 * a ViewDataBinding call with the layout id activity_my_courses, whose result is cast to this
 * type.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public abstract class ActivityMyCoursesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMyCourses;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final SimpleTitleBar stbMyCourses;

  /**
   * The view arguments arrive in alphabetical field-name order, not layout index order; the
   * subclass matches slots to parameters.
   */
  public ActivityMyCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMyCourses, RecyclerView rvCourses, SimpleTitleBar stbMyCourses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMyCourses = llMyCourses;
    this.rvCourses = rvCourses;
    this.stbMyCourses = stbMyCourses;
  }

  public static ActivityMyCoursesBinding bind(@NonNull View view) {
    // Uses the default component, which is null if none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCoursesBinding)bind(component, view, R.layout.activity_my_courses);
  }

  @NonNull
  public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyCoursesBinding)inflateInternal(inflater, R.layout.activity_my_courses, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyCoursesBinding)inflateInternal(inflater, R.layout.activity_my_courses, null, false, component);
  }
}
