/*
 * Concrete scan-form binding with no bound expressions. It collects the form's views into a
 * 23-slot array and passes eighteen of them to the base constructor. The only dirty bit, 0x1, is
 * set in the constructor and cleared by a() without touching any view. g() rejects every
 * notification by returning false, so after that first clear, c() stays false unless the flags are
 * set elsewhere.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public final class ScanFormBinding extends ScanFormBaseBinding  {

    /**
     * Values 1 to 22 cover every slot except 0, which holds the root ConstraintLayout. Every view
     * the base receives comes from one of these entries; slots 1, 4, 21 and 22 go unused here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(2131296768, 1);
        sViewsWithIds.put(2131296968, 2);
        sViewsWithIds.put(2131296637, 3);
        sViewsWithIds.put(2131297153, 4);
        sViewsWithIds.put(2131296722, 5);
        sViewsWithIds.put(2131296518, 6);
        sViewsWithIds.put(2131297009, 7);
        sViewsWithIds.put(2131297014, 8);
        sViewsWithIds.put(2131296522, 9);
        sViewsWithIds.put(2131297243, 10);
        sViewsWithIds.put(2131297242, 11);
        sViewsWithIds.put(2131296726, 12);
        sViewsWithIds.put(2131296838, 13);
        sViewsWithIds.put(2131296837, 14);
        sViewsWithIds.put(2131296839, 15);
        sViewsWithIds.put(2131296342, 16);
        sViewsWithIds.put(2131296713, 17);
        sViewsWithIds.put(2131296711, 18);
        sViewsWithIds.put(2131296715, 19);
        sViewsWithIds.put(2131296714, 20);
        sViewsWithIds.put(2131296981, 21);
        sViewsWithIds.put(2131297058, 22);
    }

    public long mDirtyFlags = -1L;

    public ScanFormBinding(@NonNull View root) {
        this(root, f(root, 23, sViewsWithIds));
    }
    private ScanFormBinding(View view, Object[] objects) {
        // Slot order differs from parameter order. For example, slot 16 arrives as inputField and
        // is stored as additionalNote, and slot 3 arrives as cardContainer and is stored as
        // failButton.
        super(view, (EditText) objects[16], (TextView) objects[6], (TextView) objects[9], (CardView) objects[3], (MaterialCardView) objects[18], (LinearLayout) objects[17], (FrameLayout) objects[20], (ImageView) objects[19], (LinearLayout) objects[5], (TextView) objects[12], (EditText) objects[14], (LinearLayout) objects[13], (TextView) objects[15], (CardView) objects[2], (LinearLayout) objects[7], (TextView) objects[8], (TextView) objects[11], (LinearLayout) objects[10]);
        ((ConstraintLayout) objects[0]).setTag(null);
        m(view);
        synchronized (this) {
            // 0x1 is the only bit this class ever sets. c() reports true until a() clears it.
            this.mDirtyFlags = 0x1L;
        }
        i();
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        return false;
    }
}
