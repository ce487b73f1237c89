/*
 * Holds a card and three text views for card bindings such as CardSummaryBinding, passing 0 and
 * null to m_2. Every view is kept in a final field that is set once in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.m_2;

public abstract class CardTextBinding extends m_2 {

    public CardTextBinding(View rootView, AppCompatTextView titleText,
                              AppCompatTextView subtitleText, AppCompatTextView valueText,
                              CardView cardView) {
        super(rootView, 0, null);
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public static final int STATE_NONE = 0;
    public final CardView cardView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
}
