/*
 * Shows four values from a ReadWriteViewModel: the error count in titleView, the success count in
 * subtitleView, the total count in footerView, and, in statusIcon, one of two drawables chosen by
 * the enabled flag. Each source is a MutableLiveData with its own dirty bit (totalCount 0x1,
 * enabled 0x2, errorCount 0x4, successCount 0x8), raised through g. setReadWriteViewModel raises
 * 0x10 and the constructor 0x20. a() takes and clears the bits, then recomputes and writes only
 * the outputs whose mask overlaps them.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;
import androidx.lifecycle.MutableLiveData;

import com.pelterio.wms.ui.readwrite.ReadWriteViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ReadWriteStatusBinding extends ReadWriteBinding {
  public static final SparseIntArray sViewIdMap = new SparseIntArray();
  /**
   * Overwritten with 0x20 in the constructor.
   */
  public long mDirtyFlags = -1L;
  /**
   * Read from views index 4 instead of being passed to ReadWriteBinding; its image follows the
   * enabled flag.
   */
  public final ImageView statusIcon;

  static {
    // Entries cover indices 5 to 15. The constructor also reads indices 0 to 4, which have no
    // entry.
    sViewIdMap.put(2131297322, 5);
    sViewIdMap.put(2131296392, 6);
    sViewIdMap.put(2131296696, 7);
    sViewIdMap.put(2131296933, 8);
    sViewIdMap.put(2131297315, 9);
    sViewIdMap.put(2131296751, 10);
    sViewIdMap.put(2131297332, 11);
    sViewIdMap.put(2131297082, 12);
    sViewIdMap.put(2131297085, 13);
    sViewIdMap.put(2131297083, 14);
    sViewIdMap.put(2131296473, 15);
  }

  public ReadWriteStatusBinding(View root) {
    this(root, m_2.f(root, 16, sViewIdMap));
  }

  private ReadWriteStatusBinding(View root, Object[] views) {
    super(root, (AppCompatImageView) views[6],
        (Chronometer) views[15],
        (TextView) views[1],
        (TextView) views[3],
        (TextView) views[2]);
    this.subtitleView.setTag(null);
    ((ConstraintLayout) views[0]).setTag(null);
    this.statusIcon = (ImageView) views[4];
    this.statusIcon.setTag(null);
    this.footerView.setTag(null);
    this.titleView.setTag(null);
    m(root);
    // everything starts out dirty
    synchronized(this) {
        // 0x20 is part of every mask a() tests (0x31, 0x32, 0x34, 0x38), so the first pass writes
        // all four views even before a model is set.
        mDirtyFlags = 0x20L;
    }
    i();
  }

  @Override
  public final void a() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared in one lock, so bits raised during the pass are kept
    // for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    MutableLiveData statusViewModelGetEnabled = null;
    java.lang.Boolean statusViewModelGetEnabledGet = null;
    boolean statusViewModelGetEnabledBoolean = false;
    MutableLiveData statusViewModelGetErrorCount = null;
    MutableLiveData statusViewModelGetSuccessCount = null;
    java.lang.Integer statusViewModelGetTotalCountGet = null;
    // Read once per pass; a model set mid-pass is picked up by the pass that setReadWriteViewModel
    // requests.
    ReadWriteViewModel statusViewModel = readWriteState;
    Drawable statusIcon1 = null;
    java.lang.Integer statusViewModelGetErrorCountGet = null;
    java.lang.String statusViewModelGetErrorCountJavaLangStringStatusViewModelGetSuccessCountGet = null;
    java.lang.Integer statusViewModelGetSuccessCountGet = null;
    java.lang.String statusViewModelGetSuccessCountString = null;
    java.lang.String statusViewGetTotalCountString = null;
    MutableLiveData statusViewModelGetTotalCount = null;

    // 0x3f is the union of all six bits; with none set, no value is computed or written.
    if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the totalCount bit 0x1 plus 0x10 and 0x20, so a totalCount change alone
            // (0x1) recomputes only the footer text.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (statusViewModel != null) {
                        // read statusViewModel.totalCount
                        statusViewModelGetTotalCount = statusViewModel.totalCount;
                    }
                    // The 0 here matches case 0 in g, which routes to
                    // onChangeStatusViewModelTotalCount; 1, 2 and 3 below pair the same way with
                    // enabled, errorCount and successCount.
                    n(0, statusViewModelGetTotalCount);

                    // A null model, or a LiveData with no value yet, leaves the Integer null
                    // before it reaches m_2.j.
                    if (statusViewModelGetTotalCount != null) {
                        // read statusViewModel.totalCount.get()
                        statusViewModelGetTotalCountGet = (java.lang.Integer) statusViewModelGetTotalCount.getValue();
                    }

                statusViewGetTotalCountString = java.lang.String.valueOf(m_2.j(statusViewModelGetTotalCountGet));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (statusViewModel != null) {
                        // read statusViewModel.enabled
                        statusViewModelGetEnabled = statusViewModel.enabled;
                    }
                    n(1, statusViewModelGetEnabled);

                    if (statusViewModelGetEnabled != null) {
                        // read statusViewModel.enabled.get()
                        statusViewModelGetEnabledGet = (java.lang.Boolean) statusViewModelGetEnabled.getValue();
                    }
                    statusViewModelGetEnabledBoolean = m_2.k(statusViewModelGetEnabledGet);

                    if ((dirtyFlags & 0x32L) != 0) {
                        if(statusViewModelGetEnabledBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // The boolean picks between the two drawable ids, and ContextCompat loads the
                    // drawable with statusIcon's context.
                    statusIcon1 = androidx.core.content.ContextCompat.getDrawable(statusIcon.getContext(),
                        statusViewModelGetEnabledBoolean ? 2131165559 : 2131165555);
            }
            // 0x34 joins the errorCount bit 0x4 with 0x10 and 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (statusViewModel != null) {
                        // read statusViewModel.errorCount
                        statusViewModelGetErrorCount = statusViewModel.errorCount;
                    }
                    n(2, statusViewModelGetErrorCount);

                    if (statusViewModelGetErrorCount != null) {
                        // read statusViewModel.errorCount.get()
                        statusViewModelGetErrorCountGet = (java.lang.Integer) statusViewModelGetErrorCount.getValue();
                    }
                    // Holds the error count text, which is written to titleView.
                    statusViewModelGetErrorCountJavaLangStringStatusViewModelGetSuccessCountGet = java.lang.String.valueOf(m_2.j(statusViewModelGetErrorCountGet));
            }
            // 0x38 joins the successCount bit 0x8 with 0x10 and 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (statusViewModel != null) {
                        // read statusViewModel.successCount
                        statusViewModelGetSuccessCount = statusViewModel.successCount;
                    }
                    n(3, statusViewModelGetSuccessCount);

                    if (statusViewModelGetSuccessCount != null) {
                        // read statusViewModel.successCount.get()
                        statusViewModelGetSuccessCountGet = (java.lang.Integer) statusViewModelGetSuccessCount.getValue();
                    }
                    statusViewModelGetSuccessCountString = java.lang.String.valueOf(m_2.j(statusViewModelGetSuccessCountGet));
            }
    }
    // Each write repeats the mask used to compute its value, so a view is set only in a pass that
    // produced that value; otherwise its local would still be null.
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleView, statusViewModelGetSuccessCountString);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        statusIcon.setImageDrawable(statusIcon1);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.footerView, statusViewGetTotalCountString);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, statusViewModelGetErrorCountJavaLangStringStatusViewModelGetSuccessCountGet);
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
    // Only local ids 0 to 3 are handled; any other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeStatusViewModelTotalCount(fieldId);
        case 1 :
            return onChangeStatusViewModelEnabled(fieldId);
        case 2 :
            return onChangeStatusViewModelErrorCount(fieldId);
        case 3 :
            return onChangeStatusViewModelSuccessCount(fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole observable
  public final boolean onChangeStatusViewModelTotalCount(int fieldId) {
    // Raises 0x1, so the next pass redoes only the 0x31 branch and footerView.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeStatusViewModelEnabled(int fieldId) {
    // 0x2 reaches only the 0x32 branch, which reloads the icon.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeStatusViewModelErrorCount(int fieldId) {
    // 0x4 reaches only the 0x34 branch, which rewrites titleView.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeStatusViewModelSuccessCount(int fieldId) {
    // 0x8 reaches only the 0x38 branch, which rewrites subtitleView.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setReadWriteViewModel(ReadWriteViewModel ReadWriteViewModel) {
    // Stored before 0x10 is raised; 0x10 is in all four masks, so swapping models rereads all four
    // LiveData and rewrites every view.
    this.readWriteState = ReadWriteViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(5);
    super.i();
  }
}
