/*
 * Callback reporting, by position, either an item click or a collect click.
 */
package com.exam.wanghuolou.sesaasui.home.adapter;

public interface HomeItemClickListener {
    public abstract void onItemClick(int position);

    public abstract void onCollectClick(int position);
}
