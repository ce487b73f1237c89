/*
 * Base for a binding that exposes a single AppCompatImageView and has no bound variables, with a
 * static inflate that builds the fragment_return layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.m_2;

public abstract class ImageViewBindingBase extends m_2 {
  public static final int NO_ID = 0;
  public final AppCompatImageView imageView;

  public ImageViewBindingBase(View root,
      AppCompatImageView imageView) {
    super(root, 0, null);
    this.imageView = imageView;
  }

    public static ImageViewBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic result is typed as this class, so the layout's generated binding must extend
        // it or the call fails with a cast error.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_return, parent, attachToParent);
    }
}
