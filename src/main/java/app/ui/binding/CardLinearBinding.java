/*
 * Binds a LinearLayout-rooted layout holding a card and a text view. It hands both to
 * SimpleCardBinding and has no bound variables, so a() only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardLinearBinding extends SimpleCardBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131296803, 1);
        VIEW_ID_MAP.put(2131296745, 2);
        VIEW_ID_MAP.put(2131296589, 3);
    }
    /**
     * Starts at -1, but the constructor overwrites it with 0x1, and a() resets it to 0.
     */
    public long mDirtyFlags = -1L;
    public CardLinearBinding(View view) {
        this(view, androidx.databinding.m_2.f(view, 4, VIEW_ID_MAP));
    }

    private CardLinearBinding(View view, Object[] bindings) {
        // Slot 2 is cast to TextView and slot 1 to CardView, so the layout must put those view
        // types in those slots or construction throws ClassCastException.
        super(view, (TextView) bindings[2], (CardView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        m(view);
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        return false;
    }
}
