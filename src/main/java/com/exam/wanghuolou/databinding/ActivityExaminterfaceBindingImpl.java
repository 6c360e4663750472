/*
 * Builds the binding for activity_examinterface. The public constructor has mapBindings collect
 * sixteen views into slots, the private one casts them into the fields of
 * ActivityExaminterfaceBinding, and both end by scheduling the first binding pass. The root view
 * in slot 0 is itself the public field clExamInter, so no private root field is kept. With no
 * variables and no observable fields, setVariable stores nothing, onFieldChange reports no change,
 * and a pass only resets mDirtyFlags.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public class ActivityExaminterfaceBindingImpl extends ActivityExaminterfaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 15 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stb_examinterface, 1);
        sViewsWithIds.put(R.id.iv_exam_collect, 2);
        sViewsWithIds.put(R.id.ll_all_controllers, 3);
        sViewsWithIds.put(R.id.ll_answer_sheet, 4);
        sViewsWithIds.put(R.id.ll_countdown, 5);
        sViewsWithIds.put(R.id.ll_exam_collect, 6);
        sViewsWithIds.put(R.id.ll_exam_share, 7);
        sViewsWithIds.put(R.id.previewView, 8);
        sViewsWithIds.put(R.id.tv_content_type, 9);
        sViewsWithIds.put(R.id.tv_next_question, 10);
        sViewsWithIds.put(R.id.tv_position_number_pages, 11);
        sViewsWithIds.put(R.id.tv_previous_question, 12);
        sViewsWithIds.put(R.id.tv_submit_test_paper, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
        sViewsWithIds.put(R.id.tv_exam_countdown, 15);
    }
    // status bit flags
    private long mDirtyFlags = -1L;

    public ActivityExaminterfaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the highest mapped slot, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityExaminterfaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass's alphabetical parameters. For example,
        // tvExamCountdown is slot 15 because it was mapped last, yet it is passed eleventh,
        // between tvContentType from slot 9 and tvNextQuestion from slot 10. A slot in the wrong
        // position either fails its cast or lands silently in another field of the same type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.camera.view.PreviewView) bindings[8]
            , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // The root is reached through its public field because slot 0 went to clExamInter.
        this.clExamInter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Narrows the initial -1L, with all bits set, to the single bit used here;
            // requestRebind runs after the lock is released.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written into the views; a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
