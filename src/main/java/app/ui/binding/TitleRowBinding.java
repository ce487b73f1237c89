/*
 * Abstract binding that holds a row's LinearLayout container and its title TextView as final
 * fields, set once by the constructor from views a subclass supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.m_2;

public abstract class TitleRowBinding extends m_2 {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public TitleRowBinding(View view, TextView titleText, LinearLayout container) {
    super(view, 0, null);
    this.titleText = titleText;
    this.container = container;
  }
}
