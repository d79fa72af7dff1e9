package com.lansadex.module_home.widget

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object ImageUtils {
    /**
     * The picture at path, scaled down by a power of two to about reqWidth x reqHeight; null when
     * the file cannot be decoded.
     */
    fun getSmallBitmap(path: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        var sampleSize = 1
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        return BitmapFactory.decodeFile(path, options)
    }
}
