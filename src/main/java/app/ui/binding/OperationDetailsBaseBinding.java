/*
 * Abstract binding base for an operation-details layout. It keeps an image, a content-loading
 * progress bar, a list and a title text as final fields, plus a public view model slot for
 * subclasses to read. Its super call passes 1 to m_2, where the list-only and image-only bases
 * pass 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.ui.operationdetails.OperationDetailsViewModel;

public abstract class OperationDetailsBaseBinding extends m_2 {
    /**
     * This field is public and not final; nothing in this class reads it or marks anything dirty
     * when it is set.
     */
    public OperationDetailsViewModel viewModel;

    public final AppCompatImageView imageView;
    public final ContentLoadingProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    public OperationDetailsBaseBinding(View root
                                    ,AppCompatImageView imageView,ContentLoadingProgressBar progressBar
                                    ,RecyclerView recyclerView
                                    ,AppCompatTextView textView
                                ) {
        super(root, 1, null);

        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        // The constructor's last argument, textView, is stored as titleText, so callers pass the
        // title view last.
        this.titleText = textView;
    }
}
