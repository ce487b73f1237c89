/*
 * Typed view holder for the package details screen. inflate() builds fragment_package_details
 * through DataBindingUtil. The five final fields and mViewModel give subclasses such as
 * PackageStatusBinding the views and the model that its a() reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.ui.package_details.PackageDetailsViewModel;

public abstract class PackageDetailsBinding extends androidx.databinding.m_2 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final CardView container;
    public final RecyclerView itemList;
    public final ProgressBar progressBar;
    public final AppCompatImageView primaryImage;
    public final AppCompatImageView secondaryImage;
    /**
     * Read by PackageStatusBinding.a(). This class never assigns it, so it is null until it is set
     * from outside.
     */
    public PackageDetailsViewModel mViewModel;

    public PackageDetailsBinding(View root
        , ProgressBar progressBar
        , AppCompatImageView primaryImage
        , AppCompatImageView secondaryImage
        , CardView container
        , RecyclerView itemList
        ) {
        super(root, 2, null);
        this.container = container;
        this.itemList = itemList;
        this.progressBar = progressBar;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }

    /**
     * With attachToParent false, the caller must add the returned root view to parent itself. A
     * layout whose generated binding is not this type makes the cast throw.
     */
    public static PackageDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.fragment_package_details, parent, attachToParent);
    }
}
