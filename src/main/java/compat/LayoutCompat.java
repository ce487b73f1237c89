/*
 * Static helpers for StaticLayout.Builder settings and LayerDrawable layer size and placement.
 * They also include a media-location permission check and NotificationManager lookup. Each layout
 * helper sets one property on the builder passed in.
 */
package compat;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaDescription;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class LayoutCompat {
   public static int checkMediaLocationPermission(Context context) {
      // Returns the platform result, PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
      return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
   }

   public static Object getNotificationManagerFromContext(Context context) {
      // The return type is Object, so callers must cast to NotificationManager.
      return context.getSystemService(NotificationManager.class);
   }

   public static Object getNotificationManager(FirebaseMessagingService service) {
      return service.getSystemService(NotificationManager.class);
   }

   public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence text, int end, TextPaint paint, int width) {
      // The start index is fixed at 0, so end is both the exclusive end and the length of the
      // laid-out prefix; for text "pallet" and end 3 only "pal" is laid out.
      return StaticLayout.Builder.obtain(text, 0, end, paint, width);
   }

   public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
      builder.setAlignment(alignment);
   }

   public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
      builder.setEllipsize(truncateAt);
   }

   public static void setHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
      builder.setHyphenationFrequency(frequency);
   }

   public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
      builder.setIncludePad(includePad);
   }

   public static void setLayerGravity(LayerDrawable drawable) {
      // Both layer helpers address the layer at index 1, so the drawable must hold at least two
      // layers.
      drawable.setLayerGravity(1, 17);
   }

   public static void setLayerSize(LayerDrawable drawable, int width, int height) {
      drawable.setLayerSize(1, width, height);
   }

   public static void setLineSpacing(StaticLayout.Builder builder, float multiplier) {
      // Extra spacing is fixed at 0 and only the multiplier applies; with 1.5, each line's height
      // is scaled by 1.5.
      builder.setLineSpacing(0.0F, multiplier);
   }

   public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
      builder.setMaxLines(maxLines);
   }

   public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
      builder.setMediaUri(uri);
   }
}
