/*
 * Declares the view fields of the certificate-preview layout (a root LinearLayout, a
 * SimpleTitleBar, a TextView and a WebView) plus static factories. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_certificatepreview, and the bind
 * overloads reach ViewDataBinding.bind with the same id. The overloads with no component argument
 * supply DataBindingUtil.getDefaultComponent(). The constructor just stores views already located
 * by a subclass.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public abstract class ActivityCertificatepreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCertificatePreview;

  @NonNull
  public final SimpleTitleBar stbReviewTitle;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final WebView webCertificateReview;

  /**
   * Arguments are ordered by type name (LinearLayout, SimpleTitleBar, TextView, WebView), not by
   * position in the layout. The implementation must match this order when it casts its slots.
   */
  public ActivityCertificatepreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCertificatePreview,
      SimpleTitleBar stbReviewTitle, TextView tvDownload, WebView webCertificateReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCertificatePreview = llCertificatePreview;
    this.stbReviewTitle = stbReviewTitle;
    this.tvDownload = tvDownload;
    this.webCertificateReview = webCertificateReview;
  }

  @Deprecated
  @NonNull
  public static ActivityCertificatepreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificatepreviewBinding>inflateInternal(inflater, R.layout.activity_certificatepreview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificatepreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the layout is inflated with no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificatepreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificatepreviewBinding>inflateInternal(inflater, R.layout.activity_certificatepreview, null, false, component);
  }

  @NonNull
  public static ActivityCertificatepreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCertificatepreviewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout and supplies the default component before the
    // deprecated overload runs.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificatepreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the library returns a binding made for
    // R.layout.activity_certificatepreview.
    return (ActivityCertificatepreviewBinding)bind(component, view, R.layout.activity_certificatepreview);
  }
}
