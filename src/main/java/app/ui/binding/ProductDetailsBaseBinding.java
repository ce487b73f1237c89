/*
 * Abstract binding base for the row_product_details layout. It keeps two cards and four text views
 * as final fields, plus a public ProductDetails slot for subclasses to bind from. inflate builds
 * it through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.m_2;

import com.pelterio.wms.data.model.order.ProductDetails;

public abstract class ProductDetailsBaseBinding extends m_2 {
    /**
     * This field is not final and is set directly; this class marks nothing dirty when it changes.
     */
    public ProductDetails productDetails;

    public final CardView firstCard;
    public final CardView secondCard;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;

    public ProductDetailsBaseBinding(View root
            ,CardView firstCard,CardView secondCard
            , AppCompatTextView firstTextView
            ,AppCompatTextView secondText,AppCompatTextView thirdText
            ,AppCompatTextView fourthText
    ) {
        super(root, 0, null);

        this.firstCard = firstCard;
        this.secondCard = secondCard;
        // The third constructor argument, named firstTextView, is stored as firstText. Callers
        // must pass the two cards first and then the four texts in order.
        this.firstText = firstTextView;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * Inflates row_product_details with DataBindingUtil and returns the result typed as this
     * class; when attachToParent is true, the inflated root is added to parent.
     */
    public static ProductDetailsBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.row_product_details, parent, attachToParent);
    }
}
