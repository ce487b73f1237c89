/*
 * Abstract base that keeps the two CardViews resolved by a subclass in final fields.
 * CardFrameBinding passes them as its left and right cards.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.m_2;

public abstract class DualCardBinding extends m_2 {

    public static final int defaultFlag = 0;

    public final CardView leftCard;

    public final CardView rightCard;

    public DualCardBinding(View root, CardView leftCard, CardView rightCard) {
        super(root, 0, null);
        this.leftCard = leftCard;
        this.rightCard = rightCard;
    }

}
