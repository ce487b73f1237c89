/*
 * Binds a summary card whose root is a CardView, with three text views at indexes 1 to 3 of a
 * four-slot array. The constructor casts them into CardTextBinding's fields, marks bit 1 dirty and
 * calls i(). a() only clears the flags, so no view is written from data; c() reports pending flags
 * and g() never marks one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.pelterio.wms.R;

public final class CardSummaryBinding extends CardTextBinding {

    public long mDirtyFlags = -1;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put((R.id.contraction),
                1);
        VIEW_IDS.put((R.id.correction),
                2);
        VIEW_IDS.put((R.id.correctionValue),
                3);
    }

    public CardSummaryBinding(View rootView) {
        this(rootView, f(rootView, 4, VIEW_IDS));
    }

    private CardSummaryBinding(View rootView, Object[] bindings) {
        // Index 2 (R.id.correction) becomes titleText and index 1 (R.id.contraction) becomes
        // subtitleText, so the field order differs from the map order.
        super(rootView, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3], (CardView) bindings[0]);

        cardView.setTag(null);

        m(rootView);

        // rebind
        synchronized (this) {
            mDirtyFlags = 1;
        }

        i();
    }

    @Override
    public final void a() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean g(Object object, int i, int i2) {
        return false;
    }
}
