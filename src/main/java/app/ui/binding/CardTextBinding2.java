/*
 * Finds the card, text and subtitle views as a three-slot array, hands them to
 * BaseCardTextBinding, and keeps a dirty flag that a() clears and c() reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.pelterio.wms.R;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class CardTextBinding2 extends BaseCardTextBinding {

    /**
     * card_text_view goes to slot 1 and card_subtitle_view to slot 2; slot 0 has no entry and is
     * cast to the CardView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_text_view, 1);
        sViewsWithIds.put(R.id.card_subtitle_view, 2);
    }

    public long mDirtyFlags = -1;

    public CardTextBinding2(View rootView) {
        this(rootView, f(rootView, 3, sViewsWithIds));
    }

    // Maps the views once and hands them to the super call
    private CardTextBinding2(View rootView, Object[] ids) {
        super(rootView, (AppCompatTextView) ids[1], (CardView) ids[0], (AppCompatTextView) ids[2]);
        cardView.setTag(null);
        m(rootView);
        synchronized(this) {
            // The -1 initializer ran right after super returned, so the flag moves from -1 to 1
            // here, before i() is called, and c() reports true until a() runs.
            mDirtyFlags = 1L;
        }
        i();
    }

    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean g(Object object, int fieldId, int state) {
        return false;
    }

}
