/*
 * Base holder for a list screen with three image buttons, a title, a progress bar and a
 * RecyclerView, all fixed at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends m_2 {

    public final ImageButton firstButton, secondButton,refreshButton;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final RecyclerView recyclerView;

    /**
     * Arguments come in this order: btn to firstButton, btn1 to secondButton, tv to titleView, pb
     * to progressBar, rv to recyclerView, then btn2 to refreshButton.
     */
    public ListBaseBinding(View rootView, ImageButton btn,
                           ImageButton btn1,
                           TextView tv,
                           ProgressBar pb,
                           RecyclerView rv,
                           ImageButton btn2) {
        super(rootView, 0, null);
        this.firstButton = btn;
        this.secondButton=btn1;
        this.titleView = tv;
        this.progressBar = pb;
        this.recyclerView = rv;
        this.refreshButton = btn2;
    }
    public static final int DEFAULT_TAG = 0;
}
