package com.lansadex.lib_base.constants

object ModuleConstants {
    /**
     * The text web API's address, read from the system property tianxing.baseUrl.
     */
    val baseUrl: String
        get() = System.getProperty("tianxing.baseUrl") ?: "http://localhost:8089/"
}
