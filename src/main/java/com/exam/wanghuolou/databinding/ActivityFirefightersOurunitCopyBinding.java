/*
 * Holds typed references to the views of the activity_firefighters_ourunit_copy layout, and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_firefighters_ourunit_copy. The overloads without a component argument fill it
 * in from DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to
 * the constructor, which stores each one in a public final field. No binding variables are
 * declared, so screen code reads and writes the views directly through these fields.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

/**
 * Abstract, so the factories always return an instance of a subclass that located the views and
 * passed them up through the constructor below.
 */
public abstract class ActivityFirefightersOurunitCopyBinding extends ViewDataBinding {

    /**
     * Takes one view per field, in alphabetical order of field name. A subclass must pass views in
     * exactly this order because many parameters share a type: swapping the two TextView arguments
     * for tvOurCounty and tvOurPrefectureLevelCity would still compile but bind each field to the
     * other view. _localFieldCount is the number of observable fields the binding watches, and it
     * goes straight to ViewDataBinding.
     */
    public ActivityFirefightersOurunitCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  TextView etFireUnitName, EditText etOurUnitAddress, EditText etSocialCreditOrganizational, LinearLayout llCommunityFireSafetyWorkLeader,
                                                  LinearLayout llCorporateVolunteers, LinearLayout llFireSafetyManagementPersonnel, LinearLayout llFireSafetyManager, LinearLayout
                                                  llFireSafetyResponsiblePerson, LinearLayout llFirefighters, LinearLayout llGlobalController, LinearLayout llGovernmentController,
                                                  LinearLayout llSecurityPersonnel, LinearLayout llSocialManagementController, LinearLayout llSpecialJobOperators, LinearLayout llUnitEmployees,
                                                  RadioButton rbGovernmentFunctionalDepartments, RadioButton rbSocialUnits, RecyclerView rvFirefighters, RecyclerView rvPositionAssigned,
                                                  RecyclerView rvSelectView, SimpleTitleBar stbFirefighters, TabLayout tlFirefightersMaster, TextView tvCommunityFireSafetyWorkLeader,
                                                  TextView tvCommunityFireSafetyWorkLeaderAdd, TextView tvCorporateVolunteers, TextView tvCorporateVolunteersAdd, TextView tvFireSafetyManagementPersonnel,
                                                  TextView tvFireSafetyManagementPersonnelAdd, TextView tvOurCounty, TextView tvOurPrefectureLevelCity, TextView tvPreserveFireProtection,
                                                  TextView tvSecurityPersonnel, TextView tvSecurityPersonnelAdd, TextView tvSpecialJobOperators, TextView tvSpecialJobOperatorsAdd,
                                                  TextView tvTownshipStreet, TextView tvUnitEmployees, TextView tvUnitEmployeesAdd, TextView tvUnitProvince,
                                                  TextView tvViewMore, AnchorViewPager vpFirefightersMaster) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFireUnitName = etFireUnitName;
        this.etOurUnitAddress = etOurUnitAddress;
        this.etSocialCreditOrganizational = etSocialCreditOrganizational;
        this.llCommunityFireSafetyWorkLeader = llCommunityFireSafetyWorkLeader;
        this.llCorporateVolunteers = llCorporateVolunteers;
        this.llFireSafetyManagementPersonnel = llFireSafetyManagementPersonnel;
        this.llFireSafetyManager = llFireSafetyManager;
        this.llFireSafetyResponsiblePerson = llFireSafetyResponsiblePerson;
        this.llFirefighters = llFirefighters;
        this.llGlobalController = llGlobalController;
        this.llGovernmentController = llGovernmentController;
        this.llSecurityPersonnel = llSecurityPersonnel;
        this.llSocialManagementController = llSocialManagementController;
        this.llSpecialJobOperators = llSpecialJobOperators;
        this.llUnitEmployees = llUnitEmployees;
        this.rbGovernmentFunctionalDepartments = rbGovernmentFunctionalDepartments;
        this.rbSocialUnits = rbSocialUnits;
        this.rvFirefighters = rvFirefighters;
        this.rvPositionAssigned = rvPositionAssigned;
        this.rvSelectView = rvSelectView;
        this.stbFirefighters = stbFirefighters;
        this.tlFirefightersMaster = tlFirefightersMaster;
        this.tvCommunityFireSafetyWorkLeader = tvCommunityFireSafetyWorkLeader;
        this.tvCommunityFireSafetyWorkLeaderAdd = tvCommunityFireSafetyWorkLeaderAdd;
        this.tvCorporateVolunteers = tvCorporateVolunteers;
        this.tvCorporateVolunteersAdd = tvCorporateVolunteersAdd;
        this.tvFireSafetyManagementPersonnel = tvFireSafetyManagementPersonnel;
        this.tvFireSafetyManagementPersonnelAdd = tvFireSafetyManagementPersonnelAdd;
        this.tvOurCounty = tvOurCounty;
        this.tvOurPrefectureLevelCity = tvOurPrefectureLevelCity;
        this.tvPreserveFireProtection = tvPreserveFireProtection;
        this.tvSecurityPersonnel = tvSecurityPersonnel;
        this.tvSecurityPersonnelAdd = tvSecurityPersonnelAdd;
        this.tvSpecialJobOperators = tvSpecialJobOperators;
        this.tvSpecialJobOperatorsAdd = tvSpecialJobOperatorsAdd;
        this.tvTownshipStreet = tvTownshipStreet;
        this.tvUnitEmployees = tvUnitEmployees;
        this.tvUnitEmployeesAdd = tvUnitEmployeesAdd;
        this.tvUnitProvince = tvUnitProvince;
        this.tvViewMore = tvViewMore;
        this.vpFirefightersMaster = vpFirefightersMaster;
    }

    @NonNull
    public final TextView etFireUnitName;
    @NonNull
    public final EditText etOurUnitAddress;
    @NonNull
    public final EditText etSocialCreditOrganizational;
    @NonNull
    public final LinearLayout llCommunityFireSafetyWorkLeader;
    @NonNull
    public final LinearLayout llCorporateVolunteers;
    @NonNull
    public final LinearLayout llFireSafetyManagementPersonnel;
    @NonNull
    public final LinearLayout llFireSafetyManager;
    @NonNull
    public final LinearLayout llFireSafetyResponsiblePerson;
    @NonNull
    public final LinearLayout llFirefighters;
    @NonNull
    public final LinearLayout llGlobalController;
    @NonNull
    public final LinearLayout llGovernmentController;
    @NonNull
    public final LinearLayout llSecurityPersonnel;
    @NonNull
    public final LinearLayout llSocialManagementController;
    @NonNull
    public final LinearLayout llSpecialJobOperators;
    @NonNull
    public final LinearLayout llUnitEmployees;
    /**
     * The two radio buttons are held as separate fields, and nothing in this class links their
     * checked states.
     */
    @NonNull
    public final RadioButton rbGovernmentFunctionalDepartments;
    @NonNull
    public final RadioButton rbSocialUnits;
    /**
     * The three RecyclerViews are exposed as they are; screen code has to give each one a layout
     * manager and an adapter before any rows appear.
     */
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
    public final TextView tvCommunityFireSafetyWorkLeader;
    @NonNull
    public final TextView tvCommunityFireSafetyWorkLeaderAdd;
    @NonNull
    public final TextView tvCorporateVolunteers;
    @NonNull
    public final TextView tvCorporateVolunteersAdd;
    @NonNull
    public final TextView tvFireSafetyManagementPersonnel;
    @NonNull
    public final TextView tvFireSafetyManagementPersonnelAdd;
    @NonNull
    public final TextView tvOurCounty;
    @NonNull
    public final TextView tvOurPrefectureLevelCity;
    @NonNull
    public final TextView tvPreserveFireProtection;
    @NonNull
    public final TextView tvSecurityPersonnel;
    @NonNull
    public final TextView tvSecurityPersonnelAdd;
    @NonNull
    public final TextView tvSpecialJobOperators;
    @NonNull
    public final TextView tvSpecialJobOperatorsAdd;
    @NonNull
    public final TextView tvTownshipStreet;
    @NonNull
    public final TextView tvUnitEmployees;
    @NonNull
    public final TextView tvUnitEmployeesAdd;
    @NonNull
    public final TextView tvUnitProvince;
    @NonNull
    public final TextView tvViewMore;
    /**
     * Stored like any other view; nothing here connects it to tlFirefightersMaster, so callers
     * link the tabs and pages themselves.
     */
    @NonNull
    public final AnchorViewPager vpFirefightersMaster;

    /**
     * Inflates a new tree that is not attached to any parent, using the default component; the
     * caller attaches the root itself, for example through setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityFirefightersOurunitCopyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent with attachToRoot false, so the layout_ attributes on the XML root are
     * not resolved against any parent at inflate time.
     */
    @NonNull
    @Deprecated
    public static ActivityFirefightersOurunitCopyBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_firefighters_ourunit_copy, null, false, component);
    }

    /**
     * Wraps a view that is already the root of this layout instead of inflating a new tree.
     */
    public static ActivityFirefightersOurunitCopyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFirefightersOurunitCopyBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding built for this layout id.
        // The component comes first here, matching that method's parameter order rather than this
        // method's.
        return (ActivityFirefightersOurunitCopyBinding)bind(component, view, R.layout.activity_firefighters_ourunit_copy);
    }

    /**
     * With a non-null root and attachToRoot true, the new tree is added to root. With attachToRoot
     * false, root only supplies the layout params for the new tree's root.
     */
    @NonNull
    public static ActivityFirefightersOurunitCopyBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFirefightersOurunitCopyBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same path as the two-argument overload, except that the caller chooses the parent,
        // whether to attach, and the component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_firefighters_ourunit_copy, root, attachToRoot, component);
    }
}
