/*
 * No-delivery state of a week; INVALID yields an empty card.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model

enum class NoDeliveryStatus {
    PAUSED, DONATED, INVALID
}
