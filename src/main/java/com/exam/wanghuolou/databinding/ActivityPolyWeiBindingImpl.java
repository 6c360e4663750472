/*
 * Concrete binding for activity_poly_wei. It finds each view that has an id in one pass over the
 * tree and hands the views to the parent constructor in field order. The layout declares no
 * variables or expressions, so the dirty-flag cycle only sets and clears one bit and never writes
 * to a view.
 */
package com.exam.wanghuolou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public class ActivityPolyWeiBindingImpl extends ActivityPolyWeiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so ids take slots 1 to 21. For example, R.id.auxiliary_loading_progress
        // maps to 15, and bindings[15] becomes auxiliaryLoadingProgress.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stb_poly_title, 1);
        sViewsWithIds.put(R.id.view_layout, 2);
        sViewsWithIds.put(R.id.polyv_video_view, 3);
        sViewsWithIds.put(R.id.polyv_cover_view, 4);
        sViewsWithIds.put(R.id.loading_layout, 5);
        sViewsWithIds.put(R.id.logo_layout, 6);
        sViewsWithIds.put(R.id.danmuview, 7);
        sViewsWithIds.put(R.id.polyv_source_audio_cover, 8);
        sViewsWithIds.put(R.id.fl_danmu, 9);
        sViewsWithIds.put(R.id.srt, 10);
        sViewsWithIds.put(R.id.top_srt, 11);
        sViewsWithIds.put(R.id.polyv_player_media_controller, 12);
        sViewsWithIds.put(R.id.polyv_auxiliary_video_view, 13);
        sViewsWithIds.put(R.id.polyv_player_first_start_view, 14);
        sViewsWithIds.put(R.id.auxiliary_loading_progress, 15);
        sViewsWithIds.put(R.id.flow_play_layout, 16);
        sViewsWithIds.put(R.id.flow_play_button, 17);
        sViewsWithIds.put(R.id.cancel_flow_play_button, 18);
        sViewsWithIds.put(R.id.polyv_player_play_error_view, 19);
        sViewsWithIds.put(R.id.tab_layout_poly, 20);
        sViewsWithIds.put(R.id.view_pager_poly, 21);
    }

    public ActivityPolyWeiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 22 must be one more than the highest slot in sViewsWithIds, or slot 21
        // would have no room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPolyWeiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. bindings[0] is the root
        // found through its tag. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (com.exam.wanghuolou.sesaaswidget.DanmuView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (com.exam.wanghuolou.sesaasview.PolyvLoadingLayout) bindings[5]
            , (com.exam.wanghuolou.sesaasview.PolyvPlayerLogoView) bindings[6]
            , (com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView) bindings[13]
            , (com.exam.wanghuolou.sesaasview.PolyvPlayerAudioCoverView) bindings[4]
            , (com.exam.wanghuolou.sesaasview.PolyvPlayerPreviewView) bindings[14]
            , (com.exam.wanghuolou.sesaasview.PolyvPlayerMediaController) bindings[12]
            , (com.exam.wanghuolou.sesaasview.PolyvPlayerPlayErrorView) bindings[19]
            , (com.exam.wanghuolou.sesaasview.PolyvPlayerAudioCoverView) bindings[8]
            , (com.easefun.polyvsdk.video.PolyvVideoView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            );
        // Clears the tag that mapBindings used to recognise the root, leaving the tag free.
        this.llPolyWei.setTag(null);

        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call replaces that
        // value with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method here reads and writes mDirtyFlags only under this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id is accepted and nothing is stored. The method
     * returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, because there are no expressions to apply to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
