package com.torbetro.panel;

public final class BuildConfig {
  // Fields from the variant
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torbetro.panel";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "2.0";
}
