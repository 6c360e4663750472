/*
 * Collects fourteen typed views of activity_view_invoice_application, including a SimpleTitleBar,
 * an EditText, two RelativeLayouts and two plain Views, and offers the usual ways to obtain them.
 * Inflating goes through ViewDataBinding.inflateInternal, and binding an already inflated root
 * goes through ViewDataBinding.bind; both are keyed by this layout's id. Overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() first. A subclass calls the constructor,
 * which fills each field once.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the views of R.layout.activity_view_invoice_application that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityViewInvoiceApplicationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etViewInvoicePhone;

  @NonNull
  public final SimpleTitleBar invoiceApplicationTitle;

  @NonNull
  public final RelativeLayout rlHeaduptype;

  @NonNull
  public final RelativeLayout rlTaxId;

  @NonNull
  public final TextView tvDownloadPdf;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHeaduptype;

  @NonNull
  public final TextView tvInvoiceCreateTime;

  @NonNull
  public final TextView tvInvoiceMoney;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceTitleType;

  @NonNull
  public final TextView tvInvoiceType;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewHeaduptype;

  @NonNull
  public final View viewTaxId;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityViewInvoiceApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etViewInvoicePhone, SimpleTitleBar invoiceApplicationTitle, RelativeLayout rlHeaduptype, RelativeLayout rlTaxId, TextView tvDownloadPdf, TextView tvEmail, TextView tvHeaduptype, TextView tvInvoiceCreateTime, TextView tvInvoiceMoney, TextView tvInvoiceNumber, TextView tvInvoiceTitleType, TextView tvInvoiceType, View viewHeaduptype, View viewTaxId) {
    // Only the local field count reaches the parent; the views stay in this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etViewInvoicePhone = etViewInvoicePhone;
    this.invoiceApplicationTitle = invoiceApplicationTitle;
    this.rlHeaduptype = rlHeaduptype;
    this.rlTaxId = rlTaxId;
    this.tvDownloadPdf = tvDownloadPdf;
    this.tvEmail = tvEmail;
    this.tvHeaduptype = tvHeaduptype;
    this.tvInvoiceCreateTime = tvInvoiceCreateTime;
    this.tvInvoiceMoney = tvInvoiceMoney;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceTitleType = tvInvoiceTitleType;
    this.tvInvoiceType = tvInvoiceType;
    this.viewHeaduptype = viewHeaduptype;
    this.viewTaxId = viewTaxId;
  }

  @NonNull
  public static ActivityViewInvoiceApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewInvoiceApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false it only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewInvoiceApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding through the library for this layout id; component may be null.
    return ViewDataBinding.<ActivityViewInvoiceApplicationBinding>inflateInternal(inflater, R.layout.activity_view_invoice_application, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityViewInvoiceApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityViewInvoiceApplicationBinding>inflateInternal(inflater, R.layout.activity_view_invoice_application, null, false, component);
  }

  public static ActivityViewInvoiceApplicationBinding bind(@NonNull View view) {
    // Use when the layout was inflated elsewhere; view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewInvoiceApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, as ViewDataBinding.bind expects, followed by the view and the
    // layout id.
    return (ActivityViewInvoiceApplicationBinding)bind(component, view, R.layout.activity_view_invoice_application);
  }
}
