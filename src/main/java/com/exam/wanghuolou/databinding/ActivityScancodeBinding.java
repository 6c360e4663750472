/*
 * Exposes two views of R.layout.activity_scancode: the ConstraintLayout clScancode and a
 * DecoratedBarcodeView from the com.journeyapps.barcodescanner library. Static factories inflate
 * the layout or attach to an existing inflation. Every inflate path ends in
 * ViewDataBinding.inflateInternal and both bind paths in ViewDataBinding.bind, each keyed on this
 * layout id, with DataBindingUtil's default component filled in when none is given.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import com.exam.wanghuolou.R;

/**
 * Holds the views of R.layout.activity_scancode that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityScancodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clScancode;

  /**
   * Only the reference is held; this class starts or stops nothing on the scanner view.
   */
  @NonNull
  public final DecoratedBarcodeView decoratedBarcodeView;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityScancodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clScancode, DecoratedBarcodeView decoratedBarcodeView) {
    // The component, root and observable-field count go to the base class before the two fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clScancode = clScancode;
    this.decoratedBarcodeView = decoratedBarcodeView;
  }

  @NonNull
  public static ActivityScancodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains with the default component to the overload that inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only lends layout parameters.
    return ViewDataBinding.<ActivityScancodeBinding>inflateInternal(inflater, R.layout.activity_scancode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityScancodeBinding>inflateInternal(inflater, R.layout.activity_scancode, null, false, component);
  }

  public static ActivityScancodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScancodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (ActivityScancodeBinding)bind(component, view, R.layout.activity_scancode);
  }
}
