/*
 * Base for bindings that expose a single TextView, passed in by the subclass, and have no bound
 * variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.m_2;

public abstract class TextViewBindingBase extends m_2 {
  public static final int NO_ID = 0;
  public final TextView textView;

  public TextViewBindingBase(View root, TextView textView) {
    super(root, 0, null);
    this.textView = textView;
  }
}
