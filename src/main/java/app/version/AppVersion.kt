/*
 * A version whose first part is fixed at 1, packed into one Int that drives ordering, equality and
 * hashing.
 */
package app.version

class  AppVersion(
    @JvmField
    val minor: Int,
    @JvmField
    val patch: Int): Comparable<AppVersion>
{
    @JvmField
    val schema = 1
    @JvmField
    val packed: Int

    init {
        if (schema !in 0..255 ||
            minor !in 0..255 ||
            patch !in 0..255)
        { throw IllegalArgumentException("Version components are out of range: $schema.$minor.$patch") }
        // Each part takes 8 bits; the default 8,22 packs to 65536+2048+22 = 67606 and prints as
        // 1.8.22.
        packed = (schema shl 16) + (minor shl 8) + patch
    }

    override fun compareTo(other: AppVersion): Int {
        // Packed values stay below 2^24, so the difference cannot overflow.
        return this.packed - other.packed
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other as? AppVersion)?.let { this.packed == it.packed } ?: false
    }

    override fun hashCode(): Int {
        return packed
    }

    override fun toString(): String {
        return "$schema.$minor.$patch"
    }

    companion object {
        @JvmField
        val DEFAULT_VERSION = AppVersion(8, 22)
    }
}
