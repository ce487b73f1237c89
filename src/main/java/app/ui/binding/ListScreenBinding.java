/*
 * Holds a list screen's views as final fields set once in the constructor. It inflates that
 * screen's layout through DataBindingUtil, which returns the binding generated for that layout
 * typed as this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListScreenBinding extends m_2 {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The nine views arrive in an order that differs from the field declarations. The three text
   * views share a type, so a swapped argument compiles but wires the wrong view.
   */
  public ListScreenBinding(View view, ImageButton backButton,
      AppCompatImageView iconView, ProgressBar progressBar, RecyclerView listView,
      SwipeRefreshLayout refreshLayout, CardView cardView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView emptyText) {
    super(view, 0, null);
    this.backButton = backButton;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
  }

    /**
     * attachToParent decides whether the inflated root is added to parent; with false, parent only
     * supplies layout parameters. The implicit cast to ListScreenBinding fails at runtime if the
     * binding generated for the layout is not of this type.
     */
    public static ListScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_home_v2, parent, attachToParent);
    }
}
