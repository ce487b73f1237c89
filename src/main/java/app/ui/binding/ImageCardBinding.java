/*
 * Concrete card binding that casts four views from the slot array into CardItemBinding's fields
 * and requests one rebind. With nothing to observe, g always returns false and executeBindings
 * only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public final class ImageCardBinding extends CardItemBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        return false;
    }

    static {
        // Slots 1 to 3 are mapped, and slot 0 is the root card. The count 4 passed in the
        // constructor stays one above the highest slot.
        viewIdMap.put(2131297112, 1);
        viewIdMap.put(2131296935, 2);
        viewIdMap.put(2131296488, 3);
    }

    public ImageCardBinding(View view) {
        this(view, f(view, 4, viewIdMap));
    }

    private ImageCardBinding(View view, Object[] objArr) {
        // Slots 3, 2, 1 and 0 become subtitle, title, value and card, in that order.
        super(view, (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1], (CardView) objArr[0]);
        this.cardView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
