/*
 * Process-wide holder for the flush use case; reading it before it is assigned throws.
 */
package com.zendemex.salesforce.analytics

import com.google.gson.Gson
import com.zendemex.salesforce.analytics.domain.usecase.FlushTrackEventsUseCase

object SalesforceModule {
    private val gson = Gson()
    lateinit var flushTrackEventsUseCase: FlushTrackEventsUseCase
}
