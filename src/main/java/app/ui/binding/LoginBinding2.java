/*
 * Abstract base for the login screen binding. It holds the root layout, the username, password and
 * phone inputs, the login button and an error text as final fields, plus a mutable viewModel that
 * subclasses set through setViewModel. It passes 1 to its parent constructor, where the list and
 * text-pair bases pass 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;

import com.google.android.material.textfield.TextInputEditText;

import com.pelterio.wms.ui.login.LoginViewModel;

public abstract class LoginBinding2 extends m_2 {
    public static final int defaultFlags = 0x0;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText usernameInput;
    public final TextInputEditText passwordInput;
    public final AppCompatButton loginButton;
    public final TextInputEditText phoneInput;
    public final AppCompatTextView errorText;
    /**
     * Null until the subclass's setViewModel stores a model; that subclass's executeBindings reads
     * it.
     */
    public LoginViewModel viewModel;
    public LoginBinding2(View root,
                         ConstraintLayout rootLayout, TextInputEditText usernameInput, TextInputEditText passwordInput, AppCompatButton loginButton, TextInputEditText phoneInput, AppCompatTextView errorText) {
        super(root, 1, null);
        this.rootLayout = rootLayout;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.loginButton = loginButton;
        this.phoneInput = phoneInput;
        this.errorText = errorText;
    }
    /**
     * The implementation stores the model and schedules a rebind so the views reflect it.
     */
    public abstract void setViewModel(LoginViewModel viewModel);
}
