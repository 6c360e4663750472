/*
 * Single-method callback interface whose implementers decide what the next step does.
 */
package com.exam.wanghuolou.sesaasui.bottomsheetdialog;

public interface ExamCountDownDialogListener {

    //下一步
    void onNextStep();
}
