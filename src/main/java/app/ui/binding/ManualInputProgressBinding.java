/*
 * Binds the manual-input layout with a ScrollView root. One view is driven by data: the
 * ContentLoadingProgressBar is VISIBLE while the model's loading ObservableBoolean is true and
 * GONE otherwise. Three dirty bits feed one bind pass: the constructor sets 0x4, setManualInput
 * sets 0x2, and a loading change routed through g sets 0x1. a() takes and clears them under the
 * lock, then recomputes visibility if any of the three is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.m_2;
import androidx.databinding.ObservableBoolean;

import com.pelterio.wms.ui.manualinput.ManualInputViewModel;
import com.google.android.material.textfield.TextInputEditText;

public final class ManualInputProgressBinding extends ManualInputBindingBase {
  public static final SparseIntArray sViewIdMap = new SparseIntArray();
  /**
   * The -1 initializer is replaced with 0x4 in the constructor before the first rebind request.
   */
  public long mDirtyFlags = -1L;
  public final ContentLoadingProgressBar progressBar;

  static {
    // Entries cover indices 2 to 22. The constructor also reads index 0 as the ScrollView and
    // index 1 as the progress bar, neither of which has an entry.
    sViewIdMap.put(2131297327, 2);
    sViewIdMap.put(2131297241, 3);
    sViewIdMap.put(2131296623, 4);
    sViewIdMap.put(2131297322, 5);
    sViewIdMap.put(2131296392, 6);
    sViewIdMap.put(2131297136, 7);
    sViewIdMap.put(2131296806, 8);
    sViewIdMap.put(2131296500, 9);
    sViewIdMap.put(2131296501, 10);
    sViewIdMap.put(2131296499, 11);
    sViewIdMap.put(2131297335, 12);
    sViewIdMap.put(2131297258, 13);
    sViewIdMap.put(2131297259, 14);
    sViewIdMap.put(2131296482, 15);
    sViewIdMap.put(2131296481, 16);
    sViewIdMap.put(2131296948, 17);
    sViewIdMap.put(2131296947, 18);
    sViewIdMap.put(2131296795, 19);
    sViewIdMap.put(2131296796, 20);
    sViewIdMap.put(2131296585, 21);
    sViewIdMap.put(2131296495, 22);
  }

  public ManualInputProgressBinding(View root) {
    // 23 covers indices 0 through 22.
    this(root, m_2.f(root, 23, sViewIdMap));
  }

  private ManualInputProgressBinding(View root, Object[] views) {
    super(root, (AppCompatImageView) views[6],
        (AppCompatButton) views[22],
        (TextInputEditText) views[11],
        (AppCompatTextView) views[9],
        (AppCompatButton) views[21],
        (TextInputEditText) views[20],
        (AppCompatTextView) views[7],
        (TextInputEditText) views[14],
        (AppCompatButton) views[12]);
    ((ScrollView) views[0]).setTag(null);
    this.progressBar = (ContentLoadingProgressBar) views[1];
    this.progressBar.setTag(null);
    m(root);
    // everything starts out dirty
    synchronized(this) {
        // 0x4 falls inside the 0x7 mask that a() tests, so the first pass sets the bar's
        // visibility even with no model; with no model, loading reads false and the bar goes GONE.
        mDirtyFlags = 0x4L;
    }
    i();
  }

  @Override
  public final void a() {
    // The flags are copied and cleared inside one lock, so a bit set by another thread during the
    // pass is kept for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean manualInputLoading = null;
    boolean manualInputLoadingBoolean = false;
    int manualInputLoadingViewVISIBLEViewGONE = 0;
    ManualInputViewModel manualInput = mManualInput;

    if ((dirtyFlags & 0x7L) != 0) {

            // A null model leaves loading null, and a null loading leaves the boolean false, so
            // both cases end with GONE.
            if (manualInput != null) {
                // read manualInput.loading
                manualInputLoading = manualInput.loading;
            }
            o(manualInputLoading);

            if (manualInputLoading != null) {
                // read manualInput.loading.get()
                manualInputLoadingBoolean = manualInputLoading.get();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if(manualInputLoadingBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read manualInput.loading.get() ? View.VISIBLE : View.GONE
            manualInputLoadingViewVISIBLEViewGONE = (manualInputLoadingBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Uses the same 0x7 mask as the compute step, so a pass with none of the three bits set leaves
    // the bar untouched.
    if ((dirtyFlags & 0x7L) != 0) {
        this.progressBar.setVisibility(manualInputLoadingViewVISIBLEViewGONE);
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
    // Only local field id 0 is handled; any other id returns false and marks nothing dirty.
    switch (localFieldId) {
        case 0 :
            return onChangeManualInputLoading((ObservableBoolean) observable, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole observable
  private boolean onChangeManualInputLoading(ObservableBoolean manualInputLoading, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                // 0x1 is inside the 0x7 mask, so flipping loading from false to true makes the
                // next pass switch the bar from GONE to VISIBLE.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setManualInput(ManualInputViewModel ManualInputViewModel) {
    // The model is stored before 0x2 is set, so the pass requested below reads the new model and
    // its loading observable.
    this.mManualInput = ManualInputViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.i();
  }
}
