/*
 * Checks that StringUtils.cutStringByImgTag splits mixed content into img tags and text runs in
 * their original order, that getImgSrc reads each tag's src, and how plain and empty input split.
 */
package com.lansadex.module_home

import com.lansadex.module_home.widget.StringUtils
import org.junit.Assert.assertEquals
import org.junit.Test

class StringUtilsTest {
    @Test
    fun cutsTextAndImgTagsInOrderAndReadsTheirPaths() {
        val content = "<img src=\"/a/1.png\"/><img src=\"/a/2.png\"/>中间 文字<img src=\"/b/3.jpg\"/>"
        val pieces = StringUtils.cutStringByImgTag(content)
        assertEquals(listOf("<img src=\"/a/1.png\"/>", "<img src=\"/a/2.png\"/>", "中间 文字", "<img src=\"/b/3.jpg\"/>"), pieces)
        assertEquals(listOf("/a/1.png", "/a/2.png", "/b/3.jpg"), pieces.filter { it.contains("<img") }.map(StringUtils::getImgSrc))
        assertEquals(listOf("只有文字"), StringUtils.cutStringByImgTag("只有文字"))
        // Empty content gives no pieces at all, not one empty string.
        assertEquals(emptyList<String>(), StringUtils.cutStringByImgTag(""))
    }
}
