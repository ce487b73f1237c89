package com.pelterio.wms.utils;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.pelterio.wms.R;

/** View helpers the binding classes call from their executeBindings passes. */
public final class ViewUtils {
    private ViewUtils() {}

    public static void setTextOrEmpty(TextView view, CharSequence text) {
        view.setText(text == null ? "" : text);
    }

    public static void setVisibleIf(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    public static void tintCardPrimary(View card, Boolean primary) {
        tint(card, Boolean.TRUE.equals(primary) ? R.color.card_primary : R.color.card_default);
    }

    public static void tintCardSecondary(View card, Boolean secondary) {
        tint(card, Boolean.TRUE.equals(secondary) ? R.color.card_secondary : R.color.card_default);
    }

    private static void tint(View card, int colorRes) {
        int color = ContextCompat.getColor(card.getContext(), colorRes);
        if (card instanceof CardView) ((CardView) card).setCardBackgroundColor(color);
        else card.setBackgroundColor(color);
    }
}
