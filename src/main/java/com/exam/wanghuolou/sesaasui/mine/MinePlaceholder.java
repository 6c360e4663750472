/*
 * Declares an empty final class with no fields or methods.
 */
package com.exam.wanghuolou.sesaasui.mine;

public final class MinePlaceholder {
}
