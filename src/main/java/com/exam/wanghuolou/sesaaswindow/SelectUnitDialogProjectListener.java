package com.exam.wanghuolou.sesaaswindow;

/**
 * The confirm button of SelectUnitDialog.
 */
public interface SelectUnitDialogProjectListener {
    public void onSelectUnitConfirm();
}
