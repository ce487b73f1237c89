/*
 * Singleton visibility in mode 1 named package, ranking above g0_2.d and h0_2.d and below any
 * other visibility, and normalizing to i0_2.d.
 */
package app.visibility

import app.actionmode.VisibilityBase
import kotlin.reflect.jvm.internal.impl.descriptors.g0_2
import kotlin.reflect.jvm.internal.impl.descriptors.h0_2
import kotlin.reflect.jvm.internal.impl.descriptors.i0_2

object PackageVisibility : VisibilityBase("package", false) {
    override fun compareTo(visibility: VisibilityBase): Int? {
        if (this === visibility) return 0
        return if (visibility === g0_2.d || visibility === h0_2.d) 1 else -1
    }
    /**
     * Because mode is 1, toString returns this text as well.
     */
    override fun getDisplayName(): String {
        return "public/*package*/"
    }

    override fun normalize(): VisibilityBase {
        return i0_2.d
    }


}
