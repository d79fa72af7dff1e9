/*
 * Shows a title and content form backed by RecordDB. initView fills the form from a Record found
 * in the intent. The save button reads the text and then, on lifecycleScope, either inserts a new
 * row or updates the passed record before finishing the activity.
 */
package com.lansadex.module_huiYi.ui

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_huiYi.databinding.ActivityRecordAddBinding
import com.lansadex.module_huiYi.model.Record
import com.lansadex.module_huiYi.model.RecordDB
import kotlinx.coroutines.launch

/**
 * Adds a meeting record, or edits the one handed over by start.
 */
class RecordAddActivity : BaseActivity<BaseViewModel, ActivityRecordAddBinding>(ActivityRecordAddBinding::inflate) {
    companion object {
        private const val KEY_RECORD = "record"

        fun start(context: Context, record: Record) {
            context.startActivity(Intent(context, RecordAddActivity::class.java).putExtra(KEY_RECORD, record))
        }
    }

    override fun initView() {
        // as? gives null when the extra is absent or is not a Record, and that null selects the
        // add path on save.
        val record = intent.getSerializableExtra(KEY_RECORD) as? Record
        record?.let {
            binding.etTitle.setText(it.title)
            binding.etContent.setText(it.content)
        }
        binding.btnSave.setOnClickListener {
            // The text is read on the main thread at click time, before the coroutine starts.
            val title = binding.etTitle.text.toString()
            val content = binding.etContent.text.toString()
            lifecycleScope.launch {
                val dao = RecordDB.getInstance().dao
                if (record == null) {
                    // The same instant fills both timestamps, so a new record's two times start
                    // out equal; cachePath starts empty.
                    val now = System.currentTimeMillis()
                    dao.add(Record(timestamp = now, createTimeStamp = now, title = title, content = content, cachePath = ""))
                } else {
                    // copy keeps every other field as it arrived in the intent and changes only
                    // title and content.
                    dao.update(record.copy(title = title, content = content))
                }
                // finish runs inside the coroutine after the write returns, so the activity stays
                // open while the write is in progress.
                finish()
            }
        }
    }
}
