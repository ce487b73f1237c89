/*
 * Holds final references to a card view, six text views and two buttons, each assigned once by the
 * constructor for subclasses; it has no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.m_2;

public abstract class CardBindingBase extends m_2 {

    public final CardView cardView;

    public final AppCompatTextView labelText;

    public final AppCompatTextView footerText;

    public final AppCompatButton firstButton;

    public final AppCompatTextView extraText;

    public final AppCompatButton secondButton;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    public static final int defaultFlags = 0;

    /**
     * The parameter order differs from the field order (titleText is second, labelText seventh),
     * so callers must pass views by this signature's positions, not by the order the fields are
     * declared in.
     */
    public CardBindingBase(View view, CardView cardView, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatButton firstButton, AppCompatButton secondButton,
            AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView extraText,
                              AppCompatTextView footerText) {
        // The superclass call has to come first, so defaultFlags (0) and null are passed before
        // any final field is assigned.
        super(view, defaultFlags, null);
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.labelText = labelText;
        this.valueText = valueText;
        this.extraText = extraText;
        this.footerText = footerText;
    }
}
