/*
 * Holds a card layout's root CardView and its title, subtitle and value text views as final
 * fields, which ImageCardBinding fills before it handles rebinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.m_2;

public abstract class CardItemBinding extends m_2 {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView valueText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The text views arrive as subtitle, title, value, which is not the order they are declared in;
   * swapping two of them would still compile because they share a type.
   */
  public CardItemBinding(View view, AppCompatTextView subtitleText, AppCompatTextView titleText,
      AppCompatTextView valueText, CardView cardView) {
    super(view, 0, null);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.cardView = cardView;
    this.valueText = valueText;
  }
}
