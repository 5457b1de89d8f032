package com.pelleren.libs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;

public class AndroidUtils {
   /**
    * common utils for Android device
    */

   private AndroidUtils() {
   }

   /**
    * get the app name (Short)
    *
    * @param context
    * @return String: - Application Name
    */
   public static String getAppName( Context context ) {
      // A null package name means this app's own package.
      return getAppName( context, null );
   }

   /**
    * get the apps name
    *
    * @param context
    * @param packageName
    * @return String: - Application Name
    */
   public static String getAppName( Context context, String packageName ) {
      String pkgName = packageName == null ? context.getPackageName() : packageName;
      String applicationName = "";
      // Any failure, such as an unknown package or a label that cannot be resolved, returns an
      // empty string.
      try {
         PackageManager pm = context.getPackageManager();
         PackageInfo info = pm.getPackageInfo( pkgName, 0 );
         applicationName = pm.getResourcesForApplication( info.applicationInfo ).getString( info.applicationInfo.labelRes );
      } catch( Exception ex ) {
      }
      return applicationName;
   }

   /**
    * get deviceOS
    *
    * @return String
    */
   public static String getDeviceOS() {
      return Build.VERSION.RELEASE;
   }

   public static String getPlatform() {
      return Build.MANUFACTURER + " " + Build.MODEL;
   }

   /**
    * get version name to show with user
    *
    * @param context
    * @return String
    */
   public static String getAppVersionNumber( Context context ) {
      return getAppVersionNumber( context, null );
   }

   /**
    * get version name to show with user
    *
    * @param context
    * @param packageName
    * @return String
    */
   public static String getAppVersionNumber( Context context, String packageName ) {
      String pkgName = packageName == null ? context.getPackageName() : packageName;
      String versionName = "";
      // An unknown package gives an empty string; versionName itself may be null if the package
      // sets none.
      try {
         PackageManager pm = context.getPackageManager();
         PackageInfo info = pm.getPackageInfo( pkgName, 0 );
         versionName = info.versionName;
      } catch( Exception ex ) {
      }
      return versionName;
   }

   /**
    * get version code
    *
    * @param context
    * @return String
    */
   public static String getAppVersionCode( Context context ) {
      return getAppVersionCode( context, null );
   }

   /**
    * get version code
    *
    * @param context
    * @param packageName
    * @return String
    */
   public static String getAppVersionCode( Context context, String packageName ) {
      String pkgName = packageName == null ? context.getPackageName() : packageName;
      String versionCode = "";
      try {
         PackageManager pm = context.getPackageManager();
         PackageInfo info = pm.getPackageInfo( pkgName, 0 );
         // The integer version code as a decimal string, or empty on failure.
         versionCode = Integer.toString( info.versionCode );
      } catch( Exception ex ) {
      }
      return versionCode;
   }

   /**
    * get the sdk version of current android device
    *
    * @return int
    */
   public static int getSdkVersion() {
      // Returned as is if SDK_INT cannot be read.
      int sdkVersion = Build.VERSION_CODES.CUPCAKE;
      try {
         Class<?> buildClass = Build.VERSION.class;
         Field fld;
         fld = buildClass.getField( "SDK_INT" );
         // SDK_INT is static, so no instance is needed to read it.
         sdkVersion = fld.getInt( null );
      } catch( Exception ex ) {
         // Error field does not exist
      }
      return sdkVersion;
   }

   /**
    * check whether the current device is an emulator
    *
    * @return boolean: - True = Emulator Device
    */
   public static boolean isEmulator() {
      // Only these two model names count as an emulator.
      return Build.MODEL.equals( "sdk" ) || Build.MODEL.equals( "google_sdk" );
   }

   /**
    * clear all activity stack, start when back.
    *
    * @param intent
    * @return Intent: - Action + flag
    */
   public static Intent clearActivity( Intent intent ) {
      // Changes and returns the same intent. CLEAR_TASK only takes effect together with NEW_TASK,
      // and the existing task is cleared before the new activity starts.
      return intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP
          | Intent.FLAG_ACTIVITY_NEW_TASK
          | Intent.FLAG_ACTIVITY_CLEAR_TASK );
   }

   /**
    * Needs phone-state permission; the number may be null or empty when the SIM does not report
    * one.
    */
   public static String getMobileNumber(Activity mActivity) {
      TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
      return tm.getLine1Number();
   }

}
