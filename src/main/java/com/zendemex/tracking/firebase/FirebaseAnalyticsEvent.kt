/*
 * Pairs an analytics event with the Bundle of parameters that is sent with it to Firebase.
 */
package com.zendemex.tracking.firebase

import android.os.Bundle
import com.zendemex.tracking.AnalyticsEvent

data class FirebaseAnalyticsEvent(
    val analyticsEvent: AnalyticsEvent,
    val paramsBundle: Bundle
)
