/*
 * Binds a search screen to a SearchViewModel through four LiveData sources. The constructor casts
 * an eleven-slot view array into SearchFragmentBinding's fields plus warningIcon, sets bit 32 and
 * calls i(). Each source has its own dirty bit: g() receives a change under index 0 to 3 and sets
 * bit 1, 2, 4 or 8. a() then snapshots and clears the flags, reads only the sources whose bit (or
 * bit 16 or 32) is set, and writes the matching views. c() is true while any flag is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.R;
import com.pelterio.wms.data.model.Item;
import com.pelterio.wms.ui.search.SearchViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemDetailBinding2 extends SearchFragmentBinding {

    /**
     * Bits 1, 2, 4 and 8 stand for the search-enabled, error, results and loading sources, and bit
     * 32 for a full rebind. The initial -1 is replaced by 32 in the constructor.
     */
    public long mDirtyFlags = -1;

    public final ImageView warningIcon;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Keys map to indexes 5 to 10 of the array read in the constructor, and the 11 passed to f
        // below is one past the highest index.
        VIEW_IDS.put((R.id.statusText),
                5);
        VIEW_IDS.put(2131296392,
                6);
        VIEW_IDS.put((R.id.resultCard),
                7);
        VIEW_IDS.put((R.id.searchEditText),
                8);
        VIEW_IDS.put((R.id.progressBar),
                9);
        VIEW_IDS.put((R.id.recyclerView),
                10);
    }

    public ItemDetailBinding2(View rootView) {
        this(rootView, f(rootView, 11, VIEW_IDS));
    }

    private ItemDetailBinding2(View rootView, Object[] rowDetails) {
        // A view of another type at any index cast here, such as a non-ProgressBar at index 4,
        // throws ClassCastException before the binding exists.
        super(rootView, (AppCompatImageView) rowDetails[6], (ProgressBar) rowDetails[4],
                (RecyclerView) rowDetails[10], (EditText) rowDetails[8],
                (AppCompatImageView) rowDetails[9], (TextView) rowDetails[3],
                (CardView) rowDetails[7], (TextView) rowDetails[1]);

        // this view has no field and is only checked for its type
        LinearLayout statusBar = (LinearLayout) rowDetails[5];
        ((ConstraintLayout) rowDetails[0]).setTag(null);
        // SearchFragmentBinding has no field for index 2, so this class assigns it after super
        // returns, and a() later drives its visibility.
        warningIcon = (ImageView) rowDetails[2];
        warningIcon.setTag(null);
        progressBar.setTag(null);
        emptyText.setTag(null);
        statusText.setTag(null);

        m(rootView);

        // rebind
        synchronized (this) {
            // Bit 32 is part of every mask in a() (49, 50, 52, 56 and 63), so the first pass reads
            // all four sources and writes every bound view.
            mDirtyFlags = 32;
        }

        i();
    }

    /**
     * The flags are snapshotted and cleared under the lock, so a bit that g() sets during this
     * pass stays for the next one. Each mask is the source's own bit plus 16 and 32. For example,
     * after g(object, 0, 0) the flags are 1, so only the 49 branch runs and only emptyText's
     * visibility is written.
     */
    @Override
    public final void a() {
        long dirtyFlags;
        boolean viewModelResults = false;
        boolean viewModelLoading = false;
        int bindingViewResults = 0;
        int bindingViewViewModelSearchEnabledVISIBLEGONE = 0;
        int bindingViewLoadingVISIBLEGONE = 0;
        String itemName3Ui = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SearchViewModel viewModel = searchViewModel;
        if ((dirtyFlags & 63) != 0) {
            LiveData viewModelSearchEnabledLive = null;

            if ((dirtyFlags & 49) != 0) {
                // With no view model the LiveData stays null, and null goes both to n under index
                // 0 and, in place of a value, to k.
                if (viewModel != null) {
                    viewModelSearchEnabledLive = viewModel.getSearchEnabled();
                }
                n(0, viewModelSearchEnabledLive);

                boolean viewModelSearchEnabled = k(viewModelSearchEnabledLive != null ? (Boolean) viewModelSearchEnabledLive.getValue()
                        : null);
                if ((dirtyFlags & 49) != 0) {
                    if (viewModelSearchEnabled) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
                // true gives VISIBLE and false gives GONE, and the result is written to emptyText
                // only after all sources have been read.
                bindingViewViewModelSearchEnabledVISIBLEGONE = viewModelSearchEnabled ? View.VISIBLE
                        : View.GONE;
            }
            if ((dirtyFlags & 50) != 0) {
                LiveData viewModelErrorLive = null;
                if (viewModel != null) {
                    viewModelErrorLive = viewModel.getErrorMessage();
                }
                n(1, viewModelErrorLive);

                Item viewModelErrorItemNAME = null;
                if (viewModelErrorLive != null) {
                    // The error source's value is cast to Item, so it must hold an Item or null.
                    // When it is null, itemName3Ui stays null and setText receives null.
                    viewModelErrorItemNAME = (Item) viewModelErrorLive.getValue();
                }
                if (viewModelErrorItemNAME != null) {
                    itemName3Ui = viewModelErrorItemNAME.getName();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                LiveData viewModelResultsLive = null;
                if (viewModel != null) {
                    viewModelResultsLive = viewModel.getResults();
                }
                n(2, viewModelResultsLive);

                viewModelResults = k(viewModelResultsLive != null ? (Boolean) viewModelResultsLive.getValue()
                        : null);
                if ((dirtyFlags & 52) != 0) {
                    if (viewModelResults) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
                bindingViewResults = viewModelResults ? View.VISIBLE
                        : View.GONE;
            }
            if ((dirtyFlags & 56) != 0) {
                LiveData viewModelLoadingLive = null;
                if (viewModel != null) {
                    viewModelLoadingLive = viewModel.getLoading();
                }
                n(3, viewModelLoadingLive);

                viewModelLoading = k(viewModelLoadingLive != null ? (Boolean) viewModelLoadingLive.getValue()
                        : null);
                if ((dirtyFlags & 56) != 0) {
                    if (viewModelLoading) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
                // the warning icon is hidden while loading
                bindingViewLoadingVISIBLEGONE = viewModelLoading ? View.GONE
                        : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 56) != 0) {
            // Each view write uses the same mask as its read, so a view whose source did not
            // change is left untouched. statusText's enabled state follows the loading value,
            // while its text follows the error source.
            this.warningIcon.setVisibility(bindingViewLoadingVISIBLEGONE);
            this.statusText.setEnabled(viewModelLoading);
        }
        if ((dirtyFlags & 52) != 0) {
            this.progressBar.setVisibility(bindingViewResults);
        }
        if ((dirtyFlags & 49) != 0) {
            this.emptyText.setVisibility(bindingViewViewModelSearchEnabledVISIBLEGONE);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.statusText, itemName3Ui);
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes a change of the source at index i to its dirty bit: 0 sets 1, 1 sets 2, 2 sets 4 and
     * 3 sets 8. Each index matches the one a() passed to n for that source. Only i2 == 0 marks
     * anything; any other i2, or an index outside 0 to 3, returns false and leaves the flags
     * alone.
     */
    @Override
    public final boolean g(Object object, int i, int i2) {
        // each observed object is checked for its type before it is handled
        switch (i) {
            case 0: {
                LiveData liveData = (LiveData) object;
                return onLoadingChanged(i2);
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                return onItemChanged(i2);
            }
            case 2: {
                LiveData liveData = (LiveData) object;
                return onErrorChanged(i2);
            }
            case 3: {
                LiveData liveData = (LiveData) object;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 8;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Called for index 0. It sets bit 1 only when i is 0, so any other value returns false and
     * changes nothing; the two helpers below follow the same rule with bits 4 and 2.
     */
    public final boolean onLoadingChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onErrorChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onItemChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }
}
