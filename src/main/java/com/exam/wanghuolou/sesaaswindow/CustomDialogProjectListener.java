/*
 * Declares three no-argument callbacks: onConfirmBinding, onCloseDialog and onChooseAgain.
 */
package com.exam.wanghuolou.sesaaswindow;

public interface CustomDialogProjectListener {
    public void onConfirmBinding();

    public void onCloseDialog();

    public void onChooseAgain();
}
