package com.galtarix.pagerbuild;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.galtarix.pagerbuild";

  public static final String BUILD_TYPE = "release";

    public static final boolean IS_USE_MPAAS = false;
}
