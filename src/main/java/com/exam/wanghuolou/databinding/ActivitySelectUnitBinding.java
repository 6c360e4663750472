/*
 * Exposes the views of R.layout.activity_select_unit as eleven public final fields, set once by
 * the constructor a subclass calls after locating them. They include the root LinearLayout
 * llUnitRoot, the EditText etSelectCompanyText, the RecyclerView rvCompany and the SimpleTitleBar
 * tvStbUnit. Static inflate overloads build the layout and return the binding, and bind overloads
 * attach to an already inflated root. Overloads without a component forward to the deprecated ones
 * with DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public abstract class ActivitySelectUnitBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSelectCompanyText;

    @NonNull
    public final ImageView ivRightMyinfor;

    @NonNull
    public final LinearLayout llAreaUnitSelect;

    @NonNull
    public final LinearLayout llCityUnitSelect;

    @NonNull
    public final LinearLayout llUnitRoot;

    /**
     * Only the reference lives here. Nothing in this type sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvCompany;

    @NonNull
    public final TextView tvAreaUnitSelect;

    @NonNull
    public final TextView tvCancelSelectUnit;

    @NonNull
    public final TextView tvCityUnitSelect;

    @NonNull
    public final SimpleTitleBar tvStbUnit;

    @NonNull
    public final TextView tvUnitPrompt;

    /**
     * Arguments arrive in field order. ActivitySelectUnitBindingImpl supplies them from mapped
     * slots and passes 0 for _localFieldCount, so no observable is watched.
     */
    public ActivitySelectUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etSelectCompanyText, ImageView ivRightMyinfor, LinearLayout llAreaUnitSelect,
        LinearLayout llCityUnitSelect, LinearLayout llUnitRoot, RecyclerView rvCompany,
        TextView tvAreaUnitSelect, TextView tvCancelSelectUnit, TextView tvCityUnitSelect,
        SimpleTitleBar tvStbUnit, TextView tvUnitPrompt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSelectCompanyText = etSelectCompanyText;
        this.ivRightMyinfor = ivRightMyinfor;
        this.llAreaUnitSelect = llAreaUnitSelect;
        this.llCityUnitSelect = llCityUnitSelect;
        this.llUnitRoot = llUnitRoot;
        this.rvCompany = rvCompany;
        this.tvAreaUnitSelect = tvAreaUnitSelect;
        this.tvCancelSelectUnit = tvCancelSelectUnit;
        this.tvCityUnitSelect = tvCityUnitSelect;
        this.tvStbUnit = tvStbUnit;
        this.tvUnitPrompt = tvUnitPrompt;
    }

    @NonNull
    public static ActivitySelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectUnitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the tree comes back detached and the caller must
        // place it, for example through setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivitySelectUnitBinding>inflateInternal(inflater, R.layout.activity_select_unit, null, false, component);
    }

    @NonNull
    public static ActivitySelectUnitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectUnitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree becomes a child of root.
        // With false, root only shapes the layout parameters.
        return ViewDataBinding.<ActivitySelectUnitBinding>inflateInternal(inflater, R.layout.activity_select_unit, root, attachToRoot, component);
    }

    public static ActivitySelectUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectUnitBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the shared bind result to this type. view should be the root of
        // activity_select_unit.
        return (ActivitySelectUnitBinding)bind(component, view, R.layout.activity_select_unit);
    }
}
