/*
 * Turns eight LiveData fields of an InventoryOperationsViewModel into state on six inherited
 * views: placeholder text, visibility and card tint inputs. Change notifications reach g(), which
 * sets one dirty bit per field. setViewModel raises 0x100 and the constructor raises 0x200. a()
 * takes and clears the bits under the object's lock, then rereads only the fields whose bits are
 * set. It writes views only after every read is done, each write guarded by the same mask as its
 * read. c() reports whether any bit is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.pelterio.wms.data.model.order.OperationType;
import com.pelterio.wms.ui.inventory.InventoryOperationsViewModel;
import com.pelterio.wms.utils.ViewUtils;

public final class InventoryItemBinding extends ListBindingBase  {

    /**
     * Its values 7 to 15 all lie within the 16 slots of the array the constructor indexes. Slots
     * 10 to 15 reach the superclass constructor; slots 7 to 9 are not read by this class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(2131296765, 7);
        sViewsWithIds.put(2131296938, 8);
        sViewsWithIds.put(2131297322, 9);
        sViewsWithIds.put(2131296392, 10);
        sViewsWithIds.put(2131296988, 11);
        sViewsWithIds.put(2131297130, 12);
        sViewsWithIds.put(2131297213, 13);
        sViewsWithIds.put(2131297093, 14);
        sViewsWithIds.put(2131297048, 15);
    }

    /**
     * Bits 0x1 to 0x80 stand for the eight LiveData fields, numbered as g() numbers them. 0x100
     * marks a replaced view model and 0x200 the first pass. Every access in this class happens
     * under this object's lock. The constructor overwrites the -1 initializer with 0x200.
     */
    public long mDirtyFlags = -1L;

    public InventoryItemBinding(@NonNull View root) {
        this(root, f(root, 16, sViewsWithIds));
    }
    private InventoryItemBinding(View view, Object[] objects) {
        // The cast of each fixed slot must match the view type the superclass expects: slot 2 must
        // be a CardView and slot 15 a ProgressBar. A mismatch throws ClassCastException here.
        super(view, (AppCompatImageView) objects[10], (AppCompatImageView) objects[11], (ProgressBar) objects[15], (CardView) objects[2], (CardView) objects[4], (RecyclerView) objects[14], (AppCompatImageView) objects[6], (CardView) objects[1], (AppCompatTextView) objects[5], (AppCompatImageView) objects[13], (CardView) objects[3]);
        ((ConstraintLayout) objects[0]).setTag(null);
        // The six views cleared here, after the root, are exactly the six views that a() later
        // writes.
        this.bottomCard.setTag(null);
        this.footerCard.setTag(null);
        this.iconView.setTag(null);
        this.topCard.setTag(null);
        this.tvPlaceholder.setTag(null);
        this.cardFrame.setTag(null);
        m(view);
        synchronized (this) {
            // Only 0x200 is set, but every block in a() also tests 0x200. So the first pass reads
            // all eight fields and writes all six views.
            this.mDirtyFlags = 0x200L;
        }
        i();
    }

    @Override
    public void setViewModel(InventoryOperationsViewModel viewModel) {
        // The model is stored before 0x100 is raised. Every block in a() tests 0x100, so the next
        // pass rereads all eight fields from the new model. With a null model each LiveData stays
        // null, most values stay null and the operation-type check gives false.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        i();
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a() {
        long dirtyFlags = 0;
        // Copying and zeroing happen in one locked step. A change flagged while this pass runs
        // therefore leaves a bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryOperationsViewModel viewModel = this.mViewModel;
        String viewModelItemPlaceholderText = null;
        Boolean viewModelAllowAddWithWrite = null;
        boolean viewModelIsCardDialogVisible = false;
        Boolean viewModelIsBottomCardEnabled = null;
        Boolean viewModelItemScanValidation = null;
        boolean viewModelShowItemScanValidation = false;
        Boolean viewModelIsBottomCardEnabled2 = null;
        Boolean viewModelIsAddCaseButtonVisible = null;
        Boolean viewModelAllow2Search = null;

        // 0x3ff covers all ten bits. Each inner test pairs one field bit with 0x300, so a field is
        // reread when it changed, when the model was replaced, or on the first pass. Example:
        // flags 0x4 run only the 0x304 block.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                MutableLiveData viewModelItemPlaceholderTextLiveData = null;

                if (viewModel != null) {
                    // read viewModel.itemPlaceholderText
                    viewModelItemPlaceholderTextLiveData = viewModel.itemPlaceholderText;
                }
                // Slot 0 here is the same number that g() maps to bit 0x1. The call is made even
                // when the LiveData is null.
                n(0, viewModelItemPlaceholderTextLiveData);


                if (viewModelItemPlaceholderTextLiveData != null) {
                    // current value of viewModel.itemPlaceholderText
                    viewModelItemPlaceholderText = (String) viewModelItemPlaceholderTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                MutableLiveData viewModelAllowAddWithWriteLiveData = null;

                if (viewModel != null) {
                    // read viewModel.allowAddWithWrite
                    viewModelAllowAddWithWriteLiveData = viewModel.allowAddWithWrite;
                }
                n(1, viewModelAllowAddWithWriteLiveData);


                if (viewModelAllowAddWithWriteLiveData != null) {
                    // current value of viewModel.allowAddWithWrite
                    viewModelAllowAddWithWrite = (Boolean) viewModelAllowAddWithWriteLiveData.getValue();
                }
            }
            // Bit 0x4 and slot 2 belong to selectedOperationType. Nothing here reads its value
            // except the comparison with PACKING below.
            if ((dirtyFlags & 0x304L) != 0) {
                MutableLiveData viewModelSelectedOperationTypeLiveData = null;
                OperationType viewModelSelectedOperationType = null;

                if (viewModel != null) {
                    // read viewModel.selectedOperationType
                    viewModelSelectedOperationTypeLiveData = viewModel.selectedOperationType;
                }
                n(2, viewModelSelectedOperationTypeLiveData);


                if (viewModelSelectedOperationTypeLiveData != null) {
                    // current value of viewModel.selectedOperationType
                    viewModelSelectedOperationType = (OperationType) viewModelSelectedOperationTypeLiveData.getValue();
                }


                // selected operation type == OperationType.PACKING
                viewModelIsCardDialogVisible = (viewModelSelectedOperationType) == (OperationType.PACKING);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                MutableLiveData viewModelIsBottomCardEnabledLiveData = null;

                if (viewModel != null) {
                    // read viewModel.isBottomCardEnabled
                    viewModelIsBottomCardEnabledLiveData = viewModel.isBottomCardEnabled;
                }
                n(3, viewModelIsBottomCardEnabledLiveData);


                if (viewModelIsBottomCardEnabledLiveData != null) {
                    // current value of viewModel.isBottomCardEnabled
                    viewModelIsBottomCardEnabled = (Boolean) viewModelIsBottomCardEnabledLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                MutableLiveData viewModelItemScanValidationLiveData = null;

                if (viewModel != null) {
                    // read viewModel.itemScanValidation
                    viewModelItemScanValidationLiveData = viewModel.itemScanValidation;
                }
                n(4, viewModelItemScanValidationLiveData);


                if (viewModelItemScanValidationLiveData != null) {
                    // current value of viewModel.itemScanValidation
                    viewModelItemScanValidation = (Boolean) viewModelItemScanValidationLiveData.getValue();
                }


                // negated value of viewModel.itemScanValidation
                viewModelShowItemScanValidation = !k(viewModelItemScanValidation);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                MutableLiveData viewModelIsBottomCardEnabled2LiveData = null;

                if (viewModel != null) {
                    // read viewModel.isBottomCardEnabled2
                    viewModelIsBottomCardEnabled2LiveData = viewModel.isBottomCardEnabled2;
                }
                n(5, viewModelIsBottomCardEnabled2LiveData);


                if (viewModelIsBottomCardEnabled2LiveData != null) {
                    // current value of viewModel.isBottomCardEnabled2
                    viewModelIsBottomCardEnabled2 = (Boolean) viewModelIsBottomCardEnabled2LiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                MutableLiveData viewModelIsAddCaseButtonVisibleLiveData = null;

                if (viewModel != null) {
                    // read viewModel.isAddCaseButtonVisible
                    viewModelIsAddCaseButtonVisibleLiveData = viewModel.isAddCaseButtonVisible;
                }
                n(6, viewModelIsAddCaseButtonVisibleLiveData);


                if (viewModelIsAddCaseButtonVisibleLiveData != null) {
                    // current value of viewModel.isAddCaseButtonVisible
                    viewModelIsAddCaseButtonVisible = (Boolean) viewModelIsAddCaseButtonVisibleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                MutableLiveData viewModelAllow2SearchLiveData = null;

                if (viewModel != null) {
                    // read viewModel.allow2Search
                    viewModelAllow2SearchLiveData = viewModel.allow2Search;
                }
                n(7, viewModelAllow2SearchLiveData);


                if (viewModelAllow2SearchLiveData != null) {
                    // current value of viewModel.allow2Search
                    viewModelAllow2Search = (Boolean) viewModelAllow2SearchLiveData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

            // bottomCard takes its tint input from allowAddWithWrite and its visibility from the
            // operation type. A change to either one alone rewrites only that half.
            ViewUtils.tintCardPrimary(this.bottomCard, viewModelAllowAddWithWrite);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            ViewUtils.setVisibleIf(this.bottomCard, viewModelIsCardDialogVisible);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Bit 0x10 drives two views at once: footerCard gets the raw value and cardFrame gets
            // the inverted one.
            ViewUtils.setVisibleIf(this.footerCard, viewModelItemScanValidation);
            ViewUtils.setVisibleIf(this.cardFrame, viewModelShowItemScanValidation);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // footerCard's tint comes from bit 0x20, separately from its visibility. Its secondary
            // tint contrasts with the primary tint used on the other cards.
            ViewUtils.tintCardSecondary(this.footerCard, viewModelIsBottomCardEnabled2);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // iconView depends only on isBottomCardEnabled, bit 0x8. A null value is passed
            // through unchanged.
            ViewUtils.setVisibleIf(this.iconView, viewModelIsBottomCardEnabled);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            ViewUtils.tintCardPrimary(this.topCard, viewModelAllow2Search);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The text may be null when the model, the LiveData or its value is absent.
            ViewUtils.setTextOrEmpty(this.tvPlaceholder, viewModelItemPlaceholderText);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // cardFrame's tint input comes from isAddCaseButtonVisible, bit 0x40. Its visibility
            // comes from the 0x310 write above.
            ViewUtils.tintCardPrimary(this.cardFrame, viewModelIsAddCaseButtonVisible);
        }
    }
    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemPlaceholderText(fieldId);
            case 1 :
                return onChangeViewModelAllowAddWithWrite(fieldId);
            case 2 :
                return onChangeViewModelSelectedOperationType(fieldId);
            case 3 :
                return onChangeViewModelIsBottomCardEnabled(fieldId);
            case 4 :
                return onChangeViewModelItemScanValidation(fieldId);
            case 5 :
                return onChangeViewModelIsBottomCardEnabled2(fieldId);
            case 6 :
                return onChangeViewModelIsAddCaseButtonVisible(fieldId);
            case 7 :
                // Slot 7 sets 0x80 inline rather than through a helper. It follows the same
                // fieldId 0 rule as the others.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Each of the seven helpers below follows one pattern: fieldId 0 sets the helper's bit and
     * returns true, and any other fieldId returns false. Here the bit is 0x1, which feeds
     * tvPlaceholder.
     */
    public final boolean onChangeViewModelItemPlaceholderText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAllowAddWithWrite(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is the only route by which an operation-type change reaches bottomCard's visibility.
     */
    public final boolean onChangeViewModelSelectedOperationType(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsBottomCardEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItemScanValidation(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsBottomCardEnabled2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is read only by the 0x340 block, which feeds cardFrame's tint.
     */
    public final boolean onChangeViewModelIsAddCaseButtonVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
