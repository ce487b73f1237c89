/*
 * Abstract binding for a tabbed scan layout that holds four views: a logo image, a progress bar, a
 * TabLayout and a ViewPager2. Subclasses resolve the views and pass them in constructor order. The
 * static inflate method builds a binding for the fragment_inventory_quality layout through
 * DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.m_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedScanBinding extends m_2 {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public final AppCompatImageView logoImage;
    public final ProgressBar progressBar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Each argument is stored in the final field of the same role, so callers must keep this
     * order.
     */
    public TabbedScanBinding(View root, AppCompatImageView logo, ProgressBar progress, TabLayout tabs, ViewPager2 viewPager) {
        super(root, 0, null);
        logoImage = logo;
        progressBar = progress;
        tabLayout = tabs;
        this.viewPager = viewPager;
    }

    /**
     * DataBindingUtil picks the concrete binding for the layout and the result is cast to this
     * type; attachToParent controls whether it is added to parent.
     */
    public static TabbedScanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_inventory_quality, parent, attachToParent);
    }
}
