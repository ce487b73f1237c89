/*
 * Finds 41 views under the root, slot 0 plus forty mapped ids, and checks each one's type by
 * casting it into a constructor local; BaseViewBinding declares no view fields, so the views are
 * kept only as locals. The constructor then clears the ScrollView's tag and, under the lock, marks
 * the binding dirty with 2 before calling i(). a() resets the flag to 0, c() reports any nonzero
 * value, and g() returns false for any input.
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

public final class ScrollListAltBinding extends BaseViewBinding {

    /**
     * Ids take slots 1 to 40 in this order; the constructor reads slots by number, so reordering
     * or inserting a put shifts which view each cast receives.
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
     * The -1 initializer runs after super returns and is replaced by 2 before i() is called.
     */
    public long mDirtyFlags = -1;

    public ScrollListAltBinding(View rootView) {
        // BaseViewBinding takes no views, so super can run before the lookup.
        super(rootView, 0, null);
        // 41 slots: slot 0, which has no map entry, plus the forty mapped ids.
        Object[] mBindings = f(rootView, 41, sViewsWithIds);
        // Each cast throws ClassCastException if that slot holds another view type, while a null
        // slot passes; slot 5 is R.id.icon in the map.
        AppCompatImageView arrowLeft = (AppCompatImageView) mBindings[5];
        AppCompatImageView arrowRight = (AppCompatImageView) mBindings[33];
        AppCompatTextView dateImgView = (AppCompatTextView) mBindings[34];
        AppCompatTextView centerLine = (AppCompatTextView) mBindings[35];
        AppCompatImageView audioPlayImgView = (AppCompatImageView) mBindings[18];
        AppCompatTextView authOneAvatarOne = (AppCompatTextView) mBindings[19];
        AppCompatTextView autoTextDuration = (AppCompatTextView) mBindings[20];
        AppCompatImageView audioTextView = (AppCompatImageView) mBindings[27];
        AppCompatTextView authOneAvatarOneTwo = (AppCompatTextView) mBindings[28];
        AppCompatTextView authOneBody = (AppCompatTextView) mBindings[29];
        // Slots 1, 2 and 3, mapped to text_view, start_line and image_one, are all cast to
        // Guideline.
        Guideline authOneName = (Guideline) mBindings[3];
        AppCompatImageView authOneImage = (AppCompatImageView) mBindings[30];
        AppCompatTextView authOneImageView = (AppCompatTextView) mBindings[31];
        AppCompatTextView authTwoAvatarOne = (AppCompatTextView) mBindings[32];
        AppCompatTextView subtitleView = (AppCompatTextView) mBindings[6];
        AppCompatImageView authTwoName = (AppCompatImageView) mBindings[36];
        AppCompatTextView authViewTree = (AppCompatTextView) mBindings[37];
        AppCompatTextView authViewTwo = (AppCompatTextView) mBindings[38];
        // Slot 8, auth_one_image_view in the map, must be a ConstraintLayout.
        ConstraintLayout bar = (ConstraintLayout) mBindings[8];
        AppCompatTextView body = (AppCompatTextView) mBindings[10];
        AppCompatImageView colorText = (AppCompatImageView) mBindings[9];
        AppCompatTextView dateTitleView = (AppCompatTextView) mBindings[11];
        AppCompatImageView endDateView = (AppCompatImageView) mBindings[15];
        AppCompatTextView imageView = (AppCompatTextView) mBindings[16];
        AppCompatTextView timerView = (AppCompatTextView) mBindings[17];
        AppCompatImageView logo = (AppCompatImageView) mBindings[12];
        AppCompatTextView timerViewTwo = (AppCompatTextView) mBindings[13];
        AppCompatTextView timerViewTree = (AppCompatTextView) mBindings[14];
        AppCompatImageView imageViewTwo = (AppCompatImageView) mBindings[7];
        AppCompatImageView imageViewTree = (AppCompatImageView) mBindings[24];
        AppCompatTextView imageAltView = (AppCompatTextView) mBindings[25];
        AppCompatTextView imageAltViewTwo = (AppCompatTextView) mBindings[26];
        AppCompatImageView imageAltViewTree = (AppCompatImageView) mBindings[21];
        AppCompatTextView imageAltViewFour = (AppCompatTextView) mBindings[22];
        AppCompatTextView imageAltViewFive = (AppCompatTextView) mBindings[23];
        // Slot 40 is error_view in the map and must be a RecyclerView; slot 39, end_date_view,
        // must be a ConstraintLayout.
        RecyclerView imageRecyclerView = (RecyclerView) mBindings[40];
        Guideline imageLine = (Guideline) mBindings[2];
        ConstraintLayout scrollView = (ConstraintLayout) mBindings[39];
        // Slot 4 is end_line in the map and must be a Toolbar.
        Toolbar toolbar = (Toolbar) mBindings[4];
        Guideline guideline = (Guideline) mBindings[1];
        // Slot 0 has no map entry and must be a ScrollView.
        ScrollView scrollViewTwo = (ScrollView) mBindings[0];
        scrollViewTwo.setTag(null);
        // Runs after the tag is cleared and before the flag is set, on the same rootView that
        // super received.
        m(rootView);
        synchronized(this) {
            // Any nonzero value makes c() return true, so the binding reads as dirty from
            // construction until a() runs.
            mDirtyFlags = 2L;
        }
        i();
    }

    @Override
    public final void a() {
        // Resets the flag under the same lock the constructor and c() use.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean c() {
        // Returns inside the lock for any nonzero flag, including -1 and 2; false is reached only
        // when the flag was 0.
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
