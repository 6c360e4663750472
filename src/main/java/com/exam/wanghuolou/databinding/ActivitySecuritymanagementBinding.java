/*
 * Declares the typed handle to the security management screen's views. Each public final field
 * holds one view from that layout and is set once by the constructor, which a subclass calls with
 * the views it has located. The static inflate overloads build
 * R.layout.activity_securitymanagement and return the binding, and the bind overloads attach one
 * to a view already inflated from that layout. Overloads without a component argument look up the
 * default component from DataBindingUtil and delegate to the deprecated ones that take it
 * explicitly.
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
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public abstract class ActivitySecuritymanagementBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llSecurity;

    @NonNull
    public final RelativeLayout rlChangePwd;

    @NonNull
    public final RelativeLayout rlMyInformation;

    @NonNull
    public final RelativeLayout rlRebindPhoneNumber;

    @NonNull
    public final RelativeLayout rlSelectProjectAgain;

    @NonNull
    public final SimpleTitleBar stbSecurityTitle;

    @NonNull
    public final TextView tvLoginOut;

    /**
     * _localFieldCount is how many observable fields the binding watches.
     * ActivitySecuritymanagementBindingImpl passes 0, so nothing is observed and the seven views
     * are stored as given.
     */
    public ActivitySecuritymanagementBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llSecurity, RelativeLayout rlChangePwd,
        RelativeLayout rlMyInformation, RelativeLayout rlRebindPhoneNumber,
        RelativeLayout rlSelectProjectAgain, SimpleTitleBar stbSecurityTitle, TextView tvLoginOut) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSecurity = llSecurity;
        this.rlChangePwd = rlChangePwd;
        this.rlMyInformation = rlMyInformation;
        this.rlRebindPhoneNumber = rlRebindPhoneNumber;
        this.rlSelectProjectAgain = rlSelectProjectAgain;
        this.stbSecurityTitle = stbSecurityTitle;
        this.tvLoginOut = tvLoginOut;
    }

    @NonNull
    public static ActivitySecuritymanagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySecuritymanagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached tree whose root layout parameters
        // are not resolved against any container.
        return ViewDataBinding.<ActivitySecuritymanagementBinding>inflateInternal(inflater, R.layout.activity_securitymanagement, null, false, component);
    }

    @NonNull
    public static ActivitySecuritymanagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySecuritymanagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivitySecuritymanagementBinding>inflateInternal(inflater, R.layout.activity_securitymanagement, root, attachToRoot, component);
    }

    public static ActivitySecuritymanagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySecuritymanagementBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view passed in should be the root of activity_securitymanagement, and the shared
        // lookup's result is narrowed to this type by the cast.
        return (ActivitySecuritymanagementBinding)bind(component, view, R.layout.activity_securitymanagement);
    }
}
