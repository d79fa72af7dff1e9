/*
 * Stand-in for MMKV's key-value store, whose native library does not load on the JVM host. It keeps
 * the strings in the app's private SharedPreferences file "mmkv", so they last across starts.
 */
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val preferences: SharedPreferences) {
    companion object {
        private var default: MMKV? = null

        fun initialize(context: Context): String {
            default = MMKV(context.getSharedPreferences("mmkv", Context.MODE_PRIVATE))
            return context.filesDir.path + "/mmkv"
        }

        /**
         * initialize must have run first.
         */
        fun defaultMMKV(): MMKV = default ?: throw IllegalStateException("MMKV.initialize was not called")
    }

    fun encode(key: String, value: String?): Boolean = preferences.edit().putString(key, value).commit()

    fun decodeString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)
}
