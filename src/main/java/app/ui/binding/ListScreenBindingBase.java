/*
 * Abstract holder for six views of a list screen, stored in final fields by the constructor, plus
 * a NONE constant whose value of 0 is set in a static block.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBindingBase extends androidx.databinding.m_2 {

    public static final int NONE;

    public final ImageButton primaryButton;
    public final ImageButton secondaryButton;
    public final TextView titleView;
    public final ProgressBar loadingBar;
    public final RecyclerView listView;
    public final ImageButton refreshButton;

    static {
        NONE = 0;
    }

    /**
     * Arguments are stored in the same order as the parameters with no null checks, so a null view
     * stays null in its field.
     */
    public ListScreenBindingBase(View root, ImageButton primaryButton, ImageButton secondaryButton, TextView titleView, ProgressBar loadingBar, RecyclerView listView, ImageButton refreshButton) {
        super(root, 0, null);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.loadingBar = loadingBar;
        this.listView = listView;
        this.refreshButton = refreshButton;
    }
}
