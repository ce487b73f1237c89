/*
 * Unrelated static helpers: adding a job content trigger, fetching the ICU UTC time zone,
 * comparing against a LocaleList, and a system pointer icon lookup.
 */
package compat;

import android.app.job.JobInfo;
import android.content.Context;
import android.icu.util.TimeZone;
import android.os.LocaleList;
import android.view.PointerIcon;

public abstract class MiscCompat {
   public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
      builder.addTriggerContentUri(uri);
   }

   public static void doNothing() {
   }

   public static TimeZone getUtcTimeZone() {
      return TimeZone.getTimeZone("UTC");
   }

   public static boolean matchesLocaleList(Object other, LocaleList list) {
      // Calls equals on the list, so list must be non-null while other may be null.
      return list.equals(other);
   }

   public static PointerIcon getSystemPointerIcon(Context context) {
      return PointerIcon.getSystemIcon(context, 1002);
   }
}
