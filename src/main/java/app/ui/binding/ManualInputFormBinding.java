/*
 * Binds a form with a LinearLayout root whose six TextInputEditText fields it hands to
 * FormInputBinding. No data is bound, so the one dirty bit only records that the first pass after
 * construction is pending: c() reports true until a() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.m_2;

import com.google.android.material.textfield.TextInputEditText;

public final class ManualInputFormBinding extends FormInputBinding {
  public static final SparseIntArray sViewIdMap = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    // Seven entries pair view ids with indices 1 to 7. The constructor casts indices 2 to 7 to
    // TextInputEditText and reads index 0 as the root.
    sViewIdMap.put(2131296375, 1);
    sViewIdMap.put(2131296499, 2);
    sViewIdMap.put(2131297141, 3);
    sViewIdMap.put(2131297210, 4);
    sViewIdMap.put(2131297249, 5);
    sViewIdMap.put(2131296989, 6);
    sViewIdMap.put(2131296485, 7);
  }

  public ManualInputFormBinding(View root) {
    // The 8 matches slots 0 to 7, which the constructor reads by index.
    this(root, m_2.f(root, 8, sViewIdMap));
  }

  private ManualInputFormBinding(View root, Object[] views) {
    super(root, (TextInputEditText) views[7],
        (TextInputEditText) views[2],
        (TextInputEditText) views[6],
        (TextInputEditText) views[3],
        (TextInputEditText) views[4],
        (TextInputEditText) views[5]
        );
    ((LinearLayout) views[0]).setTag(null);
    m(root);
    // everything starts out dirty
    synchronized(this) {
        // 1 is the only bit this class uses, so c() returns true from here until a() runs.
        mDirtyFlags = 1L;
    }
    i();
  }

  @Override
  public final void a() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * True only while the constructor's bit is still set, since g never adds one.
   */
  @Override
  public final boolean c() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean g(Object observable, int localFieldId, int fieldId) {
    return false;
  }
}
