/*
 * Registration screen binding that passes no child views to its parent and writes only the
 * progress bar. The constructor sets the dirty word to 4. executeBindings copies and clears the
 * word, and when any of bits 1, 2 or 4 is set it sets the progress bar's visibility. An isLoading
 * change reported through g sets bit 1, which runs the same path on the next rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;

public final class RegisterBinding extends BaseViewBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * Taken from slot 1; slot 0 is cast to the scroll view, and slots 2 to 30 come from the id
     * map.
     */
    public final ContentLoadingProgressBar progressBar;

    // view id -> index in the bindings array
    static {
        viewIds.put(2131297327, 2);
        viewIds.put(2131297241, 3);
        viewIds.put(2131296623, 4);
        viewIds.put(2131297322, 5);
        viewIds.put(2131296392, 6);
        viewIds.put(2131297136, 7);
        viewIds.put(2131296375, 8);
        viewIds.put(2131296500, 9);
        viewIds.put(2131296501, 10);
        viewIds.put(2131296499, 11);
        viewIds.put(2131297142, 12);
        viewIds.put(2131297143, 13);
        viewIds.put(2131297141, 14);
        viewIds.put(2131297211, 15);
        viewIds.put(2131297212, 16);
        viewIds.put(2131297210, 17);
        viewIds.put(2131297250, 18);
        viewIds.put(2131297251, 19);
        viewIds.put(2131297249, 20);
        viewIds.put(2131296990, 21);
        viewIds.put(2131296991, 22);
        viewIds.put(2131296989, 23);
        viewIds.put(2131296489, 24);
        viewIds.put(2131296490, 25);
        viewIds.put(2131296485, 26);
        viewIds.put(2131297219, 27);
        viewIds.put(2131297218, 28);
        viewIds.put(2131296584, 29);
        viewIds.put(2131296494, 30);
    }

    public RegisterBinding(View root) {
        // 31 slots, one more than the top map index, 30.
        this(root, f(root, 31, viewIds));
    }

    private RegisterBinding(View root, Object[] result) {
        super(root,
                1,
                null
        );
        ((ScrollView)result[0]).setTag(null);
        progressBar = (ContentLoadingProgressBar)result[1];
        progressBar.setTag(null);
        setRootTag(root);
        // Bit 4 makes the first executeBindings set the progress bar's visibility.
        synchronized (this) { dirtyFlags = 4; }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) { 
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int progressVisibility = 0;
        // Mask 7 covers bits 1, 2 and 4; nothing in this class sets bit 2.
        if ((dirtyFlags & 7L) != 0) {
            // nothing is bound to the loading flag here, so the progress bar stays hidden
            o(null);
            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= 8L;
            }
            // Whatever set the flags, including an isLoading change reported through g, this
            // branch ends with 8 (View.GONE), because the flag's value is never read.
            progressVisibility = 8;
        }
        if ((dirtyFlags & 7L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags == 0L) return false; }
        return true;
    }
    @Override
    public final boolean g(Object localFieldObject, int localFieldId, int fieldBinding) {
        // Only local field 0 is handled, through onChangeViewModelLoading; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) localFieldObject, fieldBinding);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        // 0 is the id for a change of all properties
        if (fieldId == 0) {
            // Field id 0 sets bit 1 and queues a rebind pass; other field ids leave the flags
            // alone and return false.
            synchronized(this) {  dirtyFlags |= 1; };
            return true;
        }
        return false;
    }
}
