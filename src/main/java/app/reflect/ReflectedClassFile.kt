/*
 * Wraps a runtime Class with its header, and the class alone identifies it.
 */
package app.reflect

import header.ClassHeader
import kotlin.reflect.jvm.internal.impl.load.kotlin.q_2

class ReflectedClassFile(val jClass: Class<*>, val binaryClass: ClassHeader) : q_2 {
    /**
     * Turns the binary name into a resource path, so a.b.Outer$Inner becomes
     * a/b/Outer$Inner.class.
     */
    val classFilePath: String
        get() {
            return jClass.getName().replace('.', '/') + ".class"
        }

    /**
     * binaryClass is ignored, so equality and hashCode both follow jClass only.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ReflectedClassFile) {
            return jClass == other.jClass
        }
        return false
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return ReflectedClassFile::class.java.name + ": " + jClass
    }
}
