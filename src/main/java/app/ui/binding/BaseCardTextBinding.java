/*
 * Holds a card view and two text views as final fields, set once by the constructor for subclasses
 * that locate them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.m_2;

public abstract class BaseCardTextBinding extends m_2 {

    public final CardView cardView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView textView;

    public static final int DEFAULT_VALUE = 0;


    /**
     * Parameters run text, card, subtitle, not in field order.
     */
    public BaseCardTextBinding(View rootView, AppCompatTextView textView, CardView cardView, AppCompatTextView subtitleView) {
        super(rootView, 0, null);
        this.textView = textView;
        this.cardView = cardView;
        this.subtitleView = subtitleView;
    }

}
