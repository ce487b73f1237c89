/*
 * Binding over a root view and a ViewGroup that leaves construction entirely to
 * SingleContainerBinding. It keeps a dirty flag under this object's lock and reports no observable
 * field changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.pelterio.wms.R;

public final class ViewGroupBinding extends SingleContainerBinding {

    public static final SparseIntArray viewIdIndices;
    /**
     * Has no initializer, so it starts at 0 and c() returns false until something sets it.
     */
    public long dirtyFlags;

     static {
        viewIdIndices =  new SparseIntArray();
         viewIdIndices.put( R.id.imageView,  1);
         viewIdIndices.put( R.id.bodyContainer,  2);
         viewIdIndices.put( R.id.summaryView,  3);
         viewIdIndices.put( R.id.rv,  4);
         viewIdIndices.put( R.id.footerView,  5);
     }

     public ViewGroupBinding(View rootView, ViewGroup group) {
         super(rootView, group);
     }


    @Override
    public final boolean c() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean g(Object localFieldObject, int fieldId, int state) {
        // Ignores all arguments and never reports a change.
        return false;
    }

    @Override
    public final void a() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }
}
