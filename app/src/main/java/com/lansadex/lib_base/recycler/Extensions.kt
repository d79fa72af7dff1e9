/*
 * Small extensions for starting activities, changing visibility, copying text to the clipboard and
 * converting dp to pixels.
 */
package com.lansadex.lib_base.recycler

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Opens the activity cls; block fills in the intent's extras.
 */
fun Fragment.goActivity(cls: Class<*>, block: Intent.() -> Unit = {}) {
    startActivity(Intent(requireContext(), cls).apply(block))
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE, not INVISIBLE, so a hidden view takes no layout space.
 */
fun View.showOrHide(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun String.copyToClipboard(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(null, this))
}

/**
 * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
 */
fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
