/*
 * Looks up 41 views under the root and casts each into a constructor local, which checks its type;
 * BaseViewBinding declares no view fields, so only these locals hold them. After clearing the
 * ScrollView's tag and calling m(rootView), the constructor sets the dirty flag to 2 under the
 * lock and then calls i(). a() clears the flag, c() reports any nonzero value as dirty, and g()
 * returns false for any input.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.pelterio.wms.R;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListBinding extends BaseViewBinding {

    /**
     * Assigns slots 1 to 40 in put order; the casts below read by slot number, so changing this
     * order changes which view each cast gets.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_view, 1);
        sViewsWithIds.put(R.id.start_line, 2);
        sViewsWithIds.put(R.id.image_one, 3);
        sViewsWithIds.put(R.id.end_line, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.subtitle_view, 6);
        sViewsWithIds.put(R.id.color_three, 7);
        sViewsWithIds.put(R.id.auth_one_image_view, 8);
        sViewsWithIds.put(R.id.image_view_two, 9);
        sViewsWithIds.put(R.id.auth_view_two, 10);
        sViewsWithIds.put(R.id.image_view_tree, 11);
        sViewsWithIds.put(R.id.auth_view_tree, 12);
        sViewsWithIds.put(R.id.auth_one_image, 13);
        sViewsWithIds.put(R.id.auth_one_avatar_one, 14);
        sViewsWithIds.put(R.id.image_view_chevron, 15);
        sViewsWithIds.put(R.id.auth_one_name, 16);
        sViewsWithIds.put(R.id.auth_one_body, 17);
        sViewsWithIds.put(R.id.divider_one, 18);
        sViewsWithIds.put(R.id.color_text, 19);
        sViewsWithIds.put(R.id.text_colour, 20);
        sViewsWithIds.put(R.id.date_title_view, 21);
        sViewsWithIds.put(R.id.subtitle_date_view, 22);
        sViewsWithIds.put(R.id.text_date, 23);
        sViewsWithIds.put(R.id.date_img_view, 24);
        sViewsWithIds.put(R.id.subtitle_timer_view, 25);
        sViewsWithIds.put(R.id.text_timer, 26);
        sViewsWithIds.put(R.id.audio_play_img_view, 27);
        sViewsWithIds.put(R.id.audio_img_view, 28);
        sViewsWithIds.put(R.id.audio_slider, 29);
        sViewsWithIds.put(R.id.audio_text_view, 30);
        sViewsWithIds.put(R.id.audio_text_duration, 31);
        sViewsWithIds.put(R.id.audio_img_close, 32);
        sViewsWithIds.put(R.id.auth_two_image, 33);
        sViewsWithIds.put(R.id.auth_two_avatar_one, 34);
        sViewsWithIds.put(R.id.auth_two_name, 35);
        sViewsWithIds.put(R.id.auth_two_body, 36);
        sViewsWithIds.put(R.id.divider_two, 37);
        sViewsWithIds.put(R.id.error_date_view, 38);
        sViewsWithIds.put(R.id.end_date_view, 39);
        sViewsWithIds.put(R.id.error_view, 40);
    }

    /**
     * Overwritten with 2 later in the constructor, after super has returned and this initializer
     * has run.
     */
    public long mDirtyFlags = -1;

    public ScrollListBinding(View rootView) {
        // No views go to super here, so the lookup can follow the super call.
        super(rootView, 0, null);
        // 41 slots, since slot 0 has no entry and the forty ids take slots 1 to 40.
        Object[] igIndices = f(rootView, 41, sViewsWithIds);
        // A slot holding another view type throws ClassCastException at its cast; a null slot
        // passes. Slot 5 maps to R.id.icon.
        AppCompatImageView arrowLeft = (AppCompatImageView) igIndices[5];
        AppCompatImageView arrowRight = (AppCompatImageView) igIndices[33];
        AppCompatTextView audioImgClose = (AppCompatTextView) igIndices[34];
        AppCompatTextView audioImgView = (AppCompatTextView) igIndices[35];
        AppCompatImageView audioPlayImgView = (AppCompatImageView) igIndices[18];
        AppCompatTextView audioSlider = (AppCompatTextView) igIndices[19];
        AppCompatTextView audioTextDuration = (AppCompatTextView) igIndices[20];
        AppCompatImageView audioTextView = (AppCompatImageView) igIndices[27];
        AppCompatTextView authOneAvatarOne = (AppCompatTextView) igIndices[28];
        AppCompatTextView authOneBody = (AppCompatTextView) igIndices[29];
        // Slot 3 (image_one), like slots 2 and 1 further down, must be a Guideline.
        Guideline authOneName = (Guideline) igIndices[3];
        AppCompatImageView autoOneImage = (AppCompatImageView) igIndices[30];
        AppCompatTextView autoOneImageView = (AppCompatTextView) igIndices[31];
        AppCompatTextView authTwoAvatarOne = (AppCompatTextView) igIndices[32];
        AppCompatTextView authTwoBody = (AppCompatTextView) igIndices[6];
        AppCompatImageView authTwoName = (AppCompatImageView) igIndices[36];
        AppCompatTextView authViewTree = (AppCompatTextView) igIndices[37];
        AppCompatTextView authViewTwo = (AppCompatTextView) igIndices[38];
        // Slot 8, mapped to auth_one_image_view, must be a ConstraintLayout.
        ConstraintLayout bar = (ConstraintLayout) igIndices[8];
        AppCompatTextView body = (AppCompatTextView) igIndices[10];
        AppCompatImageView centerLine = (AppCompatImageView) igIndices[9];
        AppCompatTextView colorText = (AppCompatTextView) igIndices[11];
        AppCompatImageView dateTitleView = (AppCompatImageView) igIndices[15];
        AppCompatTextView dividerOne = (AppCompatTextView) igIndices[16];
        AppCompatTextView dividerTwo = (AppCompatTextView) igIndices[17];
        AppCompatImageView endDateView = (AppCompatImageView) igIndices[12];
        AppCompatTextView endLine = (AppCompatTextView) igIndices[13];
        AppCompatTextView errorDateView = (AppCompatTextView) igIndices[14];
        AppCompatImageView error = (AppCompatImageView) igIndices[7];
        AppCompatImageView timerImage = (AppCompatImageView) igIndices[24];
        AppCompatTextView timerTitle = (AppCompatTextView) igIndices[25];
        AppCompatTextView timerText = (AppCompatTextView) igIndices[26];
        AppCompatImageView dateImage = (AppCompatImageView) igIndices[21];
        AppCompatTextView dateTitle = (AppCompatTextView) igIndices[22];
        AppCompatTextView dateText = (AppCompatTextView) igIndices[23];
        // Slot 40 (error_view) must be a RecyclerView and slot 39 (end_date_view) a
        // ConstraintLayout.
        RecyclerView errorImageView = (RecyclerView) igIndices[40];
        Guideline errorLine = (Guideline) igIndices[2];
        ConstraintLayout errorView = (ConstraintLayout) igIndices[39];
        // Slot 4, mapped to end_line, must be a Toolbar.
        Toolbar icon = (Toolbar) igIndices[4];
        Guideline textView = (Guideline) igIndices[1];
        // Slot 0 has no entry in the map and must be a ScrollView.
        ScrollView scrollView = (ScrollView) igIndices[0];
        scrollView.setTag(null);
        // Called after the tag is cleared and before the flag is set, with the rootView given to
        // super.
        m(rootView);
        synchronized(this) {
            // Set under the lock before i() runs; c() then returns true until a() stores 0.
            mDirtyFlags = 2L;
        }
        i();
    }

    @Override
    public final void a() {
        // Uses the lock shared with c() and the constructor.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean c() {
        // Any nonzero flag, such as the 2 set in the constructor, returns true inside the lock;
        // only 0 falls through to false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean g(Object object, int fieldId, int state) {
        return false;
    }

}
