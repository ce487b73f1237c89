/*
 * Wraps an l_2 element as a T_2 and prints it prefixed with this class's name.
 */
package app.reflect

import kotlin.reflect.jvm.internal.impl.descriptors.T_2
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.l_2

class RuntimeJavaElement(val javaElement: l_2) : T_2 {
    override fun toString(): String {
        return RuntimeJavaElement::class.java.name + ": " + javaElement
    }
}
