package com.lansadex.lib_base.utils

import java.io.File

object FileUtils {
    /**
     * Copies source to target, replacing target.
     */
    fun copyFile(source: File, target: File) {
        source.copyTo(target, overwrite = true)
    }
}
