/*
 * Two unrelated helpers: accessibility traversal ordering and a periodic flag stored in a
 * PersistableBundle.
 */
package compat;

import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class PeriodicBundleCompat {
   public static void setTraversalAfter(View view, AccessibilityNodeInfo info) {
      info.setTraversalAfter(view);
   }

   public static void setPeriodicExtra(PersistableBundle bundle, boolean periodic) {
      // Overwrites any earlier value under the same key.
      bundle.putBoolean("EXTRA_IS_PERIODIC", periodic);
   }
}
