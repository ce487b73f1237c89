/*
 * Wraps a read-only view of any-keyed values, by default an empty concurrent map.
 */
package app.state

import java.util.concurrent.ConcurrentHashMap

data class Properties(val data: Map<Any, Any> = ConcurrentHashMap<Any, Any>())
