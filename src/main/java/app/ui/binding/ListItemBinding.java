/*
 * Abstract binding that holds six views of a row in final fields, for subclasses to fill through
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ListItemBinding extends androidx.databinding.m_2 {

  public static final int INITIAL_VALUE;

  public final LinearLayout container;
  public final View dividerBottom;
  public final View dividerTop;
  public final TextView subtitleView;
  public final TextView titleView;
  public final TextView valueView;

  static {
    INITIAL_VALUE = 0;
  }

  /**
   * The argument order differs from the field order. Swapping two of the TextView arguments still
   * compiles but wires the wrong view.
   */
  public ListItemBinding(View view, TextView titleView, LinearLayout container, TextView subtitleView, TextView valueView, View dividerTop, View dividerBottom) {
    super(view, 0, null);
    this.titleView = titleView;
    this.container = container;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }
}
