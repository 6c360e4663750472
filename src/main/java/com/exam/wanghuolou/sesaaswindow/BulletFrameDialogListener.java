/*
 * Declares two no-argument callbacks, onConfirmCancelOrder and onNotCancelOrder, for implementers.
 */
package com.exam.wanghuolou.sesaaswindow;

public interface BulletFrameDialogListener {
    public void onConfirmCancelOrder();

    public void onNotCancelOrder();

}
