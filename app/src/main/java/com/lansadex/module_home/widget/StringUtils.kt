package com.lansadex.module_home.widget

object StringUtils {
    private val imgTag = Regex("<img[^>]*?/?>")
    private val imgSrc = Regex("src=\"([^\"]*)\"")

    /**
     * The text pieces and <img> tags of content, in order; empty pieces are left out.
     */
    fun cutStringByImgTag(content: String): List<String> {
        val pieces = mutableListOf<String>()
        var start = 0
        for (match in imgTag.findAll(content)) {
            if (match.range.first > start) pieces.add(content.substring(start, match.range.first))
            pieces.add(match.value)
            start = match.range.last + 1
        }
        if (start < content.length) pieces.add(content.substring(start))
        return pieces
    }

    /**
     * The src path of an <img> tag, or "" when it has none.
     */
    fun getImgSrc(tag: String): String = imgSrc.find(tag)?.groupValues?.get(1) ?: ""
}
