/*
 * Concrete binding for a ScrollView-rooted login form that shows or hides a progress bar according
 * to the view model's isLoading flag. The constructor resolves 21 slots through the static id map,
 * hands six typed views to LoginBinding2 and keeps the progress bar itself. setViewModel sets bit
 * 0x2 and calls i(), and a change reported through g for field 0 sets bit 0x1. a() then takes and
 * clears the bits under the lock and writes the bar's visibility, while c() reports whether any
 * bit is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.m_2;

import com.pelterio.wms.ui.login.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;

public final class LoginFormBinding3 extends LoginBinding2 {

  /**
   * Maps layout view ids to slots of the bindings array. Slots 0 and 1, the scroll view root and
   * the progress bar, have no entry.
   */
  public final static SparseIntArray viewIdToIndex;

  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131297327, 2);
    viewIdToIndex.put(2131297241,3);
    viewIdToIndex.put(2131296623,4);
    viewIdToIndex.put(2131296265,5);
    viewIdToIndex.put(2131297358, 6);
    viewIdToIndex.put(2131297357,7);
    viewIdToIndex.put(2131297356,8);
    viewIdToIndex.put(2131296721,9);
    viewIdToIndex.put(2131296618,10);
    viewIdToIndex.put(2131296720, 11);
    viewIdToIndex.put(2131296724,12);
    viewIdToIndex.put(2131296970,13);
    viewIdToIndex.put(2131296723,14);
    viewIdToIndex.put(2131296793, 15);
    viewIdToIndex.put(2131297196,16);
    viewIdToIndex.put(2131296543,17);
    viewIdToIndex.put(2131297395,18);
    viewIdToIndex.put(2131296986,19);
    viewIdToIndex.put(2131296542, 20);
  }
  /**
   * Bit 0x1 marks an isLoading change, 0x2 a new view model, and 0x4 the first pass set by the
   * constructor. The -1 start value is replaced before i() runs.
   */
  public long dirtyFlags = -1L;
  public final ContentLoadingProgressBar progressBar;

  public LoginFormBinding3(View root) {
    // 21 is the slot count, one more than the highest index in the map, 20.
    this(root, m_2.f(root, 21, viewIdToIndex));
  }

  private LoginFormBinding3(View root, Object[] bindings) {
    // LoginBinding2 receives the views in slots 17, 11, 14, 15, 8 and 18. Changing the map without
    // keeping these indexes would hand it the wrong view or fail the cast.
    super(root, (ConstraintLayout) bindings[17], (TextInputEditText) bindings[11], (TextInputEditText) bindings[14],
        (AppCompatButton) bindings[15], (TextInputEditText) bindings[8], (AppCompatTextView) bindings[18]);
    // Checks the types of the views that are not kept as fields.
    AppCompatImageView imageView = (AppCompatImageView) bindings[5];
    AppCompatTextView thirdText = (AppCompatTextView) bindings[20];
    AppCompatImageView secondFieldIcon = (AppCompatImageView) bindings[10];
    Guideline thirdGuideline = (Guideline) bindings[4];
    ConstraintLayout secondFieldLayout = (ConstraintLayout) bindings[9];
    ConstraintLayout thirdFieldLayout = (ConstraintLayout) bindings[12];
    AppCompatImageView thirdFieldIcon = (AppCompatImageView) bindings[13];
    AppCompatTextView secondText = (AppCompatTextView) bindings[19];
    AppCompatTextView firstText = (AppCompatTextView) bindings[16];
    Guideline secondGuideline = (Guideline) bindings[3];
    Guideline firstGuideline = (Guideline) bindings[2];
    AppCompatImageView firstFieldIcon = (AppCompatImageView) bindings[7];
    ConstraintLayout firstFieldLayout = (ConstraintLayout) bindings[6];
    ((ScrollView) bindings[0]).setTag(null);
    // The progress bar is the only view this class declares as a field, since a() writes nothing
    // but its visibility.
    this.progressBar = (ContentLoadingProgressBar) bindings[1];
    this.progressBar.setTag(null);

    m(root);

    synchronized(this) {
      // Setting 0x4 puts the first a() pass inside the 0x7 mask, so the bar gets a visibility even
      // before any view model arrives.
      dirtyFlags = 0x4L;
    }
    i();
  }

  @Override
  public final void a() {
    // Reading and zeroing the flags under the same lock means a bit set by setViewModel or by a
    // change event after this point survives for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LoginViewModel authViewModel = this.viewModel;
    androidx.databinding.ObservableBoolean authViewModelLoading = null;
    boolean authViewModelIsLoadingGet = false;
    int authViewModelIsLoadingViewVISIBLEViewGONE = android.view.View.VISIBLE;
    // 0x7 covers the three input bits. For example, after setViewModel alone the flags are 0x2,
    // and 0x2 & 0x7 is 2, so the model is read again.
    long changedFlags = dirtyFlags & 0x7L;

    if (changedFlags != 0) {
      // With no view model the observable is null, the flag counts as false, and the bar ends up
      // GONE.
      authViewModelLoading = authViewModel != null ? authViewModel.isLoading : null;
      o(authViewModelLoading);


      authViewModelIsLoadingGet = authViewModelLoading != null && authViewModelLoading.get();
      if (changedFlags != 0) {
        dirtyFlags |= authViewModelIsLoadingGet ? 0x10L : 0x8L;
      }
      // For example, isLoading true keeps VISIBLE, while false or a missing observable switches to
      // GONE.
      if (!authViewModelIsLoadingGet) {
        authViewModelIsLoadingViewVISIBLEViewGONE = android.view.View.GONE;
      }
    }
    // This is the same mask as changedFlags, so the visibility write happens only on passes where
    // the value above was recomputed.
    if ((dirtyFlags & 0x7L) != 0) {
      this.progressBar.setVisibility(authViewModelIsLoadingViewVISIBLEViewGONE);
    }
  }

  @Override
  public final boolean c() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean g(Object observable,int fieldId,int index) {
    // Field id 0 is the isLoading observable; any other id reports no change and leaves dirtyFlags
    // untouched.
    switch (fieldId) {
      case 0 :
      {
        return onChangeAuthViewModelIsLoading(((androidx.databinding.ObservableBoolean) observable), index);
      }
    }
    return false;
  }
  /**
   * The second parameter carries g's index argument. Only index 0 sets bit 0x1 and returns true,
   * and this method does not call i() itself.
   */
  private boolean onChangeAuthViewModelIsLoading(ObservableBoolean AuthViewModelIsLoading ,int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void setViewModel(LoginViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    i();
  }
}
