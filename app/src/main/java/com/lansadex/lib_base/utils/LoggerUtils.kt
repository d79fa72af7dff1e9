/*
 * Thin wrapper that passes debug messages to Android's Log.d.
 */
package com.lansadex.lib_base.utils

import android.util.Log

object LoggerUtils {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
