package com.pelterio.wms.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.pelterio.wms.R;

import java.net.InetSocketAddress;
import java.net.Socket;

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

    /** Hides the soft keyboard shown for [view], or for the focused view of the activity. */
    public static void hideKeyboard(Activity activity, View view) {
        View target = view != null ? view : activity.getCurrentFocus();
        if (target == null) target = activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    public static void hideKeyboard(Activity activity) {
        hideKeyboard(activity, null);
    }

    /** A permission was denied for good: offers the app's settings page, where it can be granted. */
    public static void showPermissionDialog(Context context) {
        showSettingsDialog(context, 0);
    }

    public static void showErrorDialog(Context context) {
        showSettingsDialog(context, 1);
    }

    private static void showSettingsDialog(Context context, int kind) {
        new AlertDialog.Builder(context)
                .setTitle("Need Permissions")
                .setMessage("This app needs permissions to use this feature. You can grant them in app settings.")
                .setPositiveButton("GOTO SETTINGS", new SettingsDialogClickListener(context, kind))
                .setNegativeButton("Cancel", new CancelDialogListener(kind))
                .show();
    }

    /** Whether the internet answers now (a DNS server reached within 1.5 s); blocks, so call it off the main thread. */
    public static boolean isInternetAvailable() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("8.8.8.8", 53), 1500);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
