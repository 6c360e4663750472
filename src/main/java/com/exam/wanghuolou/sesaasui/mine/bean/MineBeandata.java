/*
 * Declares an empty final class that holds no data or behavior.
 */
package com.exam.wanghuolou.sesaasui.mine.bean;

public final class MineBeandata {
}
