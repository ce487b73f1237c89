/*
 * Identifies a piece of work by its spec id and integer generation.
 */
package app.work

data class WorkGenerationalId(@JvmField val workSpecId: String, @JvmField val generation: Int)
