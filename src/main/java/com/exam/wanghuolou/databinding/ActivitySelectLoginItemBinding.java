/*
 * Holds typed references to the views of the login item selection layout, filled once through the
 * constructor by a subclass that has located them in the inflated tree. The root is the
 * RelativeLayout held in llSelectItem. Static inflate overloads create
 * R.layout.activity_select_login_item and return its binding, while bind overloads wrap a view
 * already inflated from it. Each overload lacking a component asks DataBindingUtil for the default
 * one and forwards to the deprecated form that takes it.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public abstract class ActivitySelectLoginItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView etType;

    @NonNull
    public final LinearLayout llItemAutomaticallyWorkUnit;

    @NonNull
    public final LinearLayout llItemScanCode;

    @NonNull
    public final LinearLayout llItemSelectProjectName;

    @NonNull
    public final RelativeLayout llSelectItem;

    @NonNull
    public final TextView tvNotSetTemporarilyTalkLater;

    @NonNull
    public final TextView tvSelectLoginItemTitle;

    /**
     * The LinearLayout, RelativeLayout and TextView references come straight from the caller with
     * no checks. ActivitySelectLoginItemBindingImpl passes 0 for _localFieldCount, so no
     * observable field is watched.
     */
    public ActivitySelectLoginItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView etType, LinearLayout llItemAutomaticallyWorkUnit,
        LinearLayout llItemScanCode, LinearLayout llItemSelectProjectName,
        RelativeLayout llSelectItem, TextView tvNotSetTemporarilyTalkLater,
        TextView tvSelectLoginItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etType = etType;
        this.llItemAutomaticallyWorkUnit = llItemAutomaticallyWorkUnit;
        this.llItemScanCode = llItemScanCode;
        this.llItemSelectProjectName = llItemSelectProjectName;
        this.llSelectItem = llSelectItem;
        this.tvNotSetTemporarilyTalkLater = tvNotSetTemporarilyTalkLater;
        this.tvSelectLoginItemTitle = tvSelectLoginItemTitle;
    }

    @NonNull
    public static ActivitySelectLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectLoginItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This is detached inflation. With no parent, the XML root's layout parameters are not
        // applied to any container, and the caller must attach the tree itself.
        return ViewDataBinding.<ActivitySelectLoginItemBinding>inflateInternal(inflater, R.layout.activity_select_login_item, null, false, component);
    }

    @NonNull
    public static ActivitySelectLoginItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectLoginItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, LayoutInflater adds the new tree to root before the binding
        // is built around it.
        return ViewDataBinding.<ActivitySelectLoginItemBinding>inflateInternal(inflater, R.layout.activity_select_login_item, root, attachToRoot, component);
    }

    public static ActivitySelectLoginItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectLoginItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Expects view to be the root of activity_select_login_item. The result of the shared
        // lookup is narrowed to this type by the cast.
        return (ActivitySelectLoginItemBinding)bind(component, view, R.layout.activity_select_login_item);
    }
}
