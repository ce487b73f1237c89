/*
 * Keeps a package card and a progress bar in step with two LiveData values of
 * PackageDetailsViewModel. g turns change notices for local ids 0 and 1 into bits 0x1 and 0x2 of
 * mDirtyFlags. a() takes and clears those bits and re-reads only the affected LiveData. It then
 * sets the container's visibility from getDroppy and the progress bar's from getLoading through
 * ViewUtils.setVisibleIf.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.ui.package_details.PackageDetailsViewModel;
import com.pelterio.wms.utils.ViewUtils;

public final class PackageStatusBinding extends PackageDetailsBinding {

    /**
     * Fills slots 3 to 9 of a ten-slot array. Slots 0 to 2 are not in the map and are read as the
     * root ConstraintLayout, the CardView container and the ProgressBar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297323, 3);
        sViewsWithIds.put(2131296392, 4);
        sViewsWithIds.put(2131297136, 5);
        sViewsWithIds.put(2131296988, 6);
        sViewsWithIds.put(2131297130, 7);
        sViewsWithIds.put(2131297213, 8);
        sViewsWithIds.put(2131297093, 9);
    }

    public PackageStatusBinding(View root) {
        this(root, androidx.databinding.m_2.f(root, 10, sViewsWithIds));
    }
    private PackageStatusBinding(View root, Object[] bindings) {
        super(root
            , (ProgressBar) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (CardView) bindings[1]
            , (RecyclerView) bindings[9]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.container.setTag(null);
        m(root);
        synchronized(this) {
                // Only the full-rebind bit is set. It lies inside every mask in a(), so the first
                // pass reads both values and applies the card tint.
                mDirtyFlags = 0x8L;
        }
        i();
    }

    @Override
    public final boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean g(Object object, int localFieldId, int fieldId) {
        // In a(), the getDroppy value is paired with local id 0 and the getLoading value with id
        // 1. Field id 0 is the only one that marks a change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPackageStatus(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Shares the lock with a(), so bit 0x1 cannot be lost between a()'s read and its clear.
     */
    public final boolean onChangeViewModelPackageStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void a() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock, so a change that lands during the pass raises a
        // new bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelPackageStatusGet = null;
        Boolean viewModelPackageLoadingGet = null;
        PackageDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelPackageStatus = null;
        androidx.lifecycle.LiveData viewModelPackageLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1, 0x4 and 0x8 together. Example: flags of 0x1 pass this test, but 0x1
                // & 0xe is 0, so a status change alone leaves the progress bar untouched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            viewModelPackageStatus = viewModel.getDroppy();
                        }
                        n(0, viewModelPackageStatus);

                        if (viewModelPackageStatus != null) {
                            viewModelPackageStatusGet = (Boolean) viewModelPackageStatus.getValue();
                        }
                }
                // 0xe covers 0x2, 0x4 and 0x8, so a loading change alone skips the status read
                // above.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            viewModelPackageLoading = viewModel.getLoading();
                        }
                        n(1, viewModelPackageLoading);

                        if (viewModelPackageLoading != null) {
                            viewModelPackageLoadingGet = (Boolean) viewModelPackageLoading.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewUtils.setVisibleIf(this.progressBar, viewModelPackageLoadingGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Applied only on a full rebind, since the argument is the constant Boolean.TRUE and
            // later passes would produce the same result.
            ViewUtils.tintCardPrimary(this.container, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewUtils.setVisibleIf(this.container, viewModelPackageStatusGet);
        }
    }
    // dirty flags: 0x1 packageStatus changed, 0x2 packageLoading changed, 0x4 view model, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
