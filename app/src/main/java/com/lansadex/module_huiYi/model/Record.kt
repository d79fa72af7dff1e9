/*
 * Room entity for one meeting record, stored as one row and Serializable as a whole.
 */
package com.lansadex.module_huiYi.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * id defaults to null so Room generates the key when the row is inserted.
 */
@Entity
data class Record(
    val timestamp: Long,//会议时间
    val createTimeStamp: Long,//创建时间
    val title: String,//会议标题
    val content: String,//会议内容
    val cachePath: String,//会议记录音频路径
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null//id
) : Serializable
