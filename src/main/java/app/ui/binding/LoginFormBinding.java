/*
 * Binds the login screen, whose root is a ScrollView. The constructor casts a 21-slot view array
 * into LoginBinding's fields and its own progressBar, sets bit 4 and calls i(). The only bound
 * value is the view model's isLoading ObservableBoolean, and g() marks bit 1 when it changes. When
 * any of bits 1, 2 or 4 is set, a() snapshots and clears the flags and sets progressBar to VISIBLE
 * while loading and GONE otherwise. c() reports pending flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pelterio.wms.R;
import com.pelterio.wms.ui.login.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;

public final class LoginFormBinding extends LoginBinding {

    /**
     * Bit 1 marks a change of isLoading and bit 4 a full rebind. The initial -1 is replaced by 4
     * in the constructor.
     */
    public long mDirtyFlags = -1;

    public final ContentLoadingProgressBar progressBar;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Keys map to indexes 2 to 20, and the 21 passed to f below is one past the highest index.
        VIEW_IDS.put(2131297327, 2);
        VIEW_IDS.put(2131297241,
                3);
        VIEW_IDS.put((R.id.formTop),
                4);
        VIEW_IDS.put((R.id.atpLogo),
                5);
        VIEW_IDS.put((R.id.strip),
                6);
        VIEW_IDS.put((R.id.stripSub),
                7);
        VIEW_IDS.put((R.id.stripLogo),
                8);
        VIEW_IDS.put((R.id.userCard),
                9);
        VIEW_IDS.put((R.id.userIcon),
                10);
        VIEW_IDS.put((R.id.usernameInput),
                11);
        VIEW_IDS.put((R.id.passCard),
                12);
        VIEW_IDS.put((R.id.passIcon),
                13);
        VIEW_IDS.put((R.id.passwordInput),
                14);
        VIEW_IDS.put((R.id.loginButton),
                15);
        VIEW_IDS.put((R.id.versionLabel),
                16);
        VIEW_IDS.put((R.id.serverCard),
                17);
        VIEW_IDS.put((R.id.serverHelpBtn),
                18);
        VIEW_IDS.put((R.id.serverInput),
                19);
        VIEW_IDS.put((R.id.serverValue),
                20);
    }

    public LoginFormBinding(View rootView) {
        this(rootView, f(rootView, 21, VIEW_IDS));
    }

    private LoginFormBinding(View rootView, Object[] bindings) {

        // Index 11 becomes usernameInput, 14 passwordInput, 15 loginButton, 8 serverInput and 18
        // errorText. A view of another type at any of these indexes throws ClassCastException
        // here.
        super(rootView, (TextInputEditText) bindings[11], (TextInputEditText) bindings[14],
                (AppCompatButton) bindings[15], (TextInputEditText) bindings[8],
                (AppCompatTextView) bindings[18]);

        // views without a field are only checked for their type
        AppCompatImageView logoImage = (AppCompatImageView) bindings[5];
        AppCompatTextView serverValueText = (AppCompatTextView) bindings[20];
        ConstraintLayout serverCard = (ConstraintLayout) bindings[17];
        AppCompatImageView userIcon = (AppCompatImageView) bindings[10];
        Guideline formTopGuideline = (Guideline) bindings[4];
        ConstraintLayout userCard = (ConstraintLayout) bindings[9];
        ConstraintLayout passCard = (ConstraintLayout) bindings[12];
        AppCompatImageView passIcon = (AppCompatImageView) bindings[13];
        AppCompatTextView serverText = (AppCompatTextView) bindings[19];
        AppCompatTextView versionLabel = (AppCompatTextView) bindings[16];
        Guideline endGuideline = (Guideline) bindings[3];
        Guideline topGuideline = (Guideline) bindings[2];
        AppCompatImageView stripSubImage = (AppCompatImageView) bindings[7];
        ConstraintLayout strip = (ConstraintLayout) bindings[6];
        ((ScrollView) bindings[0]).setTag(null);
        // progressBar is the one field this subclass adds and the only view that a() writes.
        progressBar = (ContentLoadingProgressBar) bindings[1];
        progressBar.setTag(null);

        m(rootView);

        // rebind
        synchronized (this) {
            // Bit 4 lies inside the mask 7 used by a(), so the first pass reads isLoading and sets
            // the progress bar.
            mDirtyFlags = 4;
        }

        i();
    }

    /**
     * With no view model, or no field, the loading value falls back to false and the bar is GONE.
     * For example, flags of 1 after a change with isLoading true give 1 & 7 != 0, so the bar
     * becomes VISIBLE.
     */
    @Override
    public final void a() {
        long dirtyFlags;
        int progressBarVISIBLEGONE = 0;
        ObservableBoolean viewModelLoadingField = null;
        boolean viewModelLoading = false;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LoginViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 7) != 0) {

            if (viewModel != null) {
                viewModelLoadingField = viewModel.isLoading;
            }
            // o receives the current field, null included, before its value is read.
            o(viewModelLoadingField); // observable field

            viewModelLoading = viewModelLoadingField != null ? viewModelLoadingField.get()
                    : false;
            if ((dirtyFlags & 7) != 0) {
                if (viewModelLoading) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            progressBarVISIBLEGONE = viewModelLoading ? View.VISIBLE
                    : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 7) != 0) {
            this.progressBar.setVisibility(progressBarVISIBLEGONE);
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Index 0 is the isLoading field. Only i2 == 0 sets bit 1 and returns true; any other i2 or
     * index returns false and leaves the flags unchanged.
     */
    @Override
    public final boolean g(Object object, int i, int i2) {
        switch (i) {
            case 0: {
                // the observed object is checked for its type before it is handled
                ObservableBoolean loadingField = (ObservableBoolean) object;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
}
