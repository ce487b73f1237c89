/*
 * Holds a card with a checkbox and title text for a bound layout, passing only the root view to
 * the base constructor. Being abstract, it leaves all binding behaviour to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class CheckableCardBinding extends androidx.databinding.m_2 {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public final CardView cardView;
    public final CheckBox checkBox;
    public final TextView titleView;

    public CheckableCardBinding(View root
        , CheckBox checkBox
        , TextView titleView
        , CardView cardView
        ) {
        super(root, 0, null);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.cardView = cardView;
    }

}
