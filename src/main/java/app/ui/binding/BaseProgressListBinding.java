/*
 * Holds a card, two images, a progress bar and a list as final fields, and inflates
 * fragment_locations_info_v2 into a binding of this type through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseProgressListBinding extends m_2 {

    public final CardView cardView;

    public final AppCompatImageView imageFirst;

    public final AppCompatImageView imageSecond;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    /**
     * A static final int constant, so code in other classes gets 0 inlined at compile time and
     * must be recompiled if it changes.
     */
    public static final int DEFAULT_VALUE = 0;


    public BaseProgressListBinding(View rootView, ProgressBar progressBar, AppCompatImageView imageFirst, AppCompatImageView imageSecond, CardView cardView, RecyclerView recyclerView) {
        super(rootView, 0, null);
        this.cardView = cardView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * A layout whose binding is not this type throws ClassCastException at the return.
     */
    public static BaseProgressListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_locations_info_v2, parent, attachToParent);
    }
}
