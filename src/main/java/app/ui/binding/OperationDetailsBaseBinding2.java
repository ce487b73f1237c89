/*
 * Holds the image, progress bar, recycler list and toolbar title of the operation-details layout
 * together with the OperationDetailsViewModel they show. A subclass such as
 * OperationDetailsBinding hands the views to the constructor and reads operationDetailsViewModel
 * when it refreshes, and the static inflate builds the binding from
 * R.layout.fragment_operational_details_new.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.ui.operationdetails.OperationDetailsViewModel;

public abstract class OperationDetailsBaseBinding2 extends m_2 {

    public final AppCompatImageView imageView;
    public final ContentLoadingProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView toolbarTitle;
    /**
     * Public and mutable; nothing in this class sets it, so it stays null until assigned, and
     * OperationDetailsBinding then treats loading as false.
     */
    public OperationDetailsViewModel operationDetailsViewModel;

    public OperationDetailsBaseBinding2(
            View root,
            AppCompatImageView imageView,
            ContentLoadingProgressBar progressBar,
            RecyclerView recyclerView,
            AppCompatTextView toolbarTitle
    ) {
        // Passes 1 as the second argument, like BatchSourceBaseBinding, which also carries a view
        // model.
        super(root, 1, null);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbarTitle = toolbarTitle;
    }

    public static final int sLayoutId = 0;

    public static OperationDetailsBaseBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_operational_details_new, parent, attachToParent);
    }
}
