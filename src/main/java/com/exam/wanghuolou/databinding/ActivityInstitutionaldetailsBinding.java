/*
 * Holds final, typed references to the views of the activity_institutionaldetails layout: nine
 * image views, seven of them RoundedImageView from the makeramen library, plus linear layout rows,
 * a SimpleTitleBar and text views. Callers get an instance from the static inflate and bind
 * factories. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_institutionaldetails. A subclass looks the views up and passes them to the
 * constructor, which stores them once; the fields never change afterward.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityInstitutionaldetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBusinessLicense;

  /**
   * RoundedImageView is an ImageView subclass, so these fields accept every ImageView call. The
   * layout must declare this exact widget type for the subclass's cast to succeed.
   */
  @NonNull
  public final RoundedImageView ivClassRoomOne;

  @NonNull
  public final RoundedImageView ivClassRoomTwo;

  @NonNull
  public final ImageView ivInstitutionalPhoneNumber;

  @NonNull
  public final RoundedImageView ivOperationOne;

  @NonNull
  public final RoundedImageView ivOperationTwo;

  @NonNull
  public final RoundedImageView ivReceptionOne;

  @NonNull
  public final RoundedImageView ivReceptionTwo;

  /**
   * Unlike ivBusinessLicense, which is a plain ImageView, this field uses RoundedImageView; keep
   * the field type and the layout widget in step when changing either.
   */
  @NonNull
  public final RoundedImageView ivSchoolLicense;

  @NonNull
  public final LinearLayout llBusinessLicense;

  @NonNull
  public final LinearLayout llBusinessSchool;

  @NonNull
  public final LinearLayout llClassroomoneClassroomtwo;

  @NonNull
  public final LinearLayout llInstitutionalDetails;

  @NonNull
  public final LinearLayout llOperationoneOperationtwo;

  @NonNull
  public final LinearLayout llReceptiononeReceptionTwo;

  @NonNull
  public final LinearLayout llReceptiononeTwo;

  @NonNull
  public final LinearLayout llSchoolLicense;

  /**
   * Typed as the app's SimpleTitleBar; changing that widget in the layout means changing this
   * field and its constructor parameter together.
   */
  @NonNull
  public final SimpleTitleBar stbInstitutionalTitle;

  @NonNull
  public final TextView tvHandsOn;

  @NonNull
  public final TextView tvInstitutionalContacts;

  @NonNull
  public final TextView tvInstitutionalLeftTitle;

  @NonNull
  public final TextView tvInstitutionalPhone;

  @NonNull
  public final TextView tvInstitutionalSchoolScale;

  @NonNull
  public final TextView tvOffLine;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRegisteredCapital;

  /**
   * Parameters are positional and stored in the same order. Runs of one type, such as
   * ivClassRoomOne and ivClassRoomTwo or the eight LinearLayout parameters, can be swapped by a
   * caller without a compile error, which would wire the wrong views.
   */
  public ActivityInstitutionaldetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBusinessLicense, RoundedImageView ivClassRoomOne,
      RoundedImageView ivClassRoomTwo, ImageView ivInstitutionalPhoneNumber,
      RoundedImageView ivOperationOne, RoundedImageView ivOperationTwo,
      RoundedImageView ivReceptionOne, RoundedImageView ivReceptionTwo,
      RoundedImageView ivSchoolLicense, LinearLayout llBusinessLicense, LinearLayout llBusinessSchool,
      LinearLayout llClassroomoneClassroomtwo, LinearLayout llInstitutionalDetails,
      LinearLayout llOperationoneOperationtwo, LinearLayout llReceptiononeReceptionTwo,
      LinearLayout llReceptiononeTwo, LinearLayout llSchoolLicense,
      SimpleTitleBar stbInstitutionalTitle, TextView tvHandsOn, TextView tvInstitutionalContacts,
      TextView tvInstitutionalLeftTitle, TextView tvInstitutionalPhone,
      TextView tvInstitutionalSchoolScale, TextView tvOffLine, TextView tvOnline,
      TextView tvRegisteredCapital) {
    // Must come first; _localFieldCount sizes the base class's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivClassRoomOne = ivClassRoomOne;
    this.ivClassRoomTwo = ivClassRoomTwo;
    this.ivInstitutionalPhoneNumber = ivInstitutionalPhoneNumber;
    this.ivOperationOne = ivOperationOne;
    this.ivOperationTwo = ivOperationTwo;
    this.ivReceptionOne = ivReceptionOne;
    this.ivReceptionTwo = ivReceptionTwo;
    this.ivSchoolLicense = ivSchoolLicense;
    this.llBusinessLicense = llBusinessLicense;
    this.llBusinessSchool = llBusinessSchool;
    this.llClassroomoneClassroomtwo = llClassroomoneClassroomtwo;
    this.llInstitutionalDetails = llInstitutionalDetails;
    this.llOperationoneOperationtwo = llOperationoneOperationtwo;
    this.llReceptiononeReceptionTwo = llReceptiononeReceptionTwo;
    this.llReceptiononeTwo = llReceptiononeTwo;
    this.llSchoolLicense = llSchoolLicense;
    this.stbInstitutionalTitle = stbInstitutionalTitle;
    this.tvHandsOn = tvHandsOn;
    this.tvInstitutionalContacts = tvInstitutionalContacts;
    this.tvInstitutionalLeftTitle = tvInstitutionalLeftTitle;
    this.tvInstitutionalPhone = tvInstitutionalPhone;
    this.tvInstitutionalSchoolScale = tvInstitutionalSchoolScale;
    this.tvOffLine = tvOffLine;
    this.tvOnline = tvOnline;
    this.tvRegisteredCapital = tvRegisteredCapital;
  }

  /**
   * Uses the library default component; with attachToRoot true the tree is added to root, and a
   * null root leaves it detached.
   */
  @NonNull
  public static ActivityInstitutionaldetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, which suits an activity that passes getRoot() to setContentView.
   */
  @NonNull
  public static ActivityInstitutionaldetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInstitutionaldetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument inflate delegates to; the layout id is fixed
   * here.
   */
  @Deprecated
  @NonNull
  public static ActivityInstitutionaldetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstitutionaldetailsBinding>inflateInternal(inflater, R.layout.activity_institutionaldetails, root, attachToRoot, component);
  }

  /**
   * Null parent and attachToRoot false, reached from the one-argument inflate.
   */
  @Deprecated
  @NonNull
  public static ActivityInstitutionaldetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInstitutionaldetailsBinding>inflateInternal(inflater, R.layout.activity_institutionaldetails, null, false, component);
  }

  @Deprecated
  public static ActivityInstitutionaldetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; a binding of another type
    // makes it throw ClassCastException.
    return (ActivityInstitutionaldetailsBinding)bind(component, view, R.layout.activity_institutionaldetails);
  }
}
