/*
 * Binds four LiveData values of a ReadWriteViewModel to the screen: successCount to subtitleView,
 * enabled to the image drawable, totalCount to footerView and errorCount to titleView. Each
 * LiveData has its own dirty bit, which g sets when that value changes. setReadWriteViewModel sets
 * a bit that refreshes all four, and the constructor sets one more for the first pass.
 * executeBindings copies and clears the bits, then reads and writes only the values whose bits are
 * set.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pelterio.wms.ui.readwrite.ReadWriteViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ReadWriteFragmentBinding extends ReadWriteBinding {

    /**
     * Ids map to slots 5 to 15. Slots 0 to 4 are read directly: 0 is the root ConstraintLayout, 1
     * to 3 are the three text views and 4 is the image view, so the array size is 16.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Bits are 0x1 successCount, 0x2 enabled, 0x4 totalCount, 0x8 errorCount, 0x10 view model
     * replaced and 0x20 initial bind. The -1 from the initializer is replaced by 0x20 in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(2131297322, 5);
        viewIndexMap.put(2131296392, 6);
        viewIndexMap.put(2131296696, 7);
        viewIndexMap.put(2131296933, 8);
        viewIndexMap.put(2131297315, 9);
        viewIndexMap.put(2131296751, 10);
        viewIndexMap.put(2131297332, 11);
        viewIndexMap.put(2131297082, 12);
        viewIndexMap.put(2131297085, 13);
        viewIndexMap.put(2131297083, 14);
        viewIndexMap.put(2131296473, 15);
    }


    public final ImageView imageView;

    public ReadWriteFragmentBinding(View root) {
        this(root, f(root, 16, viewIndexMap));
    }

    // Receives the views resolved once from the layout and hands them to the base binding.
    private ReadWriteFragmentBinding(View root, Object[] bindings) {
        super(root,
                (AppCompatImageView) bindings[6],
                (Chronometer) bindings[15],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);

        AppCompatTextView toolbarTitle = (AppCompatTextView) bindings[7];
        TextView firstLabel = (TextView) bindings[10];
        AppCompatImageView plusIcon = (AppCompatImageView) bindings[8];
        TextView remainText = (TextView) bindings[12];
        TextView statusText = (TextView) bindings[14];
        TextView label = (TextView) bindings[13];
        View divider = (View) bindings[9];
        Toolbar toolbar = (Toolbar) bindings[5];
        TextView secondLabel = (TextView) bindings[11];

        titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[4];
        imageView.setTag(null);
        subtitleView.setTag(null);
        footerView.setTag(null);
        setRootTag(root);

        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Dispatches by local field id, matching the registration ids in executeBindings: 0
     * successCount, 1 enabled, 2 totalCount, 3 errorCount. Each sets its own bit only when fieldId
     * is 0; any other id returns false.
     */
    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeReadWriteStateTotalLiveData(fieldId);
            }
            MutableLiveData liveData = (MutableLiveData) object;
            return onChangeReadWriteStateFlagLiveData(fieldId);
        }
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeReadWriteStateCountLiveData(fieldId);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing under the lock means a LiveData change during this pass sets a
        // fresh bit for the next pass instead of being cleared here.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MutableLiveData count = null;
        ReadWriteViewModel readWriteState = this.readWriteState;
        MutableLiveData value = null;
        String liveData2Integer = null;
        boolean flag2 = false;
        Integer spyData = null;
        MutableLiveData spyData2 = null;
        MutableLiveData total = null;
        String liveDataIntegerToString6 = null;
        String liveDataIntegerToString2 = null;
        Drawable viewColorRes = null;
        String liveDataIntegerToString4 = null;
        // Mask 63 covers all six bits. Each value's mask is its own bit plus 0x30, the view-model
        // and initial bits: 49 for successCount, 50 for enabled, 52 for totalCount and 56 for
        // errorCount. For example, when only errorCount changes the flags are 0x8, so only 56
        // matches and only titleView is updated.
        if ((dirtyFlags & 63) != 0L) {
            if ((dirtyFlags & 49) == 0L) {
            } else {
                if (readWriteState != null) {
                    count = readWriteState.successCount;
                }
                // Registering at local id 0 ties this LiveData to the id-0 branch of g, which
                // routes its changes to bit 0x1.
                updateLiveDataRegistration(0, count);
                if (count != null) {
                    spyData = (Integer) count.getValue();
                }
                // safeUnbox turns a null value into 0, so an unset count shows as "0".
                liveDataIntegerToString6 = String.valueOf(ViewDataBinding.safeUnbox(spyData));
            }

            if ((dirtyFlags & 50) == 0L) {

            } else {
                if (readWriteState != null) {
                    spyData2 = readWriteState.enabled;
                }
                updateLiveDataRegistration(1, spyData2);
                // A null LiveData or a null value unboxes to false.
                flag2 = ViewDataBinding.safeUnbox(spyData2 != null ? (Boolean) spyData2.getValue() : null);

                if ((dirtyFlags & 50) != 0L) {
                    if (flag2) {
                        dirtyFlags |= 0x80;
                    } else {
                        dirtyFlags |= 0x40;
                    }

                }
                // True selects the first drawable id and false the second; the drawable is loaded
                // with the image view's context.
                int resId = flag2 ? 2131165559 : 2131165555;
                viewColorRes = androidx.core.content.ContextCompat.getDrawable(imageView.getContext(), resId);
            }

            if ((dirtyFlags & 52) == 0L) {

            } else {
                if (readWriteState != null) {
                    total = readWriteState.totalCount;
                }
                updateLiveDataRegistration(2, total);
                liveData2Integer = String.valueOf(ViewDataBinding.safeUnbox(total != null ? (Integer) total.getValue() : null));
                liveDataIntegerToString2 = liveData2Integer;

            }
            if ((dirtyFlags & 56) == 0L) {

            } else {
                if (readWriteState != null) {
                    value = readWriteState.errorCount;
                }
                updateLiveDataRegistration(3, value);
                // liveData2Integer is reused for the total and error strings. Each result is
                // copied to its own variable straight away, so this write does not change
                // footerView's text.
                liveData2Integer = String.valueOf(ViewDataBinding.safeUnbox(value != null ? (Integer) value.getValue() : null));
                liveDataIntegerToString4 = liveData2Integer;

            }
        }
        // Views are written only after all values are read, under the same masks, so a view whose
        // bit is clear keeps its current content.
        if ((dirtyFlags & 56) == 0L) {

        } else {
            TextViewBindingAdapter.setText(this.titleView, liveDataIntegerToString4);
        }
        if ((dirtyFlags & 50) == 0L) {

        } else {
            this.imageView.setImageDrawable(viewColorRes);
        }
        if ((dirtyFlags & 49) == 0L) {

        } else {
            TextViewBindingAdapter.setText(this.subtitleView, liveDataIntegerToString6);
        }
        if ((dirtyFlags & 52) == 0L) {
        } else {
            TextViewBindingAdapter.setText(this.footerView, liveDataIntegerToString2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } return false;
        }
    }

    /**
     * Sets bit 0x1, so the next pass reads successCount again and updates subtitleView.
     */
    public final boolean onChangeReadWriteStateCountLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } return false;
    }

    /**
     * Sets bit 0x2, so the next pass reads enabled again and reloads the image drawable.
     */
    public final boolean onChangeReadWriteStateFlagLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        } return false;
    }

    /**
     * Sets bit 0x4, so the next pass reads totalCount again and rewrites footerView.
     */
    public final boolean onChangeReadWriteStateTotalLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        } return false;
    }

    /**
     * Setting 0x10, which is part of all four masks, makes the next pass register every LiveData
     * again and rewrite every bound view. Property id 5 is then notified.
     */
    @Override
    public final void setReadWriteViewModel(ReadWriteViewModel readWriteViewModel) {
        this.readWriteState = readWriteViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

}
