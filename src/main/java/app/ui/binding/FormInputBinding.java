/*
 * Abstract base holding six TextInputEditText fields. The constructor sets each one from the
 * argument at the same position, and the class adds no behaviour of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.m_2;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormInputBinding extends m_2 {

    public static final int defaultFlag = 0;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final TextInputEditText thirdInput;

    @NonNull
    public final TextInputEditText fourthInput;

    @NonNull
    public final TextInputEditText fifthInput;

    @NonNull
    public final TextInputEditText sixthInput;

    public FormInputBinding(View root,
                            @NonNull TextInputEditText firstInput,
                            @NonNull TextInputEditText secondInput,
                            @NonNull TextInputEditText thirdInput,
                            @NonNull TextInputEditText fourthInput,
                            @NonNull TextInputEditText fifthInput,
                            @NonNull TextInputEditText sixthInput) {
        super(root, 0, null);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
    }
}
