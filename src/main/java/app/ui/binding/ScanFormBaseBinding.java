/*
 * Abstract holder for eighteen views of a scan form: two edit fields, several text views, cards,
 * linear layouts, a frame and an image. Each is stored as a final field from a constructor
 * argument. inflate delegates to DataBindingUtil with one fixed layout resource. It declares no
 * binding logic and passes 0 and null to its superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.m_2;

public abstract class ScanFormBaseBinding extends m_2 {

  public static final int ZERO;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final CardView failButton;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText additionalNote;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final EditText measure;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CardView passButton;

  @NonNull
  public final LinearLayout toolbarRow;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  static {
    ZERO = 0;
  }

  /**
   * Several parameters are stored under other field names: inputField becomes additionalNote,
   * cardContainer becomes failButton, secondInputField becomes measure and summaryCard becomes
   * passButton. Subclasses must pass views in parameter order, not field order.
   */
  public ScanFormBaseBinding(View view, EditText inputField, TextView hintText, TextView titleText,
      CardView cardContainer, MaterialCardView materialCard, LinearLayout actionRow,
      FrameLayout overlayFrame, ImageView iconImage, LinearLayout bottomRow, TextView quantityText,
      EditText secondInputField, LinearLayout footerRow, TextView statusText, CardView summaryCard,
      LinearLayout toolbarRow, TextView priceText, TextView subtitleText, LinearLayout leftPanel) {
    super(view, 0, null);
    this.additionalNote = inputField;
    this.hintText = hintText;
    this.titleText = titleText;
    this.failButton = cardContainer;
    this.materialCard = materialCard;
    this.actionRow = actionRow;
    this.overlayFrame = overlayFrame;
    this.iconImage = iconImage;
    this.bottomRow = bottomRow;
    this.quantityText = quantityText;
    this.measure = secondInputField;
    this.footerRow = footerRow;
    this.statusText = statusText;
    this.passButton = summaryCard;
    this.toolbarRow = toolbarRow;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.leftPanel = leftPanel;
  }

    /**
     * If the layout inflates to a type that is not this class, the generic return is cast here and
     * throws ClassCastException.
     */
    public static ScanFormBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_inventory_quality2, parent, attachToParent);
    }
}
