/*
 * Gives typed access to the thirteen identified views of the activity_myinformation layout: an
 * avatar ImageView, a SimpleTitleBar and eleven TextViews. The subclass collects these views from
 * the inflated tree and hands them to the constructor, which only stores them in final fields. The
 * static bind and inflate overloads obtain or build that tree for R.layout.activity_myinformation.
 * The overloads without a component argument call the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public abstract class ActivityMyinformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInforMationAvatar;

  @NonNull
  public final SimpleTitleBar stbMyInformation;

  @NonNull
  public final TextView tvInforAddress;

  @NonNull
  public final TextView tvInforMationAddress;

  @NonNull
  public final TextView tvInforMationCardNubmer;

  @NonNull
  public final TextView tvInforMationGender;

  @NonNull
  public final TextView tvInforMationName;

  @NonNull
  public final TextView tvInforMationPhone;

  @NonNull
  public final TextView tvInforMationUnit;

  @NonNull
  public final TextView tvInforMationUnitName;

  @NonNull
  public final TextView tvSupplementImprove;

  @NonNull
  public final TextView tvSupplementImproveBack;

  @NonNull
  public final TextView tvTvInforLeftTitle;

  /**
   * Parameters are in alphabetical order of field name. The subclass's slot indexes must be
   * supplied in this order, and because ten arguments share the TextView type, a misordering would
   * compile and swap fields.
   */
  public ActivityMyinformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInforMationAvatar, SimpleTitleBar stbMyInformation,
      TextView tvInforAddress, TextView tvInforMationAddress, TextView tvInforMationCardNubmer,
      TextView tvInforMationGender, TextView tvInforMationName, TextView tvInforMationPhone,
      TextView tvInforMationUnit, TextView tvInforMationUnitName, TextView tvSupplementImprove,
      TextView tvSupplementImproveBack, TextView tvTvInforLeftTitle) {
    // The local field count is 0 when called from the subclass shown here.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so these references stay fixed once the binding exists.
    this.ivInforMationAvatar = ivInforMationAvatar;
    this.stbMyInformation = stbMyInformation;
    this.tvInforAddress = tvInforAddress;
    this.tvInforMationAddress = tvInforMationAddress;
    this.tvInforMationCardNubmer = tvInforMationCardNubmer;
    this.tvInforMationGender = tvInforMationGender;
    this.tvInforMationName = tvInforMationName;
    this.tvInforMationPhone = tvInforMationPhone;
    this.tvInforMationUnit = tvInforMationUnit;
    this.tvInforMationUnitName = tvInforMationUnitName;
    this.tvSupplementImprove = tvSupplementImprove;
    this.tvSupplementImproveBack = tvSupplementImproveBack;
    this.tvTvInforLeftTitle = tvTvInforLeftTitle;
  }

  public static ActivityMyinformationBinding bind(@NonNull View view) {
    // Delegates to the deprecated bind below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyinformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from activity_myinformation.
    return (ActivityMyinformationBinding)bind(component, view, R.layout.activity_myinformation);
  }

  @Deprecated
  @NonNull
  public static ActivityMyinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, while false only borrows root's layout
    // parameters.
    return (ActivityMyinformationBinding)inflateInternal(inflater, R.layout.activity_myinformation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyinformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree.
    return (ActivityMyinformationBinding)inflateInternal(inflater, R.layout.activity_myinformation, null, false, component);
  }
}
