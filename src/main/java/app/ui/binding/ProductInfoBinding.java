/*
 * Typed view holder for the product info screen. inflate() builds fragment_product_info through
 * DataBindingUtil. The final fields expose a card of text and image views, and mViewModel carries
 * the ProductInfoViewModel. Three getters return image or badge views under other names, and one
 * of them returns null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.pelterio.wms.ui.productinfo.ProductInfoViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProductInfoBinding extends androidx.databinding.m_2 {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView nameView;
    public final CardView cardView;
    public final AppCompatTextView dimensionView;
    public final AppCompatTextView codeView;
    public final AppCompatTextView brandView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView unitView;
    public final AppCompatTextView weightView;
    public final AppCompatImageView appCompatImageView3;
    public final AppCompatTextView qtyView;
    /**
     * A CircleImageView despite its name. getAvatarView returns this field.
     */
    public final CircleImageView appCompatImageView;
    public final AppCompatTextView noteView;
    public final AppCompatImageView imageView2;
    public final AppCompatTextView titleView;
    /**
     * Not set in this class, so it holds null until assigned from outside.
     */
    public ProductInfoViewModel mViewModel;

    /**
     * Arguments follow their own order, with cardView first and titleView last, not the field
     * order. Each view is stored unchanged.
     */
    public ProductInfoBinding(View root
        , CardView cardView
        , AppCompatImageView appCompatImageView3
        , AppCompatTextView descriptionView
        , AppCompatImageView imageView2
        , CircleImageView appCompatImageView
        , AppCompatTextView nameView
        , AppCompatTextView dimensionView
        , AppCompatTextView codeView
        , AppCompatTextView brandView
        , AppCompatTextView priceView
        , AppCompatTextView unitView
        , AppCompatTextView weightView
        , AppCompatTextView qtyView
        , AppCompatTextView noteView
        , AppCompatTextView titleView
        ) {
        super(root, 1, null);
        this.descriptionView = descriptionView;
        this.nameView = nameView;
        this.cardView = cardView;
        this.dimensionView = dimensionView;
        this.codeView = codeView;
        this.brandView = brandView;
        this.priceView = priceView;
        this.unitView = unitView;
        this.weightView = weightView;
        this.appCompatImageView3 = appCompatImageView3;
        this.qtyView = qtyView;
        this.appCompatImageView = appCompatImageView;
        this.noteView = noteView;
        this.imageView2 = imageView2;
        this.titleView = titleView;
    }

    /**
     * Abstract, so storing mViewModel and any rebinding are left to the implementing subclass.
     */
    public abstract void setViewModel(ProductInfoViewModel viewModel);

    /** The toolbar's first image, which ProductInfoFragment calls imageView. */
    public AppCompatImageView getImageView() { return appCompatImageView3; }

    /** The product picture. */
    public CircleImageView getAvatarView() { return appCompatImageView; }

    /** Neither product info layout holds a badge view. */
    public View getBadgeView() { return null; }

    /**
     * With attachToParent true, the new view is attached to parent. Otherwise the caller must add
     * the returned root itself. If the layout's generated binding is not this type, the cast
     * throws ClassCastException.
     */
    public static ProductInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_product_info, parent, attachToParent);
    }
}
