/*
 * Holds the login form's inputs, button and error text, plus a public LoginViewModel field that
 * the subclass reads when binding. It passes 1 and null to m_2, and the 1 matches the single index
 * 0 handled by LoginFormBinding.g().
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.m_2;

import com.pelterio.wms.ui.login.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class LoginBinding extends m_2 {

    public LoginBinding(View rootView, TextInputEditText usernameInput,
                           TextInputEditText passwordInput, AppCompatButton loginButton,
                           TextInputEditText serverInput, AppCompatTextView errorText) {
        super(rootView, 1, null);
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.loginButton = loginButton;
        this.serverInput = serverInput;
        this.errorText = errorText;
    }

    /**
     * This field is not final and is not set by the constructor, so it is null until assigned.
     * While it is null, LoginFormBinding.a() sets the progress bar to GONE.
     */
    public LoginViewModel viewModel;

    public final TextInputEditText usernameInput;
    public final TextInputEditText passwordInput;
    public final AppCompatButton loginButton;
    public final TextInputEditText serverInput;
    public final AppCompatTextView errorText;
}
