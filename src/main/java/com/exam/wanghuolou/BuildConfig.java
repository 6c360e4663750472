package com.exam.wanghuolou;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.exam.wanghuolou";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 28;
  public static final String VERSION_NAME = "2.1.7";
  public static final String KAOSHI_BASE_URL = "https://api.exam-portal.example/sstappwebapi/";
  public static final String LEARNING_BASE_URL = "https://learning.exam-portal.example:86";
  public static final boolean isShowLoaCat = true;
}
