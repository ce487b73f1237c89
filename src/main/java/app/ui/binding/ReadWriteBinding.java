/*
 * Abstract base for read/write screens that holds an icon, a chronometer and three text views, all
 * set once in the constructor, plus a mutable readWriteState field. Subclasses store the view
 * model through setReadWriteViewModel; ReadWriteFragmentBinding's version also marks itself dirty.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.m_2;

import com.pelterio.wms.ui.readwrite.ReadWriteViewModel;

public abstract class ReadWriteBinding extends m_2 {

    public final AppCompatImageView iconView;

    public final Chronometer timer;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView footerView;

    /**
     * Public and non-final so the subclass setter can replace it; ReadWriteFragmentBinding's
     * executeBindings reads it again on every run.
     */
    public ReadWriteViewModel readWriteState;

    public ReadWriteBinding(View root,
                            AppCompatImageView iconView,
                            Chronometer timer,
                            TextView titleView,
                            TextView subtitleView,
                            TextView footerView) {
        super(root, 4, null);
        this.iconView = iconView;
        this.timer = timer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public abstract void setReadWriteViewModel(ReadWriteViewModel readWriteViewModel);

}
