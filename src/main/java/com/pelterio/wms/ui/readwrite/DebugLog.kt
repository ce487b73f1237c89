/*
 * Logs under one tag and prefixes each message with the file, line and method of its caller, found
 * by scanning the current thread's stack. Each level method checks Log.isLoggable first, so the
 * stack walk only happens when that level is enabled.
 */
package com.pelterio.wms.ui.readwrite

import android.util.Log

object DebugLog {

    private const val LOG_TAG = "devtrace"

    fun buildLogMessage(msg: String): String {
        // Extract stack trace info
        val stackTrace = Thread.currentThread().stackTrace
        var detectLog = false
        var targetStackTraceElement: StackTraceElement? = null
        for (s in stackTrace) {
            // the caller is the frame right after this class's frames
            val isLog = s.className == DebugLog::class.java.name
            if (detectLog && !isLog) {
                targetStackTraceElement = s
            }
            detectLog = isLog
        }
        return StringBuffer("[(")
            .append(targetStackTraceElement?.fileName ?: "unknow")
            .append(":")
            .append(targetStackTraceElement?.lineNumber ?: 0)
            .append(")#")
            .append(targetStackTraceElement?.methodName ?: "unknow")
            .append("]")
            .append(msg)
            .toString()
    }

    /**
     * The message is fixed, so only the caller location tells entries apart.
     */
    fun error() {
        if (Log.isLoggable(LOG_TAG, Log.ERROR)) {
            Log.e(LOG_TAG, buildLogMessage("error label index"))
        }
    }

    fun info(msg: String) {
        if (Log.isLoggable(LOG_TAG, Log.INFO)) {
            Log.i(LOG_TAG, buildLogMessage(msg))
        }
    }

    fun debug(msg: String) {
        if (Log.isLoggable(LOG_TAG, Log.DEBUG)) {
            Log.d(LOG_TAG, buildLogMessage(msg))
        }
    }
}
