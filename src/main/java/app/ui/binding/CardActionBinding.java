/*
 * Binds the views of a card layout and writes no data into them. A static table maps ten keys to
 * slots 1 to 10 of an 11-slot view array. The constructor casts the entries it needs and passes
 * them to CardBindingBase. Bit 0x1 of mDirtyFlags marks the first pass, which executeBindings only
 * clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class CardActionBinding extends CardBindingBase {
  /**
   * Slot 0 has no key in this table and is cast directly to the CardView that the base receives
   * first.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296856, 1);
    sViewsWithIds.put(2131297012, 2);
    sViewsWithIds.put(2131297011, 3);
    sViewsWithIds.put(2131296995, 4);
    sViewsWithIds.put(2131297038, 5);
    sViewsWithIds.put(2131296999, 6);
    sViewsWithIds.put(2131297009, 7);
    sViewsWithIds.put(2131297002, 8);
    sViewsWithIds.put(2131297008, 9);
    sViewsWithIds.put(2131297352, 10);
  }

  /**
   * The constructor replaces -1 with 0x1 before it asks for a rebind.
   */
  public long mDirtyFlags = -1L;

  public CardActionBinding(View root) {
    this(root, f(root, 11, sViewsWithIds));
  }

  private CardActionBinding(View root, Object[] bindings) {
    super(root, (CardView) bindings[0], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatButton) bindings[8], (AppCompatButton) bindings[9], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[10]);
    this.cardView.setTag(null);
    setRootTag(root);
    // mark everything dirty for the first binding pass
    synchronized(this) {
      // 0x1 is the only bit this class ever sets, and it stays set until executeBindings clears
      // it.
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
   * This always returns false, so no observed change can make this binding dirty.
   */
  @Override
  public final boolean g(Object sender, int localFieldId, int fieldId) {
    return false;
  }

  /**
   * This clears the flags under the lock and writes nothing to any view, so after one pass
   * hasPendingBindings returns false.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
