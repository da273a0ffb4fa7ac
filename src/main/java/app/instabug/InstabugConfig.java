/*
 * Reads the app's manifest meta-data and the Instabug application token from it, keeping both as
 * final fields; getInstance creates one such object and shares it. Read failures are logged
 * through views.ErrorReporter.logError and leave the affected field null instead of throwing.
 */
package app.instabug;

import android.content.Context;
import android.os.Bundle;

public final class InstabugConfig {

   /**
    * Volatile, so the unlocked first read in getInstance sees a fully constructed object published
    * by another thread.
    */
   public static volatile InstabugConfig instance;

   public final Bundle metaData;

   public final String token;

   public InstabugConfig(Context context) {
      super();
      Bundle bundle;
      try {
         // Flag 128 is PackageManager.GET_META_DATA; without it, ApplicationInfo.metaData would
         // not be filled in.
         bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
      } catch (Exception e) {
         views.ErrorReporter.logError("Error while reading Android manifest config", "IBG-Core", e);
         bundle = null;
      }

      this.metaData = bundle;
      String applicationToken;
      if (this.metaData != null) {
         try {
            // Bundle.getString gives null for an absent key, so a manifest without the token also
            // leaves token null.
            applicationToken = this.metaData.getString("com.instabug.library.application_token");
         } catch (Exception e) {
            views.ErrorReporter.logError("Error while reading token from Android Manifest", "IBG-Core", e);
            applicationToken = null;
         }
      } else {
         applicationToken = null;
      }

      this.token = applicationToken;
   }

   public static final InstabugConfig getInstance(Context context) {
      kr.c_2.o(context, "context");
      InstabugConfig config = instance;
      if (config == null) {
         // Double-checked locking: the second read inside the lock stops two threads that both saw
         // null from each building an instance.
         synchronized (InstabugConfig.class) {
            config = instance;
            if (config == null) {
               // Only the application context is used, so an Activity passed in is not kept. Once
               // the instance exists, later calls ignore their context argument.
               Context applicationContext = context.getApplicationContext();
               kr.c_2.n(applicationContext, "context.applicationContext");
               config = new InstabugConfig(applicationContext);
               instance = config;
            }
         }
      }

      return config;
   }
}
