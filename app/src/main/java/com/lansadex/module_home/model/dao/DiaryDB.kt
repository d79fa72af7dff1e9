/*
 * Room database holding diary rows in the file diary.db at schema version 1, opened lazily as one
 * shared instance built from the application object.
 */
package com.lansadex.module_home.model.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.module_home.model.entity.DiaryEntity

@Database(entities = [DiaryEntity::class], version = 1)
abstract class DiaryDB : RoomDatabase() {
    companion object {
        /**
         * Written and read only inside the synchronized getInstance, so concurrent first calls
         * build one database.
         */
        private var instance: DiaryDB? = null

        /**
         * BaseApplication.application must be set before the first call.
         */
        @Synchronized
        fun getInstance(): DiaryDB = instance ?: Room.databaseBuilder(
            BaseApplication.application!!,
            DiaryDB::class.java,
            "diary.db"
        ).build().also { instance = it }
    }

    abstract fun getDao(): DiaryDao
}
