/*
 * Typed view holder for the batch details screen. inflate() builds fragment_batchdetails through
 * DataBindingUtil and returns it as this type. The final fields expose the thirteen views handed
 * to the constructor, and mViewModel carries the BatchDetailsViewModel that a concrete subclass
 * applies through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.ui.batch.BatchDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BatchListBinding extends androidx.databinding.m_2 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final AppCompatImageView arrowView;
    public final AppCompatButton retryButton;
    public final AppCompatButton submitButton;
    public final AppCompatButton cancelButton;
    public final AppCompatTextView messageView;
    public final AppCompatImageView iconView;
    public final AppCompatButton actionButton;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final RecyclerView itemList;
    public final AppCompatImageView errorIcon;
    public final AppCompatImageView statusIcon;
    public final ConstraintLayout contentLayout;
    /**
     * This class never writes the field, so it stays null until it is assigned from outside.
     */
    public BatchDetailsViewModel mViewModel;

    /**
     * The parameters come in a different order from the field declarations, so callers must match
     * this argument list position by position. Each view is stored unchanged.
     */
    public BatchListBinding(View root
        , AppCompatButton submitButton
        , AppCompatImageView iconView
        , AppCompatButton cancelButton
        , RecyclerView itemList
        , AppCompatImageView arrowView
        , AppCompatButton retryButton
        , AppCompatImageView statusIcon
        , ConstraintLayout contentLayout
        , AppCompatTextView messageView
        , AppCompatImageView errorIcon
        , TextInputLayout inputLayout
        , TextInputEditText inputField
        , AppCompatButton actionButton
        ) {
        super(root, 1, null);
        this.arrowView = arrowView;
        this.retryButton = retryButton;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.messageView = messageView;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.itemList = itemList;
        this.errorIcon = errorIcon;
        this.statusIcon = statusIcon;
        this.contentLayout = contentLayout;
    }

    /**
     * Abstract. Nothing here stores the model, so storing mViewModel and any rebinding belong to
     * the implementing subclass.
     */
    public abstract void setViewModel(BatchDetailsViewModel viewModel);

    /**
     * With attachToParent true the inflated view is added to parent. With false, parent only
     * supplies layout parameters and the caller must add the returned root itself. If the layout's
     * generated binding is not this type, the cast throws ClassCastException.
     */
    public static BatchListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_batchdetails, parent, attachToParent);
    }
}
