/*
 * Holds the search screen's views and a public SearchViewModel field that ItemDetailBinding2.a()
 * reads. It passes 4 to m_2, matching the four source indexes 0 to 3 used there. inflate hands the
 * fragment_search layout, the parent and the attach flag to DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.ui.search.SearchViewModel;

public abstract class SearchFragmentBinding extends m_2 {

    public SearchFragmentBinding(View rootView, AppCompatImageView image,
                                    ProgressBar progressBar, RecyclerView recyclerView,
                                    EditText searchEditText, AppCompatImageView clearButton,
                                    TextView emptyText, CardView resultCard,
                                    TextView statusText) {
        super(rootView, 4, null);
        this.image = image;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
        this.clearButton = clearButton;
        this.emptyText = emptyText;
        this.resultCard = resultCard;
        this.statusText = statusText;
    }

    /**
     * This field is not final and is not set by the constructor, so it stays null until assigned.
     * While it is null, ItemDetailBinding2.a() gets no LiveData from it.
     */
    public SearchViewModel searchViewModel;

    public static final int STATE_NONE = 0;
    public final AppCompatImageView image;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final EditText searchEditText;
    public final AppCompatImageView clearButton;
    public final TextView emptyText;
    public final CardView resultCard;
    public final TextView statusText;

    /**
     * Unlike CardPreviewBinding.inflate, this method lets the caller supply the parent and whether
     * to attach to it.
     */
    public static SearchFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_search, parent, attachToParent);
    }
}
