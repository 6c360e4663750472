/*
 * Gives an activity typed fields for five views of the activity_feedback layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both keyed by R.layout.activity_feedback, so the library picks the
 * concrete subclass that fills the fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the ones that accept a component are marked
 * deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final EditText etDescribeProblem;

    @NonNull
    public final LinearLayout llXzfkLx;

    @NonNull
    public final RecyclerView rvFeedback;

    @NonNull
    public final SimpleTitleBar stbFeedback;

    @NonNull
    public final TextView tvFeedbackCommit;

    /**
     * The subclass calls this with its views in exactly this parameter order, so swapping two
     * arguments of the same type would still compile but put the wrong view in a field.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDescribeProblem, LinearLayout llXzfkLx, RecyclerView rvFeedback,
            SimpleTitleBar stbFeedback, TextView tvFeedbackCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDescribeProblem = etDescribeProblem;
        this.llXzfkLx = llXzfkLx;
        this.rvFeedback = rvFeedback;
        this.stbFeedback = stbFeedback;
        this.tvFeedbackCommit = tvFeedbackCommit;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot reach the inflater unchanged, so with attachToRoot false the
        // returned root is not yet added to root.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself, for example through setContentView.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
