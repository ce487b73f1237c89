/*
 * Keeps typed references to six views of the item_in_out_stock layout: a root ConstraintLayout,
 * title, message and footer texts, and two buttons. The static inflate creates them through
 * DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;

public abstract class DialogButtonsBinding3 extends m_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatButton productInput;

    @NonNull
    public final AppCompatButton productEdit;

    @NonNull
    public final AppCompatTextView footerText;

	/**
	 * The positiveButton argument is stored in productInput and negativeButton in productEdit, so
	 * callers must pass the buttons in that order. No view model or observable field is involved,
	 * and the binding only holds the views.
	 */
	public DialogButtonsBinding3(View root,
								   @NonNull ConstraintLayout rootLayout,
								   @NonNull AppCompatTextView titleText,
								   @NonNull AppCompatTextView messageText,
								   @NonNull AppCompatButton positiveButton,
								   @NonNull AppCompatButton negativeButton,
								   @NonNull AppCompatTextView footerText) {
        super(root, 0, null);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.productInput = positiveButton;
        this.productEdit = negativeButton;
        this.footerText = footerText;
	}

    public static DialogButtonsBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.item_in_out_stock, parent, attachToParent);
    }
}
