/*
 * Forwards each call to the Random a subclass supplies, reading that property on every call.
 */
package app.random

import java.util.Random

abstract class RandomBase : AbstractRandom() {

    abstract val random: Random

    final override fun nextInt(): Int {
        return random.nextInt()
    }

    final override fun nextBoolean(): Boolean {
        return random.nextBoolean()
    }

    final override fun nextDouble(): Double {
        return random.nextDouble()
    }

    final override fun nextFloat(): Float {
        return random.nextFloat()
    }

    final override fun nextLong(): Long {
        return random.nextLong()
    }

    final override fun nextBytes(array: ByteArray): ByteArray {
        return array.apply {
            random.nextBytes(this)
        }
    }

    final override fun nextInt(until: Int): Int {
        return random.nextInt(until)
    }

    /**
     * Keeps the top bitCount bits. For 4 and 0xF0000000 it gives 15. For 0 the mask is 0, so it
     * returns 0, not the whole int that ushr 32 leaves.
     */
    final override fun nextBits(bitCount: Int): Int {
        return (random.nextInt().ushr(32 - bitCount)) and (-bitCount).shr(31)
    }
}
