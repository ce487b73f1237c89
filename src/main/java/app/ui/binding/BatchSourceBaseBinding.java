/*
 * Holds typed references to the nine views of a batch-source form (an image, three text inputs,
 * two buttons, a title and two recycler lists) plus the BatchSourceInfoViewModel the form shows. A
 * concrete subclass supplies the views through the constructor and implements setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.ui.batchsource.BatchSourceInfoViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class BatchSourceBaseBinding extends m_2 {

    public final AppCompatImageView imageView;
    public final TextInputEditText quantityInput;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView titleText;
    public final TextInputEditText countInput;
    public final RecyclerView itemsList;
    public final RecyclerView detailsList;
    public final TextInputEditText noteInput;
    /**
     * Public and mutable, unlike the final view fields; nothing in this class assigns it, so it is
     * null until a subclass or caller sets it.
     */
    public BatchSourceInfoViewModel batchSourceViewModel;

    public BatchSourceBaseBinding(
            View root,
            AppCompatImageView imageView,
            TextInputEditText quantityInput,
            AppCompatButton cancelButton,
            AppCompatButton confirmButton,
            AppCompatTextView titleText,
            TextInputEditText countInput,
            RecyclerView itemsList,
            RecyclerView detailsList,
            TextInputEditText noteInput
    ) {
        // Passes 1 as the second argument, where the bases in this package without a view model
        // pass 0.
        super(root, 1, null);
        this.imageView = imageView;
        this.quantityInput = quantityInput;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.countInput = countInput;
        this.itemsList = itemsList;
        this.detailsList = detailsList;
        this.noteInput = noteInput;
    }

    /**
     * Each concrete subclass must implement this.
     */
    public abstract void setViewModel(BatchSourceInfoViewModel batchSourceViewModel);

    /**
     * Returns the field as it stands, so it returns null before any assignment.
     */
    public BatchSourceInfoViewModel getViewModel() { return batchSourceViewModel; }

    public static final int sLayoutId = 0;
}
