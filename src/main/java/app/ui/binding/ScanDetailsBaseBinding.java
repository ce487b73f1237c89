/*
 * Abstract base for a scan-details screen binding. It holds an icon and a list view as final
 * fields, plus a public view-model field that the concrete setViewModel fills. inflate delegates
 * to DataBindingUtil with one fixed layout resource and returns the result typed as this base.
 * Unlike the row base, it passes 1 to its superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.m_2;

import com.pelterio.wms.ui.scandetails.ScanDetailsViewModel;

public abstract class ScanDetailsBaseBinding extends m_2 {

  public static final int ZERO;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final RecyclerView itemList;

  public ScanDetailsViewModel mViewModel;

  static {
    ZERO = 0;
  }

  public ScanDetailsBaseBinding(View view, AppCompatImageView imageIcon, RecyclerView itemList) {
    super(view, 1, null);
    this.imageIcon = imageIcon;
    this.itemList = itemList;
  }

  public abstract void setViewModel(@Nullable ScanDetailsViewModel viewModel);

    public static ScanDetailsBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_scan_operation_list, parent, attachToParent);
    }
}
