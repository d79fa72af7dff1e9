package com.lansadex.module_home.model.dao

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_home.model.entity.DiaryEntity
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class DiaryViewModel : BaseViewModel() {
    companion object {
        /**
         * One group per day, in the order of list.
         */
        fun groupByDay(list: List<DiaryEntity>): List<List<DiaryEntity>> = list.groupBy { it.time }.values.toList()
    }

    private val dao = DiaryDB.getInstance().getDao()

    /**
     * The write outlives the screen, which may close right after asking for it.
     */
    fun addData(entity: DiaryEntity) {
        viewModelScope.launch(NonCancellable) { dao.add(entity) }
    }

    fun updateData(entity: DiaryEntity) {
        viewModelScope.launch(NonCancellable) { dao.update(entity) }
    }

    /**
     * Calls back on the main thread with the diaries grouped by day, newest day first, now and
     * again each time they change.
     */
    fun getData(callback: (List<List<DiaryEntity>>) -> Unit) {
        viewModelScope.launch {
            dao.flow().collect { callback(groupByDay(it)) }
        }
    }
}
