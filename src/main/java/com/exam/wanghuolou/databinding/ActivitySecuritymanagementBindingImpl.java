/*
 * Builds the security management binding from an inflated view tree. mapBindings fills a
 * seven-slot array, putting the root LinearLayout at slot 0 and each id listed in sViewsWithIds at
 * its own slot. The private constructor then casts those slots into the parent's fields. The
 * remaining methods keep a dirty flag under a lock, and a binding pass only clears it because no
 * variable or observed field drives any view.
 */
package com.exam.wanghuolou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public class ActivitySecuritymanagementBindingImpl extends ActivitySecuritymanagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here decide the casts below. For example, rl_change_pwd maps to 3, so
        // bindings[3] becomes rlChangePwd.
        sViewsWithIds.put(R.id.stb_security_title, 1);
        sViewsWithIds.put(R.id.rl_rebind_phone_number, 2);
        sViewsWithIds.put(R.id.rl_change_pwd, 3);
        sViewsWithIds.put(R.id.rl_my_information, 4);
        sViewsWithIds.put(R.id.rl_select_project_again, 5);
        sViewsWithIds.put(R.id.tv_login_out, 6);
    }

    public ActivitySecuritymanagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySecuritymanagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order, which is why the
        // indices jump 0, 3, 4, 2, 5, 1, 6.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (SimpleTitleBar) bindings[1]
            , (TextView) bindings[6]
            );
        // Clears the plain tag on the root. setRootTag then records this binding on the root so
        // later bind calls on that view can find it.
        this.llSecurity.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            // Reports true for every id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll reduces it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
