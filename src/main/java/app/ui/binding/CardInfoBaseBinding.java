/*
 * Holds final references to a card view and its three text views, set once by a subclass
 * constructor that receives them already found.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.m_2;

public abstract class CardInfoBaseBinding extends m_2 {

    public final AppCompatTextView titleText;
    public final CardView cardView;
    public final AppCompatTextView valueText;
    public final AppCompatTextView subtitleText;

    /**
     * The parameter order (title, value, subtitle, card) differs from the field order, so callers
     * must pass the card last.
     */
    public CardInfoBaseBinding(
            View root,
            AppCompatTextView titleText,
            AppCompatTextView valueText,
            AppCompatTextView subtitleText,
            CardView cardView
    ) {
        super(root, 0, null);
        this.titleText = titleText;
        this.cardView = cardView;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }

    public static final int sLayoutId = 0;
}
