/*
 * Holds an icon image and the FrameLayout that contains it, and offers a static inflate that
 * builds the binding from R.layout.fragment_barcode_scan.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.m_2;

public abstract class ImageContainerBinding extends m_2 {

    public final AppCompatImageView iconView;
    public final FrameLayout containerLayout;

    /**
     * Icon comes first, then container; ImageWithToolbarBinding passes slots 2 and 4 in that
     * order.
     */
    public ImageContainerBinding(View root, AppCompatImageView iconView, FrameLayout containerLayout) {
        super(root, 0, null);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
    }

    public static final int sLayoutId = 0;

    /**
     * The generic result of DataBindingUtil.inflate is returned as this type without a further
     * check here.
     */
    public static ImageContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_barcode_scan, parent, attachToParent);
    }
}
