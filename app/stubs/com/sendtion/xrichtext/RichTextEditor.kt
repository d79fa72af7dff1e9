/*
 * Stand-in for the rich text editor library, which no registry serves: text fields and pictures
 * in a vertical list, with the members the diary screen calls.
 */
package com.sendtion.xrichtext

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView

class RichTextEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    /**
     * One item of the content: the text of a field, or the path of a picture.
     */
    class EditData {
        var inputStr: String? = null
        var imagePath: String? = null
    }

    private val allLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    /**
     * The index after the last item, where the next item is appended.
     */
    val lastIndex: Int
        get() = allLayout.childCount

    init {
        addView(allLayout, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addEditTextAtIndex(0, "")
    }

    fun clearAllLayout() {
        allLayout.removeAllViews()
    }

    fun addEditTextAtIndex(index: Int, text: CharSequence) {
        val editText = EditText(context).apply {
            setText(text)
            background = null
        }
        allLayout.addView(editText, index, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun addImageViewAtIndex(index: Int, imagePath: String) {
        val imageView = ImageView(context).apply {
            tag = imagePath
            adjustViewBounds = true
            setImageBitmap(BitmapFactory.decodeFile(imagePath))
        }
        allLayout.addView(imageView, index, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Appends the picture, followed by an empty field to write on.
     */
    fun insertImage(imagePath: String) {
        addImageViewAtIndex(lastIndex, imagePath)
        addEditTextAtIndex(lastIndex, "")
    }

    /**
     * The items in order.
     */
    fun buildEditData(): List<EditData> = (0 until allLayout.childCount).mapNotNull { i ->
        when (val view = allLayout.getChildAt(i)) {
            is EditText -> EditData().apply { inputStr = view.text.toString() }
            is ImageView -> EditData().apply { imagePath = view.tag as String }
            else -> null
        }
    }
}
