/*
 * Wraps a ViewModelStore in a public final field that only the constructor sets.
 */
package app.viewstate;

import androidx.lifecycle.ViewModelStore;

public final class ViewStateHolder {
    public final ViewModelStore state;

    public ViewStateHolder(ViewModelStore state) {
        this.state = state;
    }
}
