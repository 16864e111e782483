package com.selvizo.pagebuilder.ui;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.selvizo.pagebuilder.ui";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_USE_MPAAS = false;
}
