/*
 * Logs messages to logcat with a prefix naming the calling file, line and method, which is found
 * by walking the current thread's stack. Warnings use a fixed tag, and errors use the given tag or
 * the default one. On first use, the object starts a background HandlerThread and posts
 * FileLogWriter to it.
 */
package app.logging

import android.os.Handler
import android.os.HandlerThread
import android.util.Log

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

object LogUtils {

    /**
     * Extra class names whose frames are treated like LogUtils's own when locating the caller.
     */
    private val loggerClassNames = mutableListOf<String>()

    private val defaultTag: String = "applog"

    private val logLevel: Int = Log.WARN

    private val enabled = true

    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)

    private val fileName = File.separator + "log.log"

    init {
        // Run FileLogWriter on its own background thread.
        val thread = HandlerThread("LogUtils-file")
        thread.start()
        Handler(thread.looper).post(FileLogWriter)
    }

    fun logWarning(msg: String) {
        val pritoTag = "applog-DataParam"

        if (isLoggable(Log.WARN, pritoTag)) {

            Log.w(pritoTag, formatWithCaller(msg))

        }
    }

    /**
     * [tag] is null or "", it will use default tag in format 2 logcat.
     */
    fun logError(tag: String?, msg: String) {
        // For example, a null or empty tag gives "applog", and "Net" stays "Net".
        val pritoTag = tag.isNullOrEmpty()
            .let {
                if (it) defaultTag else tag
            } ?: return

        if (isLoggable(Log.ERROR, pritoTag)) {

            Log.e(pritoTag, formatWithCaller(msg))

        }
    }

    private fun formatWithCaller(msg: String): String {
        val stackTraceElements = Thread.currentThread().stackTrace
        var invoker: StackTraceElement? = null
        var retryLog = false

        // The caller is the first frame after the logger's own frames.
        stackTraceElements.forEach {
            val className = it.className
            val handAway =
                className == LogUtils::class.java.name ||
                        loggerClassNames.contains(className)
            if (retryLog && !handAway) {
                invoker = it
            }
            retryLog = handAway
        }

        // If no such step was found, invoker stays null and this throws; otherwise it yields text
        // such as "[(MainActivity.kt:42)#onCreate]msg".
        return "[(${invoker!!.fileName}:${invoker!!.lineNumber})#${invoker!!.methodName}]$msg"
    }

    private fun isLoggable(priority:Int, tag:String): Boolean {
        // Because enabled is true, this returns true for every priority and tag.
        return      enabled || priority >= logLevel || Log.isLoggable(tag, priority)
    }
}
