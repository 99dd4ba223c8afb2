/*
 * Builds the ad-tech successful_login analytics event for a customer's UUID.
 */
package com.zendemex.features.legacy.ui.flows.login.usecase

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent

/**
 * As a data class, two events with the same UUID are equal.
 */
data class OnLogInStatsigUserEvent(
    private val customerUuid: String,
) : TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // Adds the UUID under customerUUID plus fixed VALUE=mapping and USER_TYPE=PUBLIC, so UUID
        // "abc" yields customerUUID=abc.
        return AnalyticsEventBuilder(
            Tribe.AD_TECH,
            "",
            SUCCESSFUL_LOGIN_EVENT,
            "",
            "",
            "",
        ).addParameter(CUSTOMER_UUID, customerUuid)
            .addParameter("VALUE", "mapping")
            .addParameter("USER_TYPE", "PUBLIC")
            .build()
    }

    companion object {
        private const val CUSTOMER_UUID = "customerUUID"

        private const val SUCCESSFUL_LOGIN_EVENT =
            "successful_login"
    }
}
