package com.selvizo.basemodule.net;

/**
 * @desc Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.selvizo.basemodule.net";

  public static final String APP_CODE = "cx";

  public static final String APP_DEVICE = "mobile";

  public static final boolean DEBUG = false ;

  public static final String BUILD_TYPE = "release";
}
