/*
 * Holds a card view and a text view for subclasses. The constructor passes the root view, 0 and
 * null to m_2, then stores both views in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.m_2;

public abstract class SimpleCardBinding extends m_2 {

    public static final int defaultFlag = 0;

    public final CardView cardView;
    public final TextView textView;

    public SimpleCardBinding(final View root
            , TextView textView , CardView cardView ) {
        super(root, 0, null);
        this.textView = textView;
        this.cardView = cardView;
    }
}
