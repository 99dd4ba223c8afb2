/*
 * Pairs an analytics event with the Bundle that is sent to Firebase.
 */
package com.zendemex.tracking.firebase.events

import android.os.Bundle
import com.zendemex.tracking.AnalyticsEvent

data class FirebaseAnalyticsEvent(val analyticsEvent: AnalyticsEvent, val paramsBundle: Bundle)
