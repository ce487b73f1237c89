/*
 * Reads typed values from the private uhf_config preferences, choosing the getter by the runtime
 * type of the supplied default. A single lazily created instance is shared, and the preferences
 * are opened from the application context on first access. Any other type is treated as a
 * Java-serialized object kept as a URL-encoded ISO-8859-1 string.
 */
package com.pelterio.wms.ui.readwrite

import android.content.Context
import android.content.SharedPreferences

import com.pelterio.wms.WMSApplication

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLDecoder
import java.net.URLEncoder

class SharedPreference {

    companion object {
        val instance by lazy {
            SharedPreference()
        }
    }

    private val sp: SharedPreferences by lazy {
        WMSApplication.mContext.getSharedPreferences("uhf_config", Context.MODE_PRIVATE)
    }

    /**
     * default both selects the type and supplies the fallback. A null default falls through to the
     * else branch.
     */
    fun get(default: Any?, name: String): Any? {
        return when (default) {
            is Long -> {
                sp.getLong(name, default)
            }
            is String -> {
                // A stored null string is returned as an empty string.
                sp.getString(name, default) ?: ""
            }
            is Int -> {
                sp.getInt(name, default)
            }
            is Byte -> {
                // Bytes are read as Int, so the caller gets an Int back. For example, default
                // 5.toByte() returns 5 as an Int when name is absent.
                sp.getInt(name, default.toInt())
            }
            is Boolean -> {
                sp.getBoolean(name, default)
            }
            is Float -> {
                sp.getFloat(name, default)
            }
            else -> {
                // The default is serialized the same way stored objects are encoded, so a missing
                // key decodes back to a copy of the default. default must be Serializable, or
                // writeObject throws.
                val byteArrayOutputStream = ByteArrayOutputStream()
                val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
                objectOutputStream.writeObject(default)
                var serStr =
                    byteArrayOutputStream.toString("ISO-8859-1")
                serStr = URLEncoder.encode(serStr, "UTF-8")
                objectOutputStream.close()
                byteArrayOutputStream.close()
                val value = sp.getString(name, serStr) ?: ""
                // ISO-8859-1 maps each byte value 0 to 255 to one char and back, which keeps the
                // serialized bytes intact through the string.
                var redStr = URLDecoder.decode(value, "UTF-8")
                val byteArrayInputStream =
                    ByteArrayInputStream(redStr.toByteArray(charset("ISO-8859-1")))
                val objectInputStream = ObjectInputStream(
                    byteArrayInputStream
                )
                val readObject = objectInputStream.readObject()
                objectInputStream.close()
                byteArrayInputStream.close()
                readObject
            }
        }
    }

}
