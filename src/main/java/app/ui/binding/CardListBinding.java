/*
 * Holds the views of a card around a list: title and subtitle, a progress bar, an action button
 * and two images. A mutable viewModel slot is assigned by callers after construction, while every
 * view field is fixed by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.ui.inventory_adjustment.InventoryAdjustmentViewModel;

public abstract class CardListBinding extends m_2 {

    public final ImageButton actionButton;
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final AppCompatImageView imageView;
    public final CardView cardView;
    /**
     * Neither final nor set by the constructor, so it stays null until a caller assigns it.
     */
    public InventoryAdjustmentViewModel viewModel;

    /**
     * Parameter order maps cv to cardView, btn to actionButton, tv to titleView, pb to
     * progressBar, rv to recyclerView, iv to iconView, tv2 to subtitleView and iv1 to imageView.
     */
    public CardListBinding(View rootView, CardView cv,
                              ImageButton btn,
                              TextView tv,
                              ProgressBar pb,
                              RecyclerView rv,
                              ImageView iv,
                              TextView tv2,
                              AppCompatImageView iv1) {
        super(rootView, 3, null);
        this.cardView = cv;
        this.actionButton = btn;
        this.titleView = tv;
        this.progressBar = pb;
        this.recyclerView = rv;
        this.iconView = iv;
        this.subtitleView = tv2;
        this.imageView = iv1;
    }

    public static final int DEFAULT_TAG = 0;
}
