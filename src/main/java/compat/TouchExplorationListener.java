/*
 * Adapts a TouchExplorationCallback to the platform touch-exploration listener and, when the state
 * changes, updates a dropdown icon view through its DropdownIconDelegate. Equality and hash code
 * come from the wrapped callback, so a second wrapper around the same callback matches the
 * registered one.
 */
package compat;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import androidx.core.view.H_2;
import androidx.core.view.a0_2;

import callbacks.DelegatingCallback;

import java.util.WeakHashMap;

import textfield.DropdownIconDelegate;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final TouchExplorationCallback delegate;

   public TouchExplorationListener(TouchExplorationCallback delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TouchExplorationListener)) {
         return false;
      } else {
         TouchExplorationListener listener = (TouchExplorationListener)other;
         return this.delegate.equals(listener.delegate);
      }
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }

   @Override
   public final void onTouchExplorationStateChanged(boolean enabled) {
      // Assumes the callback is a DelegatingCallback whose target is a DropdownIconDelegate; any
      // other type fails with ClassCastException.
      DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate)((DelegatingCallback)this.delegate).target;
      AutoCompleteTextView textView = dropdownDelegate.autoCompleteTextView;
      if (textView != null) {
         if (!kotlin.collections.m_2.E(textView)) {
            int importance;
            // The icon gets value 2 while exploration is on and 1 while it is off.
            if (enabled) {
               importance = 2;
            } else {
               importance = 1;
            }

            WeakHashMap viewMap = a0_2.a;
            H_2.s(dropdownDelegate.iconView, importance);
         }
      }
   }
}
