/*
 * Holds final references to ten text views of a product-information row, from name and code to
 * location and status, given once through the constructor. It carries no view model and passes 0
 * as the second argument to the m_2 constructor, while a subclass decides which found view lands
 * in which field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.m_2;

public abstract class ProductInfoBaseBinding extends m_2 {

    public final AppCompatTextView nameText;
    public final AppCompatTextView codeText;
    public final AppCompatTextView quantityText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView skuText;
    public final AppCompatTextView lotText;
    public final AppCompatTextView expiryText;
    public final AppCompatTextView locationText;
    public final AppCompatTextView statusText;

    /**
     * Parameters follow the field order, so a subclass must pass the views in exactly this order.
     */
    public ProductInfoBaseBinding(
            View root,
            AppCompatTextView nameText,
            AppCompatTextView codeText,
            AppCompatTextView quantityText,
            AppCompatTextView priceText,
            AppCompatTextView totalText,
            AppCompatTextView skuText,
            AppCompatTextView lotText,
            AppCompatTextView expiryText,
            AppCompatTextView locationText,
            AppCompatTextView statusText
    ) {
        super(root, 0, null);
        this.nameText = nameText;
        this.codeText = codeText;
        this.quantityText = quantityText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.skuText = skuText;
        this.lotText = lotText;
        this.expiryText = expiryText;
        this.locationText = locationText;
        this.statusText = statusText;
    }

    public static final int sLayoutId = 0;
}
