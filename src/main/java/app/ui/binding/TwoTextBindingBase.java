/*
 * Keeps a constraint-layout container and three text views as final fields, and offers a static
 * inflate that builds the item_operation_list layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;

public abstract class TwoTextBindingBase extends m_2 {

    public final ConstraintLayout container;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    /**
     * Parameter order (three texts, then the container) differs from the field order, so arguments
     * follow this signature.
     */
    public TwoTextBindingBase(View view, AppCompatTextView firstText, AppCompatTextView secondText,
                              AppCompatTextView thirdText, ConstraintLayout container) {
        super(view, 0, null);
        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
        this.thirdText = thirdText;
    }

    public static TwoTextBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic result is inferred from the return type, so the layout's binding must be a
        // TwoTextBindingBase or the call throws ClassCastException; attachToParent decides whether
        // the new root is added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.item_operation_list, parent, attachToParent);
    }
}
