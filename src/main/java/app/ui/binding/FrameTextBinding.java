/*
 * Binds a layout with a FrameLayout root and one TextView, which it hands to TextViewBindingBase.
 * No data is bound, so the dirty flag only shows whether the first pass after construction is
 * still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.m_2;

public final class FrameTextBinding extends TextViewBindingBase {
  /**
   * Has a single entry that pairs a view id with index 1, the slot the constructor casts to
   * TextView.
   */
  public static final SparseIntArray sViewIdMap = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewIdMap.put(2131297313, 1);
  }

  public FrameTextBinding(View root) {
    this(root, m_2.f(root, 2, sViewIdMap));
  }

  private FrameTextBinding(View root, Object[] views) {
    super(root, (TextView) views[1]
        );
    ((FrameLayout) views[0]).setTag(null);
    m(root);
    // everything starts out dirty
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    i();
  }

  @Override
  public final void a() {
    // Nothing is bound here, so this pass only clears the flag the constructor set.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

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
