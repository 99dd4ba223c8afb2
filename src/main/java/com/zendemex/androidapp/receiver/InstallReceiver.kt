/*
 * On each broadcast, injects the receiver's fields through its Hilt base class and then reports
 * the install to the internal Adjust tracking helper.
 */
package com.zendemex.androidapp.receiver

import android.content.Context
import android.content.Intent
import com.zendemex.tracking.adjust.internal.AdjustInternalTrackingHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class InstallReceiver : Hilt_InstallReceiver() {

    @Inject
    @field:Named("versionName")
    lateinit var versionName: String

    @Inject
    lateinit var adjustInternalTrackingHelper: AdjustInternalTrackingHelper

    /**
     * Marks the install, so that the internal attribution steps that follow are recorded.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Runs the injection, so it must come before the helper is used; otherwise the lateinit
        // field is unset and the call throws.
        super.onReceive(context, intent)
        adjustInternalTrackingHelper.onAppInstalled()
    }
}
