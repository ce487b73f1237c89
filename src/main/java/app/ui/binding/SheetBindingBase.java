/*
 * Abstract holder for five views of a sheet layout and a mutable ViewModel field, with a static
 * inflate helper for R.layout.fragment_scan.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SheetBindingBase extends androidx.databinding.m_2 {

    public static final int NONE;

    public final AppCompatImageView iconView;
    public final AppCompatButton actionButton;
    public final FrameLayout container;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView labelView;
    /**
     * Typed as the base ViewModel and never assigned here, so it stays null until set from
     * outside, and users must cast it to the concrete type.
     */
    public androidx.lifecycle.ViewModel viewModel;

    static {
        NONE = 0;
    }

    public SheetBindingBase(View root, AppCompatImageView iconView, AppCompatButton actionButton, FrameLayout container, AppCompatImageView closeIcon, AppCompatTextView labelView, TextInputEditText inputView) {
        super(root, 0, null);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.container = container;
        this.closeIcon = closeIcon;
        this.labelView = labelView;
    }

    /**
     * Delegates to DataBindingUtil.inflate, whose generic return type is inferred here as
     * SheetBindingBase. If the binding for that layout is some other type, the implicit cast
     * throws ClassCastException. With attachToParent true, the inflated root is added to parent.
     */
    public static SheetBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_scan, parent, attachToParent);
    }
}
