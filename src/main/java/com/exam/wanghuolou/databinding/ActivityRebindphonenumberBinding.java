/*
 * Gives typed access to the views in the activity_rebindphonenumber layout that have ids: three
 * inputs, two icons, two rows, the title bar and two text views. The inflate overloads build the
 * tree from that layout, and the bind overloads attach to one that is already inflated. Both go
 * through ViewDataBinding, which creates the concrete subclass and sets these final fields once.
 * The root view has no field of its own and is reached only through getRoot().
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

public abstract class ActivityRebindphonenumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGraphicCodeChange;

  @NonNull
  public final EditText etPhoneChange;

  @NonNull
  public final EditText etSmsCodeChange;

  @NonNull
  public final ImageView ivCleanPhoneChange;

  @NonNull
  public final ImageView ivPwdImageChange;

  @NonNull
  public final LinearLayout llGraphicCode;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final SimpleTitleBar stbRebindPhone;

  @NonNull
  public final TextView tvBindingChange;

  @NonNull
  public final TextView tvSmsCodeChange;

  /**
   * Arguments arrive in field order. Three EditTexts, two ImageViews, two LinearLayouts and two
   * TextViews share types, so a swapped argument compiles but binds the wrong view.
   */
  public ActivityRebindphonenumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etGraphicCodeChange, EditText etPhoneChange,
      EditText etSmsCodeChange, ImageView ivCleanPhoneChange, ImageView ivPwdImageChange,
      LinearLayout llGraphicCode, LinearLayout llPwd, SimpleTitleBar stbRebindPhone,
      TextView tvBindingChange, TextView tvSmsCodeChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGraphicCodeChange = etGraphicCodeChange;
    this.etPhoneChange = etPhoneChange;
    this.etSmsCodeChange = etSmsCodeChange;
    this.ivCleanPhoneChange = ivCleanPhoneChange;
    this.ivPwdImageChange = ivPwdImageChange;
    this.llGraphicCode = llGraphicCode;
    this.llPwd = llPwd;
    this.stbRebindPhone = stbRebindPhone;
    this.tvBindingChange = tvBindingChange;
    this.tvSmsCodeChange = tvSmsCodeChange;
  }

  /**
   * Passes no parent and attachToRoot false, so the caller must attach the returned root, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityRebindphonenumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRebindphonenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the inflate overloads. It inflates R.layout.activity_rebindphonenumber
   * with the given binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityRebindphonenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRebindphonenumberBinding>inflateInternal(inflater, R.layout.activity_rebindphonenumber, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRebindphonenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRebindphonenumberBinding>inflateInternal(inflater, R.layout.activity_rebindphonenumber, null, false, component);
  }

  public static ActivityRebindphonenumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view being the root of activity_rebindphonenumber, the layout id used
   * for the lookup.
   */
  @Deprecated
  public static ActivityRebindphonenumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRebindphonenumberBinding)bind(component, view, R.layout.activity_rebindphonenumber);
  }
}
