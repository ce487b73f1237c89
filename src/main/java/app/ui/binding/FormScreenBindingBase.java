/*
 * Abstract holder that keeps thirteen view references for a form screen, each passed once to the
 * constructor and stored in a final field. It also has an InventoryAdjustmentOperationViewModel
 * field that stays null until something outside assigns it. No logic runs here beyond the super
 * call and the assignments, so a subclass must pass its views in the exact parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.pelterio.wms.ui.inventory_adjustment.InventoryAdjustmentOperationViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormScreenBindingBase extends androidx.databinding.m_2 {

    /**
     * Blank final constant, given its value of 0 in the static block below rather than where it is
     * declared.
     */
    public static final int NONE;

    /**
     * Public and non-final, so callers may replace it at any time; it starts as null because the
     * constructor never sets it.
     */
    public InventoryAdjustmentOperationViewModel mViewModel;

    public final CardView infoCard;
    public final AppCompatImageView iconView;
    public final CardView cardContainer;
    public final TextInputEditText inputField;
    public final TextView locationText;
    public final EditText packageInput;
    public final ImageButton relocateButton;
    public final TextView productNameText;
    public final ProgressBar progressBar2;
    public final CardView relocateCard;
    public final TextView relocateLocationText;
    public final TextInputEditText noteInput;
    public final AppCompatImageView badgeIcon;

    static {
        NONE = 0;
    }

    /**
     * Several parameters are stored under other names: titleView becomes locationText, editText
     * becomes packageInput, actionButton becomes relocateButton, subtitleView becomes
     * productNameText, cardFooter becomes relocateCard and statusView becomes
     * relocateLocationText, so match arguments by position, not by name.
     */
    public FormScreenBindingBase(View root, CardView cardView, AppCompatImageView iconView, CardView cardContainer, TextInputEditText inputField, TextView titleView, EditText editText, ImageButton actionButton, TextView subtitleView, ProgressBar progressBar, CardView cardFooter, TextView statusView, TextInputEditText noteInput, AppCompatImageView badgeIcon) {
        super(root, 12, null);
        this.infoCard = cardView;
        this.iconView = iconView;
        this.cardContainer = cardContainer;
        this.inputField = inputField;
        this.locationText = titleView;
        this.packageInput = editText;
        this.relocateButton = actionButton;
        this.productNameText = subtitleView;
        this.progressBar2 = progressBar;
        this.relocateCard = cardFooter;
        this.relocateLocationText = statusView;
        this.noteInput = noteInput;
        this.badgeIcon = badgeIcon;
    }
}
