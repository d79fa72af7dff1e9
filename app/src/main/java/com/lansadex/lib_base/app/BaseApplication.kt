package com.lansadex.lib_base.app

import android.app.Application
import com.kongzue.dialogx.DialogX
import com.tencent.mmkv.MMKV

open class BaseApplication : Application() {
    companion object {
        /**
         * Set in onCreate, before any screen or database is made.
         */
        var application: Application? = null
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        MMKV.initialize(this)
        DialogX.init(this)
    }
}
