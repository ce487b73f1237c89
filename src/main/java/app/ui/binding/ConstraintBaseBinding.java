/*
 * Base holder for a ConstraintLayout with three text views, all fixed at construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;

public abstract class ConstraintBaseBinding extends m_2 {
    public final AppCompatTextView titleView, firstTextView, secondTextView;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments come as title, first text, second text, then the root layout, which is stored
     * last.
     */
    public ConstraintBaseBinding(View rootView, AppCompatTextView tv1, AppCompatTextView tv2, AppCompatTextView tv3, ConstraintLayout root) {
        super(rootView, 0, null);
        this.titleView = tv1;
        this.rootLayout = root;
        this.firstTextView = tv2;
        this.secondTextView = tv3;
    }
}
