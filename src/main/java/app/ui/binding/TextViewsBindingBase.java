/*
 * Base that keeps four AppCompatTextViews and a ConstraintLayout, supplied by a subclass
 * constructor, as public final fields. It has no bound variables or dirty-flag logic of its own;
 * subclasses cast the views from their views array and pass them here.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;

public abstract class TextViewsBindingBase extends m_2 {
  public final AppCompatTextView titleView;
  public final ConstraintLayout layoutContainer;
  public final AppCompatTextView subtitleView;
  public final AppCompatTextView detailView;
  public final AppCompatTextView footerView;

  public TextViewsBindingBase(View root,
      AppCompatTextView titleView, ConstraintLayout layoutContainer, AppCompatTextView subtitleView,
      AppCompatTextView detailView, AppCompatTextView footerView) {
    super(root, 0, null);
    this.titleView = titleView;
    this.layoutContainer = layoutContainer;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.footerView = footerView;
  }
}
