/*
 * Fills five text views of a product-detail layout from a ProductDetails bean: name, location,
 * on-hand, counted and difference. The constructor seeds bit 2 in dirtyFlags; a() takes and clears
 * the flags under the lock and, when bit 1 or 2 was set, builds the five strings and writes each
 * through ViewUtils.setTextOrEmpty. g always returns false, and c reports whether any bit is
 * pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.pelterio.wms.data.model.order.ProductDetails;
import com.pelterio.wms.utils.ViewUtils;

import app.text.CameraHelpers;

public final class ProductDetailBinding extends ProductDetailsBaseBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Three ids map to slots 6, 7 and 8; slots 0 to 5 are not listed.
        viewIdIndexes.put(2131296956, 6);
        viewIdIndexes.put(2131297013, 7);
        viewIdIndexes.put(2131296432, 8);
    }

    public long dirtyFlags = -1L;

    /**
     * Filled from slot 3 and given the on-hand text in a().
     */
    public final AppCompatTextView onHandText;
    /**
     * Filled from slot 4 and given the counted text.
     */
    public final AppCompatTextView countedText;
    /**
     * Filled from slot 5 and given the difference text.
     */
    public final AppCompatTextView differenceText;

    public ProductDetailBinding(View root) {
        this(root, f(root, 9, viewIdIndexes));
    }

    // Views are looked up once in the layout and handed out by their index.
    private ProductDetailBinding(View root, Object[] bindings) {
        // Slots 8 and 0 are cast to CardView and slots 6, 1, 7 and 2 to AppCompatTextView, in the
        // order the superclass constructor takes them.
        super(root, (CardView) bindings[8], (CardView) bindings[0], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2]);
        this.secondCard.setTag(null);
        this.onHandText = (AppCompatTextView) bindings[3];
        this.onHandText.setTag(null);
        this.countedText = (AppCompatTextView) bindings[4];
        this.countedText.setTag(null);
        this.differenceText = (AppCompatTextView) bindings[5];
        this.differenceText.setTag(null);
        this.secondText.setTag(null);
        this.fourthText.setTag(null);
        m(root);
        synchronized (this) {
            // Bit 2 lies inside the mask 3 of a(), so the first pass writes all five texts even
            // when productDetails is null.
            dirtyFlags = 2L;
        }
        i();
    }

    @Override
    public final void a() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once, outside the lock; a null bean leaves name, location and the three numbers
        // null.
        ProductDetails product = productDetails;
        String onHandDisplay = null;
        long mask = flags & 3L;
        String name = null;
        String diff = null;
        String counted = null;
        String location = null;

        if (mask != 0L) {
            Object onHand = null;
            Double difference = null;
            Double invQty = null;
            if (product != null) {
                name = product.getName();
                onHand = product.getOnHand();
                difference = product.getInventoryDiffQuantity();
                invQty = product.getInventoryQuantity();
                location = product.getLocationName();
            }
            // Example: a difference of 2.5 gives "Difference:2.5", with no space after the colon,
            // unlike the location label.
            diff = "Difference:" + difference;
            counted = "Counted:" + invQty;
            // onHand is typed Object, so its own toString decides the text after the label.
            onHandDisplay = "On Hand:" + onHand;
            // The label and the raw location name go through CameraHelpers.concat, and the result
            // replaces the raw name in the same variable.
            location = CameraHelpers.concat(CameraHelpers.concat("Location: ", location), "");
        }

        // Uses the same mask as the build step, so the texts are written only on a pass that just
        // rebuilt them.
        if (mask != 0L) {
            ViewUtils.setTextOrEmpty(this.onHandText, onHandDisplay);
            ViewUtils.setTextOrEmpty(this.countedText, counted);
            ViewUtils.setTextOrEmpty(this.differenceText, diff);
            ViewUtils.setTextOrEmpty(this.secondText, location);
            ViewUtils.setTextOrEmpty(this.fourthText, name);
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
