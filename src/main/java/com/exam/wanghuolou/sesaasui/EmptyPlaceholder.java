/*
 * Declares an empty final class with no fields or methods.
 */
package com.exam.wanghuolou.sesaasui;

public final class EmptyPlaceholder {
}
