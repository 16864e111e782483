package com.selvizo.wdiget;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selvizo.clp.tm";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "origin";
  public static final int VERSION_CODE = 20260120;
  public static final String VERSION_NAME = "2.1.28";

  public static final String PRODUCT_HOST_TYPE = "tm_release_domain";
  public static final String ProductFlavors = "origin";
  public static final boolean IS_USE_SENSORS = true;
  public static final boolean IS_JENKINS   = false;
}
