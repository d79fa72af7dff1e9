/*
 * Room database that keeps Record rows in record.db. It is built lazily as one shared instance,
 * and its dao gives access to those rows.
 */
package com.lansadex.module_huiYi.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(
    entities = [Record::class],
    version = 1
)
abstract class RecordDB : RoomDatabase() {
    companion object {
        private var instance: RecordDB? = null

        @Synchronized
        fun getInstance(): RecordDB {

            if (instance == null) {
                instance = Room.databaseBuilder(
                    BaseApplication.application!!,
                    RecordDB::class.java,
                    "record.db"
                ).build()
            }

            return instance!!

        }
    }

    abstract val dao: RecordDao

}
