package com.pelterio.wms.ui.inventory_adjustment;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.F_2;

import java.util.Arrays;

import kotlin.text.o_2;

/**
 * Kind 0 updates the difference message from the entered quantity; any other kind stores the lot
 * number from the text.
 */
public final class AdjustmentTextWatcher implements TextWatcher {
    public final int kind;
    public final InventoryAdjustmentOperationFragment fragment;

    public AdjustmentTextWatcher(InventoryAdjustmentOperationFragment inventoryAdjustmentOperationFragment, int i) {
        this.kind = i;
        this.fragment = inventoryAdjustmentOperationFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Neither kind reacts here; all the work happens in onTextChanged.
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
                    String text = String.valueOf(charSequence);
                    F_2 messageSource = viewModel.messageSource;
                    // Empty input or an empty on-hand value shows "0.00".
                    if (text.length() != 0) {
                        F_2 onHandSource = viewModel.onHandSource;
                        String onHand = (String) onHandSource.d();
                        // A null on-hand value counts as 0, so the difference equals the entered
                        // amount.
                        if (onHand == null || onHand.length() != 0) {
                            // The text must parse as a float, or NumberFormatException leaves this
                            // callback.
                            float entered = Float.parseFloat(text);
                            String current = (String) onHandSource.d();
                            // Example: entered 12 with 7.4 on hand gives about 4.6, shown with no
                            // decimals as "5".
                            messageSource.k(String.format("%.0f",
                                    Arrays.copyOf(new Object[]{Float.valueOf(entered
                                    - (current != null ? Float.parseFloat(current) : 0.0f))}, 1)));
                            return;
                        }
                    }
                    messageSource.k("0.00");
                    return;
                }
            default:
                {
                    String lotNumber = String.valueOf(charSequence != null ? o_2.d0(charSequence) : null);
                    fragment.getViewModel().lotNumber = lotNumber;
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
