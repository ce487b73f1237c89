/*
 * Resolves the views of a form held in a ScrollView and hands ten of them to AbstractFormBinding.
 * It tracks one observable field, id 0: g() routes its changes to onObservableChange, which sets
 * bit 0 of dirtyFlags. a() then reads and clears the flags under the lock and sets the progress
 * bar to GONE. The constructor seeds the flags with 4, so the first a() also reaches the
 * progress-bar update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.m_2;

import com.pelterio.wms.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding extends AbstractFormBinding {

    /**
     * Ids map to slots 2 through 20; slots 0 and 1 have no id here and are cast to the root
     * ScrollView and the ContentLoadingProgressBar.
     */
    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags = -1L;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.guide_begin, 2);
        viewIdIndices.put(R.id.guide_left, 3);
        viewIdIndices.put(R.id.guide_top, 4);
        viewIdIndices.put(R.id.toolbar, 5);
        viewIdIndices.put(R.id.imageView, 6);
        viewIdIndices.put(R.id.bodyContainer, 7);
        viewIdIndices.put(R.id.labelLayout, 8);
        viewIdIndices.put(R.id.labelEt, 9);
        viewIdIndices.put(R.id.label, 10);
        viewIdIndices.put(R.id.label_container, 11);
        viewIdIndices.put(R.id.toggleButtonContainer, 12);
        viewIdIndices.put(R.id.textEtContainer, 13);
        viewIdIndices.put(R.id.textEt, 14);
        viewIdIndices.put(R.id.submitFormBtn, 15);
        viewIdIndices.put(R.id.progressBarContainer, 16);
        viewIdIndices.put(R.id.progressBar, 17);
        viewIdIndices.put(R.id.bottomFormBtn, 18);
        viewIdIndices.put(R.id.spinnerEt, 19);
        viewIdIndices.put(R.id.spinnerContainer, 20);
    }

    public FormBinding(View rootView) {
        this(rootView, m_2.f(rootView, 21, viewIdIndices));
    }

    // The mapped views are resolved once and then shared by super() and the body
    private FormBinding(View rootView, Object[] bindings) {
        // Slots go to base fields as follows: 6 imageView, 20 button, 11 textInput, 9 textView, 1
        // progressBar, 19 secondButton, 18 autoCompleteView, 7 labelView, 14 passwordInput, 12
        // submitButton. Each cast throws ClassCastException if the slot holds another widget type.
        super(rootView, (AppCompatImageView) bindings[6], (AppCompatButton) bindings[20], (TextInputEditText) bindings[11], (AppCompatTextView) bindings[9], (ContentLoadingProgressBar) bindings[1], (AppCompatButton) bindings[19], (AutoCompleteTextView) bindings[18], (AppCompatTextView) bindings[7], (TextInputEditText) bindings[14], (AppCompatButton) bindings[12]);
        AppCompatImageView iv = (AppCompatImageView) bindings[6];
        AppCompatButton btn = (AppCompatButton) bindings[20];
        TextInputEditText et = (TextInputEditText) bindings[11];
        AppCompatTextView tv = (AppCompatTextView) bindings[9];
        TextInputLayout til = (TextInputLayout) bindings[10];
        ContentLoadingProgressBar pb = (ContentLoadingProgressBar) bindings[1];
        AppCompatButton btn1 = (AppCompatButton) bindings[19];
        LinearLayout ll = (LinearLayout) bindings[16];
        Guideline gl = (Guideline) bindings[4];
        LinearLayout ll1 = (LinearLayout) bindings[13];
        AutoCompleteTextView actv = (AutoCompleteTextView) bindings[18];
        LinearLayout ll2 = (LinearLayout) bindings[17];
        ConstraintLayout cl = (ConstraintLayout) bindings[8];
        AppCompatTextView tv1 = (AppCompatTextView) bindings[7];
        LinearLayout ll3 = (LinearLayout) bindings[15];
        Guideline gl1 = (Guideline) bindings[3];
        TextInputEditText et1 = (TextInputEditText) bindings[14];
        Toolbar tb = (Toolbar) bindings[5];
        Guideline gl2 = (Guideline) bindings[2];
        this.progressBar.setTag((Object) null);
        ScrollView sv = (ScrollView) bindings[0];
        sv.setTag((Object) null);
        this.m(rootView);
        // Bit 2 (value 4) lies inside the 7 mask that a() checks, so the first pass updates the
        // progress bar before any observable change.
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.i();
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean g(Object localFieldObject, int fieldId, int state) {
        boolean result;
        switch (fieldId) {
            case 0:
                // onObservableChange switches on the state argument, not on fieldId.
                result = this.onObservableChange((ObservableBoolean) localFieldObject, state);
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * The second parameter receives the state from g(). State 0 sets bit 0 and returns true; any
     * other state leaves the flags alone and returns false.
     */
    private boolean onObservableChange(ObservableBoolean observableBoolean, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    @Override
    public final void a() {
        boolean visible;
        int visibility;
        long flags;
        // The flags are copied and zeroed inside the lock, so a change that arrives during the
        // view update marks a fresh pass and is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            visible = false;
            visibility = 0;
            this.dirtyFlags = 0L;
        }

        // Bits 0 to 2 mean the progress bar needs updating; with the constructor's 4, changed is
        // 4.
        long changed = 7L & flags;
        int progressVisibility = 0;
        if (changed != 0L) {
            o(null);
            visible = false;
            if (changed != 0L) {
                // visible is always false here, so bit 3 (value 8) is added and visibility becomes
                // 8, View.GONE, not 0, View.VISIBLE.
                flags |= visible ? 16L : 8L;
            }

            if (visible) {
                visibility = 0;
            } else {
                visibility = 8;
            }

            progressVisibility = visibility;
        }

        // For example, after an observable change flags is 1 and 7 & 1 is 1, so the progress bar
        // is set to GONE; with flags 0, no view is touched.
        if ((7L & flags) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }

    }
}
