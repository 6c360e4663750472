/*
 * Single-method callback that hands over the Project type from the login bean package.
 */
package com.exam.wanghuolou.sesaasui.home.adapter;

import com.exam.wanghuolou.sesaaslogin.bean.Project;

import org.jetbrains.annotations.NotNull;

public interface OnSubclassItemClickListener {
    public abstract void onItemClick(@NotNull()
    Project item);
}
