/*
 * Abstract base for a form binding: it holds 31 final view references, a HomeViewModel and a click
 * listener. The constructor hands the root view, 1 and null to the base class, then stores each
 * view in its own field. A subclass such as HomeFormBinding picks these views out of its binding
 * array and must store the model in mViewModel for getViewModel to return it. inflate builds the
 * fragment_home layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;

import com.pelterio.wms.ui.home.HomeViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBindingBase extends m_2 {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout headerLayout;

  public final AppCompatTextView headerTitle;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView contentLabelOne;

  public final AppCompatTextView contentLabelTwo;

  public final ConstraintLayout rowLayoutOne;

  public final ConstraintLayout rowLayoutTwo;

  public final AppCompatTextView rowLabelOne;

  public final ConstraintLayout rowLayoutThree;

  public final AppCompatTextView rowLabelTwo;

  public final AppCompatTextView rowLabelThree;

  public final AppCompatTextView rowLabelFour;

  public final AppCompatImageView iconImage;

  public final ConstraintLayout iconLayout;

  public final AppCompatTextView iconLabel;

  public final ConstraintLayout footerLayout;

  public final AppCompatTextView footerLabel;

  public final ConstraintLayout footerLayoutTwo;

  public final AppCompatTextView footerLabelTwo;

  public final ConstraintLayout buttonLayout;

  public final AppCompatTextView buttonLabel;

  public final ConstraintLayout panelLayout;

  public final ConstraintLayout panelLayoutTwo;

  public final AppCompatTextView panelLabel;

  public final AppCompatTextView panelLabelTwo;

  public final TextInputLayout inputLayout;

  public final TextInputEditText inputEditText;

  public final AppCompatTextView inputHint;

  public final AppCompatTextView extraLabel;

  public final ConstraintLayout extraLayout;

  public final AppCompatTextView extraText;

  /**
   * This stays null until a subclass's setViewModel assigns it, and getViewModel returns it
   * unchanged, so callers must handle null before the first set.
   */
  public HomeViewModel mViewModel;

  /**
   * clickHandler is public and not final, and nothing in this class assigns it, so it is null
   * unless set from outside.
   */
  public android.view.View.OnClickListener clickHandler;

  static {
    // DEFAULT_VALUE is fixed at 0 in this static block rather than at its declaration.
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameters follow the field order. Many of them share a type, so a subclass that swaps two
   * ConstraintLayouts or two text views still compiles but binds the wrong view.
   */
  public FormBindingBase(View view,
      ConstraintLayout headerLayout, AppCompatTextView headerTitle,
      ConstraintLayout contentLayout, AppCompatTextView contentLabelOne,
      AppCompatTextView contentLabelTwo, ConstraintLayout rowLayoutOne,
      ConstraintLayout rowLayoutTwo, AppCompatTextView rowLabelOne,
      ConstraintLayout rowLayoutThree, AppCompatTextView rowLabelTwo,
      AppCompatTextView rowLabelThree, AppCompatTextView rowLabelFour, AppCompatImageView iconImage,
      ConstraintLayout iconLayout, AppCompatTextView iconLabel, ConstraintLayout footerLayout,
      AppCompatTextView footerLabel, ConstraintLayout footerLayoutTwo,
      AppCompatTextView footerLabelTwo, ConstraintLayout buttonLayout,
      AppCompatTextView buttonLabel, ConstraintLayout panelLayout,
      ConstraintLayout panelLayoutTwo, AppCompatTextView panelLabel,
      AppCompatTextView panelLabelTwo, TextInputLayout inputLayout,
      TextInputEditText inputEditText, AppCompatTextView inputHint, AppCompatTextView extraLabel,
      ConstraintLayout extraLayout, AppCompatTextView extraText) {
    super(view, 1, null);
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.contentLayout = contentLayout;
    this.contentLabelOne = contentLabelOne;
    this.contentLabelTwo = contentLabelTwo;
    this.rowLayoutOne = rowLayoutOne;
    this.rowLayoutTwo = rowLayoutTwo;
    this.rowLabelOne = rowLabelOne;
    this.rowLayoutThree = rowLayoutThree;
    this.rowLabelTwo = rowLabelTwo;
    this.rowLabelThree = rowLabelThree;
    this.rowLabelFour = rowLabelFour;
    this.iconImage = iconImage;
    this.iconLayout = iconLayout;
    this.iconLabel = iconLabel;
    this.footerLayout = footerLayout;
    this.footerLabel = footerLabel;
    this.footerLayoutTwo = footerLayoutTwo;
    this.footerLabelTwo = footerLabelTwo;
    this.buttonLayout = buttonLayout;
    this.buttonLabel = buttonLabel;
    this.panelLayout = panelLayout;
    this.panelLayoutTwo = panelLayoutTwo;
    this.panelLabel = panelLabel;
    this.panelLabelTwo = panelLabelTwo;
    this.inputLayout = inputLayout;
    this.inputEditText = inputEditText;
    this.inputHint = inputHint;
    this.extraLabel = extraLabel;
    this.extraLayout = extraLayout;
    this.extraText = extraText;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind, as HomeFormBinding
   * does.
   */
  public abstract void setViewModel(HomeViewModel viewModel);

  /**
   * This returns whatever the last setViewModel stored, with no copy and no null check.
   */
  public HomeViewModel getViewModel() { return mViewModel; }

    /**
     * The returned binding's type is inferred from this method's return type, so the fragment_home
     * layout must produce a FormBindingBase subclass or the implicit cast fails at run time.
     */
    public static FormBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_home, parent, attachToParent);
    }
}
