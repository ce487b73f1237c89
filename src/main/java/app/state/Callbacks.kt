/*
 * Holds an optional close listener as an immutable value, defaulting to none.
 */
package app.state

import app.callback.CloseListener

data class Callbacks(val onClose: CloseListener? = null)
