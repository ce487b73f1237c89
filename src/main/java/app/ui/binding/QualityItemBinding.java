/*
 * Base for a quality-info screen that keeps seven views as final fields plus a settable
 * QualityViewModel, and inflates its layout through DataBindingUtil. setQualityState is left to
 * the concrete QualityScreenBinding, which stores the model in qualityState and uses its loading
 * flag to show or hide a progress bar.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;

import com.pelterio.wms.ui.quality.QualityViewModel;

public abstract class QualityItemBinding extends m_2 {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout detailLayout;

  /**
   * Written by setQualityState and read by the subclass's executeBindings; null is allowed and is
   * treated as not loading.
   */
  public QualityViewModel qualityState;

  public View.OnClickListener handler;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  static {
    DEFAULT_VALUE = 0;
  }

  public QualityItemBinding(View view, AppCompatImageView iconView, ConstraintLayout container,
      ConstraintLayout headerLayout, AppCompatTextView titleText, ConstraintLayout detailLayout,
      AppCompatTextView valueText, AppCompatTextView statusText) {
    super(view, 1, null);
    this.iconView = iconView;
    this.container = container;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.detailLayout = detailLayout;
    this.valueText = valueText;
    this.statusText = statusText;
  }

  public abstract void setQualityState(@Nullable QualityViewModel qualityState);

    /**
     * attachToParent works as in the other inflate methods: false leaves the root detached and
     * uses parent only for layout parameters.
     */
    public static QualityItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_quality_info, parent, attachToParent);
    }
}
