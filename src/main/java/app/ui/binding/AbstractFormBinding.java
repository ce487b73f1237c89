/*
 * Declares the shared holder for one form screen: ten widgets are kept as public final fields,
 * each set once from a constructor argument. A static inflate builds the binding for a fixed
 * layout resource. FormBinding is the concrete subclass that resolves the widgets and updates the
 * progress bar's visibility.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.m_2;

import com.google.android.material.textfield.TextInputEditText;

public abstract class AbstractFormBinding extends m_2 {

    public final AppCompatImageView imageView;
    public final ContentLoadingProgressBar progressBar;
    public final AppCompatButton submitButton,button,secondButton;
    public final AppCompatTextView textView,labelView;
    public final TextInputEditText passwordInput, textInput;
    public final AutoCompleteTextView autoCompleteView;

    /**
     * Arguments arrive in a different order from the field declarations: iv to imageView, button
     * to button, et1 to textInput, tv1 to textView, pb to progressBar, btn to secondButton, actv
     * to autoCompleteView, tv to labelView, et to passwordInput, btn2 to submitButton. Subclasses
     * must pass views in this order.
     */
    public AbstractFormBinding(View rootView,
                                  AppCompatImageView iv,

                                  AppCompatButton button,
                                  TextInputEditText et1,
                                  AppCompatTextView tv1,

                                  ContentLoadingProgressBar pb,
                                  AppCompatButton btn,
                                  AutoCompleteTextView actv,

                                  AppCompatTextView tv,
                                  TextInputEditText et,
                                  AppCompatButton btn2) {
        super(rootView, 1, null);
        this.imageView = iv;
        this.button=button;
        this.textInput = et1;
        this.textView=tv1;

        this.progressBar = pb;
        this.secondButton=btn;
        this.autoCompleteView = actv;
        this.labelView = tv;

        this.passwordInput = et;
        this.submitButton = btn2;
    }
    public static final int DEFAULT_TAG = 0;

    /** The lot field (autoCompleteView), under the name ManualInputTouchListener reads. */
    public AutoCompleteTextView getLotInfoValue() { return autoCompleteView; }

    /**
     * Always uses the same layout resource and forwards attachToParent unchanged; the generic
     * result of DataBindingUtil.inflate is cast to this type when it is returned.
     */
    public static AbstractFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_input_manual_v2, parent, attachToParent);
    }
}
