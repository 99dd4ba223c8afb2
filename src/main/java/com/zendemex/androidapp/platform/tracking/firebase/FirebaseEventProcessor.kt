/*
 * Base for both Firebase processors. It provides the default parameters from the tracker config
 * and a conversion of parameter maps into string-valued Bundles.
 */
package com.zendemex.androidapp.platform.tracking.firebase

import android.os.Bundle
import com.zendemex.androidapp.platform.tracking.AnalyticsTrackerConfig
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper

abstract class FirebaseEventProcessor(
    private val analyticsTrackerConfig: AnalyticsTrackerConfig,
    private val endpointHelper: BaseEndpointHelper
) {

    /**
     * toMutableMap builds a new map on each call, so processors can add entries to it without
     * affecting the next call.
     */
    protected fun getMandatoryParameters(): MutableMap<String, Any> =
        analyticsTrackerConfig.getFirebaseDefaultParameters(endpointHelper).toMutableMap()

    protected fun toBundle(params: Map<String, Any?>): Bundle {
        return Bundle().apply {
            params.entries.forEach { entry ->
                putString(entry.key.replace(" ", "_"), entry.value.toString())
            }
        }
    }

}
