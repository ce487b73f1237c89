/*
 * Binds the product list screen to the ProductInfoViewModel held in productInfo. setProductInfo
 * sets dirty bit 0x2, an isLoading change sets 0x1, and the constructor starts at 0x4. Each a()
 * pass snapshots and clears the bits, then shows the slot 1 progress bar while isLoading is true
 * and hides it otherwise. The logic matches ProductInfoBinding3 apart from the variable name.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.ui.productinfo.ProductInfoViewModel;

public final class ProductListBinding extends ProductListBaseBinding {

    /**
     * Slot 6 is the toolbar image and slot 8 the RecyclerView. Slots 0 and 1, the ScrollView root
     * and progress bar, lie outside the map.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131297327, 2);
        VIEW_ID_MAP.put(2131297241, 3);
        VIEW_ID_MAP.put(2131296623, 4);
        VIEW_ID_MAP.put(2131297322, 5);
        VIEW_ID_MAP.put(2131296392, 6);
        VIEW_ID_MAP.put(2131297136, 7);
        VIEW_ID_MAP.put(2131296773, 8);
    }
    public final ContentLoadingProgressBar mboundView1;
    /**
     * The constructor replaces -1 with 0x4, so the first a() recomputes visibility.
     */
    public long mDirtyFlags = -1L;
    public ProductListBinding(View view) {
        this(view, androidx.databinding.m_2.f(view, 9, VIEW_ID_MAP));
    }

    private ProductListBinding(View view, Object[] bindings) {
        super(view,(AppCompatImageView) bindings[6] ,(RecyclerView) bindings[8] );
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (ContentLoadingProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        m(view);
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final ProductInfoViewModel productInfo = this.productInfo;
        int productInfoViewVisibilityISLOADINGViewVISIBLEViewGONE = 0;

        // Any of bits 0x1, 0x2 or 0x4 leads here, and with none set a() changes no view.
        if ((dirtyFlags & 0x7L) != 0L) {
            // read productInfo.isLoading
            final ObservableBoolean productInfoIsLoading = ((productInfo != null) ? productInfo.isLoading : null);
            o(productInfoIsLoading);
            // read productInfo.isLoading.get()
            final boolean productInfoIsLoadingGet = ((productInfoIsLoading != null) ? productInfoIsLoading.get() : false);


            if ((dirtyFlags & 0x7L) != 0L) {
                if(productInfoIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // A null productInfo or null isLoading reads as false and yields 8 (View.GONE), while
            // true yields 0 (View.VISIBLE).
            productInfoViewVisibilityISLOADINGViewVISIBLEViewGONE = ((productInfoIsLoadingGet) ? (0) : (8));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                    this.mboundView1.setVisibility(productInfoViewVisibilityISLOADINGViewVISIBLEViewGONE);
        }
    }

    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProductInfoIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductInfoIsLoading(ObservableBoolean ProductInfoIsLoading, int fieldId) {
        // fieldId 0 marks bit 0x1, and other ids return false and leave the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setProductInfo(ProductInfoViewModel Productinfo) {
        // The model is stored before the bit is set, so a later a() reads it, and passing null
        // hides the bar.
        this.productInfo = Productinfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        i();
    }

}
