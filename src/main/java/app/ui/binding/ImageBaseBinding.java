/*
 * Abstract base binding that stores the single AppCompatImageView a subclass constructor passes
 * in, and hands the root view to m_2 along with 0 and null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.m_2;

public abstract class ImageBaseBinding extends m_2 {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public final AppCompatImageView imageView;

    public ImageBaseBinding(View root, AppCompatImageView image) {
        super(root, 0, null);
        imageView = image;
    }
}
