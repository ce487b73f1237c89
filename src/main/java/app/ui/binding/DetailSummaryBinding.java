/*
 * Binds the views of a summary layout that has two-text rows, without putting data into them.
 * Twelve keys map to slots 1 to 12 of a 13-slot array. Slot 0 is the ConstraintLayout container.
 * Bit 0x1 marks the first pass, and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailSummaryBinding extends TwoTextBindingBase {
  /**
   * No key maps to slot 0, which is cast directly to the container.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297111, 1);
    sViewsWithIds.put(2131297112, 2);
    sViewsWithIds.put(2131296657, 3);
    sViewsWithIds.put(2131296658, 4);
    sViewsWithIds.put(2131297317, 5);
    sViewsWithIds.put(2131297319, 6);
    sViewsWithIds.put(2131296934, 7);
    sViewsWithIds.put(2131296935, 8);
    sViewsWithIds.put(2131296487, 9);
    sViewsWithIds.put(2131296488, 10);
    sViewsWithIds.put(2131297017, 11);
    sViewsWithIds.put(2131297018, 12);
  }

  /**
   * The constructor overwrites -1 with 0x1 before it requests a rebind.
   */
  public long mDirtyFlags = -1L;

  public DetailSummaryBinding(View root) {
    this(root, f(root, 13, sViewsWithIds));
  }

  private DetailSummaryBinding(View root, Object[] bindings) {
    // Only slots 10, 8, 2 and 0 are handed to the base, in that order.
    super(root, (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[0]);
    this.container.setTag(null);
    setRootTag(root);
    // mark everything dirty for the first binding pass
    synchronized(this) {
      // 0x1 is the only bit this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * This always returns false, so observed changes never mark this binding dirty.
   */
  @Override
  public final boolean g(Object sender, int localFieldId, int fieldId) {
    return false;
  }

  /**
   * This only resets the flags under the lock, so hasPendingBindings turns false and no view is
   * changed.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
