/*
 * Declares the typed view fields for activity_show_image and the static entry points that produce
 * them. The inflate overloads hand the layout id to ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that was already inflated. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take one. The
 * subclass built for the layout supplies the three views through the constructor.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.chrisbanes.photoview.PhotoView;

import com.exam.wanghuolou.R;

/**
 * Holds the views of R.layout.activity_show_image that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class ActivityShowImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShowImageBack;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView tvPositionSize;

  /**
   * Parameters follow the alphabetical field order; the subclass passes its binding slots in the
   * same order.
   */
  public ActivityShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivShowImageBack, PhotoView photoView, TextView tvPositionSize) {
    // Passes the local field count to the parent, which sizes its table of observed fields from
    // it; the subclass sends 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShowImageBack = ivShowImageBack;
    this.photoView = photoView;
    this.tvPositionSize = tvPositionSize;
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) sizes the root with parent's layout params but
    // leaves adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowImageBinding>inflateInternal(inflater, R.layout.activity_show_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowImageBinding>inflateInternal(inflater, R.layout.activity_show_image, null, false, component);
  }

  public static ActivityShowImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class, so view should be the root
    // of an inflated activity_show_image.
    return (ActivityShowImageBinding)bind(component, view, R.layout.activity_show_image);
  }
}
