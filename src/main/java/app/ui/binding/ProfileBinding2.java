/*
 * Fills a 32-slot view array from the root and hands the profile views to its superclass, then
 * tracks changes in one long of bits. setProfileViewModel sets bit 2, g sets bit 1 when the
 * observed flag reports field 0, and the constructor seeds bit 4. a() takes and clears the bits
 * under the instance lock and then sets the progress bar's visibility from loadingData, while c()
 * reports whether any bit is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;

import com.pelterio.wms.ui.profile.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the profile screen to a ProfileViewModel and shows progressBar only while the view
 * model's loading flag is true.
 */
public final class ProfileBinding2 extends ProfileBinding {
    /**
     * Keys map to slots 2 to 31; slot 0 is the root scroll view and slot 1 the progress bar, which
     * the constructor casts directly.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131297327, 2);
        viewIndexes.put(2131297241, 3);
        viewIndexes.put(2131296623, 4);
        viewIndexes.put(2131297322, 5);
        viewIndexes.put(2131296392, 6);
        viewIndexes.put(2131296696, 7);
        viewIndexes.put(2131296431, 8);
        viewIndexes.put(2131297042, 9);
        viewIndexes.put(2131297090, 10);
        viewIndexes.put(2131297089, 11);
        viewIndexes.put(2131296729, 12);
        viewIndexes.put(2131296728, 13);
        viewIndexes.put(2131296565, 14);
        viewIndexes.put(2131296564, 15);
        viewIndexes.put(2131296429, 16);
        viewIndexes.put(2131297045, 17);
        viewIndexes.put(2131297043, 18);
        viewIndexes.put(2131297361, 19);
        viewIndexes.put(2131297364, 20);
        viewIndexes.put(2131297360, 21);
        viewIndexes.put(2131297363, 22);
        viewIndexes.put(2131297185, 23);
        viewIndexes.put(2131296613, 24);
        viewIndexes.put(2131296430, 25);
        viewIndexes.put(2131296760, 26);
        viewIndexes.put(2131297362, 27);
        viewIndexes.put(2131296847, 28);
        viewIndexes.put(2131297382, 29);
        viewIndexes.put(2131296575, 30);
        viewIndexes.put(2131296541, 31);
    }

    public ProfileBinding2(View root) {
        // 32 is one more than the highest slot, 31.
        this(root, f(root, 32, viewIndexes));
    }

    private ProfileBinding2(View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order (6, 1, 31, 14 and so on), and each
        // cast must match the view at that slot, or construction throws ClassCastException.
        super(root, (AppCompatImageView) bindings[6], (ContentLoadingProgressBar) bindings[1],
                (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[14], (AppCompatButton) bindings[24],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[28], (CircleImageView) bindings[18],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[21],
                (TextInputEditText) bindings[20], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[29]
        );
        dirtyFlags = -1;
        progressBar.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        m(root);
        synchronized (this) {
            // Leaves only bit 4, which is inside mask 7, so the next a() pass sets the bar's
            // visibility even with no view model.
            dirtyFlags = 4;
        }
        i();
    }

    @Override
    public final void setProfileViewModel(ProfileViewModel profileViewModel) {
        // Stored before bit 2 is set under the lock, so a pass that takes that bit reads the new
        // view model.
        this.mProfileViewModel = profileViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        i();
    }

    @Override
    public final void a() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing in one block keeps any bit set by another thread after this
            // point for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean bool = false;
        int bool01 = 0;
        ProfileViewModel _mUserViewModel = mProfileViewModel;
        ObservableBoolean _tmp;
        // For example, after setProfileViewModel(null) the bits are 2, 2 & 7 is nonzero, the flag
        // is null, bool stays false and progressBar becomes GONE.
        if ((dirtyFlags & 7) != 0) {
            if (_mUserViewModel != null) {
                _tmp = _mUserViewModel.loadingData;
            } else {
                _tmp = null;
            }
            this.o(_tmp);
            if (_tmp != null) {
                bool = _tmp.get();
            }
            if ((dirtyFlags & 7) != 0) {
                if (bool) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // The progress bar is only shown while loading
            if (bool) {
                bool01 = View.VISIBLE;
            } else {
                bool01 = View.GONE;
            }
        }
        // The bar is touched only when a masked bit was pending.
        if ((dirtyFlags & 7) != 0) {
            progressBar.setVisibility(bool01);
        }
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
    public final boolean g(Object sender, int localFieldId, int fieldId) {
        // Only local field 0 is observed; for it, field id 0 sets bit 1 and returns true, and
        // every other case returns false.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean loading = (ObservableBoolean) sender;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
