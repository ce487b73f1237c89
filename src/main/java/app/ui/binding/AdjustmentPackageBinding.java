/*
 * Keeps the views of an inventory adjustment screen in step with twelve LiveData fields of an
 * InventoryAdjustmentOperationViewModel. Each LiveData has a local id from 0 to 11 and its own
 * bit, from 0x1 up to 0x800, in dirtyFlags. g turns a change on id k into that bit under the
 * object's lock, through an onChange method for ids 0 to 10 and inline for id 11. c reports
 * whether any bit is pending. a takes and clears the pending bits, then reads only the LiveData
 * whose bit is set, or all of them when 0x1000 or 0x2000 is set, and writes their values to the
 * views. The relocate value drives eight views at once and splits them into two groups that get
 * opposite values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelterio.wms.ui.inventory_adjustment.InventoryAdjustmentOperationViewModel;
import com.pelterio.wms.utils.ViewUtils;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AdjustmentPackageBinding extends FormScreenBindingBase {

  /**
   * Maps eleven view ids to the values 18 to 28, which are the indexes the private constructor
   * reads from its bindings array for those views; if a value changes without the matching cast,
   * the cast fails with ClassCastException.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Bits 0x1 to 0x800 mark one LiveData each, and 0x1000 and 0x2000 appear in every mask that a()
   * tests. The field starts at -1, with all bits set, and the constructor replaces that with
   * 0x2000. Every later read or write in this class happens inside synchronized(this).
   */
  public long dirtyFlags = -1L;

  /**
   * Shows viewModel.availableQuantity and is rewritten when bit 0x800 was pending.
   */
  public final TextInputEditText availableQuantityText;

  /**
   * Shows viewModel.reservedQuantity and is rewritten when bit 0x4 was pending.
   */
  public final TextInputEditText reservedQuantityText;

  /**
   * Gets viewModelRelocateFlagBooleanFalse as its visibility value, so it matches relocateButton
   * and relocateCard and is opposite to packageDetails.
   */
  public final LinearLayout relocateDetails;

  /**
   * Shows viewModel.onHand and is rewritten when bit 0x100 was pending.
   */
  public final TextInputEditText onHandText;

  /**
   * Gets the negation of viewModelRelocateFlagBooleanFalse, the same value as packageDetailsTwo
   * and infoCard.
   */
  public final LinearLayout packageDetails;

  public final LinearLayout packageDetailsTwo;

  /**
   * Shows viewModel.message and is rewritten when bit 0x2 was pending.
   */
  public final TextInputEditText messageText;

  /**
   * Shows viewModel.lotSerial and is rewritten when bit 0x200 was pending.
   */
  public final TextInputEditText lotSerialText;

  /**
   * Shows "Relocate Package" when viewModelRelocateFlagBooleanFalse is true and "Package"
   * otherwise.
   */
  public final TextView packageTitleText;

  static {
    viewIdMap.put(2131297322, 18);
    viewIdMap.put(2131296392, 19);
    viewIdMap.put(2131297136, 20);
    viewIdMap.put(2131296988, 21);
    viewIdMap.put(2131297130, 22);
    viewIdMap.put(2131297213, 23);
    viewIdMap.put(2131297152, 24);
    viewIdMap.put(2131296546, 25);
    viewIdMap.put(2131297099, 26);
    viewIdMap.put(2131296766, 27);
    viewIdMap.put(2131296426, 28);
  }

  /**
   * Passes root, 29 and viewIdMap to m_2.f and hands the resulting array to the private
   * constructor.
   */
  public AdjustmentPackageBinding(View root) {
    this(root, m_2.f(root, 29, viewIdMap));
  }

  private AdjustmentPackageBinding(View root, Object[] bindings) {
    // Slots 15, 19, 28, 25, 2, 10, 11, 1, 17, 16, 3, 26 and 22 go to FormScreenBindingBase by
    // position, so their order must match that constructor's parameter list.
    super(root, (CardView) bindings[15], (AppCompatImageView) bindings[19], (CardView) bindings[28], (TextInputEditText) bindings[25], (TextView) bindings[2], (EditText) bindings[10], (ImageButton) bindings[11], (TextView) bindings[1], (ProgressBar) bindings[17], (CardView) bindings[16], (TextView) bindings[3], (TextInputEditText) bindings[26], (AppCompatImageView) bindings[22]);
    // Views that are not held by this binding are only type-checked.
    LinearLayout linearLayout = (LinearLayout) bindings[27];
    AppCompatImageView imageView = (AppCompatImageView) bindings[21];
    AppCompatTextView textView = (AppCompatTextView) bindings[20];
    ScrollView scrollView = (ScrollView) bindings[24];
    AppCompatImageView imageView2 = (AppCompatImageView) bindings[23];
    Toolbar toolbar = (Toolbar) bindings[18];
    // Every view cleared here, apart from the root ConstraintLayout, is one that a() later writes
    // to.
    this.infoCard.setTag(null);
    this.locationText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.availableQuantityText = (TextInputEditText) bindings[12];
    this.availableQuantityText.setTag(null);
    this.reservedQuantityText = (TextInputEditText) bindings[13];
    this.reservedQuantityText.setTag(null);
    this.relocateDetails = (LinearLayout) bindings[14];
    this.relocateDetails.setTag(null);
    this.onHandText = (TextInputEditText) bindings[4];
    this.onHandText.setTag(null);
    this.packageDetails = (LinearLayout) bindings[5];
    this.packageDetails.setTag(null);
    this.packageDetailsTwo = (LinearLayout) bindings[6];
    this.packageDetailsTwo.setTag(null);
    this.messageText = (TextInputEditText) bindings[7];
    this.messageText.setTag(null);
    this.lotSerialText = (TextInputEditText) bindings[8];
    this.lotSerialText.setTag(null);
    this.packageTitleText = (TextView) bindings[9];
    this.packageTitleText.setTag(null);
    this.packageInput.setTag(null);
    this.relocateButton.setTag(null);
    this.productNameText.setTag(null);
    this.progressBar2.setTag(null);
    this.relocateCard.setTag(null);
    this.relocateLocationText.setTag(null);
    m(root);
    // The bits are set before i() runs. 0x2000 lies inside every mask a() tests, so the next pass
    // refreshes each bound view in one go.
    synchronized(this) {
        dirtyFlags = 8192L;
    }
    i();
  }

  /**
   * Example of one pass: a new message value makes g(object, 1, 0) set bit 0x2, and c() then
   * returns true. a() copies 0x2, clears the field, and passes the 0x3fff and 0x3002 tests. It
   * then reads viewModel.message and writes it to messageText, leaving every other view alone.
   */
  @Override
  public final void a() {
    long dirtyFlags;
    // Taking and clearing the bits in one locked step means that a change marked while the views
    // are being written lands in the cleared field. That change waits for a later pass instead of
    // being erased.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // viewModel may be null. Each branch then leaves its LiveData null, and the text locals stay
    // null but are still passed on to ViewUtils.
    InventoryAdjustmentOperationViewModel viewModel = this.mViewModel;
    boolean viewModelRelocateFlagBooleanFalse = false;
    boolean viewModelRelocateFlagBoolean = false;
    String packageTitle = null;
    String viewModelMessageJavaLangObjectNull = null;
    String viewModelReservedQuantityJavaLangObjectNull = null;
    String viewModelProductNameJavaLangObjectNull = null;
    String viewModelPackageNameJavaLangObjectNull = null;
    boolean viewModelSubmitEnabledBoolean = false;
    String viewModelRelocateLocationNameJavaLangObjectNull = null;
    Boolean viewModelLoadingViewModelBoolean = null;
    String viewModelOnHandJavaLangObjectNull = null;
    String viewModelLotSerialJavaLangObjectNull = null;
    String viewModelLocationNameJavaLangObjectNull = null;
    String viewModelAvailableQuantityJavaLangObjectNull = null;

    // 0x3fff covers 0x1 through 0x2000. With none of them captured, no LiveData is read, and since
    // every later mask lies inside it, no view is written either.
    if ((dirtyFlags & 0x3fffL) != 0L) {
        long relocateFlagDirty = dirtyFlags & 0x3001L;
        if (relocateFlagDirty != 0L) {
                MutableLiveData viewModelRelocateFlag = null;
                if (viewModel != null) {
                    viewModelRelocateFlag = viewModel.relocateFlag;
                }
                // The first argument to n is the same localFieldId that g switches on, so id 0
                // here is the one whose changes set bit 0x1.
                n(0, viewModelRelocateFlag);
                viewModelRelocateFlagBooleanFalse = m_2.k(viewModelRelocateFlag != null ? (Boolean) viewModelRelocateFlag.getValue() : null);
                viewModelRelocateFlagBoolean = !viewModelRelocateFlagBooleanFalse;
            if (relocateFlagDirty != 0L) {
                if (viewModelRelocateFlagBooleanFalse) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // Example: when viewModelRelocateFlagBooleanFalse is true, the title is "Relocate
                // Package"; when it is false, the title is "Package".
                packageTitle = viewModelRelocateFlagBooleanFalse ? "Relocate Package" : "Package";
        }
        // Each later block follows one pattern: its own bit plus 0x3000 selects it, and n receives
        // its id. Its value is cast to String and kept only when the LiveData is non-null, so a
        // non-String value throws ClassCastException.
        if ((dirtyFlags & 0x3002L) != 0L) {
                MutableLiveData viewModelMessage = null;
                if (viewModel != null) {
                    viewModelMessage = viewModel.message;
                }
                n(1, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageJavaLangObjectNull = (String) viewModelMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
                MutableLiveData viewModelReservedQuantity = null;
                if (viewModel != null) {
                    viewModelReservedQuantity = viewModel.reservedQuantity;
                }
                n(2, viewModelReservedQuantity);
                if (viewModelReservedQuantity != null) {
                    viewModelReservedQuantityJavaLangObjectNull = (String) viewModelReservedQuantity.getValue();
                }
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
                MutableLiveData viewModelProductName = null;
                if (viewModel != null) {
                    viewModelProductName = viewModel.productName;
                }
                n(3, viewModelProductName);
                if (viewModelProductName != null) {
                    viewModelProductNameJavaLangObjectNull = (String) viewModelProductName.getValue();
                }
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
                MutableLiveData viewModelPackageName = null;
                if (viewModel != null) {
                    viewModelPackageName = viewModel.packageName;
                }
                n(4, viewModelPackageName);
                if (viewModelPackageName != null) {
                    viewModelPackageNameJavaLangObjectNull = (String) viewModelPackageName.getValue();
                }
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
                MutableLiveData viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.submitEnabled;
                }
                n(5, viewModelSubmitEnabled);
                // Unlike the text fields, submitEnabled is turned into a primitive boolean through
                // m_2.k before use.
                viewModelSubmitEnabledBoolean = m_2.k(viewModelSubmitEnabled != null ? (Boolean) viewModelSubmitEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
                MutableLiveData viewModelRelocateLocationName = null;
                if (viewModel != null) {
                    viewModelRelocateLocationName = viewModel.relocateLocationName;
                }
                n(6, viewModelRelocateLocationName);
                if (viewModelRelocateLocationName != null) {
                    viewModelRelocateLocationNameJavaLangObjectNull = (String) viewModelRelocateLocationName.getValue();
                }
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
                MutableLiveData viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                // Loading stays a boxed Boolean and may still be null when it is handed to
                // setVisibleIf.
                n(7, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingViewModelBoolean = (Boolean) viewModelLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
                MutableLiveData viewModelOnHand = null;
                if (viewModel != null) {
                    viewModelOnHand = viewModel.onHand;
                }
                n(8, viewModelOnHand);
                if (viewModelOnHand != null) {
                    viewModelOnHandJavaLangObjectNull = (String) viewModelOnHand.getValue();
                }
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
                MutableLiveData viewModelLotSerial = null;
                if (viewModel != null) {
                    viewModelLotSerial = viewModel.lotSerial;
                }
                n(9, viewModelLotSerial);
                if (viewModelLotSerial != null) {
                    viewModelLotSerialJavaLangObjectNull = (String) viewModelLotSerial.getValue();
                }
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
                MutableLiveData viewModelLocationName = null;
                if (viewModel != null) {
                    viewModelLocationName = viewModel.locationName;
                }
                n(10, viewModelLocationName);
                if (viewModelLocationName != null) {
                    viewModelLocationNameJavaLangObjectNull = (String) viewModelLocationName.getValue();
                }
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
                MutableLiveData viewModelAvailableQuantity = null;
                if (viewModel != null) {
                    viewModelAvailableQuantity = viewModel.availableQuantity;
                }
                n(11, viewModelAvailableQuantity);
                if (viewModelAvailableQuantity != null) {
                    viewModelAvailableQuantityJavaLangObjectNull = (String) viewModelAvailableQuantity.getValue();
                }
        }
    }
    // The first group (relocateDetails, packageInput's enabled state, relocateButton,
    // relocateCard) gets viewModelRelocateFlagBooleanFalse. The second group (infoCard,
    // packageDetails, packageDetailsTwo) gets its negation, so within a pass the two groups always
    // get opposite values.
    if ((dirtyFlags & 0x3001L) != 0L) {
        ViewUtils.setVisibleIf(this.infoCard, viewModelRelocateFlagBoolean);
        ViewUtils.setVisibleIf(this.relocateDetails, viewModelRelocateFlagBooleanFalse);
        ViewUtils.setVisibleIf(this.packageDetails, viewModelRelocateFlagBoolean);
        ViewUtils.setVisibleIf(this.packageDetailsTwo, viewModelRelocateFlagBoolean);
        TextViewBindingAdapter.setText(this.packageTitleText, packageTitle);
        this.packageInput.setEnabled(viewModelRelocateFlagBooleanFalse);
        ViewUtils.setVisibleIf(this.relocateButton, viewModelRelocateFlagBooleanFalse);
        ViewUtils.setVisibleIf(this.relocateCard, viewModelRelocateFlagBooleanFalse);
    }
    if ((dirtyFlags & 0x3400L) != 0L) {
        ViewUtils.setTextOrEmpty(this.locationText, viewModelLocationNameJavaLangObjectNull);
    }
    // submitEnabled switches the enabled state of locationText and productNameText; no other view
    // reads it.
    if ((dirtyFlags & 0x3020L) != 0L) {
        this.locationText.setEnabled(viewModelSubmitEnabledBoolean);
        this.productNameText.setEnabled(viewModelSubmitEnabledBoolean);
    }
    if ((dirtyFlags & 0x3800L) != 0L) {
        ViewUtils.setTextOrEmpty(this.availableQuantityText, viewModelAvailableQuantityJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x3004L) != 0L) {
        ViewUtils.setTextOrEmpty(this.reservedQuantityText, viewModelReservedQuantityJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x3100L) != 0L) {
        ViewUtils.setTextOrEmpty(this.onHandText, viewModelOnHandJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x3002L) != 0L) {
        ViewUtils.setTextOrEmpty(this.messageText, viewModelMessageJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x3200L) != 0L) {
        ViewUtils.setTextOrEmpty(this.lotSerialText, viewModelLotSerialJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x3010L) != 0L) {
        ViewUtils.setTextOrEmpty(this.packageInput, viewModelPackageNameJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x3008L) != 0L) {
        ViewUtils.setTextOrEmpty(this.productNameText, viewModelProductNameJavaLangObjectNull);
    }
    // progressBar2 depends only on bit 0x80 and the shared bits.
    if ((dirtyFlags & 0x3080L) != 0L) {
        ViewUtils.setVisibleIf(this.progressBar2, viewModelLoadingViewModelBoolean);
    }
    if ((dirtyFlags & 0x3040L) != 0L) {
        ViewUtils.setTextOrEmpty(this.relocateLocationText, viewModelRelocateLocationNameJavaLangObjectNull);
    }
  }

  /**
   * Returns true while any bit is set, including 0x1000 or 0x2000, and reads the field under the
   * lock.
   */
  @Override
  public final boolean c() {
    synchronized(this) {
        if (dirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  /**
   * Only fieldId 0 sets a bit and returns true. Any other fieldId, or a localFieldId outside 0 to
   * 11, returns false and leaves dirtyFlags unchanged.
   */
  @Override
  public final boolean g(Object object, int localFieldId, int fieldId) {
    boolean changed = false;
    switch (localFieldId) {
      case 0 : {
        // The cast fails with ClassCastException if an object that is not an LiveData arrives for a
        // known id.
        LiveData liveData = (LiveData) object;
        return onChangeViewModelRelocateFlag(fieldId);
      }
      case 1 : {
        LiveData liveData = (LiveData) object;
        return onChangeViewModelMessage(fieldId);
      }
      case 2 : {
        LiveData liveData = (LiveData) object;
        return onChangeViewModelReservedQuantity(fieldId);
      }
      case 3 : {
        LiveData liveData = (LiveData) object;
        return onChangeViewModelProductName(fieldId);
      }
      case 4 : {
        LiveData liveData = (LiveData) object;
        return onChangeViewModelPackageName(fieldId);
      }
      case 5 : {
        LiveData liveData = (LiveData) object;
        return onChangeViewModelSubmitEnabled(fieldId);
      }
      case 6 : {
        LiveData liveData = (LiveData) object;
        return onChangeViewModelRelocateLocationName(fieldId);
      }
      case 7 : {
        LiveData liveData = (LiveData) object;
        return onChangeViewModelLoading(fieldId);
      }
      case 8 : {
        LiveData liveData = (LiveData) object;
        return onChangeViewModelOnHand(fieldId);
      }
      case 9 : {
        LiveData liveData = (LiveData) object;
        return onChangeViewModelLotSerial(fieldId);
      }
      case 10 : {
        LiveData liveData = (LiveData) object;
        return onChangeViewModelLocationName(fieldId);
      }
      case 11 : {
        LiveData liveData = (LiveData) object;
        // Id 11 has no onChange method; it sets bit 0x800 inline, with the same fieldId 0 rule as
        // the other ids.
        if (fieldId == 0) {
          synchronized(this) {
              dirtyFlags |= 0x800L;
              changed = true;
          }
        }
        return changed;
      }
      default :
        return false;
    }
  }

  /**
   * Bit 0x2 is tested by a() with mask 0x3002 to refresh messageText.
   */
  public final boolean onChangeViewModelMessage(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x80 is tested with mask 0x3080 to refresh progressBar2.
   */
  public final boolean onChangeViewModelLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
          return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x1 is tested with mask 0x3001 and refreshes eight views and the title.
   */
  public final boolean onChangeViewModelRelocateFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x400 refreshes locationText through mask 0x3400.
   */
  public final boolean onChangeViewModelLocationName(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x400L;
          return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x200 refreshes lotSerialText through mask 0x3200.
   */
  public final boolean onChangeViewModelLotSerial(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x200L;
          return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x100 refreshes onHandText through mask 0x3100.
   */
  public final boolean onChangeViewModelOnHand(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x100L;
          return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x10 refreshes packageInput's text through mask 0x3010.
   */
  public final boolean onChangeViewModelPackageName(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
          return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x8 refreshes productNameText's text through mask 0x3008.
   */
  public final boolean onChangeViewModelProductName(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x20 changes the enabled state of locationText and productNameText through mask 0x3020.
   */
  public final boolean onChangeViewModelSubmitEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
          return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x4 refreshes reservedQuantityText through mask 0x3004.
   */
  public final boolean onChangeViewModelReservedQuantity(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x40 refreshes relocateLocationText through mask 0x3040.
   */
  public final boolean onChangeViewModelRelocateLocationName(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
          return true;
      }
    }
    return false;
  }
}
