/*
 * Gives typed, non-null access to the twenty-four identified views of the
 * activity_mygrades_details layout. These are a SimpleTitleBar, a LinearLayout, two
 * RelativeLayouts each paired with an ImageView, and a set of TextViews. The constructor only
 * stores the references its subclass hands in. The static bind and inflate overloads locate or
 * create the view tree for R.layout.activity_mygrades_details. The overloads without a component
 * argument delegate to the deprecated ones using DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityMygradesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSummaryIncorrectQuestions;

  @NonNull
  public final ImageView ivViewTheTestPaper;

  @NonNull
  public final LinearLayout llSummaryPaper;

  @NonNull
  public final RelativeLayout rlSummaryIncorrectQuestions;

  @NonNull
  public final RelativeLayout rlViewTheTestPaper;

  @NonNull
  public final SimpleTitleBar stbGradesDetails;

  /**
   * The Judge, Multiple and Singe/Single suffixes recur across the tvAccuracy, tvScore, tvTotal
   * and tvTrueFasle fields. Each field is a plain TextView reference with no binding expression
   * attached.
   */
  @NonNull
  public final TextView tvAccuracyJudge;

  @NonNull
  public final TextView tvAccuracyMultiple;

  @NonNull
  public final TextView tvAccuracySinge;

  @NonNull
  public final TextView tvAdoptNot;

  @NonNull
  public final TextView tvCallbackHome;

  @NonNull
  public final TextView tvResultReference;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreJudge;

  @NonNull
  public final TextView tvScoreMultiple;

  @NonNull
  public final TextView tvScoreSinge;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvTimeConsumption;

  @NonNull
  public final TextView tvTotalJudge;

  @NonNull
  public final TextView tvTotalMultiple;

  @NonNull
  public final TextView tvTotalSingle;

  @NonNull
  public final TextView tvTrueFasle;

  @NonNull
  public final TextView tvTrueFasleJudge;

  @NonNull
  public final TextView tvTrueFasleMultiple;

  /**
   * Parameters are listed in alphabetical order of field name, not layout order. A subclass must
   * therefore pass its array slots in this exact order, and swapping two TextView arguments would
   * still compile but fill the wrong field.
   */
  public ActivityMygradesDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSummaryIncorrectQuestions, ImageView ivViewTheTestPaper,
      LinearLayout llSummaryPaper, RelativeLayout rlSummaryIncorrectQuestions,
      RelativeLayout rlViewTheTestPaper, SimpleTitleBar stbGradesDetails, TextView tvAccuracyJudge,
      TextView tvAccuracyMultiple, TextView tvAccuracySinge, TextView tvAdoptNot,
      TextView tvCallbackHome, TextView tvResultReference, TextView tvScore, TextView tvScoreJudge,
      TextView tvScoreMultiple, TextView tvScoreSinge, TextView tvScoreTitle,
      TextView tvTimeConsumption, TextView tvTotalJudge, TextView tvTotalMultiple,
      TextView tvTotalSingle, TextView tvTrueFasle, TextView tvTrueFasleJudge,
      TextView tvTrueFasleMultiple) {
    // The local field count comes from the subclass, which passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once and is final, so a binding keeps the same views for its whole
    // life.
    this.ivSummaryIncorrectQuestions = ivSummaryIncorrectQuestions;
    this.ivViewTheTestPaper = ivViewTheTestPaper;
    this.llSummaryPaper = llSummaryPaper;
    this.rlSummaryIncorrectQuestions = rlSummaryIncorrectQuestions;
    this.rlViewTheTestPaper = rlViewTheTestPaper;
    this.stbGradesDetails = stbGradesDetails;
    this.tvAccuracyJudge = tvAccuracyJudge;
    this.tvAccuracyMultiple = tvAccuracyMultiple;
    this.tvAccuracySinge = tvAccuracySinge;
    this.tvAdoptNot = tvAdoptNot;
    this.tvCallbackHome = tvCallbackHome;
    this.tvResultReference = tvResultReference;
    this.tvScore = tvScore;
    this.tvScoreJudge = tvScoreJudge;
    this.tvScoreMultiple = tvScoreMultiple;
    this.tvScoreSinge = tvScoreSinge;
    this.tvScoreTitle = tvScoreTitle;
    this.tvTimeConsumption = tvTimeConsumption;
    this.tvTotalJudge = tvTotalJudge;
    this.tvTotalMultiple = tvTotalMultiple;
    this.tvTotalSingle = tvTotalSingle;
    this.tvTrueFasle = tvTrueFasle;
    this.tvTrueFasleJudge = tvTrueFasleJudge;
    this.tvTrueFasleMultiple = tvTrueFasleMultiple;
  }

  public static ActivityMygradesDetailsBinding bind(@NonNull View view) {
    // Resolves to the deprecated bind(View, Object) below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMygradesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied, and the call lands in the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMygradesDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout id, and its result is cast to this type. The view
    // must therefore be the root of activity_mygrades_details.
    return (ActivityMygradesDetailsBinding)bind(component, view, R.layout.activity_mygrades_details);
  }

  @Deprecated
  @NonNull
  public static ActivityMygradesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root. attachToRoot decides whether the tree is
    // added to root or only measured against it, as with LayoutInflater.
    return (ActivityMygradesDetailsBinding)inflateInternal(inflater, R.layout.activity_mygrades_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMygradesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent, delegating to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMygradesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned unattached, without parent
    // layout parameters.
    return (ActivityMygradesDetailsBinding)inflateInternal(inflater, R.layout.activity_mygrades_details, null, false, component);
  }
}
