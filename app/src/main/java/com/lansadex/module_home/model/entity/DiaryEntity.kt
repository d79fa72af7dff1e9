package com.lansadex.module_home.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One diary. time is the start of its day, xinQing the name of its mood image, and content its
 * text with pictures as <img src="..."/> tags. id stays null until Room assigns it on insert.
 */
@Entity
data class DiaryEntity(
    val time: Long,
    val xinQing: String,
    val content: String,
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null
) : Serializable
