/*
 * Binds a quality-details screen and toggles its progress bar from
 * QualityDetailsViewModel.isLoading. The constructor reads an 11-slot view array: slot 0 is cast
 * to a ScrollView, slot 1 to progressBar, and slots 6 to 10 feed QualityDetailsBindingBase. Dirty
 * bits, guarded by the instance lock, are 0x1 from g, 0x2 from setViewModel and 0x4 for the first
 * pass. executeBindings clears them and updates the bar's visibility when any of the three is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.ui.qualitydetails.QualityDetailsViewModel;

public final class QualityLoadingBinding extends QualityDetailsBindingBase {
  /**
   * Keys fill slots 2 to 10, and slots 0 and 1 are not listed.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297327, 2);
    sViewsWithIds.put(2131297241, 3);
    sViewsWithIds.put(2131296623, 4);
    sViewsWithIds.put(2131297322, 5);
    sViewsWithIds.put(2131296392, 6);
    sViewsWithIds.put(2131297073, 7);
    sViewsWithIds.put(2131296776, 8);
    sViewsWithIds.put(2131296775, 9);
    sViewsWithIds.put(2131296774, 10);
  }

  public final ContentLoadingProgressBar progressBar;

  /**
   * The constructor replaces -1 with 0x4 before the first rebind.
   */
  public long mDirtyFlags = -1L;

  public QualityLoadingBinding(View root) {
    this(root, f(root, 11, sViewsWithIds));
  }

  private QualityLoadingBinding(View root, Object[] bindings) {
    super(root, (AppCompatImageView) bindings[6], (RecyclerView) bindings[10], (RecyclerView) bindings[9], (RecyclerView) bindings[8], (AppCompatTextView) bindings[7]);
    ((ScrollView) bindings[0]).setTag(null);
    this.progressBar = (ContentLoadingProgressBar) bindings[1];
    this.progressBar.setTag(null);
    setRootTag(root);
    // mark everything dirty for the first binding pass
    synchronized(this) {
      // 0x4 alone triggers the first pass, because it falls within the 0x7 mask.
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
   * Only localFieldId 0 with fieldId 0 sets bit 0x1 and returns true. Every other pair returns
   * false without touching the flags.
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
   * This stores the model in the base's viewModel field and sets 0x2, so the next pass re-reads
   * isLoading. A null model later hides the bar.
   */
  @Override
  public final void setViewModel(QualityDetailsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the flags inside one lock means bits set while the pass runs are not
    // lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    QualityDetailsViewModel viewModel = this.viewModel;
    int progressVisibility = View.VISIBLE;
    long loadingFlags = dirtyFlags & 0x7L;

    if (loadingFlags != 0) {
      ObservableBoolean viewModelIsLoading;
      // With no model or no observable, isLoading is taken as false.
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
        dirtyFlags |= isLoading ? 0x10L : 0x8L;
      }
      if (!isLoading) {
        progressVisibility = View.GONE;
      }
    }
    // Example: a new model with isLoading false gives 0x2. The pass adds 0x8, then 0xA & 0x7 is 2,
    // so the bar is set GONE.
    if ((dirtyFlags & 0x7L) != 0) {
      this.progressBar.setVisibility(progressVisibility);
    }
  }
}
