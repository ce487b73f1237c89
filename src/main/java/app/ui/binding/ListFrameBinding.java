/*
 * Binds a frame layout that holds a card, a title and a recycler list, and applies one effect on
 * rebind: while bit 1 of the dirty word is set, executeBindings tints the card through ViewUtils.
 * The constructor sets exactly that bit, so the first pending rebind applies the tint, and nothing
 * in this class sets the bit again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.utils.ViewUtils;

public final class ListFrameBinding extends ListCardBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewIds.put(2131297369, 2);
        viewIds.put(2131297313, 3);
        viewIds.put(2131297093, 4);
    }

    public ListFrameBinding(View root) {
        // Slot 1 is not in the id map but is cast to the card; slots 3 and 4 feed the title and
        // the list, and slot 2 is not passed on.
        this(root, f(root, 5, viewIds));
    }

    private ListFrameBinding(View root, Object[] result) {
        super(root,
                (CardView)result[1],
                (RecyclerView)result[4],
                (TextView)result[3]
        );
        cardView.setTag(null);
        ((FrameLayout)result[0]).setTag(null);
        setRootTag(root);
        synchronized (this) { dirtyFlags = 1; }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        // The word is copied and cleared under the lock, so a flag raised while the views are
        // being updated stays in the field for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) { 
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0) {
                    ViewUtils.tintCardPrimary(this.cardView, Boolean.TRUE);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags == 0L) return false; }
        return true;
    }
    @Override
    public final boolean g(Object localFieldObject, int localFieldId, int fieldBinding) {
        return false;
    }
}
