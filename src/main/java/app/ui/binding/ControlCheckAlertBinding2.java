/*
 * Holds typed references to the views of the control check alert layout and to the view model
 * bound to it. Screen code can reach the header, body and footer containers, the twenty-four text
 * inputs, the scan icon, the title and status texts and the buttons without looking them up by id.
 * A subclass supplies the constructor arguments and implements setViewModel. Callers get an
 * instance through the static inflate, which inflates the layout through DataBindingUtil. Every
 * view field is final, so the set of views is fixed once construction finishes.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.m_2;

import com.pelterio.wms.ui.controlcheckalert.ControlCheckAlertViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ControlCheckAlertBinding2 extends m_2 {

    /**
     * Assigned in the static block rather than with an initializer, so it is not a compile-time
     * constant: other classes read its value, 0, at run time instead of copying it into their own
     * code.
     */
    public static final int NONE;

    /**
     * Each view field below is final and marked non-null. The constructor stores whatever
     * reference it receives without checking it, so the annotations hold only if the caller passes
     * real views.
     */
    @NonNull
    public final AppCompatButton confirmButton;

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

    @NonNull
    public final TextInputEditText seventhInput;

    @NonNull
    public final TextInputEditText eighthInput;

    @NonNull
    public final AppCompatImageView scanIcon;

    @NonNull
    public final TextInputEditText ninthInput;

    @NonNull
    public final TextInputEditText tenthInput;

    @NonNull
    public final TextInputEditText eleventhInput;

    @NonNull
    public final TextInputEditText twelfthInput;

    @NonNull
    public final TextInputEditText thirteenthInput;

    @NonNull
    public final TextInputEditText fourteenthInput;

    @NonNull
    public final TextInputEditText fifteenthInput;

    @NonNull
    public final TextInputEditText sixteenthInput;

    @NonNull
    public final TextInputEditText seventeenthInput;

    @NonNull
    public final TextInputEditText eighteenthInput;

    @NonNull
    public final TextInputEditText nineteenthInput;

    @NonNull
    public final TextInputEditText twentiethInput;

    @NonNull
    public final TextInputEditText twentyFirstInput;

    @NonNull
    public final TextInputEditText twentySecondInput;

    @NonNull
    public final TextInputEditText twentyThirdInput;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TextInputEditText twentyFourthInput;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatButton closeButton;

    @Bindable
    public ControlCheckAlertViewModel viewModel;

    static {
        NONE = 0;
    }

	/**
	 * Takes the root view followed by one argument per view field, in the order the fields are
	 * declared, and copies each into its field. Many arguments share the TextInputEditText type,
	 * so swapping two of them would still compile but would bind the wrong input to the field.
	 */
	public ControlCheckAlertBinding2(View root,
									   @NonNull AppCompatButton confirmButton,
									   @NonNull TextInputEditText firstInput,
									   @NonNull TextInputEditText secondInput,
									   @NonNull TextInputEditText thirdInput,
									   @NonNull TextInputEditText fourthInput,
									   @NonNull TextInputEditText fifthInput,
									   @NonNull TextInputEditText sixthInput,
									   @NonNull TextInputEditText seventhInput,
									   @NonNull TextInputEditText eighthInput,
									   @NonNull AppCompatImageView scanIcon,
									   @NonNull TextInputEditText ninthInput,
									   @NonNull TextInputEditText tenthInput,
									   @NonNull TextInputEditText eleventhInput,
									   @NonNull TextInputEditText twelfthInput,
									   @NonNull TextInputEditText thirteenthInput,
									   @NonNull TextInputEditText fourteenthInput,
									   @NonNull TextInputEditText fifteenthInput,
									   @NonNull TextInputEditText sixteenthInput,
									   @NonNull TextInputEditText seventeenthInput,
									   @NonNull TextInputEditText eighteenthInput,
									   @NonNull TextInputEditText nineteenthInput,
									   @NonNull TextInputEditText twentiethInput,
									   @NonNull TextInputEditText twentyFirstInput,
									   @NonNull TextInputEditText twentySecondInput,
									   @NonNull TextInputEditText twentyThirdInput,
									   @NonNull AppCompatTextView titleText,
									   @NonNull TextInputEditText twentyFourthInput,
									   @NonNull AppCompatButton cancelButton,
									   @NonNull AppCompatButton saveButton,
									   @NonNull ConstraintLayout headerLayout,
									   @NonNull ConstraintLayout bodyLayout,
									   @NonNull ConstraintLayout footerLayout,
									   @NonNull AppCompatTextView statusText,
									   @NonNull AppCompatButton closeButton) {
        super(root, 1, null);
        this.confirmButton = confirmButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.eighthInput = eighthInput;
        this.scanIcon = scanIcon;
        this.ninthInput = ninthInput;
        this.tenthInput = tenthInput;
        this.eleventhInput = eleventhInput;
        this.twelfthInput = twelfthInput;
        this.thirteenthInput = thirteenthInput;
        this.fourteenthInput = fourteenthInput;
        this.fifteenthInput = fifteenthInput;
        this.sixteenthInput = sixteenthInput;
        this.seventeenthInput = seventeenthInput;
        this.eighteenthInput = eighteenthInput;
        this.nineteenthInput = nineteenthInput;
        this.twentiethInput = twentiethInput;
        this.twentyFirstInput = twentyFirstInput;
        this.twentySecondInput = twentySecondInput;
        this.twentyThirdInput = twentyThirdInput;
        this.titleText = titleText;
        this.twentyFourthInput = twentyFourthInput;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.statusText = statusText;
        this.closeButton = closeButton;
	}

	public abstract void setViewModel(@Nullable ControlCheckAlertViewModel viewModel);

    /**
     * The generic result of DataBindingUtil.inflate is cast to this type on return, so the call
     * throws ClassCastException if the library produces a different binding class for
     * fragment_control_check_alert. With attachToParent true the inflated root is added to parent.
     */
    public static ControlCheckAlertBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_control_check_alert, parent, attachToParent);
    }

}
