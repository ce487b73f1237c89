/*
 * Abstract holder for a card and a camera PreviewView: subclasses pass both views into the
 * constructor, and inflate() builds the concrete binding from the fragment_camera layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;

public abstract class CameraCardBaseBinding extends androidx.databinding.m_2 {

    public static final int DIRTY_NONE = 0;

    public final CardView cardView;
    public final PreviewView cameraView;

    public CameraCardBaseBinding(View root, CardView cardView, PreviewView cameraView) {
        super(root,DIRTY_NONE,null);

        this.cardView = cardView;
        this.cameraView = cameraView;
    }

    /**
     * Delegates to DataBindingUtil.inflate with fragment_camera, and attachToParent decides
     * whether the inflated root is added to parent.
     */
    public static CameraCardBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_camera, parent, attachToParent);
    }
}
