/*
 * Static helpers that create and configure a notification channel with fixed id, name, description
 * and importance, and set or clear color-space and config fields on BitmapFactory.Options.
 */
package compat;

import android.app.NotificationChannel;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class NotificationBitmapCompat {
   public static void enableVibration(NotificationChannel channel) {
      channel.enableVibration(true);
   }

   public static void clearOutConfig(BitmapFactory.Options options) {
      options.outConfig = null;
   }

   public static NotificationChannel createNotificationChannel() {
      // Each call builds a new channel with id "Android" and importance 5; registering it with a
      // NotificationManager is up to the caller.
      return new NotificationChannel("Android", "Notification", 5);
   }

   public static void setChannelDescription(NotificationChannel channel) {
      channel.setDescription("Beacon Notification");
   }

   public static void clearPreferredColorSpace(BitmapFactory.Options options) {
      options.inPreferredColorSpace = null;
   }

   public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
      options.inPreferredColorSpace = colorSpace;
   }

   public static void clearOutColorSpace(BitmapFactory.Options options) {
      options.outColorSpace = null;
   }

   public static void enableLights(NotificationChannel channel) {
      channel.enableLights(true);
   }
}
