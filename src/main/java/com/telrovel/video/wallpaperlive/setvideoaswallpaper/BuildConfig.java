package com.telrovel.video.wallpaperlive.setvideoaswallpaper;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telrovel.video.wallpaperlive.setvideoaswallpaper";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 94;
  public static final String VERSION_NAME = "2.5.1.1";
}
