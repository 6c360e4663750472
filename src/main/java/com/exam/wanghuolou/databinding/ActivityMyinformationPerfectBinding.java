/*
 * Declares the typed view holder for the activity_myinformation_perfect layout: twenty-two public
 * final view fields, a constructor that fills them, and static factories that create or attach a
 * binding. Each factory ends in one of two base-class calls. ViewDataBinding.bind wraps a view
 * tree that is already inflated, and inflateInternal inflates the layout resource first. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one, so the layout id appears only in those three
 * overloads. Callers get a binding from a factory and then read the fields directly.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public abstract class ActivityMyinformationPerfectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInforMationCardNubmerPerfect;

  @NonNull
  public final EditText etInforMationName;

  @NonNull
  public final ImageView ivGifImage;

  @NonNull
  public final ImageView ivInforMationAvatarPerfect;

  @NonNull
  public final ImageView ivInforMationUnitNamePerfect;

  @NonNull
  public final ImageView ivRightMyinfor;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llIdCardController;

  @NonNull
  public final LinearLayout llInfomationGender;

  @NonNull
  public final LinearLayout llInformationPerfect;

  @NonNull
  public final LinearLayout llInformationUnitNamePerfect;

  @NonNull
  public final SimpleTitleBar stbMyInformationPerfect;

  @NonNull
  public final TextView tvImageChange;

  @NonNull
  public final TextView tvInforAddressPerfect;

  @NonNull
  public final TextView tvInforMationAddressPerfect;

  @NonNull
  public final TextView tvInforMationGenderPerfect;

  @NonNull
  public final TextView tvInforMationPhonePerfect;

  @NonNull
  public final TextView tvInforMationUnitNamePerfect;

  @NonNull
  public final TextView tvInforMationUnitPerfect;

  @NonNull
  public final TextView tvInformationCommit;

  @NonNull
  public final TextView tvTvInforLeftTitle;

  @NonNull
  public final TextView tvUnitNameChange;

  /**
   * Forwards the component, the root view and the count of observed local fields to
   * ViewDataBinding, then copies each view into its field. Several parameters share a type, so the
   * caller must pass the views in exactly this order: a swap would compile and silently put the
   * wrong view in a field.
   */
  public ActivityMyinformationPerfectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInforMationCardNubmerPerfect, EditText etInforMationName,
      ImageView ivGifImage, ImageView ivInforMationAvatarPerfect,
      ImageView ivInforMationUnitNamePerfect, ImageView ivRightMyinfor, LinearLayout llIdCard,
      LinearLayout llIdCardController, LinearLayout llInfomationGender,
      LinearLayout llInformationPerfect, LinearLayout llInformationUnitNamePerfect,
      SimpleTitleBar stbMyInformationPerfect, TextView tvImageChange, TextView tvInforAddressPerfect,
      TextView tvInforMationAddressPerfect, TextView tvInforMationGenderPerfect,
      TextView tvInforMationPhonePerfect, TextView tvInforMationUnitNamePerfect,
      TextView tvInforMationUnitPerfect, TextView tvInformationCommit, TextView tvTvInforLeftTitle,
      TextView tvUnitNameChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInforMationCardNubmerPerfect = etInforMationCardNubmerPerfect;
    this.etInforMationName = etInforMationName;
    this.ivGifImage = ivGifImage;
    this.ivInforMationAvatarPerfect = ivInforMationAvatarPerfect;
    this.ivInforMationUnitNamePerfect = ivInforMationUnitNamePerfect;
    this.ivRightMyinfor = ivRightMyinfor;
    this.llIdCard = llIdCard;
    this.llIdCardController = llIdCardController;
    this.llInfomationGender = llInfomationGender;
    this.llInformationPerfect = llInformationPerfect;
    this.llInformationUnitNamePerfect = llInformationUnitNamePerfect;
    this.stbMyInformationPerfect = stbMyInformationPerfect;
    this.tvImageChange = tvImageChange;
    this.tvInforAddressPerfect = tvInforAddressPerfect;
    this.tvInforMationAddressPerfect = tvInforMationAddressPerfect;
    this.tvInforMationGenderPerfect = tvInforMationGenderPerfect;
    this.tvInforMationPhonePerfect = tvInforMationPhonePerfect;
    this.tvInforMationUnitNamePerfect = tvInforMationUnitNamePerfect;
    this.tvInforMationUnitPerfect = tvInforMationUnitPerfect;
    this.tvInformationCommit = tvInformationCommit;
    this.tvTvInforLeftTitle = tvTvInforLeftTitle;
    this.tvUnitNameChange = tvUnitNameChange;
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the app-wide default
   * component.
   */
  public static ActivityMyinformationPerfectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it. With true, the new tree is added to root.
   */
  @NonNull
  public static ActivityMyinformationPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only if the binding produced for this layout id is of this type.
   */
  @Deprecated
  public static ActivityMyinformationPerfectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyinformationPerfectBinding)bind(component, view, R.layout.activity_myinformation_perfect);
  }

  /**
   * Inflates R.layout.activity_myinformation_perfect through inflateInternal and returns the
   * binding of the new tree.
   */
  @Deprecated
  @NonNull
  public static ActivityMyinformationPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyinformationPerfectBinding)inflateInternal(inflater, R.layout.activity_myinformation_perfect, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityMyinformationPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityMyinformationPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyinformationPerfectBinding)inflateInternal(inflater, R.layout.activity_myinformation_perfect, null, false, component);
  }
}
