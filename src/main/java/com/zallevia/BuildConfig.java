package com.zallevia;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.zallevia.dradisa";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dradisa";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "1.5.1(web)PROD";
  public static final boolean LOGIN_WITH_VOUCHER = true;
  public static final String SHORT_NAME = "dradisa";
  public static final String CORPORATE_DOMAIN = "YOUR_CORPORATE_DOMAIN";
  public static final int WAITING_TIME = 120000;
  public static final int WAITING_INTERVAL = 5000;
  public static final boolean LIMIT_FPS = false;
  public static final int FPS = 15;
  public static final String WAITING_MESSAGE = "DRADISA_WAITING_MESSAGE_PATIENT_DEFAULT";
}
