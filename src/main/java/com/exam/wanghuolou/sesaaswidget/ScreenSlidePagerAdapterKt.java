/*
 * Holds one shared int constant, NUM_PAGES, set to 100, and nothing else.
 */
package com.exam.wanghuolou.sesaaswidget;

public final class ScreenSlidePagerAdapterKt {
    public static final int NUM_PAGES = 100;
}
