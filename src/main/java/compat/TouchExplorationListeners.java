/*
 * Adds and removes touch-exploration listeners on an AccessibilityManager by wrapping each
 * callback in a fresh TouchExplorationListener.
 */
package compat;

import android.view.accessibility.AccessibilityManager;

public abstract class TouchExplorationListeners {
   public static boolean addTouchExplorationListener(AccessibilityManager manager, TouchExplorationCallback callback) {
      return manager.addTouchExplorationStateChangeListener(new TouchExplorationListener(callback));
   }

   public static boolean removeTouchExplorationListener(AccessibilityManager manager, TouchExplorationCallback callback) {
      // Removal works with a new wrapper because wrappers compare equal by their callback.
      return manager.removeTouchExplorationStateChangeListener(new TouchExplorationListener(callback));
   }
}
