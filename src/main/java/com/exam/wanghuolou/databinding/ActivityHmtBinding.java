/*
 * Holds final, typed references to the views of the activity_hmt layout: a check box, three edit
 * texts, image views, row layouts, a title bar, text views and plain View dividers. Screen code
 * can then read and wire these views without looking them up. Callers get an instance from the
 * static inflate and bind factories. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_hmt. The concrete ActivityHmtBindingImpl in this document finds the views
 * once and passes them to the constructor, which stores them; the fields never change afterward.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

/**
 * Abstract because the view lookup lives in a subclass; every field below is assigned exactly
 * once, in the constructor.
 */
public abstract class ActivityHmtBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBoxHmt;

  @NonNull
  public final EditText etCertificationIdcardHmt;

  @NonNull
  public final EditText etCertificationNameHmt;

  @NonNull
  public final EditText etJobPositionHmt;

  @NonNull
  public final ImageView ivCertificationAddressHmt;

  @NonNull
  public final ImageView ivCertificationDocumentType;

  @NonNull
  public final ImageView ivCertificationPhotoHmt;

  @NonNull
  public final ImageView ivCertificationSelectGenderHmt;

  @NonNull
  public final ImageView ivHandheldIdPhoto;

  @NonNull
  public final ImageView ivIdPhoto;

  /**
   * Receives bindings[0] in ActivityHmtBindingImpl, the slot reserved for the layout root, so this
   * LinearLayout is the same view as the root passed to the base class.
   */
  @NonNull
  public final LinearLayout llCertificateInforHmt;

  @NonNull
  public final LinearLayout llJobPositionHmt;

  @NonNull
  public final RelativeLayout rlCertificationDocumentType;

  @NonNull
  public final RelativeLayout rlCertificationGenderHmt;

  @NonNull
  public final RelativeLayout rlCertificationIndustryHmt;

  @NonNull
  public final RelativeLayout rlCertificationPostHmt;

  @NonNull
  public final RelativeLayout rlIdentityDocuments;

  /**
   * Typed as the app's own SimpleTitleBar, so the layout must declare that widget at this id or
   * the subclass's cast fails at runtime.
   */
  @NonNull
  public final SimpleTitleBar stbCertificateTitleHmt;

  @NonNull
  public final TextView tvApplyForDeductibleHmt;

  @NonNull
  public final TextView tvCertificationAddressHmt;

  @NonNull
  public final TextView tvCertificationChangeHmt;

  @NonNull
  public final TextView tvCertificationDetailedAddressHmt;

  @NonNull
  public final TextView tvCertificationDocumentType;

  @NonNull
  public final TextView tvCertificationIndustryHmt;

  @NonNull
  public final TextView tvCertificationPostHmt;

  @NonNull
  public final TextView tvCertificationSelectGenderHmt;

  @NonNull
  public final TextView tvHandheldIdPhoto;

  @NonNull
  public final TextView tvHoldingIdentificationDocuments;

  @NonNull
  public final TextView tvIdPhoto;

  @NonNull
  public final TextView tvIdentityDocuments;

  @NonNull
  public final TextView tvSubmitSaveInformation;

  @NonNull
  public final TextView tvTvInforLeftTitle;

  /**
   * The four plain View fields offer only base View methods, such as visibility changes, unless
   * cast.
   */
  @NonNull
  public final View viewCertificationIndustryHmt;

  @NonNull
  public final View viewCertificationPostHmtDown;

  @NonNull
  public final View viewCertificationPostHmtUp;

  @NonNull
  public final View viewJobPositionHmt;

  /**
   * Argument order is the contract with ActivityHmtBindingImpl, which passes casts of bindings[i]
   * by position. Neighbours of the same type, such as the three EditText parameters, can be
   * swapped without a compile error. A reordering would then wire the bindings[10] view into
   * etCertificationIdcardHmt instead of bindings[17].
   */
  public ActivityHmtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBoxHmt, EditText etCertificationIdcardHmt, EditText etCertificationNameHmt,
      EditText etJobPositionHmt, ImageView ivCertificationAddressHmt,
      ImageView ivCertificationDocumentType, ImageView ivCertificationPhotoHmt,
      ImageView ivCertificationSelectGenderHmt, ImageView ivHandheldIdPhoto, ImageView ivIdPhoto,
      LinearLayout llCertificateInforHmt, LinearLayout llJobPositionHmt,
      RelativeLayout rlCertificationDocumentType, RelativeLayout rlCertificationGenderHmt,
      RelativeLayout rlCertificationIndustryHmt, RelativeLayout rlCertificationPostHmt,
      RelativeLayout rlIdentityDocuments, SimpleTitleBar stbCertificateTitleHmt,
      TextView tvApplyForDeductibleHmt, TextView tvCertificationAddressHmt,
      TextView tvCertificationChangeHmt, TextView tvCertificationDetailedAddressHmt,
      TextView tvCertificationDocumentType, TextView tvCertificationIndustryHmt,
      TextView tvCertificationPostHmt, TextView tvCertificationSelectGenderHmt,
      TextView tvHandheldIdPhoto, TextView tvHoldingIdentificationDocuments, TextView tvIdPhoto,
      TextView tvIdentityDocuments, TextView tvSubmitSaveInformation, TextView tvTvInforLeftTitle,
      View viewCertificationIndustryHmt, View viewCertificationPostHmtDown,
      View viewCertificationPostHmtUp, View viewJobPositionHmt) {
    // Must run first; the subclass passes 0 as _localFieldCount, so the base class tracks no
    // observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBoxHmt = cbBoxHmt;
    this.etCertificationIdcardHmt = etCertificationIdcardHmt;
    this.etCertificationNameHmt = etCertificationNameHmt;
    this.etJobPositionHmt = etJobPositionHmt;
    this.ivCertificationAddressHmt = ivCertificationAddressHmt;
    this.ivCertificationDocumentType = ivCertificationDocumentType;
    this.ivCertificationPhotoHmt = ivCertificationPhotoHmt;
    this.ivCertificationSelectGenderHmt = ivCertificationSelectGenderHmt;
    this.ivHandheldIdPhoto = ivHandheldIdPhoto;
    this.ivIdPhoto = ivIdPhoto;
    this.llCertificateInforHmt = llCertificateInforHmt;
    this.llJobPositionHmt = llJobPositionHmt;
    this.rlCertificationDocumentType = rlCertificationDocumentType;
    this.rlCertificationGenderHmt = rlCertificationGenderHmt;
    this.rlCertificationIndustryHmt = rlCertificationIndustryHmt;
    this.rlCertificationPostHmt = rlCertificationPostHmt;
    this.rlIdentityDocuments = rlIdentityDocuments;
    this.stbCertificateTitleHmt = stbCertificateTitleHmt;
    this.tvApplyForDeductibleHmt = tvApplyForDeductibleHmt;
    this.tvCertificationAddressHmt = tvCertificationAddressHmt;
    this.tvCertificationChangeHmt = tvCertificationChangeHmt;
    this.tvCertificationDetailedAddressHmt = tvCertificationDetailedAddressHmt;
    this.tvCertificationDocumentType = tvCertificationDocumentType;
    this.tvCertificationIndustryHmt = tvCertificationIndustryHmt;
    this.tvCertificationPostHmt = tvCertificationPostHmt;
    this.tvCertificationSelectGenderHmt = tvCertificationSelectGenderHmt;
    this.tvHandheldIdPhoto = tvHandheldIdPhoto;
    this.tvHoldingIdentificationDocuments = tvHoldingIdentificationDocuments;
    this.tvIdPhoto = tvIdPhoto;
    this.tvIdentityDocuments = tvIdentityDocuments;
    this.tvSubmitSaveInformation = tvSubmitSaveInformation;
    this.tvTvInforLeftTitle = tvTvInforLeftTitle;
    this.viewCertificationIndustryHmt = viewCertificationIndustryHmt;
    this.viewCertificationPostHmtDown = viewCertificationPostHmtDown;
    this.viewCertificationPostHmtUp = viewCertificationPostHmtUp;
    this.viewJobPositionHmt = viewJobPositionHmt;
  }

  /**
   * Passes the library default component; with attachToRoot true the inflated tree is added to
   * root, and a null root leaves it detached.
   */
  @NonNull
  public static ActivityHmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, which suits an activity that passes getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivityHmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHmtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument inflate delegates to; the layout id is fixed
   * to R.layout.activity_hmt here.
   */
  @Deprecated
  @NonNull
  public static ActivityHmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHmtBinding>inflateInternal(inflater, R.layout.activity_hmt, root, attachToRoot, component);
  }

  /**
   * Same as the previous method but with a null parent and attachToRoot false, reached from the
   * one-argument inflate.
   */
  @Deprecated
  @NonNull
  public static ActivityHmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHmtBinding>inflateInternal(inflater, R.layout.activity_hmt, null, false, component);
  }

  @Deprecated
  public static ActivityHmtBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast is needed; it throws ClassCastException
    // if the binding found for the view is of another type.
    return (ActivityHmtBinding)bind(component, view, R.layout.activity_hmt);
  }
}
