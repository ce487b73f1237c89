/*
 * Static helpers that map nullable bound values onto views, treating null like false or empty.
 * They also hide the keyboard and show a permission dialog that sends the user to settings.
 */
package com.pelterio.wms.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.pelterio.wms.R;

/** View helpers the binding classes call from their executeBindings passes. */
public final class ViewUtils {
    private ViewUtils() {}

    public static void setTextOrEmpty(TextView view, CharSequence text) {
        // Null sets "" so a rebound view never keeps its previous text.
        view.setText(text == null ? "" : text);
    }

    public static void setVisibleIf(View view, Boolean visible) {
        // Null counts as false, and GONE also frees the view's layout space.
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    public static void tintCardPrimary(View card, Boolean primary) {
        // Null or false falls back to card_default, as in tintCardSecondary.
        tint(card, Boolean.TRUE.equals(primary) ? R.color.card_primary : R.color.card_default);
    }

    public static void tintCardSecondary(View card, Boolean secondary) {
        tint(card, Boolean.TRUE.equals(secondary) ? R.color.card_secondary : R.color.card_default);
    }

    private static void tint(View card, int colorRes) {
        int color = ContextCompat.getColor(card.getContext(), colorRes);
        // A CardView is tinted through setCardBackgroundColor, which keeps the rounded card
        // background that setBackgroundColor would replace.
        if (card instanceof CardView) ((CardView) card).setCardBackgroundColor(color);
        else card.setBackgroundColor(color);
    }

    /** Hides the soft keyboard from the focused view (or the window when nothing has focus). */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // The decor view supplies a window token when nothing has focus.
        hideKeyboard(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** A permission was denied for good: offers the app's settings page. */
    public static void showErrorDialog(Context context) {
        settingsDialog(context, 0);
    }

    public static void showPermissionDialog(Context context) {
        settingsDialog(context, 1);
    }

    private static void settingsDialog(Context context, int kind) {
        // Both public dialogs share this title and message. Only kind differs, and it is handed to
        // the Settings and cancel listeners.
        new AlertDialog.Builder(context)
                .setTitle(R.string.permission_err)
                .setMessage(R.string.permission_denied)
                .setPositiveButton("Settings", new SettingsDialogClickListener(context, kind))
                .setNegativeButton(android.R.string.cancel, new CancelDialogListener(kind))
                .show();
    }
}
