/*
 * Binds a tabbed scan layout made of a toolbar, a TabLayout, a ViewPager2 and a progress bar. The
 * constructor resolves eleven views by id, passes four of them to TabbedScanBinding and clears the
 * root layout's tag. It then leaves one pending bit and requests a rebind. No data or observable
 * is involved, so executeBindings only resets the flags and g declines every change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelterio.wms.R;
import com.google.android.material.tabs.TabLayout;

public final class TabbedScanLayoutBinding extends TabbedScanBinding {

    /**
     * Gives the array slot for each view id; slot 0 is the root ConstraintLayout and has no entry.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.toolbar, 1);
        viewIdIndexes.put(R.id.back_image, 2);
        viewIdIndexes.put(R.id.title_text, 3);
        viewIdIndexes.put(R.id.reload_image, 4);
        viewIdIndexes.put(R.id.scan_image, 5);
        viewIdIndexes.put(R.id.menu_image, 6);
        viewIdIndexes.put(R.id.tab_layout, 7);
        viewIdIndexes.put(R.id.logo_image, 8);
        viewIdIndexes.put(R.id.view_pager, 9);
        viewIdIndexes.put(R.id.progress_bar, 10);
    }

    public long dirtyFlags;

    public TabbedScanLayoutBinding(View root) {
        // Passing 11 covers the root in slot 0 and the ten mapped views in slots 1 to 10.
        this(root, f(root, 11, viewIdIndexes));
    }

    // Maps the views once and hands the bound ones to the super constructor
    private TabbedScanLayoutBinding(View root, Object[] bindings) {
        // The base class receives slot 2 as logoImage, slot 10 as progressBar, slot 7 as tabLayout
        // and slot 9 as viewPager.
        super(root,
                (AppCompatImageView) bindings[2],
                (ProgressBar) bindings[10],
                (TabLayout) bindings[7],
                (ViewPager2) bindings[9]);
        
        dirtyFlags = -1L;
        
        ImageView logo = (ImageView) bindings[8];
        AppCompatImageView reload = (AppCompatImageView) bindings[4];
        AppCompatImageView back = (AppCompatImageView) bindings[5];
        AppCompatTextView screenText = (AppCompatTextView) bindings[3];
        AppCompatImageView backIcon = (AppCompatImageView) bindings[6];
        Toolbar toolbar = (Toolbar) bindings[1];
        ConstraintLayout root_layout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag is given the root.
        root_layout.setTag(null);

        setRootTag(root);
        synchronized (this) {
            // A single set bit keeps hasPendingBindings true until the first pass clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only resets the flags.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean g(Object observable, int index, int field) {
        // No observable is watched, so this always returns false.
        return false;
    }
}
