package com.pelsafen.utils

import android.content.Context
import android.content.SharedPreferences
import com.pelsafen.base.BaseApplication

/**
 * Key-value settings of the app, kept in its default SharedPreferences file
 * (`<package>_preferences`). The value type follows the default or the stored value.
 */
object SPUtil {

    private val sp: SharedPreferences
        get() = BaseApplication.context().let {
            it.getSharedPreferences(it.packageName + "_preferences", Context.MODE_PRIVATE)
        }

    /** The value under [key], or [default] when there is none; typed like [default]. */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, default: T): T {
        val sp = sp
        if (!sp.contains(key)) return default
        return when (default) {
            is String -> sp.getString(key, default)
            is Boolean -> sp.getBoolean(key, default)
            is Int -> sp.getInt(key, default)
            is Long -> sp.getLong(key, default)
            is Float -> sp.getFloat(key, default)
            else -> sp.getString(key, null)
        } as T
    }

    /** Stores [value] under [key]: String, Boolean, Int, Long or Float; null removes the key. */
    operator fun set(key: String, value: Any?) {
        val editor = sp.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun getSp(key: String, default: String): String = get(key, default)

    fun setSp(key: String, value: String) = set(key, value)
}
