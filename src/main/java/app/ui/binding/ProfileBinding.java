/*
 * Abstract binding that holds fifteen views in final fields, together with a public view model
 * reference. Subclasses supply the views through the constructor and decide, by implementing
 * setProfileViewModel, how a new model is stored and applied. The getter returns whatever
 * mProfileViewModel currently holds, which is null until something assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import com.pelterio.wms.ui.profile.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding extends androidx.databinding.m_2 {

    public static final int INITIAL_VALUE;

    /**
     * Public and mutable, so it can be written directly without going through setProfileViewModel.
     */
    public ProfileViewModel mProfileViewModel;

    public ProfileViewModel getProfileViewModel() { return mProfileViewModel; }

    /**
     * Abstract, so storing the model and any refresh that follows are left to the subclass.
     */
    public abstract void setProfileViewModel(ProfileViewModel profileViewModel);
    public final TextInputEditText bioEditText;
    public final CircleImageView cameraButton;
    public final AppCompatTextView countView;
    public final AppCompatTextView footerView;
    public final AppCompatTextView joinedView;
    public final AppCompatTextView roleView;
    public final AppCompatButton saveButton;
    public final AppCompatTextView statusView;
    public final AppCompatTextView updatedView;
    public final AppCompatImageView avatarView;
    public final AppCompatTextView emailView;
    public final AppCompatTextView nameView;
    public final ContentLoadingProgressBar progressBar;
    public final AppCompatTextView phoneView;
    public final AppCompatTextView addressView;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * The parameter order is not the field order, and ten parameters share the AppCompatTextView
     * type, so exchanging two of those arguments compiles but binds the wrong view to a field.
     * Callers must keep this exact sequence.
     */
    public ProfileBinding(View view, AppCompatImageView avatarView, ContentLoadingProgressBar progressBar,
            AppCompatTextView nameView, AppCompatTextView emailView, AppCompatButton saveButton,
            AppCompatTextView phoneView, AppCompatTextView addressView, CircleImageView cameraButton,
            AppCompatTextView roleView, AppCompatTextView statusView, AppCompatTextView countView,
            TextInputEditText bioEditText, AppCompatTextView joinedView, AppCompatTextView updatedView,
            AppCompatTextView footerView) {
        super(view, 1, null);
        this.avatarView = avatarView;
        this.progressBar = progressBar;
        this.nameView = nameView;
        this.emailView = emailView;
        this.saveButton = saveButton;
        this.phoneView = phoneView;
        this.addressView = addressView;
        this.cameraButton = cameraButton;
        this.roleView = roleView;
        this.statusView = statusView;
        this.countView = countView;
        this.bioEditText = bioEditText;
        this.joinedView = joinedView;
        this.updatedView = updatedView;
        this.footerView = footerView;
    }
}
