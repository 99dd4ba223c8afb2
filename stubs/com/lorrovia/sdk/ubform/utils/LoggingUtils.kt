// Stand-in for a missing piece of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// FeedbackResubmissionService: the SDK's info log.
package com.lorrovia.sdk.ubform.utils

import android.util.Log

object LoggingUtils {
    private const val TAG = "UbForm"

    @JvmStatic
    fun logInfo(message: String) {
        Log.i(TAG, message)
    }
}
