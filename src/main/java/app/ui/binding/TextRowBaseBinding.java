package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for one text row. Subclasses pass title, subtitle, value and then container, which differs
 * from the field order.
 */
public abstract class TextRowBaseBinding extends androidx.databinding.m_2 {

    public final ConstraintLayout container;
    public final AppCompatTextView valueTextView;
    public final AppCompatTextView subtitleTextView;
    public final AppCompatTextView titleTextView;

    public TextRowBaseBinding(View root,  AppCompatTextView titleTextView, AppCompatTextView subtitleTextView, AppCompatTextView valueTextView, ConstraintLayout container) {
        super(root,0,null);

        this.titleTextView = titleTextView;
        this.container = container;
        this.subtitleTextView = subtitleTextView;
        this.valueTextView = valueTextView;
    }

}
