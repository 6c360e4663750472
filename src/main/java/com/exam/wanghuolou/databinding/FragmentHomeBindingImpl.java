/*
 * Builds the fragment_home binding from one pass over the inflated tree. The static map gives each
 * id'd view a slot from 1 to 21, mapBindings fills a 22-slot array with the root at slot 0, and
 * the private constructor casts each slot to the parent's matching parameter. The layout has no
 * variables or observed fields, so the rebind cycle only toggles the flag: -1 when created, 1
 * after the constructor's invalidateAll, and 0 after executeBindings.
 */
package com.exam.wanghuolou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

/**
 * Concrete binding for fragment_home with no variables. It locates the layout's views and keeps a
 * single dirty flag.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor's casts below index by these numbers, so a renumbered entry needs the
        // matching cast changed.
        sViewsWithIds.put(R.id.rl_home_titme, 1);
        sViewsWithIds.put(R.id.tv_switching_projects, 2);
        sViewsWithIds.put(R.id.tv_work_location, 3);
        sViewsWithIds.put(R.id.iv_message_right, 4);
        sViewsWithIds.put(R.id.img_scan_code, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.ns_home_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.ll_notice_announcement, 9);
        sViewsWithIds.put(R.id.rl_notice_announcement, 10);
        sViewsWithIds.put(R.id.notice_banner, 11);
        sViewsWithIds.put(R.id.ll_job_classification, 12);
        sViewsWithIds.put(R.id.iv_study_classification, 13);
        sViewsWithIds.put(R.id.tv_study_classification, 14);
        sViewsWithIds.put(R.id.ll_industry_classification, 15);
        sViewsWithIds.put(R.id.iv_study_industry, 16);
        sViewsWithIds.put(R.id.tv_study_industry, 17);
        sViewsWithIds.put(R.id.ll_go_for_an_exam, 18);
        sViewsWithIds.put(R.id.tv_sign_up_now, 19);
        sViewsWithIds.put(R.id.ll_exam_items, 20);
        sViewsWithIds.put(R.id.tv_exam_items, 21);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is the root plus the 21 mapped ids; for example, R.id.tv_exam_items lands in
        // slot 21, the last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * The unchecked warning comes from the two BannerViewPager casts, whose item types cannot be
     * checked at run time.
     */
    @SuppressWarnings("unchecked")
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's alphabetical field order, not slot order: slot 6, the swipe
        // layout, comes second, after the root in slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.exam.wanghuolou.sesaascommon.widget.MySwipeRefreshLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zhpan.bannerview.BannerViewPager<com.exam.wanghuolou.sesaasui.home.bean.ArticleDetailData>) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zhpan.bannerview.BannerViewPager<com.exam.wanghuolou.sesaasui.home.bean.Banner>) bindings[8]
            );
        // clHomeLayout is the root here, so this clears the root's plain tag as in the other
        // bindings.
        this.clHomeLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to -1, and replaces it with 1
        // so the first pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Leaves hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
