/*
 * Abstract binding base keeping one image view, which ConstraintImageBinding supplies from slot 1
 * of its bindings array.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.m_2;

public abstract class ImageBaseBinding2 extends m_2 {

    public final AppCompatImageView imageView;

    public ImageBaseBinding2(View root
            , AppCompatImageView imageView
    ) {
        super(root, 0, null);

        this.imageView = imageView;
    }
}
