/*
 * Gives an activity typed fields for 28 views of the activity_firefighters_ourunit layout, plus
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * views include text and edit fields, two radio buttons, five RecyclerViews, a TabLayout and an
 * AnchorViewPager. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind, both keyed by R.layout.activity_firefighters_ourunit, which is how the
 * library selects the concrete subclass that fills the fields. Only the overloads taking an
 * explicit component are deprecated; the others pass DataBindingUtil.getDefaultComponent().
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;
import com.exam.wanghuolou.sesaasview.AnchorViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityFirefightersOurunitBinding extends ViewDataBinding {

    /**
     * Despite the et prefix this field is typed TextView, so EditText-only methods need a cast.
     */
    @NonNull
    public final TextView etFireUnitName;

    @NonNull
    public final EditText etOurUnitAddress;

    @NonNull
    public final EditText etSocialCreditOrganizational;

    @NonNull
    public final LinearLayout llFireSafetyManager;

    @NonNull
    public final LinearLayout llFireSafetyResponsiblePerson;

    @NonNull
    public final LinearLayout llFirefighters;

    /**
     * Receives the layout's root view, because the implementation passes slot 0 of its binding
     * array for this parameter.
     */
    @NonNull
    public final LinearLayout llGlobalController;

    @NonNull
    public final LinearLayout llGovernmentController;

    @NonNull
    public final LinearLayout llSocialManagementController;

    @NonNull
    public final RadioButton rbGovernmentFunctionalDepartments;

    @NonNull
    public final RadioButton rbSocialUnits;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewGovernment;

    @NonNull
    public final RelativeLayout rlViewMore;

    @NonNull
    public final RecyclerView rvFirefighters;

    @NonNull
    public final RecyclerView rvPositionAssigned;

    @NonNull
    public final RecyclerView rvSelectView;

    @NonNull
    public final SimpleTitleBar stbFirefighters;

    @NonNull
    public final TabLayout tlFirefightersMaster;

    @NonNull
    public final TextView tvOurCounty;

    @NonNull
    public final TextView tvOurPrefectureLevelCity;

    @NonNull
    public final TextView tvPositionAssigned;

    @NonNull
    public final TextView tvPositionAssignedDetails;

    @NonNull
    public final TextView tvPreserveFireProtection;

    @NonNull
    public final TextView tvTownshipStreet;

    @NonNull
    public final TextView tvUnitProvince;

    @NonNull
    public final TextView tvViewMore;

    @NonNull
    public final AnchorViewPager vpFirefightersMaster;

    /**
     * The 28 view parameters are sorted by field name rather than by position in the layout, and
     * the subclass's super call must pass its views in the same sequence. Several share a type,
     * such as the two RadioButtons and five RecyclerViews, so a swap would compile and bind the
     * wrong view.
     */
    public ActivityFirefightersOurunitBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView etFireUnitName, EditText etOurUnitAddress,
            EditText etSocialCreditOrganizational, LinearLayout llFireSafetyManager,
            LinearLayout llFireSafetyResponsiblePerson, LinearLayout llFirefighters,
            LinearLayout llGlobalController, LinearLayout llGovernmentController,
            LinearLayout llSocialManagementController, RadioButton rbGovernmentFunctionalDepartments,
            RadioButton rbSocialUnits, RecyclerView recyclerView, RecyclerView recyclerViewGovernment,
            RelativeLayout rlViewMore, RecyclerView rvFirefighters, RecyclerView rvPositionAssigned,
            RecyclerView rvSelectView, SimpleTitleBar stbFirefighters, TabLayout tlFirefightersMaster,
            TextView tvOurCounty, TextView tvOurPrefectureLevelCity, TextView tvPositionAssigned,
            TextView tvPositionAssignedDetails, TextView tvPreserveFireProtection,
            TextView tvTownshipStreet, TextView tvUnitProvince, TextView tvViewMore,
            AnchorViewPager vpFirefightersMaster) {
        // _localFieldCount is passed through to the base class, which uses it to size its table of
        // observed fields; the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etFireUnitName = etFireUnitName;
        this.etOurUnitAddress = etOurUnitAddress;
        this.etSocialCreditOrganizational = etSocialCreditOrganizational;
        this.llFireSafetyManager = llFireSafetyManager;
        this.llFireSafetyResponsiblePerson = llFireSafetyResponsiblePerson;
        this.llFirefighters = llFirefighters;
        this.llGlobalController = llGlobalController;
        this.llGovernmentController = llGovernmentController;
        this.llSocialManagementController = llSocialManagementController;
        this.rbGovernmentFunctionalDepartments = rbGovernmentFunctionalDepartments;
        this.rbSocialUnits = rbSocialUnits;
        this.recyclerView = recyclerView;
        this.recyclerViewGovernment = recyclerViewGovernment;
        this.rlViewMore = rlViewMore;
        this.rvFirefighters = rvFirefighters;
        this.rvPositionAssigned = rvPositionAssigned;
        this.rvSelectView = rvSelectView;
        this.stbFirefighters = stbFirefighters;
        this.tlFirefightersMaster = tlFirefightersMaster;
        this.tvOurCounty = tvOurCounty;
        this.tvOurPrefectureLevelCity = tvOurPrefectureLevelCity;
        this.tvPositionAssigned = tvPositionAssigned;
        this.tvPositionAssignedDetails = tvPositionAssignedDetails;
        this.tvPreserveFireProtection = tvPreserveFireProtection;
        this.tvTownshipStreet = tvTownshipStreet;
        this.tvUnitProvince = tvUnitProvince;
        this.tvViewMore = tvViewMore;
        this.vpFirefightersMaster = vpFirefightersMaster;
    }

    @NonNull
    public static ActivityFirefightersOurunitBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot and supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFirefightersOurunitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityFirefightersOurunitBinding>inflateInternal(inflater, R.layout.activity_firefighters_ourunit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFirefightersOurunitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFirefightersOurunitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and a false attach flag leave the returned root detached, so the caller
        // must install it, for example with setContentView.
        return ViewDataBinding.<ActivityFirefightersOurunitBinding>inflateInternal(inflater, R.layout.activity_firefighters_ourunit, null, false, component);
    }

    public static ActivityFirefightersOurunitBinding bind(@NonNull View view) {
        // Returns a binding for a view that was already inflated from this layout and does not
        // inflate anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFirefightersOurunitBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base binding type.
        return (ActivityFirefightersOurunitBinding)bind(component, view, R.layout.activity_firefighters_ourunit);
    }
}
