/*
 * String codes for campaign kinds, "0" through "10". Compare them with equals, not as numbers;
 * "10" is its own two-character value.
 */
package com.pelleren.libs.utils;

public class ConstCampaign {
  public static final String DRAW = "0";
  public static final String FREE = "1";
  public static final String DEAL = "2";
  public static final String BUY  = "3";
  public static final String BID  = "4";
  public static final String ADS_SURVEY  = "5";
  public static final String ADS_INSTALL = "6";
  public static final String BOOKING = "7";
  public static final String INTERFACE = "8";
  public static final String EVENTS = "9";
  public static final String MEDIA = "10";
}
