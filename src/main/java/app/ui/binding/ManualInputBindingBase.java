/*
 * Base for the manual-input bindings. It holds the views a subclass passes up from its views array
 * and the ManualInputViewModel it is bound to. A subclass's setManualInput stores the model and
 * triggers a rebind, and getManualInput reads the same field back. inflate builds
 * fragment_input_manual through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.m_2;

import com.pelterio.wms.ui.manualinput.ManualInputViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ManualInputBindingBase extends m_2 {
  public static final int NO_ID = 0;
  /**
   * Stays null until setManualInput is called; while it is null, the subclasses' bind pass treats
   * loading as false.
   */
  public ManualInputViewModel mManualInput;
  public final AppCompatImageView iconView;
  public final AppCompatButton primaryButton;
  public final TextInputEditText codeInput;
  public final AppCompatTextView titleView;
  public final AppCompatButton secondaryButton;
  public final TextInputEditText quantityInput;
  public final AppCompatTextView statusView;
  public final TextInputEditText weightInput;
  public final AppCompatButton cancelButton;

  public ManualInputBindingBase(View root, AppCompatImageView iconView,
      AppCompatButton primaryButton, TextInputEditText codeInput, AppCompatTextView titleView,
      AppCompatButton secondaryButton, TextInputEditText quantityInput,
      AppCompatTextView statusView, TextInputEditText weightInput, AppCompatButton cancelButton) {
    super(root, 1, null);
    this.iconView = iconView;
    this.primaryButton = primaryButton;
    this.codeInput = codeInput;
    this.titleView = titleView;
    this.secondaryButton = secondaryButton;
    this.quantityInput = quantityInput;
    this.statusView = statusView;
    this.weightInput = weightInput;
    this.cancelButton = cancelButton;
  }

  /**
   * Implementations must store the argument in mManualInput, because getManualInput and the
   * subclasses' bind pass both read that field.
   */
  public abstract void setManualInput(ManualInputViewModel manualInput);

  public ManualInputViewModel getManualInput() {
    return mManualInput;
  }

  /**
   * The result is typed as this class, so the inflated layout's generated binding must extend it.
   */
  public static ManualInputBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_input_manual, parent, attachToParent);
  }
}
