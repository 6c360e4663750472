/*
 * Declares typed handles to the three id-carrying views of R.layout.activity_generateqrcode, which
 * are qrCodeImageView, qrCodeImageView2 and stbGenerateQr. It also provides static methods that
 * inflate the layout or attach to an existing view. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in the inherited bind lookup, both with
 * this fixed layout id.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the views of R.layout.activity_generateqrcode that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityGenerateqrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final ImageView qrCodeImageView2;

  @NonNull
  public final SimpleTitleBar stbGenerateQr;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityGenerateqrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView qrCodeImageView, ImageView qrCodeImageView2, SimpleTitleBar stbGenerateQr) {
    // ActivityGenerateqrcodeBindingImpl passes 0, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeImageView = qrCodeImageView;
    this.qrCodeImageView2 = qrCodeImageView2;
    this.stbGenerateQr = stbGenerateQr;
  }

  @NonNull
  public static ActivityGenerateqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGenerateqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent lets LayoutInflater resolve the root's layout parameters; attachToRoot
    // true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenerateqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whatever component is given, the layout id stays activity_generateqrcode.
    return ViewDataBinding.<ActivityGenerateqrcodeBinding>inflateInternal(inflater, R.layout.activity_generateqrcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGenerateqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGenerateqrcodeBinding>inflateInternal(inflater, R.layout.activity_generateqrcode, null, false, component);
  }

  public static ActivityGenerateqrcodeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenerateqrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result for this layout id to this type.
    return (ActivityGenerateqrcodeBinding)bind(component, view, R.layout.activity_generateqrcode);
  }
}
