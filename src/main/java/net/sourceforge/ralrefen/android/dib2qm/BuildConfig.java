package net.sourceforge.ralrefen.android.dib2qm;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.sourceforge.ralrefen.android.dib2qm";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2276;
  public static final String VERSION_NAME = "0.22.76";
}
