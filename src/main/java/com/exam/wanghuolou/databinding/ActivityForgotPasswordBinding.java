/*
 * Holds typed references to the views of the activity_forgot_password layout, and offers static
 * factories that inflate that layout or attach to an existing root view. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_forgot_password.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent(). Views
 * arrive through the constructor in a fixed order and are kept in public final fields that screen
 * code reads directly.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

/**
 * Abstract, so the factories always return an instance of a subclass that finds each view and
 * passes it up through the constructor.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {

    /**
     * Takes the views in alphabetical order of field name. Five EditText and six ImageView
     * parameters share types, so a subclass that passes two of them in swapped order still
     * compiles but binds, for example, etPwdForgot to the view meant for etPwdForgotConfirm.
     */
    public ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CheckBox cbBoxForgot,
                                         EditText etGraphicCodeForgot,
                                         EditText etPhoneForgot,
                                         EditText etPwdForgot,
                                         EditText etPwdForgotConfirm,
                                         EditText etSmsCodeForgot,
                                         ImageView ivCleanForgotConfirm,
                                         ImageView ivCleanPhoneForgot,
                                         ImageView ivCleanPwdForgot,
                                         ImageView ivPwdForgot,
                                         ImageView ivPwdForgotConfirm,
                                         ImageView ivPwdImageForgot,
                                         LinearLayout llGraphicCode,
                                         LinearLayout llPwd,
                                         SimpleTitleBar stbForgot,
                                         TextView tvPreserveForgot,
                                         TextView tvPrivacyPolicyForgot,
                                         TextView tvRegistrationAgreementForgot,
                                         TextView tvSmsCodeForgot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbBoxForgot = cbBoxForgot;
        this.etGraphicCodeForgot = etGraphicCodeForgot;
        this.etPhoneForgot = etPhoneForgot;
        this.etPwdForgot = etPwdForgot;
        this.etPwdForgotConfirm = etPwdForgotConfirm;
        this.etSmsCodeForgot = etSmsCodeForgot;
        this.ivCleanForgotConfirm = ivCleanForgotConfirm;
        this.ivCleanPhoneForgot = ivCleanPhoneForgot;
        this.ivCleanPwdForgot = ivCleanPwdForgot;
        this.ivPwdForgot = ivPwdForgot;
        this.ivPwdForgotConfirm = ivPwdForgotConfirm;
        this.ivPwdImageForgot = ivPwdImageForgot;
        this.llGraphicCode = llGraphicCode;
        this.llPwd = llPwd;
        this.stbForgot = stbForgot;
        this.tvPreserveForgot = tvPreserveForgot;
        this.tvPrivacyPolicyForgot = tvPrivacyPolicyForgot;
        this.tvRegistrationAgreementForgot = tvRegistrationAgreementForgot;
        this.tvSmsCodeForgot = tvSmsCodeForgot;
    }

    @NonNull
    public final CheckBox cbBoxForgot;
    @NonNull
    public final EditText etGraphicCodeForgot;
    @NonNull
    public final EditText etPhoneForgot;
    @NonNull
    public final EditText etPwdForgot;
    @NonNull
    public final EditText etPwdForgotConfirm;
    @NonNull
    public final EditText etSmsCodeForgot;
    @NonNull
    public final ImageView ivCleanForgotConfirm;
    @NonNull
    public final ImageView ivCleanPhoneForgot;
    @NonNull
    public final ImageView ivCleanPwdForgot;
    @NonNull
    public final ImageView ivPwdForgot;
    @NonNull
    public final ImageView ivPwdForgotConfirm;
    @NonNull
    public final ImageView ivPwdImageForgot;
    @NonNull
    public final LinearLayout llGraphicCode;
    @NonNull
    public final LinearLayout llPwd;
    @NonNull
    public final SimpleTitleBar stbForgot;
    @NonNull
    public final TextView tvPreserveForgot;
    @NonNull
    public final TextView tvPrivacyPolicyForgot;
    @NonNull
    public final TextView tvRegistrationAgreementForgot;
    @NonNull
    public final TextView tvSmsCodeForgot;

    /**
     * Inflates a new tree with no parent using the default component; the caller attaches
     * binding.getRoot() where it is needed.
     */
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root's layout_ attributes unresolved
        // until the tree is added to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
    }

    /**
     * Wraps a view that is already the root of this layout instead of inflating a new one.
     */
    public static ActivityForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotPasswordBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding built for this layout id.
        // The component is passed first, matching that method's parameter order.
        return (ActivityForgotPasswordBinding) bind(component, view, R.layout.activity_forgot_password);
    }

    /**
     * With a non-null root and attachToRoot true, the tree is added to root; otherwise root, if
     * given, only supplies layout params.
     */
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same path as the two-argument overload, but the caller picks the parent, whether to
        // attach, and the component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
    }
}
