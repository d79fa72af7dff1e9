package com.lansadex.module_picture_editing.model

import com.lansadex.lib_base.app.BaseViewModel

/**
 * The sticker editor's state; the diary screen only creates it.
 */
class StickViewModel : BaseViewModel()
