/*
 * Callback passing home.bean's Project, a separate type from the login package's Project.
 */
package com.exam.wanghuolou.sesaasui.home.adapter;

import com.exam.wanghuolou.sesaasui.home.bean.Project;

import org.jetbrains.annotations.NotNull;

public interface OnSwitchingItemClickListener {
    public abstract void onSwitchingItemClick(@NotNull()
    Project item);
}
