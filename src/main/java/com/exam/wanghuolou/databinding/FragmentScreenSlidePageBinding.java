/*
 * Holds typed references to the eight views of the fragment_screen_slide_page layout, plus static
 * factories that inflate that layout or bind a tree already inflated from it. The overloads
 * without a component add DataBindingUtil's default one and forward. The two deprecated overloads
 * call the library with R.layout.fragment_screen_slide_page: inflateInternal to inflate, and the
 * inherited bind for existing views. FragmentScreenSlidePageBindingImpl supplies the views to the
 * constructor.
 */
package com.exam.wanghuolou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.exam.wanghuolou.R;

public abstract class FragmentScreenSlidePageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAnalysisContent;

  @NonNull
  public final LinearLayout llAnswerKey;

  /**
   * Root of the layout; the subclass fills it from slot 0 of the mapped array.
   */
  @NonNull
  public final NestedScrollView nsFragment;

  /**
   * Only the view is exposed; nothing in this binding sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvScreenSlide;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final TextView tvDetermineAnswer;

  @NonNull
  public final TextView tvSubjectTitle;

  /**
   * The argument order must match the casts in FragmentScreenSlidePageBindingImpl. Four TextViews
   * sit side by side in the list, so a swap among them would compile and wire the wrong fields.
   */
  public FragmentScreenSlidePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAnalysisContent, LinearLayout llAnswerKey,
      NestedScrollView nsFragment, RecyclerView rvScreenSlide, TextView tvAnalysis,
      TextView tvCorrectAnswer, TextView tvDetermineAnswer, TextView tvSubjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAnalysisContent = llAnalysisContent;
    this.llAnswerKey = llAnswerKey;
    this.nsFragment = nsFragment;
    this.rvScreenSlide = rvScreenSlide;
    this.tvAnalysis = tvAnalysis;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvDetermineAnswer = tvDetermineAnswer;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @NonNull
  public static FragmentScreenSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScreenSlidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScreenSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_screen_slide_page and binds the new tree; when attachToRoot is
    // true, the tree is also added to root.
    return ViewDataBinding.<FragmentScreenSlidePageBinding>inflateInternal(inflater, R.layout.fragment_screen_slide_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScreenSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenSlidePageBinding>inflateInternal(inflater, R.layout.fragment_screen_slide_page, null, false, component);
  }

  public static FragmentScreenSlidePageBinding bind(@NonNull View view) {
    // For a tree inflated from this layout without data binding; adds the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenSlidePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_screen_slide_page, since the
    // lookup is keyed by that layout id.
    return (FragmentScreenSlidePageBinding)bind(component, view, R.layout.fragment_screen_slide_page);
  }
}
