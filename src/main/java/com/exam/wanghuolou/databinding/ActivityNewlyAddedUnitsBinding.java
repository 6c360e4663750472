/*
 * Exposes ten views of R.layout.activity_newly_added_units as typed public fields: three
 * EditTexts, five TextViews, the title bar and the root LinearLayout, which has its own id. The
 * inflate overloads resolve to ViewDataBinding.inflateInternal with this layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. bind wraps an existing tree.
 * The binding stores no values of its own; any text entered in the EditText fields lives only in
 * those views.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Holds the views of R.layout.activity_newly_added_units that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityNewlyAddedUnitsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFireUnitNewlyName;

  @NonNull
  public final EditText etOurUnitNewlyAddress;

  @NonNull
  public final EditText etSocialCreditNewlyOrganizational;

  @NonNull
  public final LinearLayout llNewlyUnits;

  @NonNull
  public final SimpleTitleBar stbTitleBar;

  @NonNull
  public final TextView tvOurNewlyCounty;

  @NonNull
  public final TextView tvOurPrefectureNewlyCity;

  @NonNull
  public final TextView tvPreserveNewlyUnits;

  @NonNull
  public final TextView tvTownshipNewlyStreet;

  @NonNull
  public final TextView tvUnitProvince;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityNewlyAddedUnitsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etFireUnitNewlyName, EditText etOurUnitNewlyAddress, EditText etSocialCreditNewlyOrganizational, LinearLayout llNewlyUnits, SimpleTitleBar stbTitleBar, TextView tvOurNewlyCounty, TextView tvOurPrefectureNewlyCity, TextView tvPreserveNewlyUnits, TextView tvTownshipNewlyStreet, TextView tvUnitProvince) {
    // Ten view parameters in alphabetical order by field name; the subclass reorders its slots to
    // match, so etOurUnitNewlyAddress is the second parameter but slot 9.
    super(_bindingComponent, _root, _localFieldCount);
    this.etFireUnitNewlyName = etFireUnitNewlyName;
    this.etOurUnitNewlyAddress = etOurUnitNewlyAddress;
    this.etSocialCreditNewlyOrganizational = etSocialCreditNewlyOrganizational;
    this.llNewlyUnits = llNewlyUnits;
    this.stbTitleBar = stbTitleBar;
    this.tvOurNewlyCounty = tvOurNewlyCounty;
    this.tvOurPrefectureNewlyCity = tvOurPrefectureNewlyCity;
    this.tvPreserveNewlyUnits = tvPreserveNewlyUnits;
    this.tvTownshipNewlyStreet = tvTownshipNewlyStreet;
    this.tvUnitProvince = tvUnitProvince;
  }

  @NonNull
  public static ActivityNewlyAddedUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the returned root, which is
    // llNewlyUnits, to a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewlyAddedUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root, LayoutInflater takes the layout params from it; attachToRoot decides whether
    // the view is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewlyAddedUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewlyAddedUnitsBinding>inflateInternal(inflater, R.layout.activity_newly_added_units, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewlyAddedUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false are fixed here, so layout_ attributes on the root take effect only once
    // a parent adds it.
    return ViewDataBinding.<ActivityNewlyAddedUnitsBinding>inflateInternal(inflater, R.layout.activity_newly_added_units, null, false, component);
  }

  public static ActivityNewlyAddedUnitsBinding bind(@NonNull View view) {
    // Expects the root of an inflated activity_newly_added_units tree, which is the same view as
    // llNewlyUnits.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewlyAddedUnitsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewlyAddedUnitsBinding)bind(component, view, R.layout.activity_newly_added_units);
  }
}
