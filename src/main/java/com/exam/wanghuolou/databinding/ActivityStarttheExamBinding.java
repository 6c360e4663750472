/*
 * Exposes the views of the activity_startthe_exam layout as typed, non-null fields, so callers
 * reach each widget directly instead of looking it up by id. The static inflate overloads build a
 * new view tree from that layout, and the bind overloads wrap a tree that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component to the overload
 * that takes one. The class is abstract: ViewDataBinding produces the concrete object from the
 * layout id, and ActivityStarttheExamBindingImpl finds the views and hands them to the
 * constructor, which only stores them.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public abstract class ActivityStarttheExamBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBoxStartThe;

  @NonNull
  public final LinearLayout llBoxStartThe;

  /**
   * Holds the layout's root view. The subclass fills it from binding slot 0, which mapBindings
   * reserves for the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout llStarttheExam;

  @NonNull
  public final LinearLayout llTheExamUp;

  @NonNull
  public final RelativeLayout rlBoxStartThe;

  @NonNull
  public final SimpleTitleBar stbStarttheExam;

  @NonNull
  public final TextView tvBoxStartThe;

  @NonNull
  public final TextView tvStartAnsweringQuestions;

  @NonNull
  public final TextView tvTheExamExamduration;

  @NonNull
  public final TextView tvTheExamJudgecount;

  @NonNull
  public final TextView tvTheExamMultiplecount;

  @NonNull
  public final TextView tvTheExamSinglecount;

  @NonNull
  public final TextView tvTheExamTitle;

  @NonNull
  public final TextView tvTheExamTotalscore;

  /**
   * Parameters follow alphabetical field order rather than the slot numbers the subclass assigned,
   * so callers must pass views in exactly this order. _localFieldCount is the number of observable
   * fields the binding watches; the subclass passes 0.
   */
  public ActivityStarttheExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBoxStartThe, LinearLayout llBoxStartThe, LinearLayout llStarttheExam,
      LinearLayout llTheExamUp, RelativeLayout rlBoxStartThe, SimpleTitleBar stbStarttheExam,
      TextView tvBoxStartThe, TextView tvStartAnsweringQuestions, TextView tvTheExamExamduration,
      TextView tvTheExamJudgecount, TextView tvTheExamMultiplecount, TextView tvTheExamSinglecount,
      TextView tvTheExamTitle, TextView tvTheExamTotalscore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBoxStartThe = cbBoxStartThe;
    this.llBoxStartThe = llBoxStartThe;
    this.llStarttheExam = llStarttheExam;
    this.llTheExamUp = llTheExamUp;
    this.rlBoxStartThe = rlBoxStartThe;
    this.stbStarttheExam = stbStarttheExam;
    this.tvBoxStartThe = tvBoxStartThe;
    this.tvStartAnsweringQuestions = tvStartAnsweringQuestions;
    this.tvTheExamExamduration = tvTheExamExamduration;
    this.tvTheExamJudgecount = tvTheExamJudgecount;
    this.tvTheExamMultiplecount = tvTheExamMultiplecount;
    this.tvTheExamSinglecount = tvTheExamSinglecount;
    this.tvTheExamTitle = tvTheExamTitle;
    this.tvTheExamTotalscore = tvTheExamTotalscore;
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root is detached and the caller
   * must add it to a window or hierarchy.
   */
  @NonNull
  public static ActivityStarttheExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStarttheExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStarttheExamBinding>inflateInternal(inflater, R.layout.activity_startthe_exam, null, false, component);
  }

  /**
   * Use this when a parent is known: root lets the inflater apply the root's layout parameters,
   * and attachToRoot true also adds the view to it.
   */
  @NonNull
  public static ActivityStarttheExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStarttheExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStarttheExamBinding>inflateInternal(inflater, R.layout.activity_startthe_exam, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_startthe_exam, for example by setContentView,
   * without inflating it again.
   */
  public static ActivityStarttheExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStarttheExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStarttheExamBinding)bind(component, view, R.layout.activity_startthe_exam);
  }
}
