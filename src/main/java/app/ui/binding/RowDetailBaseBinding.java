/*
 * Abstract holder for three text views and a ConstraintLayout root, assigned once from constructor
 * arguments. Two row bindings extend it and fill these fields from their slot arrays. It passes 0
 * and null to its superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.m_2;

public abstract class RowDetailBaseBinding extends m_2 {

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final ConstraintLayout rootLayout;

  public RowDetailBaseBinding(View view, AppCompatTextView labelText, AppCompatTextView countText,
      AppCompatTextView valueText, ConstraintLayout rootLayout) {
    super(view, 0, null);
    this.labelText = labelText;
    this.rootLayout = rootLayout;
    this.countText = countText;
    this.valueText = valueText;
  }

}
