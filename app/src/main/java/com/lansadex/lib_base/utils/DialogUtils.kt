package com.lansadex.lib_base.utils

object DialogUtils {
    /**
     * Closes its dialog through the given action.
     */
    class DialogHolder(private val onDismiss: () -> Unit) {
        fun dismiss() = onDismiss()
    }
}
