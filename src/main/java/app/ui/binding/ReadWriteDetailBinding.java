/*
 * Binds a detail layout with a ConstraintLayout root. The constructor casts the root and six
 * AppCompatTextViews from the views array and passes them to BaseSummaryBinding. No data is bound,
 * so the single dirty bit only marks that the first pass is pending until a() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;

public final class ReadWriteDetailBinding extends BaseSummaryBinding {
  public static final SparseIntArray sViewIdMap = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    // Twelve entries pair view ids with indices 1 to 12. The constructor reads index 0 and the
    // even indices from 2 to 12.
    sViewIdMap.put(2131297094, 1);
    sViewIdMap.put(2131297095, 2);
    sViewIdMap.put(2131296657, 3);
    sViewIdMap.put(2131296658, 4);
    sViewIdMap.put(2131297317, 5);
    sViewIdMap.put(2131297319, 6);
    sViewIdMap.put(2131296498, 7);
    sViewIdMap.put(2131296501, 8);
    sViewIdMap.put(2131297209, 9);
    sViewIdMap.put(2131297212, 10);
    sViewIdMap.put(2131297246, 11);
    sViewIdMap.put(2131297251, 12);
  }

  public ReadWriteDetailBinding(View root) {
    // 13 slots cover index 0 plus the twelve mapped indices.
    this(root, m_2.f(root, 13, sViewIdMap));
  }

  private ReadWriteDetailBinding(View root, Object[] views) {
    super(root, (AppCompatTextView) views[8],
        (AppCompatTextView) views[4],
        (ConstraintLayout) views[0],
        (AppCompatTextView) views[2],
        (AppCompatTextView) views[10],
        (AppCompatTextView) views[12],
        (AppCompatTextView) views[6]
        );
    this.container.setTag(null);
    m(root);
    // everything starts out dirty
    synchronized(this) {
        // 1 is the only bit used; c() answers true until a() zeroes it.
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
