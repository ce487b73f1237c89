/*
 * Static wrappers that create WindowInsetsAnimation objects and bounds, set per-type insets on a
 * builder, and change system bar appearance.
 */
package compat;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class InsetsCompat {
   public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets lowerBound, Insets upperBound) {
      return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
   }

   public static WindowInsetsAnimation createWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
      return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
   }

   public static void doNothing() {
   }

   public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
      // typeMask may combine several inset types, and each type in it gets the same insets.
      builder.setInsets(typeMask, insets);
   }

   public static void setSystemBarsAppearance(WindowInsetsController controller) {
      // Passing 8 as both appearance and mask changes only that bit and turns it on.
      controller.setSystemBarsAppearance(8, 8);
   }
}
