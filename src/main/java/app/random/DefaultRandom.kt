package app.random

import java.util.Random
import storage.InstanceStorage

class DefaultRandom : RandomBase() {

    /**
     * Read from implStorage on every access and never cached here.
     */
    override val random: Random
        get() = implStorage.get() as Random

    // Storage kind 6 supplies the Random instances
    val implStorage = InstanceStorage(6)
}
