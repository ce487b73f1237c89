/*
 * Base for visibility-like objects that carry a mode, an optional display name and an enabled
 * flag. The string constructor fixes mode 1, and toString then returns the display name; the Int
 * constructor leaves the name null. Subclasses override compareTo, getDisplayName and normalize as
 * needed. setCallback, finish, invalidate and the getters throw NotImplementedError unless
 * overridden, while the other setters do nothing.
 */
package app.actionmode

import android.view.MenuInflater
import android.view.View
import callback.ModeCallback
import kotlin.reflect.jvm.internal.impl.descriptors.l0_2
import menu.ActionMenu

abstract class VisibilityBase {
    val mode: Int
    private var displayName: Any?
    var enabled = false

    constructor(displayName: String, enabled: Boolean) {
        mode = 1
        this.displayName = displayName
        this.enabled = enabled
    }

    constructor(mode: Int) {
        this.mode = mode
        displayName = null
    }

    /**
     * Returns 0 only for the same instance. Otherwise it looks up both objects in l0_2.a and
     * returns null when either is absent or both give the same value, else their difference: 3 and
     * 1 give 2.
     */
    open fun compareTo(visibility: VisibilityBase): Int? {
        if (this === visibility) return 0

        val thisV = l0_2.a.get(this)
        val thatV = l0_2.a.get(visibility)
        if (thisV == null || thatV == null || (thisV == thatV)) return null
        else return thisV!! - thatV!!
    }

    open fun getDisplayName() = displayName.toString()

    override fun toString(): String {
        when (mode) {
            1 -> return getDisplayName()
        }
        return super.toString()
    }
    open fun normalize(): VisibilityBase {
        return this
    }
    open fun setCallback(callback: ModeCallback) {
        throw (NotImplementedError())
    }
    open fun finish() {
        throw (NotImplementedError())
    }
    open fun getTag(): String {
        throw (NotImplementedError())
    }
    open fun getCustomView(): View {
        throw (NotImplementedError())
    }
    open fun getMenu(): ActionMenu {
        throw (NotImplementedError())
    }
    open fun getMenuInflater(): MenuInflater {
        throw (NotImplementedError())
    }
    open fun getTitle(): CharSequence {
        throw (NotImplementedError())
    }
    open fun getSubtitle(): CharSequence {
        throw (NotImplementedError())
    }
    open fun invalidate() {
        throw (NotImplementedError())
    }
    open fun isTitleOptional(): Boolean {
        throw (NotImplementedError())
    }
    open fun setCustomView(view: View) {}
    open fun setSubtitle(subtitleId: Int) {}
    open fun setSubtitle(subtitle: CharSequence?) {}
    open fun setTitle(titleId: Int) {}
    open fun setTitle(title: CharSequence?) {}
    open fun setTitleOptionalHint(titleOptional: Boolean) {}
}
