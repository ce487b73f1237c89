/*
 * Holds the fixed settings that a database is opened with.
 */
package app.db.config

import android.content.Context
import androidx.room.s_2

class DatabaseConfig(
    val context: Context,
    val name: String?,
    val callback: s_2,
    val multiInstance: Boolean,
    val allowDataLoss: Boolean
)
