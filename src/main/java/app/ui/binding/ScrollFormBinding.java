/*
 * Binds a scroll-view form layout that observes no data. g reports no change, and a() only clears
 * dirtyFlags, so in this class only the constructor marks work. The constructor casts the fifteen
 * views from m_2.f and passes six of them to SheetBindingBase. It sets dirtyFlags to 0x2 before
 * i(), which makes c() return true until the first a().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.m_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ScrollFormBinding extends SheetBindingBase {

  /**
   * Maps fourteen view ids to the values 1 to 14, the indexes the private constructor uses for
   * those views; index 0 is read separately as the root ScrollView.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1 and is replaced with 0x2 by the constructor. After that, only a() writes it in
   * this class, setting it to 0.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(2131297327, 1);
    viewIdMap.put(2131297241, 2);
    viewIdMap.put(2131296623, 3);
    viewIdMap.put(2131297322, 4);
    viewIdMap.put(2131296392, 5);
    viewIdMap.put(2131297140, 6);
    viewIdMap.put(2131297135, 7);
    viewIdMap.put(2131297131, 8);
    viewIdMap.put(2131297128, 9);
    viewIdMap.put(2131296508, 10);
    viewIdMap.put(2131297137, 11);
    viewIdMap.put(2131297267, 12);
    viewIdMap.put(2131297268, 13);
    viewIdMap.put(2131296428, 14);
  }

  public ScrollFormBinding(View root) {
    this(root, m_2.f(root, 15, viewIdMap));
  }

  /**
   * Indexes 5, 14, 10, 8, 9 and 13 go to SheetBindingBase by position. A view of the wrong type in
   * any slot throws ClassCastException here.
   */
  private ScrollFormBinding(View root, Object[] bindings) {
    super(root, (AppCompatImageView) bindings[5], (AppCompatButton) bindings[14], (FrameLayout) bindings[10], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[9], (TextInputEditText) bindings[13]);
    // Views that are not held by this binding are only type-checked.
    Guideline guideline = (Guideline) bindings[3];
    ConstraintLayout layout = (ConstraintLayout) bindings[7];
    AppCompatTextView textView = (AppCompatTextView) bindings[11];
    AppCompatTextView textView2 = (AppCompatTextView) bindings[6];
    Guideline guideline2 = (Guideline) bindings[2];
    TextInputLayout inputLayout = (TextInputLayout) bindings[12];
    Toolbar toolbar = (Toolbar) bindings[4];
    Guideline guideline3 = (Guideline) bindings[1];
    ((ScrollView) bindings[0]).setTag(null);
    m(root);
    synchronized(this) {
        dirtyFlags = 0x2L;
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
