/*
 * Binds a product information layout to a ProductInfoViewModel and keeps the progress bar in step
 * with the model's isLoading observable. The public constructor gathers 45 view slots through f
 * with the id map, and the private one passes fifteen of them to the superclass and holds the
 * progress bar. Updates run on three dirty bits: 0x4 from the constructor, 0x2 from setViewModel
 * and 0x1 from g when isLoading reports a change. a takes and clears the bits under the lock.
 * Then, when any of the three was set, it shows the bar while isLoading is true and hides it with
 * GONE otherwise.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;

import com.pelterio.wms.ui.productinfo.ProductInfoViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProductInfoBinding2 extends ProductInfoBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131297327, 2);
        viewIdToIndex.put(2131297241, 3);
        viewIdToIndex.put(2131296623, 4);
        viewIdToIndex.put(2131297322, 5);
        viewIdToIndex.put(2131296392, 6);
        viewIdToIndex.put(2131296696, 7);
        viewIdToIndex.put(2131296988, 8);
        viewIdToIndex.put(2131297015, 9);
        viewIdToIndex.put(2131297003, 10);
        viewIdToIndex.put(2131297014, 11);
        viewIdToIndex.put(2131297011, 12);
        viewIdToIndex.put(2131297001, 13);
        viewIdToIndex.put(2131297039, 14);
        viewIdToIndex.put(2131297040, 15);
        viewIdToIndex.put(2131297041, 16);
        viewIdToIndex.put(2131297019, 17);
        viewIdToIndex.put(2131297020, 18);
        viewIdToIndex.put(2131297021, 19);
        viewIdToIndex.put(2131297031, 20);
        viewIdToIndex.put(2131297032, 21);
        viewIdToIndex.put(2131297033, 22);
        viewIdToIndex.put(2131297025, 23);
        viewIdToIndex.put(2131297026, 24);
        viewIdToIndex.put(2131297027, 25);
        viewIdToIndex.put(2131296992, 26);
        viewIdToIndex.put(2131296993, 27);
        viewIdToIndex.put(2131296994, 28);
        viewIdToIndex.put(2131297028, 29);
        viewIdToIndex.put(2131297029, 30);
        viewIdToIndex.put(2131297030, 31);
        viewIdToIndex.put(2131297034, 32);
        viewIdToIndex.put(2131297035, 33);
        viewIdToIndex.put(2131297036, 34);
        viewIdToIndex.put(2131297004, 35);
        viewIdToIndex.put(2131297005, 36);
        viewIdToIndex.put(2131297006, 37);
        viewIdToIndex.put(2131297022, 38);
        viewIdToIndex.put(2131297023, 39);
        viewIdToIndex.put(2131297024, 40);
        viewIdToIndex.put(2131296633, 41);
        viewIdToIndex.put(2131296634, 42);
        viewIdToIndex.put(2131296635, 43);
        viewIdToIndex.put(2131296344, 44);
    }

    // views
    public final ContentLoadingProgressBar progressBar;

    public ProductInfoBinding2(View view) {
        // Java requires this(...) to be the first statement, so the 45-slot array is built here
        // and handed to the private constructor.
        this(view, f(view, 45, viewIdToIndex));
    }

    private ProductInfoBinding2(View view, Object[] bindings) {
        // Each cast must match the view type held in its slot, or the constructor throws
        // ClassCastException. Slots passed here are picked by index, not in order; for example,
        // slot 44 comes first and slot 6 second.
        super(view, (CardView) bindings[44], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[43],
                (AppCompatImageView) bindings[8], (CircleImageView) bindings[10], (AppCompatTextView) bindings[37],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[31],
                (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[16]);
        Guideline guideline4 = (Guideline) bindings[4];
        AppCompatImageView image41 = (AppCompatImageView) bindings[41];
        AppCompatTextView text42 = (AppCompatTextView) bindings[42];
        AppCompatTextView text7 = (AppCompatTextView) bindings[7];
        AppCompatImageView image26 = (AppCompatImageView) bindings[26];
        AppCompatTextView text27 = (AppCompatTextView) bindings[27];
        AppCompatTextView text28 = (AppCompatTextView) bindings[28];
        ConstraintLayout layout13 = (ConstraintLayout) bindings[13];
        AppCompatImageView image35 = (AppCompatImageView) bindings[35];
        AppCompatTextView text36 = (AppCompatTextView) bindings[36];
        ConstraintLayout layout9 = (ConstraintLayout) bindings[9];
        AppCompatImageView image17 = (AppCompatImageView) bindings[17];
        AppCompatTextView text18 = (AppCompatTextView) bindings[18];
        AppCompatImageView image38 = (AppCompatImageView) bindings[38];
        AppCompatTextView text39 = (AppCompatTextView) bindings[39];
        AppCompatImageView image23 = (AppCompatImageView) bindings[23];
        AppCompatTextView text24 = (AppCompatTextView) bindings[24];
        AppCompatImageView image29 = (AppCompatImageView) bindings[29];
        AppCompatTextView text30 = (AppCompatTextView) bindings[30];
        AppCompatImageView image20 = (AppCompatImageView) bindings[20];
        AppCompatTextView text21 = (AppCompatTextView) bindings[21];
        AppCompatImageView image32 = (AppCompatImageView) bindings[32];
        AppCompatTextView text33 = (AppCompatTextView) bindings[33];
        AppCompatImageView image14 = (AppCompatImageView) bindings[14];
        AppCompatTextView text15 = (AppCompatTextView) bindings[15];
        Guideline guideline3 = (Guideline) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[5];
        Guideline guideline2 = (Guideline) bindings[2];

        ((ScrollView) bindings[0]).setTag(null);
        // The id map covers indices 2 through 44 only. Slot 0, cast to ScrollView, and slot 1, the
        // progress bar, come straight from the array.
        this.progressBar = (ContentLoadingProgressBar) bindings[1];
        this.progressBar.setTag(null);
        m(view);
        synchronized (this) {
            // Only 0x4 is set, so the first a passes the 0x7 test and sets the bar's visibility
            // even while no view model exists. This assignment replaces the all-ones value from
            // the field initializer.
            dirtyFlags = 0x4L;
        }
        i();
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(ProductInfoViewModel ViewModel) {
        // The model is stored before bit 0x2 is raised, so the next a reads it. A null model
        // leaves isLoading false in a, and the bar becomes GONE.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        i();
    }

    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        // Only local field 0, the isLoading observable, is handled. Other ids return false and set
        // no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A true result tells the caller the change was taken, and bit 0x1 then makes the next a
     * reread isLoading.
     */
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // field id 0 stands for any change of the observable
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void a() {
        // The flags are copied and zeroed in one locked step. A bit set by another thread while
        // the views are updated therefore lands on the zeroed field, and c reports it on the next
        // check.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsLoadingGet = false;
        ObservableBoolean viewModelIsLoading = null;
        ProductInfoViewModel viewModel = this.mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        // Worked example: a loading change reported through g leaves the flags at 0x1, and 0x1 &
        // 0x7 = 0x1, so the branch runs and reads isLoading again. If it now reads false, the bar
        // is set to GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model the observable stays null, and the value stays false.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // o is given the isLoading observable, or null when no view model is set.
                o(viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // setVisibility is called only when one of the three bits was pending. Otherwise the bar
        // keeps its current state.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
