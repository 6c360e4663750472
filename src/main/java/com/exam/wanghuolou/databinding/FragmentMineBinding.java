/*
 * Gives typed, final references to the views of the fragment_mine layout, plus static factories
 * that either inflate that layout or attach to a view tree already inflated from it. Each factory
 * ends in one of two library calls keyed by R.layout.fragment_mine: inflateInternal for the
 * inflate overloads, and the inherited bind for the bind overloads. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward, so the two
 * deprecated forms do the actual work. FragmentMineBindingImpl supplies the views to the
 * constructor, which stores each one once.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

/**
 * Abstract, so the factories can hand back the concrete subclass the library builds for this
 * layout; FragmentMineBindingImpl is that subclass here.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * The layout's root; FragmentMineBindingImpl fills it from slot 0 of the mapped array, the slot
   * mapBindings keeps for the root view.
   */
  @NonNull
  public final ScrollView fragmentLl;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivExam;

  @NonNull
  public final ImageView ivExamInformation;

  @NonNull
  public final ImageView ivExamNotice;

  @NonNull
  public final ImageView ivFirefighters;

  @NonNull
  public final ImageView ivGenerateQrCode;

  @NonNull
  public final ImageView ivGrades;

  @NonNull
  public final ImageView ivManagement;

  @NonNull
  public final ImageView ivMineImage;

  @NonNull
  public final ImageView ivMyStudies;

  @NonNull
  public final ImageView ivPrivacyPolicy;

  @NonNull
  public final ImageView ivTrainingInstitution;

  @NonNull
  public final ImageView ivUserAgreement;

  @NonNull
  public final RelativeLayout llMineImage;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlChangeTrainingInstitution;

  @NonNull
  public final RelativeLayout rlExamInformation;

  @NonNull
  public final RelativeLayout rlExamNotice;

  @NonNull
  public final RelativeLayout rlFirefighters;

  @NonNull
  public final RelativeLayout rlGenerateQrCode;

  @NonNull
  public final RelativeLayout rlMyCertificate;

  @NonNull
  public final RelativeLayout rlMyExam;

  @NonNull
  public final RelativeLayout rlMyGrades;

  @NonNull
  public final RelativeLayout rlMyStudies;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlSecurityManagement;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final TextView tvMinePhone;

  @NonNull
  public final TextView tvMineTitle;

  @NonNull
  public final View viewExamInformation;

  @NonNull
  public final View viewFirefighters;

  /**
   * Only stores the passed views. The argument order must match the casts in
   * FragmentMineBindingImpl: swapping two arguments of the same type (two ImageViews, say) still
   * compiles, but points the fields at the wrong views. _localFieldCount sizes the library's table
   * of observed fields, and the subclass passes 0.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView fragmentLl, ImageView ivAbout, ImageView ivCertificate, ImageView ivExam,
      ImageView ivExamInformation, ImageView ivExamNotice, ImageView ivFirefighters,
      ImageView ivGenerateQrCode, ImageView ivGrades, ImageView ivManagement, ImageView ivMineImage,
      ImageView ivMyStudies, ImageView ivPrivacyPolicy, ImageView ivTrainingInstitution,
      ImageView ivUserAgreement, RelativeLayout llMineImage, RelativeLayout rlAbout,
      RelativeLayout rlChangeTrainingInstitution, RelativeLayout rlExamInformation,
      RelativeLayout rlExamNotice, RelativeLayout rlFirefighters, RelativeLayout rlGenerateQrCode,
      RelativeLayout rlMyCertificate, RelativeLayout rlMyExam, RelativeLayout rlMyGrades,
      RelativeLayout rlMyStudies, RelativeLayout rlPrivacyPolicy, RelativeLayout rlSecurityManagement,
      RelativeLayout rlUserAgreement, TextView tvMinePhone, TextView tvMineTitle,
      View viewExamInformation, View viewFirefighters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLl = fragmentLl;
    this.ivAbout = ivAbout;
    this.ivCertificate = ivCertificate;
    this.ivExam = ivExam;
    this.ivExamInformation = ivExamInformation;
    this.ivExamNotice = ivExamNotice;
    this.ivFirefighters = ivFirefighters;
    this.ivGenerateQrCode = ivGenerateQrCode;
    this.ivGrades = ivGrades;
    this.ivManagement = ivManagement;
    this.ivMineImage = ivMineImage;
    this.ivMyStudies = ivMyStudies;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivTrainingInstitution = ivTrainingInstitution;
    this.ivUserAgreement = ivUserAgreement;
    this.llMineImage = llMineImage;
    this.rlAbout = rlAbout;
    this.rlChangeTrainingInstitution = rlChangeTrainingInstitution;
    this.rlExamInformation = rlExamInformation;
    this.rlExamNotice = rlExamNotice;
    this.rlFirefighters = rlFirefighters;
    this.rlGenerateQrCode = rlGenerateQrCode;
    this.rlMyCertificate = rlMyCertificate;
    this.rlMyExam = rlMyExam;
    this.rlMyGrades = rlMyGrades;
    this.rlMyStudies = rlMyStudies;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlSecurityManagement = rlSecurityManagement;
    this.rlUserAgreement = rlUserAgreement;
    this.tvMinePhone = tvMinePhone;
    this.tvMineTitle = tvMineTitle;
    this.viewExamInformation = viewExamInformation;
    this.viewFirefighters = viewFirefighters;
  }

  /**
   * Usual entry point, for example from a fragment's onCreateView with attachToRoot false. It only
   * adds the default component and forwards to the four-argument overload.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent through the two-argument overload, which passes a null root and
   * attachToRoot false. The layout_ attributes of the root element are therefore not resolved
   * against any parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine and builds the binding for the new tree;
    // when attachToRoot is true, the tree is also added to root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * For a tree inflated from fragment_mine without data binding; adds the default component and
   * forwards.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as view comes from fragment_mine, because the lookup is keyed by that
    // layout id.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
