/*
 * Holds a card and three text views as final fields and builds the row_current_stock layout
 * through DataBindingUtil, returning its binding as this type.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.m_2;

public abstract class BaseCardTextsBinding extends m_2 {

    public final CardView cardView;

    public final AppCompatTextView textFirst;

    public final AppCompatTextView textSecond;

    public final AppCompatTextView textThird;

    public static final int DEFAULT_VALUE = 0;


    public BaseCardTextsBinding(View rootView, AppCompatTextView textFirst, AppCompatTextView textSecond, AppCompatTextView textThird, CardView cardView) {
        super(rootView, 0, null);
        this.cardView = cardView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    /**
     * The result type is inferred, so a layout whose binding is not a BaseCardTextsBinding throws
     * ClassCastException at this return; attachToParent true adds the root to parent at once.
     */
    public static BaseCardTextsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.row_current_stock, parent, attachToParent);
    }
}
