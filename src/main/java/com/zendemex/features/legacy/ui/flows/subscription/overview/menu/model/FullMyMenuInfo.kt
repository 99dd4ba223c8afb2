/*
 * Immutable data class bundling one customer's menu state for a delivery date: the editable items
 * and mode, the order-summary variation and three feature-flag booleans, for callers that need all
 * of them together.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.experiment.editableordersummary.model.EditableOrderSummaryVariationInfo
import com.zendemex.domain.menu.model.base.EditableMenuItem

data class FullMyMenuInfo(
    private val country: Country,
    val customerId: String,
    val subscriptionPreset: String,
    val deliveryDate: DeliveryDate,
    val editableMenuMode: EditableMenuMode,
    val editableMenuItemList: List<EditableMenuItem>,
    val editableOrderSummaryVariationInfo: EditableOrderSummaryVariationInfo,
    val isMegaAddonsEnabled: Boolean,
    val isCollectionsAndFilteringEnabled: Boolean,
    val isContentBoxCarouselEnabled: Boolean
)
