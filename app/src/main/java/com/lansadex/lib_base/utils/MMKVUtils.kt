package com.lansadex.lib_base.utils

import com.tencent.mmkv.MMKV

/**
 * Strings kept across starts. MMKV.initialize must have run (BaseApplication does it).
 */
object MMKVUtils {
    fun get(key: String, default: String): String = MMKV.defaultMMKV().decodeString(key, default) ?: default

    fun save(key: String, value: String) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
