/*
 * Concrete ProductInfoBaseBinding for a LinearLayout holding ten text views, each found through
 * its own view id. Nothing is bound from data: a() only clears dirtyFlags, g always returns false
 * and c reports whether a bit is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class ProductInfoRowBinding extends ProductInfoBaseBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Ten ids map to slots 1 to 10; slot 0 is not listed and is read as the LinearLayout.
        viewIdIndexes.put(2131296788, 1);
        viewIdIndexes.put(2131296966, 2);
        viewIdIndexes.put(2131296792, 3);
        viewIdIndexes.put(2131296490, 4);
        viewIdIndexes.put(2131297146, 5);
        viewIdIndexes.put(2131297105, 6);
        viewIdIndexes.put(2131296616, 7);
        viewIdIndexes.put(2131296632, 8);
        viewIdIndexes.put(2131296396, 9);
        viewIdIndexes.put(2131296735, 10);
    }

    public long dirtyFlags = -1L;

    public ProductInfoRowBinding(View root) {
        this(root, f(root, 11, viewIdIndexes));
    }

    // Views are looked up once in the layout and handed out by their index.
    private ProductInfoRowBinding(View root, Object[] bindings) {
        // Slots are not passed in order: 9 becomes nameText, 4 codeText, 7 quantityText, 8
        // priceText, 10 totalText, 1 skuText, 3 lotText, 2 expiryText, 6 locationText and 5
        // statusText, so a change to viewIdIndexes must be matched here.
        super(
                root,
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        m(root);
        synchronized (this) {
            // Any nonzero value makes c() return true until a() resets it to 0.
            dirtyFlags = 1L;
        }
        i();
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean g(Object bean, int fieldId, int pendingStatus) {
        return false;
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
