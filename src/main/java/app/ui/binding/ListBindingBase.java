/*
 * Abstract base for the inventory operations screen binding. It stores eleven views handed over by
 * a subclass constructor and holds the InventoryOperationsViewModel that a subclass assigns
 * through setViewModel. inflate builds an instance from the fragment_inventory_operations layout
 * through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.ui.inventory.InventoryOperationsViewModel;

public abstract class ListBindingBase extends m_2 {

  public static final int DEFAULT_ID;

  /**
   * Returned as is by getViewModel, so it stays null until something assigns it.
   */
  public InventoryOperationsViewModel mViewModel;

  public InventoryOperationsViewModel getViewModel() { return mViewModel; }

  public abstract void setViewModel(InventoryOperationsViewModel viewModel);

  public final AppCompatImageView imageView;

  public final AppCompatImageView closeImage;

  public final ProgressBar progressBar;

  public final CardView bottomCard;

  public final CardView footerCard;

  public final RecyclerView recyclerView;

  public final AppCompatImageView iconView;

  public final CardView cardFrame;

  public final AppCompatTextView tvPlaceholder;

  public final AppCompatImageView addImage;

  public final CardView topCard;

  static {
    DEFAULT_ID = 0;
  }

  /**
   * Views are stored by position, not by name. For example, headerIcon becomes imageView,
   * actionIcon becomes closeImage, headerCard becomes bottomCard, actionCard becomes footerCard,
   * infoCard becomes cardFrame, textTitle becomes tvPlaceholder and toolbarTitleText becomes
   * addImage. Callers must therefore pass the views in exactly this order.
   */
  public ListBindingBase(View root, AppCompatImageView headerIcon, AppCompatImageView actionIcon, ProgressBar progressBar, CardView headerCard, CardView actionCard, RecyclerView recyclerView, AppCompatImageView infoIcon, CardView infoCard, AppCompatTextView textTitle, AppCompatImageView toolbarTitleText, CardView topCard) {
    super(root, 8, null);
    this.imageView = headerIcon;
    this.closeImage = actionIcon;
    this.progressBar = progressBar;
    this.bottomCard = headerCard;
    this.footerCard = actionCard;
    this.recyclerView = recyclerView;
    this.iconView = infoIcon;
    this.cardFrame = infoCard;
    this.tvPlaceholder = textTitle;
    this.addImage = toolbarTitleText;
    this.topCard = topCard;
  }

    /**
     * DataBindingUtil's generic result is typed to this class here, so a layout bound to any other
     * binding type fails the cast on return.
     */
    public static ListBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_inventory_operations, parent, attachToParent);
    }
}
