/*
 * Exposes the views of activity_texture_camera as typed, non-null fields: a CameraX PreviewView,
 * an AppCompat Toolbar and four ImageViews. The inflate overloads build a new tree from that
 * layout, and the bind overloads wrap an existing one. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. The concrete subclass
 * locates the views, and the constructor only stores them.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public abstract class ActivityTextureCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pictureIv;

  /**
   * Typed as androidx.camera.view.PreviewView, so the layout must declare that class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView takePictureIv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarCloseIv;

  @NonNull
  public final ImageView toolbarSwitchIv;

  /**
   * Parameters follow alphabetical field order rather than slot numbers, so each view must be
   * passed in exactly this position. _localFieldCount is 0 from the subclass.
   */
  public ActivityTextureCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView pictureIv, PreviewView previewView, ImageView takePictureIv,
      Toolbar toolbar, ImageView toolbarCloseIv, ImageView toolbarSwitchIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureIv = pictureIv;
    this.previewView = previewView;
    this.takePictureIv = takePictureIv;
    this.toolbar = toolbar;
    this.toolbarCloseIv = toolbarCloseIv;
    this.toolbarSwitchIv = toolbarSwitchIv;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ActivityTextureCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextureCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextureCameraBinding>inflateInternal(inflater, R.layout.activity_texture_camera, null, false, component);
  }

  /**
   * A parent supplies the root's layout parameters, and attachToRoot true also adds the view to
   * it.
   */
  @NonNull
  public static ActivityTextureCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextureCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextureCameraBinding>inflateInternal(inflater, R.layout.activity_texture_camera, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_texture_camera without inflating it again.
   */
  public static ActivityTextureCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextureCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTextureCameraBinding)bind(component, view, R.layout.activity_texture_camera);
  }
}
