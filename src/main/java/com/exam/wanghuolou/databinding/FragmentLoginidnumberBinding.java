/*
 * Exposes the two EditTexts of R.layout.fragment_loginidnumber and the static entry points that
 * inflate or bind that layout. The constructor stores both fields once, in the order in which
 * FragmentLoginidnumberBindingImpl passes slots 1 and 2. The overloads without a component use
 * DataBindingUtil's default one and forward to the deprecated overloads, which call
 * inflateInternal or bind.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

/**
 * Holds the id-bearing views of R.layout.fragment_loginidnumber. Each field is final and set once in the
 * constructor.
 */
public abstract class FragmentLoginidnumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etNumberPsd;

  public FragmentLoginidnumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIdNumber,
      EditText etNumberPsd) {
    // Both parameters are EditText, so swapping them at the call site would compile and bind each
    // field to the other view.
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdNumber = etIdNumber;
    this.etNumberPsd = etNumberPsd;
  }

  @NonNull
  public static FragmentLoginidnumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginidnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginidnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginidnumberBinding>inflateInternal(inflater, R.layout.fragment_loginidnumber, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginidnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FragmentLoginidnumberBinding>inflateInternal(inflater, R.layout.fragment_loginidnumber, null, false, component);
  }

  public static FragmentLoginidnumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginidnumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_loginidnumber; the binding mapped for it is cast to
    // this type.
    return (FragmentLoginidnumberBinding)bind(component, view, R.layout.fragment_loginidnumber);
  }
}
