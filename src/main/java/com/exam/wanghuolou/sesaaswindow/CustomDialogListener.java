package com.exam.wanghuolou.sesaaswindow;

/**
 * Both callbacks are abstract, so every implementer must handle both buttons.
 */
public interface CustomDialogListener
{
    /**
     * Respond to "positive button" activity.
     */
    public void onPositiveClick();
    /**
     * Respond to "negative button" activity.
     */
    public void onNegativeClick();
}
