/*
 * Abstract base holding a card, a recycler list and a title text as final fields, each set once in
 * the constructor; subclasses such as ListFrameBinding find the views and pass them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListCardBinding extends m_2 {
    public static final int defaultFlags = 0x0;
    public final CardView cardView;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public ListCardBinding(View root,
                           CardView cardView, RecyclerView recyclerView, TextView titleText) {
        super(root, 0, null);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
