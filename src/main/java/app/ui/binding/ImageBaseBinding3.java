/*
 * Holds one image view for a layout and offers a static inflate that builds the binding from
 * R.layout.fragment_track through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.m_2;

public abstract class ImageBaseBinding3 extends m_2 {

    public final AppCompatImageView imageView;

    public ImageBaseBinding3(View root, AppCompatImageView imageView) {
        super(root, 0, null);
        this.imageView = imageView;
    }

    public static final int sLayoutId = 0;

    /**
     * With attachToParent false the inflated view is not added to parent, and the caller must
     * attach it.
     */
    public static ImageBaseBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_track, parent, attachToParent);
    }
}
