/*
 * Holds direct references to a title, subtitle, footer, two buttons and their constraint root for
 * one inflated layout, and passes the root view up to the base binding constructor. The class is
 * abstract and adds no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ActionButtonsBinding extends androidx.databinding.m_2 {

    public final AppCompatTextView footerView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;

    /**
     * Arguments arrive with footerView last, which is not the order the fields are declared in, so
     * callers must pass the views in the order of this argument list.
     */
    public ActionButtonsBinding(View root
        , ConstraintLayout rootLayout
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        , AppCompatButton positiveButton
        , AppCompatButton negativeButton
        , AppCompatTextView footerView
        ) {
        super(root, 0, null);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.footerView = footerView;
    }

}
