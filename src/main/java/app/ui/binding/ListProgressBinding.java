/*
 * Binds a list screen rooted at a ConstraintLayout. The public constructor resolves 11 view slots;
 * the private one passes six of them to ListBaseBinding and reads four header views into locals.
 * Dirty state is one long under this object's lock: c() reports it and a() clears it, and no view
 * is updated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelterio.wms.R;

public final class ListProgressBinding extends ListBaseBinding {

    /**
     * Ids map to slots 1 through 10; slot 0 is absent from the table and is cast to the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndices;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.contextMenu, 1);
        viewIdIndices.put(R.id.toolbar, 2);
        viewIdIndices.put(R.id.backView, 3);
        viewIdIndices.put(R.id.imageView, 4);
        viewIdIndices.put(R.id.imageTitle, 5);
        viewIdIndices.put(R.id.imageSubtitle, 6);
        viewIdIndices.put(R.id.reportView, 7);
        viewIdIndices.put(R.id.progress, 8);
        viewIdIndices.put(R.id.list, 9);
        viewIdIndices.put(R.id.refreshView, 10);
    }

    public long dirtyFlags = -1L;

    public ListProgressBinding(View rootView) {
        // 11 covers slots 0 through 10.
        this(rootView, m_2.f(rootView, 11, viewIdIndices));
    }

    // The mapped views are resolved once and then shared by super() and the body
    private ListProgressBinding(View rootView, Object[] bindings) {
        // By slot: firstButton 7, secondButton 3, titleView 1, progressBar 8, recyclerView 9,
        // refreshButton 10.
        super(rootView, (ImageButton) bindings[7], (ImageButton) bindings[3], (TextView) bindings[1], (ProgressBar) bindings[8], (RecyclerView) bindings[9], (ImageButton) bindings[10]);
        AppCompatImageView iv = (AppCompatImageView) bindings[4];
        AppCompatTextView tv = (AppCompatTextView) bindings[5];
        Toolbar tb = (Toolbar) bindings[2];
        AppCompatImageView iv1 = (AppCompatImageView) bindings[6];
        ConstraintLayout cl = (ConstraintLayout) bindings[0];
        cl.setTag((Object) null);
        this.m(rootView);
        // Set to 1 under the lock before i(), replacing the -1 from the field initializer, which
        // has already run once super() returns.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.i();
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean g(Object localFieldObject, int fieldId, int state) {
        boolean result;
        switch (fieldId) {
            default:
                result = false;
        }

        return result;
    }

    @Override
    public final void a() {
        // Clearing under the same lock as c() means c() sees either the old flags or 0, never a
        // partly written long.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }
}
