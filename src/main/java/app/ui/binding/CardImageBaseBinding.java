/*
 * Abstract binding base for the fragment_manual_sync layout that keeps an image view and a card
 * view as final fields, plus a public manual-sync view model slot; ManualSyncCardBinding fills the
 * views from its bindings array and reads the model each time its a() runs.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.m_2;

import com.pelterio.wms.ui.manualsync.ManualSyncViewModel;

public abstract class CardImageBaseBinding extends m_2 {
    /**
     * ManualSyncCardBinding reads this only inside a(); assigning it does not, by itself, mark any
     * dirty bit.
     */
    public ManualSyncViewModel manualSyncModel;
    public final AppCompatImageView imageView;
    public final CardView cardView;

    public CardImageBaseBinding(View root
            , AppCompatImageView imageView
            ,CardView cardView
    ) {
        super(root, 2, null);

        this.imageView = imageView;
        this.cardView = cardView;
    }

    public static CardImageBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_manual_sync, parent, attachToParent);
    }
}
