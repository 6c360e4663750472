/*
 * Declares thirty-one public view fields for the certification-information layout and the static
 * methods that produce a binding for it. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.activity_certificationinformation, and the bind
 * overloads call ViewDataBinding.bind with the same id. The library picks the concrete subclass
 * from that id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * and the deprecated two-argument inflate inflates with no parent and without attaching. Every
 * field is final and is set only by the constructor.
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

public abstract class ActivityCertificationinformationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBoxCertification;

  @NonNull
  public final EditText etCertificationIdcard;

  @NonNull
  public final EditText etCertificationName;

  @NonNull
  public final EditText etCertificationPhone;

  @NonNull
  public final EditText etJobPosition;

  @NonNull
  public final ImageView ivCertificationAddress;

  @NonNull
  public final ImageView ivCertificationIdcard;

  @NonNull
  public final ImageView ivCertificationPhoto;

  @NonNull
  public final ImageView ivCertificationSelectGender;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final LinearLayout llCertificateInfor;

  @NonNull
  public final LinearLayout llCertificateSmsfz;

  @NonNull
  public final LinearLayout llCertificationIdCard;

  @NonNull
  public final LinearLayout llJobPosition;

  @NonNull
  public final RelativeLayout rlCertificationGender;

  @NonNull
  public final RelativeLayout rlExamClassification;

  @NonNull
  public final RelativeLayout rlIndustryClassification;

  @NonNull
  public final SimpleTitleBar stbCertificationTitle;

  @NonNull
  public final TextView tvApplyForDeductible;

  @NonNull
  public final TextView tvCertificationAddress;

  @NonNull
  public final TextView tvCertificationChange;

  @NonNull
  public final TextView tvCertificationDetailedAddress;

  @NonNull
  public final TextView tvCertificationHmt;

  @NonNull
  public final TextView tvCertificationIndustry;

  @NonNull
  public final TextView tvCertificationPost;

  @NonNull
  public final TextView tvCertificationSelectGender;

  @NonNull
  public final TextView tvDwmcName;

  @NonNull
  public final TextView tvSubmitSaveInformation;

  /**
   * These three fields are typed as plain View, so any widget in the layout can fill them. Callers
   * get only View methods on them unless they cast.
   */
  @NonNull
  public final View viewExamClassificationIndustryClassification;

  @NonNull
  public final View viewExamClassificationUp;

  @NonNull
  public final View viewJobPosition;

  /**
   * The 31 views come grouped by simple type name (CheckBox, EditText, ImageView, LinearLayout,
   * RelativeLayout, SimpleTitleBar, TextView, View) and by field name within each type, and a
   * subclass must pass them in this order. Arguments of one type, such as the ten TextViews, are
   * not checked against each other, so a swap compiles and binds the wrong widgets.
   */
  public ActivityCertificationinformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbBoxCertification, EditText etCertificationIdcard,
      EditText etCertificationName, EditText etCertificationPhone, EditText etJobPosition,
      ImageView ivCertificationAddress, ImageView ivCertificationIdcard,
      ImageView ivCertificationPhoto, ImageView ivCertificationSelectGender,
      ImageView ivTitleIcon, LinearLayout llCertificateInfor, LinearLayout llCertificateSmsfz,
      LinearLayout llCertificationIdCard, LinearLayout llJobPosition,
      RelativeLayout rlCertificationGender, RelativeLayout rlExamClassification,
      RelativeLayout rlIndustryClassification, SimpleTitleBar stbCertificationTitle,
      TextView tvApplyForDeductible, TextView tvCertificationAddress,
      TextView tvCertificationChange, TextView tvCertificationDetailedAddress,
      TextView tvCertificationHmt, TextView tvCertificationIndustry, TextView tvCertificationPost,
      TextView tvCertificationSelectGender, TextView tvDwmcName, TextView tvSubmitSaveInformation,
      View viewExamClassificationIndustryClassification, View viewExamClassificationUp,
      View viewJobPosition) {
    // The base class sizes its tracking of observable fields from _localFieldCount; the
    // implementations shown with the other bindings pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBoxCertification = cbBoxCertification;
    this.etCertificationIdcard = etCertificationIdcard;
    this.etCertificationName = etCertificationName;
    this.etCertificationPhone = etCertificationPhone;
    this.etJobPosition = etJobPosition;
    this.ivCertificationAddress = ivCertificationAddress;
    this.ivCertificationIdcard = ivCertificationIdcard;
    this.ivCertificationPhoto = ivCertificationPhoto;
    this.ivCertificationSelectGender = ivCertificationSelectGender;
    this.ivTitleIcon = ivTitleIcon;
    this.llCertificateInfor = llCertificateInfor;
    this.llCertificateSmsfz = llCertificateSmsfz;
    this.llCertificationIdCard = llCertificationIdCard;
    this.llJobPosition = llJobPosition;
    this.rlCertificationGender = rlCertificationGender;
    this.rlExamClassification = rlExamClassification;
    this.rlIndustryClassification = rlIndustryClassification;
    this.stbCertificationTitle = stbCertificationTitle;
    this.tvApplyForDeductible = tvApplyForDeductible;
    this.tvCertificationAddress = tvCertificationAddress;
    this.tvCertificationChange = tvCertificationChange;
    this.tvCertificationDetailedAddress = tvCertificationDetailedAddress;
    this.tvCertificationHmt = tvCertificationHmt;
    this.tvCertificationIndustry = tvCertificationIndustry;
    this.tvCertificationPost = tvCertificationPost;
    this.tvCertificationSelectGender = tvCertificationSelectGender;
    this.tvDwmcName = tvDwmcName;
    this.tvSubmitSaveInformation = tvSubmitSaveInformation;
    this.viewExamClassificationIndustryClassification = viewExamClassificationIndustryClassification;
    this.viewExamClassificationUp = viewExamClassificationUp;
    this.viewJobPosition = viewJobPosition;
  }

  @Deprecated
  @NonNull
  public static ActivityCertificationinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding library, so the concrete
    // binding is created with its views already located. With attachToRoot true, the new view is
    // added to root.
    return ViewDataBinding.<ActivityCertificationinformationBinding>inflateInternal(inflater, R.layout.activity_certificationinformation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationinformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, which means no parent and
    // no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificationinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityCertificationinformationBinding>inflateInternal(inflater, R.layout.activity_certificationinformation, null, false, component);
  }

  @NonNull
  public static ActivityCertificationinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCertificationinformationBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout. The default component is supplied before the
    // deprecated overload runs.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationinformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the library returns the binding made for
    // R.layout.activity_certificationinformation.
    return (ActivityCertificationinformationBinding)bind(component, view, R.layout.activity_certificationinformation);
  }
}
