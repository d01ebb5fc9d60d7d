package com.Briteno.DearBirdieReloaded;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.Briteno.DearBirdieReloaded";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.3.3.1";
  public static final int VERSION_CODE = 1101;
}
