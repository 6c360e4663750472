/*
 * Declares an empty final class with no fields or methods.
 */
package com.exam.wanghuolou.sesaaswidget;

public final class PlaceholderWidgetA {
}
