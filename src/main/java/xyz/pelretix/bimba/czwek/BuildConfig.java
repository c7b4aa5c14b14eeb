package xyz.pelretix.bimba.czwek;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "xyz.pelretix.bimba.czwek";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.0.1";
  public static final int VERSION_CODE = 21;
}
