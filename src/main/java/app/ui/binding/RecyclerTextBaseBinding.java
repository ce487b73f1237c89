/*
 * Abstract binding base keeping a list and a title text, which FrameRecyclerBinding fills. inflate
 * builds the dialog_options_select layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBaseBinding extends m_2 {

    public final RecyclerView recyclerView;
    public final TextView titleText;

    public RecyclerTextBaseBinding(View root
            , RecyclerView recyclerView
            ,TextView textView
    ) {
        super(root, 0, null);

        this.recyclerView = recyclerView;
        // The textView argument is stored as titleText; FrameRecyclerBinding passes slot 1 here
        // and slot 2 as the list.
        this.titleText = textView;
    }

    public static RecyclerTextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.dialog_options_select, parent, attachToParent);
    }
}
