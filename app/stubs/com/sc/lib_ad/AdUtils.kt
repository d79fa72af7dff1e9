/*
 * Stand-in for the ad SDK's facade: the ad service is not part of this app and is not rebuilt
 * here. It loads and shows no ad; the screens' calls stay as they are.
 */
package com.sc.lib_ad

import android.app.Activity
import android.view.ViewGroup

class AdUtils private constructor() {
    companion object {
        private val instance = AdUtils()

        fun getInstance(): AdUtils = instance
    }

    /**
     * Would show an in-feed ad in container; shows none.
     */
    fun loadInformationFlowAd(activity: Activity, container: ViewGroup) {}

    fun destroyInformationFlowAd() {}
}
