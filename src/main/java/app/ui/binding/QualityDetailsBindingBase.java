/*
 * Holds an image view, a title view and three recycler lists as final fields set once by the
 * constructor, and leaves handling a new view model to subclasses through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.ui.qualitydetails.QualityDetailsViewModel;

public abstract class QualityDetailsBindingBase extends m_2 {

    public final AppCompatImageView imageView;

    public final RecyclerView list;

    public final RecyclerView secondList;

    public final RecyclerView thirdList;

    public final AppCompatTextView titleView;

    public static final int defaultFlags = 0;

    /**
     * Starts null, since the constructor never assigns it; it is public and not final, so it can
     * be replaced later.
     */
    public QualityDetailsViewModel viewModel;

    public QualityDetailsBindingBase(View view, AppCompatImageView imageView, RecyclerView list,
            RecyclerView secondList, RecyclerView thirdList, AppCompatTextView titleView) {
        super(view, 1, null);
        this.imageView = imageView;
        this.list = list;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.titleView = titleView;
    }

    /**
     * Subclasses decide how a new view model is stored and what that triggers.
     */
    public abstract void setViewModel(QualityDetailsViewModel viewModel);
}
