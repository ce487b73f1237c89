/*
 * Adapts a class descriptor to DescriptorType, taking the default type from the descriptor and
 * basing equality and hashing on the descriptor alone.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.f
import kotlin.reflect.jvm.internal.impl.types.v

/**
 * 包装一个类描述符，其类型为该类的默认类型。
 */
class ClassDescriptorType(
    val classDescriptor: f
) : DescriptorType {

    override fun getDefaultType(): v = classDescriptor.h()

    override fun equals(other: Any?): Boolean {
        // Any other type, or null, maps to null, which never equals the non-null wrapped
        // descriptor.
        val descriptor = when (other) {
            is ClassDescriptorType -> other.classDescriptor
            else -> null
        }
        return this.classDescriptor == descriptor
    }

    override fun hashCode(): Int = this.classDescriptor.hashCode()

    override fun toString(): String = "Class{" + classDescriptor.h() + "}"
}
