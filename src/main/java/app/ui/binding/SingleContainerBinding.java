/*
 * Abstract base binding that keeps the root ViewGroup a subclass constructor passes in as its
 * container, and calls m_2 with the root view, 0 and null.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.m_2;

public abstract class SingleContainerBinding extends m_2 {

    public final ViewGroup container;

    public SingleContainerBinding(View root, ViewGroup container) {
        super(root, 0, null);
        this.container = container;
    }
}
