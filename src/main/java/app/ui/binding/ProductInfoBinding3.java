/*
 * Binds the product info screen, whose one variable is a ProductInfoViewModel: its isLoading flag
 * drives the progress bar in slot 1. setViewModel sets dirty bit 0x2, an isLoading change sets
 * 0x1, and the constructor starts at 0x4. a() snapshots and clears these bits, and when any is set
 * it reads isLoading and shows or hides the bar. All other views are only handed to
 * ProductInfoBinding as fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;

import com.pelterio.wms.ui.productinfo.ProductInfoViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProductInfoBinding3 extends ProductInfoBinding {

    /**
     * Holds slots 2 to 44. Slot 0, the ScrollView root, and slot 1, the progress bar, are not in
     * the map, and the count 45 covers slots 0 to 44.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131297327, 2);
        VIEW_ID_MAP.put(2131297241, 3);
        VIEW_ID_MAP.put(2131296623, 4);
        VIEW_ID_MAP.put(2131297322, 5);
        VIEW_ID_MAP.put(2131296392, 6);
        VIEW_ID_MAP.put(2131296696, 7);
        VIEW_ID_MAP.put(2131296988, 8);
        VIEW_ID_MAP.put(2131297015, 9);
        VIEW_ID_MAP.put(2131297003, 10);
        VIEW_ID_MAP.put(2131297014, 11);
        VIEW_ID_MAP.put(2131297011, 12);
        VIEW_ID_MAP.put(2131297001, 13);
        VIEW_ID_MAP.put(2131297039, 14);
        VIEW_ID_MAP.put(2131297040, 15);
        VIEW_ID_MAP.put(2131297041, 16);
        VIEW_ID_MAP.put(2131297019, 17);
        VIEW_ID_MAP.put(2131297020, 18);
        VIEW_ID_MAP.put(2131297021, 19);
        VIEW_ID_MAP.put(2131297031, 20);
        VIEW_ID_MAP.put(2131297032, 21);
        VIEW_ID_MAP.put(2131297033, 22);
        VIEW_ID_MAP.put(2131297025, 23);
        VIEW_ID_MAP.put(2131297026, 24);
        VIEW_ID_MAP.put(2131297027, 25);
        VIEW_ID_MAP.put(2131296992, 26);
        VIEW_ID_MAP.put(2131296993, 27);
        VIEW_ID_MAP.put(2131296994, 28);
        VIEW_ID_MAP.put(2131297028, 29);
        VIEW_ID_MAP.put(2131297029, 30);
        VIEW_ID_MAP.put(2131297030, 31);
        VIEW_ID_MAP.put(2131297034, 32);
        VIEW_ID_MAP.put(2131297035, 33);
        VIEW_ID_MAP.put(2131297036, 34);
        VIEW_ID_MAP.put(2131297004, 35);
        VIEW_ID_MAP.put(2131297005, 36);
        VIEW_ID_MAP.put(2131297006, 37);
        VIEW_ID_MAP.put(2131297022, 38);
        VIEW_ID_MAP.put(2131297023, 39);
        VIEW_ID_MAP.put(2131297024, 40);
        VIEW_ID_MAP.put(2131296633, 41);
        VIEW_ID_MAP.put(2131296634, 42);
        VIEW_ID_MAP.put(2131296635, 43);
        VIEW_ID_MAP.put(2131296344, 44);
    }
    /**
     * Progress bar from slot 1, the only view that a() writes to.
     */
    public final ContentLoadingProgressBar mboundView1;
    /**
     * The constructor replaces -1 with 0x4. Bits mean 0x1 isLoading changed, 0x2 view model
     * replaced, 0x4 initial pass.
     */
    public long mDirtyFlags = -1L;

    public ProductInfoBinding3(View view) {
        this(view, androidx.databinding.m_2.f(view, 45, VIEW_ID_MAP));
    }

    private ProductInfoBinding3(View view, Object[] bindings) {
        // Fifteen views are passed in the superclass parameter order. A wrong index fails at
        // runtime as a ClassCastException, or silently fills the wrong field if the types match.
        super(view, (CardView) bindings[44], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[43],
                (AppCompatImageView) bindings[8], (CircleImageView) bindings[10], (AppCompatTextView) bindings[37],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[31],
                (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[16]);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (ContentLoadingProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        m(view);
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        i();
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final ProductInfoViewModel viewModel = this.mViewModel;
        int viewModelViewVisibilityISLOADINGViewVISIBLEViewGONE = 0;

        // Mask 0x7 covers all three bits, so a model swap, an isLoading change and the first pass
        // all recompute visibility.
        if ((dirtyFlags & 0x7L) != 0L) {
            // read viewModel.isLoading
            final ObservableBoolean viewModelIsLoading = ((viewModel != null) ? viewModel.isLoading : null);
            o(viewModelIsLoading);
            // read viewModel.isLoading.get()
            final boolean viewModelIsLoadingGet = ((viewModelIsLoading != null) ? viewModelIsLoading.get() : false);


            if ((dirtyFlags & 0x7L) != 0L) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // True gives 0 (View.VISIBLE), and false or a null model or flag gives 8 (View.GONE).
            // For example, setViewModel(null) sets 0x2, and the next a() hides the bar.
            viewModelViewVisibilityISLOADINGViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (0) : (8));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                    this.mboundView1.setVisibility(viewModelViewVisibilityISLOADINGViewVISIBLEViewGONE);
        }
    }

    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        // Local field 0 is cast to ObservableBoolean and treated as isLoading, while any other id
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 sets 0x1 so the next a() re-reads isLoading, and other field ids leave
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ProductInfoViewModel Viewmodel) {
        this.mViewModel = Viewmodel;
        synchronized (this) {
            // Set after the model is stored, so the next a() reads the new model and re-evaluates
            // visibility even when isLoading is unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        i();
    }

}
