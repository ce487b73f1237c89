/*
 * Binds a list row layout of thirteen text views under a ConstraintLayout root, with no observed
 * values. The constructor casts each view from the array built by m_2.f and passes three text
 * views and the root to ItemCardBindingBase. It sets dirtyFlags to 0x1 before i(), so c() stays
 * true until a() clears it, and because g turns down every change, nothing in the class sets it
 * again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;

public final class TextListBinding extends ItemCardBindingBase {

  /**
   * Maps twelve view ids to the values 1 to 12, the array indexes the private constructor casts;
   * index 0 is the root ConstraintLayout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1 and is replaced with 0x1 by the constructor, then set to 0 by every a().
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(2131297094, 1);
    viewIdMap.put(2131297095, 2);
    viewIdMap.put(2131296657, 3);
    viewIdMap.put(2131296658, 4);
    viewIdMap.put(2131297317, 5);
    viewIdMap.put(2131297319, 6);
    viewIdMap.put(2131296498, 7);
    viewIdMap.put(2131296501, 8);
    viewIdMap.put(2131297209, 9);
    viewIdMap.put(2131297212, 10);
    viewIdMap.put(2131297246, 11);
    viewIdMap.put(2131297251, 12);
  }

  public TextListBinding(View root) {
    this(root, m_2.f(root, 13, viewIdMap));
  }

  private TextListBinding(View root, Object[] bindings) {
    // Indexes 8, 2, 10 and 0 go to ItemCardBindingBase by position, with the root last. A wrong
    // view type in any slot fails its cast with ClassCastException.
    super(root, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[10], (ConstraintLayout) bindings[0]);
    // Views that are not held by this binding are only type-checked.
    AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
    AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
    AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
    AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
    AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
    AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
    AppCompatTextView textView12 = (AppCompatTextView) bindings[12];
    AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
    AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
    this.rootLayout.setTag(null);
    m(root);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    i();
  }

  @Override
  public final void a() {
    synchronized(this) {
      dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean c() {
    synchronized(this) {
        if (dirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final boolean g(Object object, int localFieldId, int fieldId) {
    return false;
  }
}
