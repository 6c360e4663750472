/*
 * Exposes the Button and TextureView of the activity_camerarecognition layout and provides the
 * usual ways to get a binding for it: inflate with or without a parent, or bind a view already
 * inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to those that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_camerarecognition.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public abstract class ActivityCamerarecognitionBinding extends ViewDataBinding {
  /**
   * Marked NonNull: the field is assigned from the constructor argument and is final.
   */
  @NonNull
  public final Button captureButton;

  @NonNull
  public final TextureView textureView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its
   * observed-field tracking.
   */
  public ActivityCamerarecognitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button captureButton, TextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureButton = captureButton;
    this.textureView = textureView;
  }

  @NonNull
  public static ActivityCamerarecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller attaches
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCamerarecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCamerarecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true LayoutInflater adds the inflated view to root; with false root only
    // lends layout parameters.
    return ViewDataBinding.<ActivityCamerarecognitionBinding>inflateInternal(inflater, R.layout.activity_camerarecognition, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCamerarecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent.
    return ViewDataBinding.<ActivityCamerarecognitionBinding>inflateInternal(inflater, R.layout.activity_camerarecognition, null, false, component);
  }

  public static ActivityCamerarecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCamerarecognitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for view; the result is cast to this
    // type.
    return (ActivityCamerarecognitionBinding)bind(component, view, R.layout.activity_camerarecognition);
  }
}
