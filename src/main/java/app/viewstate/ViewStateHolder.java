package app.viewstate;

import androidx.lifecycle.e0_2;

/**
 * Holds one state object, fixed at construction and never reassigned here.
 */
public final class ViewStateHolder {
    public final e0_2 state;

    public ViewStateHolder(e0_2 state) {
        this.state = state;
    }
}
