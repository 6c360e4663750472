/*
 * Integer ids for data-binding variables, with _all as 0 and homeBanner as 1.
 */
package com.exam.wanghuolou;

public class BR {
  public static final int _all = 0;

  public static final int homeBanner = 1;
}
