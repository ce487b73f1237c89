/*
 * Thin static wrappers around WindowInsets.Builder construction and setters, plus two platform
 * calls: setting or clearing a NotificationManager delegate package and turning on TLS session
 * tickets for an SSLSocket. Each method forwards its arguments unchanged apart from the fixed
 * values it supplies.
 */
package compat;

import android.app.NotificationManager;
import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

public abstract class InsetsBuilderCompat {
   public static WindowInsets.Builder createInsetsBuilder() {
      return new WindowInsets.Builder();
   }

   public static WindowInsets.Builder createInsetsBuilderFrom(WindowInsets insets) {
      // Starts the builder from the given insets, so only values set afterwards differ from them.
      return new WindowInsets.Builder(insets);
   }

   public static void setGmsNotificationDelegate(NotificationManager manager) {
      // Paired with clearNotificationDelegate, which passes null to remove this delegate.
      manager.setNotificationDelegate("com.google.android.gms");
   }

   public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setMandatorySystemGestureInsets(insets);
   }

   public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setStableInsets(insets);
   }

   public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setSystemGestureInsets(insets);
   }

   public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setSystemWindowInsets(insets);
   }

   public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setTappableElementInsets(insets);
   }

   public static void setUseSessionTickets(SSLSocket socket) {
      // Always enables tickets; no helper here turns them off.
      SSLSockets.setUseSessionTickets(socket, true);
   }

   public static void clearNotificationDelegate(NotificationManager manager) {
      manager.setNotificationDelegate((String)null);
   }
}
