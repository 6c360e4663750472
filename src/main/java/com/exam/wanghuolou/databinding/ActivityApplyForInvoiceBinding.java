/*
 * Gives typed access to fourteen views of the activity_apply_for_invoice layout: a SimpleTitleBar,
 * two RadioGroups with four RadioButtons, two EditTexts, four TextViews and the LinearLayout
 * llCompanyTaxNumber. Callers obtain an instance by inflating the layout or by binding an existing
 * root; the public overloads add DataBindingUtil.getDefaultComponent() and funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_apply_for_invoice. The root LinearLayout itself is not exposed as a field.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public abstract class ActivityApplyForInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTitleBar applyForInvoiceTitle;

  /**
   * Declared as TextView, so unlike the EditText fields etEMail and etMobileSms it offers no
   * EditText-specific methods.
   */
  @NonNull
  public final TextView etCompanyTaxNumber;

  @NonNull
  public final EditText etEMail;

  @NonNull
  public final TextView etInvoiceHeader;

  @NonNull
  public final EditText etMobileSms;

  /**
   * A container view, separate from etCompanyTaxNumber, that the layout places around or beside
   * the tax-number view.
   */
  @NonNull
  public final LinearLayout llCompanyTaxNumber;

  /**
   * In the concrete binding's slot map rgInvoiceType (2) is followed by the two ticket buttons (3,
   * 4), and rgInvoiceHeader (5) by rbCompany and rbIndividualNonEnterpriseUnit (6, 7).
   */
  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbElectronicGeneralTicket;

  @NonNull
  public final RadioButton rbElectronicSpecialTicket;

  @NonNull
  public final RadioButton rbIndividualNonEnterpriseUnit;

  @NonNull
  public final RadioGroup rgInvoiceHeader;

  @NonNull
  public final RadioGroup rgInvoiceType;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvIssueAnInvoice;

  /**
   * Parameters are ordered by field name; with four RadioButtons, four TextViews and two
   * RadioGroups, a swap among same-typed arguments would compile yet bind the wrong view.
   */
  public ActivityApplyForInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleTitleBar applyForInvoiceTitle, TextView etCompanyTaxNumber,
      EditText etEMail, TextView etInvoiceHeader, EditText etMobileSms,
      LinearLayout llCompanyTaxNumber, RadioButton rbCompany,
      RadioButton rbElectronicGeneralTicket, RadioButton rbElectronicSpecialTicket,
      RadioButton rbIndividualNonEnterpriseUnit, RadioGroup rgInvoiceHeader,
      RadioGroup rgInvoiceType, TextView tvInvoiceAmount, TextView tvIssueAnInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyForInvoiceTitle = applyForInvoiceTitle;
    this.etCompanyTaxNumber = etCompanyTaxNumber;
    this.etEMail = etEMail;
    this.etInvoiceHeader = etInvoiceHeader;
    this.etMobileSms = etMobileSms;
    this.llCompanyTaxNumber = llCompanyTaxNumber;
    this.rbCompany = rbCompany;
    this.rbElectronicGeneralTicket = rbElectronicGeneralTicket;
    this.rbElectronicSpecialTicket = rbElectronicSpecialTicket;
    this.rbIndividualNonEnterpriseUnit = rbIndividualNonEnterpriseUnit;
    this.rgInvoiceHeader = rgInvoiceHeader;
    this.rgInvoiceType = rgInvoiceType;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvIssueAnInvoice = tvIssueAnInvoice;
  }

  @NonNull
  public static ActivityApplyForInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, attachToRoot false, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyForInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyForInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true LayoutInflater adds the new view to root; otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityApplyForInvoiceBinding>inflateInternal(inflater, R.layout.activity_apply_for_invoice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApplyForInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent.
    return ViewDataBinding.<ActivityApplyForInvoiceBinding>inflateInternal(inflater, R.layout.activity_apply_for_invoice, null, false, component);
  }

  public static ActivityApplyForInvoiceBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyForInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view; the result is cast to this
    // type.
    return (ActivityApplyForInvoiceBinding)bind(component, view, R.layout.activity_apply_for_invoice);
  }
}
