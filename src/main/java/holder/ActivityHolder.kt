package holder

import android.app.Activity

/** Keeps the first activity handed to it, shared through [instance]. */
class ActivityHolder(val activity: Activity) {
    companion object {
        var instance: ActivityHolder? = null
    }
}
