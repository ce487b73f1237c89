/*
 * Connects a scroll-view screen of many inputs and buttons to a ControlCheckAlertViewModel, and
 * keeps three progress bars visible only while the view model's loading flag is true. The static
 * table and the constructor fill a 92-slot view array, which supplies the superclass views and the
 * slots 0 to 3 handled here. State is a long of change bits: setViewModel sets 2, g sets 1 when
 * the loading flag reports field 0, and the constructor seeds 4. a() takes and clears the bits
 * under the instance lock, then applies one visibility to all three bars, and c() reports whether
 * any bit is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;

import com.pelterio.wms.ui.controlcheckalert.ControlCheckAlertViewModel;
import com.google.android.material.textfield.TextInputEditText;

public final class CheckAlertBinding extends ControlCheckAlertBinding2 {
    /**
     * Maps each key to a view-array slot from 4 to 91; slots 0 to 3 have no entry and are the root
     * scroll view and the three progress bars that the constructor casts directly.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Pending-change bits: 1 for the loading flag, 2 for a new view model and 4 for the initial
     * pass; a() reads and clears them together under the instance lock.
     */
    public long dirtyFlags;
    public final ContentLoadingProgressBar mboundView1;

    public final ContentLoadingProgressBar mboundView2;

    public final ContentLoadingProgressBar mboundView3;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131297327, 4);
        viewIndexes.put(2131297241, 5);
        viewIndexes.put(2131296623, 6);
        viewIndexes.put(2131297322, 7);
        viewIndexes.put(2131296392, 8);
        viewIndexes.put(2131297073, 9);
        viewIndexes.put(2131297070, 10);
        viewIndexes.put(2131296535, 11);
        viewIndexes.put(2131296524, 12);
        viewIndexes.put(2131296525, 13);
        viewIndexes.put(2131296523, 14);
        viewIndexes.put(2131296529, 15);
        viewIndexes.put(2131296531, 16);
        viewIndexes.put(2131296530, 17);
        viewIndexes.put(2131296527, 18);
        viewIndexes.put(2131296528, 19);
        viewIndexes.put(2131296526, 20);
        viewIndexes.put(2131296516, 21);
        viewIndexes.put(2131296517, 22);
        viewIndexes.put(2131296515, 23);
        viewIndexes.put(2131296520, 24);
        viewIndexes.put(2131296521, 25);
        viewIndexes.put(2131296519, 26);
        viewIndexes.put(2131296513, 27);
        viewIndexes.put(2131296514, 28);
        viewIndexes.put(2131296512, 29);
        viewIndexes.put(2131296538, 30);
        viewIndexes.put(2131296539, 31);
        viewIndexes.put(2131296537, 32);
        viewIndexes.put(2131296533, 33);
        viewIndexes.put(2131296534, 34);
        viewIndexes.put(2131296532, 35);
        viewIndexes.put(2131297067, 36);
        viewIndexes.put(2131296464, 37);
        viewIndexes.put(2131296969, 38);
        viewIndexes.put(2131296638, 39);
        viewIndexes.put(2131296453, 40);
        viewIndexes.put(2131296454, 41);
        viewIndexes.put(2131296452, 42);
        viewIndexes.put(2131296458, 43);
        viewIndexes.put(2131296460, 44);
        viewIndexes.put(2131296459, 45);
        viewIndexes.put(2131296456, 46);
        viewIndexes.put(2131296457, 47);
        viewIndexes.put(2131296455, 48);
        viewIndexes.put(2131296447, 49);
        viewIndexes.put(2131296448, 50);
        viewIndexes.put(2131296446, 51);
        viewIndexes.put(2131296450, 52);
        viewIndexes.put(2131296451, 53);
        viewIndexes.put(2131296449, 54);
        viewIndexes.put(2131296444, 55);
        viewIndexes.put(2131296445, 56);
        viewIndexes.put(2131296443, 57);
        viewIndexes.put(2131296466, 58);
        viewIndexes.put(2131296467, 59);
        viewIndexes.put(2131296465, 60);
        viewIndexes.put(2131296462, 61);
        viewIndexes.put(2131296463, 62);
        viewIndexes.put(2131296461, 63);
        viewIndexes.put(2131297061, 64);
        viewIndexes.put(2131296368, 65);
        viewIndexes.put(2131296334, 66);
        viewIndexes.put(2131297208, 67);
        viewIndexes.put(2131296357, 68);
        viewIndexes.put(2131296358, 69);
        viewIndexes.put(2131296356, 70);
        viewIndexes.put(2131296362, 71);
        viewIndexes.put(2131296364, 72);
        viewIndexes.put(2131296363, 73);
        viewIndexes.put(2131296360, 74);
        viewIndexes.put(2131296361, 75);
        viewIndexes.put(2131296359, 76);
        viewIndexes.put(2131296351, 77);
        viewIndexes.put(2131296352, 78);
        viewIndexes.put(2131296350, 79);
        viewIndexes.put(2131296354, 80);
        viewIndexes.put(2131296355, 81);
        viewIndexes.put(2131296353, 82);
        viewIndexes.put(2131296348, 83);
        viewIndexes.put(2131296349, 84);
        viewIndexes.put(2131296347, 85);
        viewIndexes.put(2131296370, 86);
        viewIndexes.put(2131296371, 87);
        viewIndexes.put(2131296369, 88);
        viewIndexes.put(2131296366, 89);
        viewIndexes.put(2131296367, 90);
        viewIndexes.put(2131296365, 91);
    }

    public CheckAlertBinding(View root) {
        // 92 is one more than the highest slot used (91), so every index from the table and the
        // private constructor fits the array.
        this(root, f(root, 92, viewIndexes));
    }

    /**
     * The superclass receives slots in its own parameter order, not in slot order; each cast must
     * match the view at that slot, or construction throws ClassCastException.
     */
    private CheckAlertBinding(View root, Object[] bindings) {
        super(root, (AppCompatButton) bindings[66], (TextInputEditText) bindings[85],
                (TextInputEditText) bindings[79], (TextInputEditText) bindings[82],
                (TextInputEditText) bindings[70], (TextInputEditText) bindings[76],
                (TextInputEditText) bindings[73], (TextInputEditText) bindings[91],
                (TextInputEditText) bindings[88], (AppCompatImageView) bindings[8],
                (TextInputEditText) bindings[57], (TextInputEditText) bindings[51],
                (TextInputEditText) bindings[54], (TextInputEditText) bindings[42],
                (TextInputEditText) bindings[48], (TextInputEditText) bindings[45],
                (TextInputEditText) bindings[63], (TextInputEditText) bindings[60],
                (TextInputEditText) bindings[29], (TextInputEditText) bindings[23],
                (TextInputEditText) bindings[26], (TextInputEditText) bindings[14],
                (TextInputEditText) bindings[20], (TextInputEditText) bindings[17],
                (TextInputEditText) bindings[35], (AppCompatTextView) bindings[11],
                (TextInputEditText) bindings[32], (AppCompatButton) bindings[39],
                (AppCompatButton) bindings[38], (ConstraintLayout) bindings[64],
                (ConstraintLayout) bindings[36], (ConstraintLayout) bindings[10],
                (AppCompatTextView) bindings[9], (AppCompatButton) bindings[67]);
        // All bits are set while the views are stored and tagged; the reset to 4 below then leaves
        // only the initial-pass bit.
        dirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag(null);
        mboundView1 =
                (ContentLoadingProgressBar) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (ContentLoadingProgressBar) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (ContentLoadingProgressBar) bindings[3];
        mboundView3.setTag(null);
        m(root);
        synchronized (this) {
            // Bit 4 lies inside a()'s mask 7, so visibility is computed even before any view model
            // is set; with a null view model the flag reads false and all three bars become GONE.
            dirtyFlags = 4;
        }
        i();
    }

    @Override
    public final void a() {
        // Copying and zeroing the bits in one synchronized block means a bit set by another thread
        // after this point stays set for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean boolean1 = false;
        ControlCheckAlertViewModel _mViewModel = viewModel;
        int boolean2 = 0;
        ObservableBoolean _tmp;
        // Mask 7 covers bits 1, 2 and 4; for example, setViewModel alone leaves 2, and 2 & 7 = 2,
        // so the loading flag is read again from the new view model.
        if ((dirtyFlags & 7) != 0) {
            // A null view model gives a null flag, which leaves boolean1 false and the bars
            // hidden.
            if (_mViewModel != null) {
                _tmp = _mViewModel.loading;
            } else {
                _tmp = null;
            }
            this.o(_tmp);
            if (_tmp != null) {
                boolean1 = _tmp.get();
            }
            if ((dirtyFlags & 7) != 0) {
                if (boolean1) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // The progress bars are only shown while loading
            if (boolean1) {
                boolean2 = View.VISIBLE;
            } else {
                boolean2 = View.GONE;
            }
        }
        // Visibility is written only when a masked bit was pending; otherwise the bars keep their
        // current state.
        if ((dirtyFlags & 7) != 0) {
            mboundView1.setVisibility(boolean2);
            mboundView2.setVisibility(boolean2);
            mboundView3.setVisibility(boolean2);
        }
    }

    @Override
    public final boolean c() {
        // True while any change bit has not yet been taken by a().
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean g(Object sender, int localFieldId, int fieldId) {
        // Only local field 0, the loading flag, is observed; reports for any other local field are
        // declined.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean loading = (ObservableBoolean) sender;
        // Field id 0 sets bit 1 so that the next a() rereads the flag; any other field id leaves
        // the bits unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ControlCheckAlertViewModel viewModel) {
        // The view model is stored before bit 2 is set under the lock, so a pass that takes the
        // bit through the same lock reads the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        i();
    }
}
