/*
 * Room access for Record rows: suspend writes, plus one observable query.
 */
package com.lansadex.module_huiYi.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface RecordDao {
    @Insert
    suspend fun add(record: Record)

    /**
     * Update and delete match rows by primary key, so the record must carry its id.
     */
    @Update
    suspend fun update(record: Record)

    @Delete
    suspend fun delete(record: Record)

    /**
     * The Flow emits again whenever the Record table changes, newest meeting time first.
     */
    @Query("select * from Record order by timestamp desc")
    fun flow(): Flow<List<Record>>

}
