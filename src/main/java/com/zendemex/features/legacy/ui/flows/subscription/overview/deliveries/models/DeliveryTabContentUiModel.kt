/*
 * Content behind one delivery tab: either a single week's Delivery or the one shared
 * past-deliveries view.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models

sealed class DeliveryTabContentUiModel {
    data class Week(val delivery: Delivery) : DeliveryTabContentUiModel()
    data object PastDeliveries : DeliveryTabContentUiModel()
}
