package com.wellano.cweddingv3;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "pro.wellano.cwedding";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Offical";
  public static final int VERSION_CODE = 72;
  public static final String VERSION_NAME = "4.0072offical";
}
