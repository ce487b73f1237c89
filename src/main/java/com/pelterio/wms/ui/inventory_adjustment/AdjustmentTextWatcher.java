/*
 * Watches an inventory adjustment text field and acts only in onTextChanged. Kind 0 reads the
 * entered count, subtracts the view model's on-hand value and posts the difference, as a whole
 * number, to the message LiveData. Kind 1 trims the text and stores it as the lot number. The
 * before and after callbacks do nothing.
 */
package com.pelterio.wms.ui.inventory_adjustment;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;

import kotlin.text.StringsKt;

public final class AdjustmentTextWatcher implements TextWatcher {
    public final int kind;
    public final InventoryAdjustmentOperationFragment fragment;

    public AdjustmentTextWatcher(InventoryAdjustmentOperationFragment inventoryAdjustmentOperationFragment, int i) {
        this.kind = i;
        this.fragment = inventoryAdjustmentOperationFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        InventoryAdjustmentOperationFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    InventoryAdjustmentOperationViewModel viewModel = fragment.getViewModel();
                    // String.valueOf turns a null sequence into the text "null", which then fails
                    // to parse and shows "0.00".
                    String text = String.valueOf(charSequence);
                    MutableLiveData<String> messageSource = viewModel.message;
                    // Empty input shows "0.00" without parsing.
                    if (text.length() != 0) {
                        MutableLiveData<String> onHandSource = viewModel.onHand;
                        String onHand = onHandSource.getValue();
                        // An empty on-hand string skips the calculation and shows "0.00"; a null
                        // one passes here and counts as zero below.
                        if (onHand == null || onHand.length() != 0) {
                            // Text that does not parse as a float, such as a lone "." or "-",
                            // shows "0.00".
                            float entered;
                            try {
                                entered = Float.parseFloat(text);
                            } catch (NumberFormatException e) {
                                messageSource.setValue("0.00");
                                return;
                            }
                            String current = onHandSource.getValue();
                            // Example: entering 12.5 with on-hand "10" gives 2.5, which %.0f
                            // rounds half up to "3"; entering 7 with on-hand null gives "7".
                            // Formatting uses the default locale.
                            messageSource.setValue(String.format("%.0f",
                                    Arrays.copyOf(new Object[]{Float.valueOf(entered
                                    - (current != null ? Float.parseFloat(current) : 0.0f))}, 1)));
                            return;
                        }
                    }
                    messageSource.setValue("0.00");
                    return;
                }
            default:
                {
                    // A null sequence yields the lot number "null", since String.valueOf then
                    // receives a null object.
                    String lotNumber = String.valueOf(charSequence != null ? StringsKt.trim(charSequence) : null);
                    fragment.getViewModel().setLotNumber(lotNumber);
                    return;
                }
        }
    }

    private final void processAfterStub(Editable editable) {
    }

    private final void processBeforeStub(Editable editable) {
    }

    private final void processBeforeTextStub(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void processTextChangedStub(int i, int i2, int i3, CharSequence charSequence) {
    }
}
