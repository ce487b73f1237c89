/*
 * Holds a scroll view and four image views as final fields, filled once by the constructor from
 * views a subclass supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.m_2;

public abstract class BaseScrollImagesBinding extends m_2 {

    public final AppCompatImageView imageFirst;

    public final AppCompatImageView imageFourth;

    public final AppCompatImageView imageSecond;

    public final AppCompatImageView imageThird;

    public final ScrollView scrollView;

    public static final int DEFAULT_VALUE = 0;


    /**
     * The scroll view comes first, then the four images in order; flags 0 and a null object go to
     * m_2 whatever the subclass passes.
     */
    public BaseScrollImagesBinding(View rootView, ScrollView scrollView, AppCompatImageView imageFirst, AppCompatImageView imageSecond, AppCompatImageView imageThird, AppCompatImageView imageFourth) {
        super(rootView, 0, null);
        this.scrollView = scrollView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
    }

}
