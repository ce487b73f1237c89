package util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Stores a list of strings in one TEXT column as a JSON array; a null list is stored as "null". */
object StringListConverter {
    @JvmStatic
    fun fromList(list: List<String?>?): String = Gson().toJson(list)

    @JvmStatic
    fun toList(value: String?): List<String>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<String>?>() {}.type) }

    @JvmStatic
    fun toStringList(value: String?): List<String>? = toList(value)
}
