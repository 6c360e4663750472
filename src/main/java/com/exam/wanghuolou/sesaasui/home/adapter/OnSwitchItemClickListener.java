/*
 * Same single-callback shape as the subclass listener, also passing the login package's Project.
 */
package com.exam.wanghuolou.sesaasui.home.adapter;

import com.exam.wanghuolou.sesaaslogin.bean.Project;

import org.jetbrains.annotations.NotNull;

public interface OnSwitchItemClickListener {
    public abstract void onItemClick(@NotNull()
    Project item);
}
