package com.lansadex.lib_base.utils

import android.content.Context

object StatusBarUtils {
    /**
     * The status bar's height in pixels, 0 where the system names none.
     */
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
