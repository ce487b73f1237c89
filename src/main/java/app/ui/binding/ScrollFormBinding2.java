/*
 * Concrete binding for a ScrollView-rooted form with a toolbar, six labelled text fields, two
 * lists and two buttons; of all its views it keeps only the progress bar as a field. The
 * constructor resolves 31 slots through the static map, checks the types of the rest and sets bit
 * 0x4. Field 0 changes arrive through g and set bit 0x1. a() takes and clears the bits under the
 * lock and writes the bar's visibility, while c() reports whether any bit remains.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ScrollFormBinding2 extends BaseViewBinding {

    /**
     * Slots 2 to 30 come from this map; slot 0 is the scroll view root and slot 1 the progress
     * bar.
     */
    public static final SparseIntArray viewIdToIndex =new SparseIntArray();
    static {

        viewIdToIndex.put(2131297327, 2);
        viewIdToIndex.put(2131297241,3);
        viewIdToIndex.put(2131296623,4);
        viewIdToIndex.put(2131297322, 5);

        viewIdToIndex.put(2131296392, 6);
        viewIdToIndex.put(2131297136, 7);

        viewIdToIndex.put(2131296375, 8);

        viewIdToIndex.put(2131296500,9);

        viewIdToIndex.put(2131296501,10);

        viewIdToIndex.put(2131296499, 11);
        viewIdToIndex.put(2131297142,12);
        viewIdToIndex.put(2131297143,13);
        viewIdToIndex.put(2131297141,14);
        viewIdToIndex.put(2131297211,15);
        viewIdToIndex.put(2131297212,16);
        viewIdToIndex.put(2131297210,17);
        viewIdToIndex.put(2131297250,18);
        viewIdToIndex.put(2131297251,19);
        viewIdToIndex.put(2131297249,20);
        viewIdToIndex.put(2131296990,21);
        viewIdToIndex.put(2131296991, 22);
        viewIdToIndex.put(2131296989,23);
        viewIdToIndex.put(2131296489,24);
        viewIdToIndex.put(2131296490,25);
        viewIdToIndex.put(2131296485,26);
        viewIdToIndex.put(2131297219,27);
        viewIdToIndex.put(2131297218,28);
        viewIdToIndex.put(2131296584,29);
        viewIdToIndex.put(2131296494,30);
    }
    /**
     * 0x1 marks a field 0 change and 0x4 the first pass. Nothing in this class sets 0x2, though
     * that bit lies inside the 0x7 mask.
     */
    public long dirtyFlags = -1L;
    public final ContentLoadingProgressBar progressBar;

    public ScrollFormBinding2(View root) {
        // 31 is one more than the highest map index, 30.
        this(root, m_2.f(root, 31, viewIdToIndex));
    }

    private ScrollFormBinding2(View root, Object[] bindings) {
        // Unlike the other concrete bindings here, this one hands no views to its parent; the
        // parent gets only root, 1 and null.
        super(root, 1, null);
        // Checks the types of the views that are not kept as fields.
        AppCompatTextView secondText = (AppCompatTextView) bindings[8];
        AppCompatImageView imageView = (AppCompatImageView) bindings[6];
        TextInputEditText sixthFieldInput = (TextInputEditText) bindings[26];
        AppCompatTextView sixthFieldLabel = (AppCompatTextView) bindings[24];
        TextInputLayout sixthFieldLayout = (TextInputLayout) bindings[25];
        AppCompatButton secondButton = (AppCompatButton) bindings[30];
        // Each text field spans three consecutive slots in label, layout, input order: 9, 10 and
        // 11 here, up to 24, 25 and 26 for the sixth field.
        TextInputEditText firstFieldInput = (TextInputEditText) bindings[11];
        AppCompatTextView firstFieldLabel = (AppCompatTextView) bindings[9];
        TextInputLayout firstFieldLayout = (TextInputLayout) bindings[10];
        AppCompatButton firstButton = (AppCompatButton) bindings[29];
        Guideline thirdGuideline = (Guideline) bindings[4];
        TextInputEditText fifthFieldInput = (TextInputEditText) bindings[23];
        AppCompatTextView fifthFieldLabel = (AppCompatTextView) bindings[21];
        TextInputLayout fifthFieldLayout = (TextInputLayout) bindings[22];
        AppCompatTextView firstText = (AppCompatTextView) bindings[7];
        TextInputEditText secondFieldInput = (TextInputEditText) bindings[14];
        AppCompatTextView secondFieldLabel = (AppCompatTextView) bindings[12];
        TextInputLayout secondFieldLayout = (TextInputLayout) bindings[13];
        TextInputEditText thirdFieldInput = (TextInputEditText) bindings[17];
        AppCompatTextView thirdFieldLabel = (AppCompatTextView) bindings[15];
        TextInputLayout thirdFieldLayout = (TextInputLayout) bindings[16];
        RecyclerView secondList = (RecyclerView) bindings[28];
        RecyclerView firstList = (RecyclerView) bindings[27];
        Guideline secondGuideline = (Guideline) bindings[3];
        TextInputEditText fourthFieldInput = (TextInputEditText) bindings[20];
        AppCompatTextView fourthFieldLabel = (AppCompatTextView) bindings[18];
        TextInputLayout fourthFieldLayout = (TextInputLayout) bindings[19];
        Toolbar toolbar = (Toolbar) bindings[5];
        Guideline firstGuideline = (Guideline) bindings[2];
        ((ScrollView) bindings[0]).setTag(null);
        // The bar is the only view kept, because a() writes nothing but its visibility.
        this.progressBar = (ContentLoadingProgressBar) bindings[1];
        this.progressBar.setTag(null);
        m(root);
        synchronized(this) {
            // 0x4 lies inside the 0x7 mask, so the first a() pass writes the bar.
            dirtyFlags = 0x4L;
        }
        i();
    }

    @Override
    public final void a() {
        // Reading and zeroing under one lock means a change reported after the clear stays set for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, flags of 0x1 after a change give 0x1 & 0x7 = 1, so the branch below runs.
        long changedFlags = dirtyFlags & 0x7L;
        int authViewModelIsLoadingViewVISIBLEViewGONE;

        if (changedFlags != 0) {
            // o is passed null here rather than any observable.
            o(null);
            if (changedFlags != 0) {
                dirtyFlags |= 0x8L;
            }
            // With any of the three bits dirty, the bar is given GONE; no value is read to choose
            // otherwise.
            authViewModelIsLoadingViewVISIBLEViewGONE = android.view.View.GONE;
        } else {
            // VISIBLE is chosen only in the branch where the mask test below fails, so it is never
            // written to the bar.
            authViewModelIsLoadingViewVISIBLEViewGONE = android.view.View.VISIBLE;
        }
        // This is the same mask as above, so the bar's visibility is written on exactly the passes
        // that took the first branch.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(authViewModelIsLoadingViewVISIBLEViewGONE);
        }
    }

    @Override
    public final boolean c() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean g(Object observable,int fieldId,int index) {
        // Only field 0 is handled; any other id returns false and leaves the flags untouched.
        switch (fieldId) {
            case 0 :
            {
                return onChangeAuthViewModelIsLoading(((androidx.databinding.ObservableBoolean) observable), index);
            }
        }
        return false;
    }
    /**
     * Only index 0 sets 0x1 and returns true. The observable argument is not read, and i() is not
     * called here.
     */
    private boolean onChangeAuthViewModelIsLoading(ObservableBoolean AuthViewModelIsLoading ,int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
