/*
 * Holds one image view for subclasses, passing 0 and null to m_2 and keeping the view in a final
 * field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.m_2;

public abstract class IconBinding extends m_2 {

    public IconBinding(View rootView, AppCompatImageView iconView) {
        super(rootView, 0, null);
        this.iconView = iconView;
    }

    public static final int STATE_NONE = 0;
    public final AppCompatImageView iconView;
}
