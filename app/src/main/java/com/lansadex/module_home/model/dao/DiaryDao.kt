/*
 * Room access to the diary table: suspend insert and update, plus a Flow of every row.
 */
package com.lansadex.module_home.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lansadex.module_home.model.entity.DiaryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DiaryDao {
    @Insert
    suspend fun add(entity: DiaryEntity)

    /**
     * Rows are matched by primary key, so an entity whose id is still null updates nothing.
     */
    @Update
    suspend fun update(entity: DiaryEntity)

    /**
     * Re-emits on every table change, newest day first.
     */
    @Query("select * from DiaryEntity order by time desc, id desc")
    fun flow(): Flow<List<DiaryEntity>>
}
