/*
 * Binds the home form layout and keeps its progress bar in step with the view model's isLoading
 * flag. The constructor reads a 64-slot view array, casts 31 entries into FormBindingBase's fields
 * and keeps slot 1 as progressBar. mDirtyFlags is guarded by the instance lock and collects 0x1
 * when g reports an isLoading change, 0x2 when setViewModel runs and 0x4 for the first pass.
 * executeBindings takes and clears those bits in one step. If any of the low three bits is set, it
 * reads isLoading and shows or hides progressBar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;

import com.pelterio.wms.ui.home.HomeViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class HomeFormBinding extends FormBindingBase {
  /**
   * Sixty-two keys map to slots 2 to 63, and slots 0 and 1 have no key. Slot 0 is read as the
   * ScrollView and slot 1 as the progress bar.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297327, 2);
    sViewsWithIds.put(2131297241, 3);
    sViewsWithIds.put(2131296623, 4);
    sViewsWithIds.put(2131297322, 5);
    sViewsWithIds.put(2131296696, 6);
    sViewsWithIds.put(2131296933, 7);
    sViewsWithIds.put(2131297320, 8);
    sViewsWithIds.put(2131296736, 9);
    sViewsWithIds.put(2131297264, 10);
    sViewsWithIds.put(2131296740, 11);
    sViewsWithIds.put(2131297331, 12);
    sViewsWithIds.put(2131297330, 13);
    sViewsWithIds.put(2131296738, 14);
    sViewsWithIds.put(2131297255, 15);
    sViewsWithIds.put(2131297254, 16);
    sViewsWithIds.put(2131296739, 17);
    sViewsWithIds.put(2131297257, 18);
    sViewsWithIds.put(2131297256, 19);
    sViewsWithIds.put(2131296555, 20);
    sViewsWithIds.put(2131296682, 21);
    sViewsWithIds.put(2131296977, 22);
    sViewsWithIds.put(2131296979, 23);
    sViewsWithIds.put(2131296978, 24);
    sViewsWithIds.put(2131296950, 25);
    sViewsWithIds.put(2131296952, 26);
    sViewsWithIds.put(2131296951, 27);
    sViewsWithIds.put(2131296563, 28);
    sViewsWithIds.put(2131296565, 29);
    sViewsWithIds.put(2131296564, 30);
    sViewsWithIds.put(2131296400, 31);
    sViewsWithIds.put(2131296403, 32);
    sViewsWithIds.put(2131296402, 33);
    sViewsWithIds.put(2131297385, 34);
    sViewsWithIds.put(2131297387, 35);
    sViewsWithIds.put(2131297386, 36);
    sViewsWithIds.put(2131296727, 37);
    sViewsWithIds.put(2131296729, 38);
    sViewsWithIds.put(2131296728, 39);
    sViewsWithIds.put(2131297088, 40);
    sViewsWithIds.put(2131297090, 41);
    sViewsWithIds.put(2131297089, 42);
    sViewsWithIds.put(2131297102, 43);
    sViewsWithIds.put(2131297108, 44);
    sViewsWithIds.put(2131297107, 45);
    sViewsWithIds.put(2131296602, 46);
    sViewsWithIds.put(2131296604, 47);
    sViewsWithIds.put(2131296603, 48);
    sViewsWithIds.put(2131297072, 49);
    sViewsWithIds.put(2131297076, 50);
    sViewsWithIds.put(2131297075, 51);
    sViewsWithIds.put(2131296809, 52);
    sViewsWithIds.put(2131296811, 53);
    sViewsWithIds.put(2131296810, 54);
    sViewsWithIds.put(2131296941, 55);
    sViewsWithIds.put(2131297135, 56);
    sViewsWithIds.put(2131297133, 57);
    sViewsWithIds.put(2131297140, 58);
    sViewsWithIds.put(2131297267, 59);
    sViewsWithIds.put(2131297268, 60);
    sViewsWithIds.put(2131296921, 61);
    sViewsWithIds.put(2131296922, 62);
    sViewsWithIds.put(2131296920, 63);
  }

  public final ContentLoadingProgressBar progressBar;

  /**
   * The constructor replaces -1 with 0x4, the first-pass bit.
   */
  public long mDirtyFlags = -1L;

  public HomeFormBinding(View root) {
    this(root, f(root, 64, sViewsWithIds));
  }

  private HomeFormBinding(View root, Object[] bindings) {
    // Slot numbers follow FormBindingBase's parameter order, not the key table. For example,
    // headerLayout takes slot 31 and headerTitle takes slot 32.
    super(root, (ConstraintLayout) bindings[31], (AppCompatTextView) bindings[32], (ConstraintLayout) bindings[28], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[29], (ConstraintLayout) bindings[46], (ConstraintLayout) bindings[37], (AppCompatTextView) bindings[38], (ConstraintLayout) bindings[52], (AppCompatTextView) bindings[63], (AppCompatTextView) bindings[61], (AppCompatTextView) bindings[62], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[25], (AppCompatTextView) bindings[26], (ConstraintLayout) bindings[22], (AppCompatTextView) bindings[23], (ConstraintLayout) bindings[49], (AppCompatTextView) bindings[50], (ConstraintLayout) bindings[40], (AppCompatTextView) bindings[41], (ConstraintLayout) bindings[43], (ConstraintLayout) bindings[56], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[18], (TextInputLayout) bindings[59], (TextInputEditText) bindings[60], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[12], (ConstraintLayout) bindings[34], (AppCompatTextView) bindings[35]);
    ((ScrollView) bindings[0]).setTag(null);
    this.progressBar = (ContentLoadingProgressBar) bindings[1];
    this.progressBar.setTag(null);
    setRootTag(root);
    // mark everything dirty for the first binding pass
    synchronized(this) {
      // Only 0x4 is set here, which is enough. It falls inside the 0x7 mask, so the first pass
      // still reads isLoading and sets the bar.
      mDirtyFlags = 0x4L;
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
   * This sets 0x1 and returns true only when localFieldId and fieldId are both 0. Any other pair
   * leaves the flags untouched and returns false.
   */
  @Override
  public final boolean g(Object sender, int localFieldId, int fieldId) {
    boolean changed = false;
    // local field 0 is viewModel.isLoading
    if (localFieldId != 0) {
      return false;
    }
    ObservableBoolean viewModelIsLoading = (ObservableBoolean) sender;
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  /**
   * Bit 0x2 makes the next pass re-read isLoading from the new model. A null model is accepted and
   * leads that pass to hide the bar.
   */
  @Override
  public final void setViewModel(HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under one lock, so a change that arrives during the pass
    // sets a fresh bit for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeViewModel viewModel = mViewModel;
    // VISIBLE is only the starting value, and it survives only if isLoading reads true.
    int progressVisibility = View.VISIBLE;
    long loadingFlags = dirtyFlags & 0x7L;

    if (loadingFlags != 0) {
      ObservableBoolean viewModelIsLoading;
      // A null model leads to a null observable, and a null observable counts as not loading.
      if (viewModel != null) {
        viewModelIsLoading = viewModel.isLoading;
      } else {
        viewModelIsLoading = null;
      }
      o(viewModelIsLoading);
      boolean isLoading;
      if (viewModelIsLoading != null) {
        isLoading = viewModelIsLoading.get();
      } else {
        isLoading = false;
      }
      if (loadingFlags != 0) {
        // 0x10 or 0x8 records which way isLoading went. Both lie outside the 0x7 mask, so neither
        // changes the check below.
        dirtyFlags |= isLoading ? 0x10L : 0x8L;
      }
      if (!isLoading) {
        progressVisibility = View.GONE;
      }
    }
    // Example: setViewModel with isLoading true leaves 0x2. The pass turns it into 0x12, and 0x12
    // & 0x7 is 2, so the bar is set VISIBLE. With no model, the first pass (0x4) sets it GONE.
    if ((dirtyFlags & 0x7L) != 0) {
      this.progressBar.setVisibility(progressVisibility);
    }
  }
}
