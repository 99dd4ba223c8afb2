/*
 * Groups four test-tag strings for past-deliveries screen elements, each with a fixed default; as
 * a data class, equal tag sets compare equal.
 */
package com.zendemex.features.pastdeliveries.ui.screen

public data class PastDeliveriesScreenTestTags(
    val loader: String = "TAG_PAST_DELIVERIES_LOADER",
    val component: String = "TAG_PAST_DELIVERIES_COMPONENT",
    val emptyState: String = "TAG_PAST_DELIVERIES_EMPTY_STATE",
    val deliveryCheckInButton: String = "TAG_PAST_DELIVERIES_DELIVERY_CHECK_IN_BUTTON",
)
