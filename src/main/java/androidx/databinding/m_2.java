package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LiveData;

/** ViewDataBinding under the short names the binding classes call; each member maps to the real one. */
public abstract class m_2 extends ViewDataBinding {

    protected m_2(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    /** mapBindings: the layout's views by slot (root 0, "binding_N" tags, then ids from the table). */
    public static Object[] f(View root, int count, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) null, root, count, null, viewsWithIds);
    }

    public static int j(Integer value) { return safeUnbox(value); }

    public static boolean k(Boolean value) { return safeUnbox(value); }

    public void m(View root) { setRootTag(root); }

    public void i() { requestRebind(); }

    public boolean n(int localFieldId, LiveData<?> liveData) { return updateLiveDataRegistration(localFieldId, liveData); }

    public boolean o(Observable observable) { return updateRegistration(0, observable); }

    /** executeBindings. */
    public void a() {}

    /** hasPendingBindings. */
    public boolean c() { return false; }

    /** onFieldChange, object first. */
    public boolean g(Object object, int localFieldId, int fieldId) { return false; }

    @Override
    protected void executeBindings() { a(); }

    @Override
    public boolean hasPendingBindings() { return c(); }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return g(object, localFieldId, fieldId); }

    /** The dirty flags live in each binding under its own name; a rebind re-runs its bindings. */
    @Override
    public void invalidateAll() { requestRebind(); }

    /** The bindings take their variables through typed setters; there are no BR variable ids. */
    @Override
    public boolean setVariable(int variableId, Object value) { return false; }
}
