/*
 * Pairs a processed event, carrying its final name, with the Bundle logged to Firebase.
 */
package com.zendemex.androidapp.platform.tracking.firebase

import android.os.Bundle
import com.zendemex.androidapp.platform.tracking.AnalyticsEvent

data class FirebaseAnalyticsEvent(
    val analyticsEvent: AnalyticsEvent,
    val paramsBundle: Bundle
)
