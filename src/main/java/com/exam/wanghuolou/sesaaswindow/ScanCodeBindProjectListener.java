package com.exam.wanghuolou.sesaaswindow;

/**
 * The buttons of ScanCodeBindProjectDialog: "重新选择", "确定绑定" and the "选择其他项目" link.
 */
public interface ScanCodeBindProjectListener {
    public void onCloseDialog();

    public void onConfirmBinding();

    public void onChooseAgain();
}
