/*
 * Abstract holder for a text row: a ConstraintLayout container with product, quantity and state
 * text views, set once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TextRowBaseBinding extends androidx.databinding.m_2 {

    public final ConstraintLayout container;
    public final AppCompatTextView stateText;
    public final AppCompatTextView quantityText;
    public final AppCompatTextView productText;

    /**
     * Parameters run product, quantity, state, container, and ItemPriceBinding and ItemRowBinding
     * pass slots 4, 2, 6 and 0 in that order.
     */
    public TextRowBaseBinding(View root,  AppCompatTextView productText, AppCompatTextView quantityText, AppCompatTextView stateText, ConstraintLayout container) {
        super(root,0,null);

        this.productText = productText;
        this.container = container;
        this.quantityText = quantityText;
        this.stateText = stateText;
    }

}
