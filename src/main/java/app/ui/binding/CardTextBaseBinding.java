/*
 * Abstract holder for a card with title and subtitle text views, which subclass constructors pass
 * in once.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public abstract class CardTextBaseBinding extends androidx.databinding.m_2 {

    public static final int DIRTY_NONE = 0;

    public final CardView cardView;
    public final AppCompatTextView subtitleTextView;
    public final AppCompatTextView titleTextView;

    /**
     * Parameters run subtitle, card, title, unlike the field order, so subclasses must pass views
     * in that sequence.
     */
    public CardTextBaseBinding(View root, AppCompatTextView subtitleTextView, CardView cardView, AppCompatTextView titleTextView) {
        super(root,DIRTY_NONE,null);

        this.cardView = cardView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

}
