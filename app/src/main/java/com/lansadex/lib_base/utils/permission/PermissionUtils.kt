/*
 * Runs an action once read access to images is held, picking the permission by platform level and
 * otherwise starting the system request.
 */
package com.lansadex.lib_base.utils.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {
    /**
     * Passed to requestPermissions so the activity's result callback can tell this request apart.
     */
    private const val REQUEST_STORAGE = 1001

    /**
     * Runs action when the permission to read images is held; asks for it otherwise.
     */
    fun doOnHasStoragePermission(activity: Activity, action: () -> Unit) {
        // API 33 onward uses READ_MEDIA_IMAGES; older levels ask for READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= 33) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            action()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_STORAGE)
        }
    }
}
