/*
 * Abstract holder for the product list layout. It exposes the toolbar image and RecyclerView as
 * final fields with getters, keeps the ProductInfoViewModel variable that subclasses set through
 * setProductInfo, and carries a click listener field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductListBaseBinding extends androidx.databinding.m_2 {

    public static final int DIRTY_NONE = 0;

    public final AppCompatImageView brandImageView;
    public final RecyclerView productListRecyclerView;
    public com.pelterio.wms.ui.productinfo.ProductInfoViewModel productInfo;

    public ProductListBaseBinding(View root, AppCompatImageView brandImageView, RecyclerView productListRecyclerView) {
        // Passes 1 where the other base bindings in this package pass 0, and the matching subclass
        // handles exactly one local field id, 0.
        super(root,1,null);

        this.brandImageView = brandImageView;
        this.productListRecyclerView = productListRecyclerView;
    }

    public abstract void setProductInfo(com.pelterio.wms.ui.productinfo.ProductInfoViewModel productInfo);

    /** Set by ProductListFragment; no view of these layouts binds it. */
    public View.OnClickListener clickListener;

    /** The toolbar image, which ProductListFragment calls imageView. */
    public AppCompatImageView getImageView() { return brandImageView; }

    public RecyclerView getRecyclerView() { return productListRecyclerView; }
}
