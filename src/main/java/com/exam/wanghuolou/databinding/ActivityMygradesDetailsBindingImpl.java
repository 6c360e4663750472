/*
 * Builds the concrete binding for activity_mygrades_details. The static sViewsWithIds table
 * assigns each of 24 view ids a slot, and mapBindings fills a 25-slot array from the inflated
 * tree. The private constructor casts each slot into the parent's constructor and keeps the root
 * LinearLayout itself. No variables or observable fields exist, so the binding cycle reduces to
 * one dirty flag. invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;

public class ActivityMygradesDetailsBindingImpl extends ActivityMygradesDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 24, and 0 is left for the root. For example, R.id.tv_score maps to
        // 3, so bindings[3] becomes tvScore.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stb_grades_details, 1);
        sViewsWithIds.put(R.id.tv_score_title, 2);
        sViewsWithIds.put(R.id.tv_score, 3);
        sViewsWithIds.put(R.id.tv_Time_consumption, 4);
        sViewsWithIds.put(R.id.tv_adopt_not, 5);
        sViewsWithIds.put(R.id.tv_ResultReference, 6);
        sViewsWithIds.put(R.id.tv_Total_Single, 7);
        sViewsWithIds.put(R.id.tv_true_fasle, 8);
        sViewsWithIds.put(R.id.tv_score_singe, 9);
        sViewsWithIds.put(R.id.tv_Accuracy_singe, 10);
        sViewsWithIds.put(R.id.tv_Total_Multiple, 11);
        sViewsWithIds.put(R.id.tv_true_fasle_Multiple, 12);
        sViewsWithIds.put(R.id.tv_score_Multiple, 13);
        sViewsWithIds.put(R.id.tv_Accuracy_Multiple, 14);
        sViewsWithIds.put(R.id.tv_Total_Judge, 15);
        sViewsWithIds.put(R.id.tv_true_fasle_Judge, 16);
        sViewsWithIds.put(R.id.tv_score_Judge, 17);
        sViewsWithIds.put(R.id.tv_Accuracy_Judge, 18);
        sViewsWithIds.put(R.id.ll_summary_paper, 19);
        sViewsWithIds.put(R.id.rl_summary_incorrect_questions, 20);
        sViewsWithIds.put(R.id.iv_summary_incorrect_questions, 21);
        sViewsWithIds.put(R.id.rl_view_the_test_paper, 22);
        sViewsWithIds.put(R.id.iv_view_the_test_paper, 23);
        sViewsWithIds.put(R.id.tv_callback_home, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMygradesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 25 is the root plus the 24 mapped ids. Adding an id to the table without
        // raising this number would leave it no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMygradesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots appear out of
        // sequence. The first argument, ivSummaryIncorrectQuestions, takes bindings[21] because
        // R.id.iv_summary_incorrect_questions maps to 21, and tvAccuracyJudge takes bindings[18].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 holds the root, which this cast requires to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag after mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so it can later be retrieved from the view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that with
        // 0x1, so a first pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock, matching the reads in hasPendingBindings and
                // the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline.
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
            // No variable is stored, and the method returns true for any id.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because no view value is computed from data here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
