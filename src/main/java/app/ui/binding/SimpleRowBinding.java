/*
 * Abstract row that holds a ConstraintLayout container with title and subtitle text views.
 * DetailRowBinding fills these from its slot array, and inflate builds the row through
 * DataBindingUtil, typed as this class.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;

public abstract class SimpleRowBinding extends m_2 {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The title comes before the container and the subtitle; DetailRowBinding passes slots 8, 0 and
   * 2 in that order.
   */
  public SimpleRowBinding(View view, AppCompatTextView titleText, ConstraintLayout container,
      AppCompatTextView subtitleText) {
    super(view, 0, null);
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
  }

    public static SimpleRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.item_operational_batch_details, parent, attachToParent);
    }
}
