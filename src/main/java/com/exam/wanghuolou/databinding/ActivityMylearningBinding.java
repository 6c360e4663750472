/*
 * Declares the typed view holder for the activity_mylearning layout: fifteen public final view
 * fields, a constructor that fills them, and static factories that build or attach a binding. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one. Those overloads call the base class's bind for an existing
 * view tree, or inflateInternal to inflate R.layout.activity_mylearning. After getting a binding,
 * callers read the view fields directly.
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

public abstract class ActivityMylearningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContactPhoneNumber;

  @NonNull
  public final LinearLayout llMylearn;

  @NonNull
  public final LinearLayout llMylearningView;

  @NonNull
  public final RelativeLayout rlLearningController;

  @NonNull
  public final SimpleTitleBar stbMylearning;

  @NonNull
  public final TextView tvChangeExamItems;

  @NonNull
  public final TextView tvChangeTrainingInstitution;

  @NonNull
  public final TextView tvContactPhoneNumber;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvGoStudy;

  @NonNull
  public final TextView tvInstitutionAddress;

  @NonNull
  public final TextView tvLearningDuration;

  @NonNull
  public final TextView tvMyexamLeftTitle;

  @NonNull
  public final TextView tvTeachingMethods;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores each view.
   * Ten parameters are TextViews, so the caller must keep this exact order: a swap compiles but
   * mislabels views.
   */
  public ActivityMylearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContactPhoneNumber, LinearLayout llMylearn, LinearLayout llMylearningView,
      RelativeLayout rlLearningController, SimpleTitleBar stbMylearning,
      TextView tvChangeExamItems, TextView tvChangeTrainingInstitution,
      TextView tvContactPhoneNumber, TextView tvCourseName, TextView tvGoStudy,
      TextView tvInstitutionAddress, TextView tvLearningDuration, TextView tvMyexamLeftTitle,
      TextView tvTeachingMethods, TextView tvViewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactPhoneNumber = ivContactPhoneNumber;
    this.llMylearn = llMylearn;
    this.llMylearningView = llMylearningView;
    this.rlLearningController = rlLearningController;
    this.stbMylearning = stbMylearning;
    this.tvChangeExamItems = tvChangeExamItems;
    this.tvChangeTrainingInstitution = tvChangeTrainingInstitution;
    this.tvContactPhoneNumber = tvContactPhoneNumber;
    this.tvCourseName = tvCourseName;
    this.tvGoStudy = tvGoStudy;
    this.tvInstitutionAddress = tvInstitutionAddress;
    this.tvLearningDuration = tvLearningDuration;
    this.tvMyexamLeftTitle = tvMyexamLeftTitle;
    this.tvTeachingMethods = tvTeachingMethods;
    this.tvViewDetails = tvViewDetails;
  }

  /**
   * Wraps an already inflated activity_mylearning tree using the default component.
   */
  public static ActivityMylearningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root contributes only layout parameters and the new tree is not
   * added to it.
   */
  @NonNull
  public static ActivityMylearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the binding produced for this layout id is of this type.
   */
  @Deprecated
  public static ActivityMylearningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMylearningBinding)bind(component, view, R.layout.activity_mylearning);
  }

  /**
   * Inflates the layout through inflateInternal with the given parent and attach choice.
   */
  @Deprecated
  @NonNull
  public static ActivityMylearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMylearningBinding)inflateInternal(inflater, R.layout.activity_mylearning, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityMylearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument inflate with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityMylearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMylearningBinding)inflateInternal(inflater, R.layout.activity_mylearning, null, false, component);
  }
}
