/*
 * Abstract binding for the scan details layout that holds thirteen views and the current
 * ScanDetailsViewModel. Concrete subclasses resolve the views, pass them to this constructor, and
 * implement setViewModel to store the model and schedule a rebind. The static inflate method
 * creates a binding for the fragment_scandetails layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.ui.scandetails.ScanDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ScanDetailsFormBaseBinding extends m_2 {

    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Set by setViewModel in subclasses and read during their binding pass; it stays null until
     * that call.
     */
    public ScanDetailsViewModel viewModel;

    /**
     * Each final view field is assigned once from the constructor argument at the same position,
     * so subclasses must pass the views in exactly this order.
     */
    public final AppCompatButton firstButton;
    public final AppCompatImageView firstImage;
    public final AppCompatButton secondButton;
    public final RecyclerView itemList;
    public final AppCompatImageView secondImage;
    public final AppCompatButton thirdButton;
    public final AppCompatImageView thirdImage;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputField;
    public final AppCompatButton submitButton;

    public ScanDetailsFormBaseBinding(View root, AppCompatButton firstBtn, AppCompatImageView firstImg,
                                      AppCompatButton secondBtn, RecyclerView list, AppCompatImageView secondImg,
                                      AppCompatButton thirdBtn, AppCompatImageView thirdImg,
                                      ConstraintLayout layout, AppCompatTextView title, AppCompatImageView icon,
                                      TextInputLayout inputLayout, TextInputEditText input, AppCompatButton submit) {
        super(root, 1, null);
        firstButton = firstBtn;
        firstImage = firstImg;
        secondButton = secondBtn;
        itemList = list;
        secondImage = secondImg;
        thirdButton = thirdBtn;
        thirdImage = thirdImg;
        contentLayout = layout;
        titleText = title;
        iconImage = icon;
        this.inputLayout = inputLayout;
        inputField = input;
        submitButton = submit;
    }

    /**
     * Implementations store vm, mark a dirty bit and request a rebind, so a new model reaches the
     * views on the next pass.
     */
    public abstract void setViewModel(ScanDetailsViewModel vm);

    /**
     * The concrete subclass returned is whichever binding DataBindingUtil associates with the
     * layout; it is cast to this type, and attachToParent decides whether the view is added to
     * parent.
     */
    public static ScanDetailsFormBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_scandetails, parent, attachToParent);
    }
}
