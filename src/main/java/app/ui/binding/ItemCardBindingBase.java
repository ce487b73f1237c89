/*
 * Abstract holder for four views of an item card, each stored once in a final field by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemCardBindingBase extends androidx.databinding.m_2 {

    public final AppCompatTextView titleView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView detailView;

    /**
     * The parameter order (title, subtitle, detail, root) differs from the order in which the
     * fields are declared, so subclasses must pass arguments by position in this order.
     */
    public ItemCardBindingBase(View root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView detailView, ConstraintLayout rootLayout) {
        super(root, 0, null);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }
}
