/*
 * Exposes the change-exam-items screen's views as typed fields and creates instances through the
 * data binding library, keyed on R.layout.activity_changeexamitems. The overloads without a
 * component fetch DataBindingUtil's default one and forward to the deprecated overloads, which
 * pass it on to inflateInternal or the base bind; the concrete subclass supplies every field
 * value.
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

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the views of R.layout.activity_changeexamitems that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityChangeexamitemsBinding extends ViewDataBinding {
  /**
   * Receives slot 0, the root of the layout, not a child view.
   */
  @NonNull
  public final LinearLayout llChangeExam;

  @NonNull
  public final SimpleTitleBar stbChangeExam;

  @NonNull
  public final TextView tvChangeExamClassification;

  @NonNull
  public final TextView tvChangeExamGender;

  @NonNull
  public final TextView tvChangeExamIdcard;

  @NonNull
  public final TextView tvChangeExamIndustry;

  @NonNull
  public final TextView tvChangeExamName;

  @NonNull
  public final TextView tvConfirmChangeExam;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityChangeexamitemsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llChangeExam, SimpleTitleBar stbChangeExam, TextView tvChangeExamClassification, TextView tvChangeExamGender, TextView tvChangeExamIdcard, TextView tvChangeExamIndustry, TextView tvChangeExamName, TextView tvConfirmChangeExam) {
    // The base class stores the component, root and observed-field count; the fields below are
    // still null while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.llChangeExam = llChangeExam;
    this.stbChangeExam = stbChangeExam;
    this.tvChangeExamClassification = tvChangeExamClassification;
    this.tvChangeExamGender = tvChangeExamGender;
    this.tvChangeExamIdcard = tvChangeExamIdcard;
    this.tvChangeExamIndustry = tvChangeExamIndustry;
    this.tvChangeExamName = tvChangeExamName;
    this.tvConfirmChangeExam = tvConfirmChangeExam;
  }

  /**
   * Ends in inflateInternal with no parent and attachToRoot false, so the new hierarchy is
   * detached.
   */
  @NonNull
  public static ActivityChangeexamitemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params and, when attachToRoot is true, becomes the parent of the inflated
   * view.
   */
  @NonNull
  public static ActivityChangeexamitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and hands it to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityChangeexamitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeexamitemsBinding>inflateInternal(inflater, R.layout.activity_changeexamitems, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityChangeexamitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeexamitemsBinding>inflateInternal(inflater, R.layout.activity_changeexamitems, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityChangeexamitemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeexamitemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeexamitemsBinding)bind(component, view, R.layout.activity_changeexamitems);
  }
}
