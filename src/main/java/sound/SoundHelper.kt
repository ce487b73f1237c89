/*
 * Wraps a one-stream SoundPool. loadSound appends each id the pool returns to soundIds, and
 * playBeep picks an id by its position in that list.
 */
package sound

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

/** Plays short notice sounds; loaded sounds are played by their load order (0 = first loaded). */
class SoundHelper(private val context: Context?) {
    private val soundPool = SoundPool.Builder().setMaxStreams(1)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()).build()
    private val soundIds = arrayListOf<Int>()

    fun loadSound(resId: Int) {
        // With a null context nothing is added, so playBeep indices count only sounds that were
        // loaded.
        context?.let { soundIds.add(soundPool.load(it, resId, 1)) }
    }

    fun playBeep(index: Int) {
        // An index past the loaded sounds plays nothing instead of throwing.
        soundIds.getOrNull(index)?.let { soundPool.play(it, 1f, 1f, 1, 0, 1f) }
    }

    fun clearSound() {
        soundPool.release()
        soundIds.clear()
    }
}
