/*
 * Holds the card and preview view of a camera layout for subclasses such as CameraBinding, passing
 * 0 and null to m_2. inflate hands the activity_camera layout to DataBindingUtil with no parent
 * and no attachment.
 */
package app.ui.binding;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.databinding.m_2;

public abstract class CardPreviewBinding extends m_2 {

    public CardPreviewBinding(View rootView, CardView cardView,
                                 PreviewView previewView) {
        super(rootView, 0, null);
        this.cardView = cardView;
        this.previewView = previewView;
    }

    public static final int STATE_NONE = 0;
    public final CardView cardView;
    public final PreviewView previewView;

    public static CardPreviewBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.activity_camera, null, false);
    }
}
