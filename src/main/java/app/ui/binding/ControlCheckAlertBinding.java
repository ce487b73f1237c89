/*
 * Binds a layout by splitting the view array built from VIEW_IDS between the superclass, which
 * receives most of the widgets, and three progress bars kept here. The bars' visibility follows
 * the view model's loading flag. Each change is recorded as a bit in dirtyFlags, set under
 * synchronized(this): 1 when g sees field 0 of local field 0 change, 2 from setViewModel and 4
 * from construction. a() takes and clears those bits and, when any of them is set, re-reads
 * loading and shows or hides all three bars together. c() reports whether any bits are still
 * pending.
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

public final class ControlCheckAlertBinding extends ControlCheckAlertBinding2 {
    /**
     * Filled once when the class loads. Each key is paired with a slot number from 4 to 91, and
     * these are the indices the private constructor reads back from the array, so a slot changed
     * here must be changed there too.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final ContentLoadingProgressBar loadingProgress;
    public final ContentLoadingProgressBar savingProgress;
    public final ContentLoadingProgressBar syncProgress;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131297327, 4);
        VIEW_IDS.put(2131297241, 5);
        VIEW_IDS.put(2131296623, 6);
        VIEW_IDS.put(2131297322, 7);
        VIEW_IDS.put(2131296392, 8);
        VIEW_IDS.put(2131297073, 9);
        VIEW_IDS.put(2131297070, 10);
        VIEW_IDS.put(2131296535, 11);
        VIEW_IDS.put(2131296524, 12);
        VIEW_IDS.put(2131296525, 13);
        VIEW_IDS.put(2131296523, 14);
        VIEW_IDS.put(2131296529, 15);
        VIEW_IDS.put(2131296531, 16);
        VIEW_IDS.put(2131296530, 17);
        VIEW_IDS.put(2131296527, 18);
        VIEW_IDS.put(2131296528, 19);
        VIEW_IDS.put(2131296526, 20);
        VIEW_IDS.put(2131296516, 21);
        VIEW_IDS.put(2131296517, 22);
        VIEW_IDS.put(2131296515, 23);
        VIEW_IDS.put(2131296520, 24);
        VIEW_IDS.put(2131296521, 25);
        VIEW_IDS.put(2131296519, 26);
        VIEW_IDS.put(2131296513, 27);
        VIEW_IDS.put(2131296514, 28);
        VIEW_IDS.put(2131296512, 29);
        VIEW_IDS.put(2131296538, 30);
        VIEW_IDS.put(2131296539, 31);
        VIEW_IDS.put(2131296537, 32);
        VIEW_IDS.put(2131296533, 33);
        VIEW_IDS.put(2131296534, 34);
        VIEW_IDS.put(2131296532, 35);
        VIEW_IDS.put(2131297067, 36);
        VIEW_IDS.put(2131296464, 37);
        VIEW_IDS.put(2131296969, 38);
        VIEW_IDS.put(2131296638, 39);
        VIEW_IDS.put(2131296453, 40);
        VIEW_IDS.put(2131296454, 41);
        VIEW_IDS.put(2131296452, 42);
        VIEW_IDS.put(2131296458, 43);
        VIEW_IDS.put(2131296460, 44);
        VIEW_IDS.put(2131296459, 45);
        VIEW_IDS.put(2131296456, 46);
        VIEW_IDS.put(2131296457, 47);
        VIEW_IDS.put(2131296455, 48);
        VIEW_IDS.put(2131296447, 49);
        VIEW_IDS.put(2131296448, 50);
        VIEW_IDS.put(2131296446, 51);
        VIEW_IDS.put(2131296450, 52);
        VIEW_IDS.put(2131296451, 53);
        VIEW_IDS.put(2131296449, 54);
        VIEW_IDS.put(2131296444, 55);
        VIEW_IDS.put(2131296445, 56);
        VIEW_IDS.put(2131296443, 57);
        VIEW_IDS.put(2131296466, 58);
        VIEW_IDS.put(2131296467, 59);
        VIEW_IDS.put(2131296465, 60);
        VIEW_IDS.put(2131296462, 61);
        VIEW_IDS.put(2131296463, 62);
        VIEW_IDS.put(2131296461, 63);
        VIEW_IDS.put(2131297061, 64);
        VIEW_IDS.put(2131296368, 65);
        VIEW_IDS.put(2131296334, 66);
        VIEW_IDS.put(2131297208, 67);
        VIEW_IDS.put(2131296357, 68);
        VIEW_IDS.put(2131296358, 69);
        VIEW_IDS.put(2131296356, 70);
        VIEW_IDS.put(2131296362, 71);
        VIEW_IDS.put(2131296364, 72);
        VIEW_IDS.put(2131296363, 73);
        VIEW_IDS.put(2131296360, 74);
        VIEW_IDS.put(2131296361, 75);
        VIEW_IDS.put(2131296359, 76);
        VIEW_IDS.put(2131296351, 77);
        VIEW_IDS.put(2131296352, 78);
        VIEW_IDS.put(2131296350, 79);
        VIEW_IDS.put(2131296354, 80);
        VIEW_IDS.put(2131296355, 81);
        VIEW_IDS.put(2131296353, 82);
        VIEW_IDS.put(2131296348, 83);
        VIEW_IDS.put(2131296349, 84);
        VIEW_IDS.put(2131296347, 85);
        VIEW_IDS.put(2131296370, 86);
        VIEW_IDS.put(2131296371, 87);
        VIEW_IDS.put(2131296369, 88);
        VIEW_IDS.put(2131296366, 89);
        VIEW_IDS.put(2131296367, 90);
        VIEW_IDS.put(2131296365, 91);
    }

    public ControlCheckAlertBinding(View var1) {
        // 92 is one more than the highest slot number in VIEW_IDS (91).
        this(var1, androidx.databinding.m_2.f(var1, 92, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private ControlCheckAlertBinding(View var1, Object[] bindings) {
        // Each slot is cast to the widget type the superclass expects, so a layout with a
        // different widget at that slot fails here with ClassCastException. Slots 0 to 3 are kept
        // for this class.
        super(var1,
                (AppCompatButton) bindings[66],
                (TextInputEditText) bindings[85],
                (TextInputEditText) bindings[79],
                (TextInputEditText) bindings[82],
                (TextInputEditText) bindings[70],
                (TextInputEditText) bindings[76],
                (TextInputEditText) bindings[73],
                (TextInputEditText) bindings[91],
                (TextInputEditText) bindings[88],
                (AppCompatImageView) bindings[8],
                (TextInputEditText) bindings[57],
                (TextInputEditText) bindings[51],
                (TextInputEditText) bindings[54],
                (TextInputEditText) bindings[42],
                (TextInputEditText) bindings[48],
                (TextInputEditText) bindings[45],
                (TextInputEditText) bindings[63],
                (TextInputEditText) bindings[60],
                (TextInputEditText) bindings[29],
                (TextInputEditText) bindings[23],
                (TextInputEditText) bindings[26],
                (TextInputEditText) bindings[14],
                (TextInputEditText) bindings[20],
                (TextInputEditText) bindings[17],
                (TextInputEditText) bindings[35],
                (AppCompatTextView) bindings[11],
                (TextInputEditText) bindings[32],
                (AppCompatButton) bindings[39],
                (AppCompatButton) bindings[38],
                (ConstraintLayout) bindings[64],
                (ConstraintLayout) bindings[36],
                (ConstraintLayout) bindings[10],
                (AppCompatTextView) bindings[9],
                (AppCompatButton) bindings[67]);
        // Holds every bit while the views are attached, then is replaced by 4 under the lock
        // before i() runs.
        dirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        // Slots 1 to 3 are kept as fields because a() changes their visibility.
        this.loadingProgress = (ContentLoadingProgressBar) bindings[1];
        this.loadingProgress.setTag(null);
        this.savingProgress = (ContentLoadingProgressBar) bindings[2];
        this.savingProgress.setTag(null);
        this.syncProgress = (ContentLoadingProgressBar) bindings[3];
        this.syncProgress.setTag(null);
        this.m(var1);
        synchronized (this) {
            // Bit 4 makes the first a() apply a visibility even before any view model has been
            // set.
            this.dirtyFlags = 4L;
        }
        this.i();
    }

    @Override
    public final void a() {
        long flags;
        // Reading and clearing under one lock means a bit set at the same time by g or
        // setViewModel either lands in this pass or stays for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ControlCheckAlertViewModel viewModel = this.viewModel;
        int visibility = 0;
        // Any of bits 1, 2 and 4 triggers a re-read. After construction, for example, flags is 4
        // and masked is 4; with no view model yet, loading is null, isLoading is false and
        // visibility becomes 8, so all three bars are hidden.
        final long masked = flags & 7L;
        if (masked != 0L) {
            ObservableBoolean loading;
            if (viewModel != null) {
                loading = viewModel.loading;
            } else {
                loading = null;
            }
            this.o(loading);
            boolean isLoading;
            if (loading != null) {
                isLoading = loading.get();
            } else {
                isLoading = false;
            }
            if (masked != 0L) {
                flags |= isLoading ? 16L : 8L;
            }
            // visibility stays 0 (View.VISIBLE) only while loading is true; otherwise it becomes 8
            // (View.GONE).
            if (!isLoading) {
                visibility = 8;
            }
        }
        // All three bars receive the same value, so they always appear and disappear together.
        if ((flags & 7L) != 0L) {
            this.loadingProgress.setVisibility(visibility);
            this.savingProgress.setVisibility(visibility);
            this.syncProgress.setVisibility(visibility);
        }
    }

    @Override
    public final boolean c() {
        // True while any bit from the constructor, g or setViewModel is pending, and false again
        // once a() has cleared them.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        boolean changed = false;
        // Only local field 0 is tracked; any other id returns false and leaves the flags
        // unchanged.
        if (localFieldId != 0) {
            return false;
        }
        // Throws ClassCastException if the object is not an ObservableBoolean, even when fieldId
        // is not 0.
        final ObservableBoolean observable = (ObservableBoolean) object;
        // Only field 0 sets bit 1 and returns true; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(ControlCheckAlertViewModel viewModel) {
        // A null model is allowed, since a() then treats loading as false. The model is stored
        // before bit 2 is set, so the next a() reads the new model's loading flag.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(4);
        this.i();
    }
}
