/*
 * Mutable pair of an integer and a checked flag. The constructor needs both values and the setters
 * replace either later, so one instance can be toggled in place instead of rebuilt.
 */
package com.exam.wanghuolou.sesaasui.customer.bean;

public final class AnswerSheetItemBean {
    private int contentInt;
    private boolean isAnswerSheetItemCheck;

    public final boolean isAnswerSheetItemCheck() {
        return isAnswerSheetItemCheck;
    }

    public final void setAnswerSheetItemCheck(boolean isAnswerSheetItemCheck) {
        this.isAnswerSheetItemCheck = isAnswerSheetItemCheck;
    }

    public final int getContentInt() {
        return contentInt;
    }

    public final void setContentInt(int contentInt) {
        this.contentInt = contentInt;
    }

    public AnswerSheetItemBean(int contentInt, boolean isAnswerSheetItemCheck) {
        super();
        this.contentInt = contentInt;
        this.isAnswerSheetItemCheck = isAnswerSheetItemCheck;
    }
}
