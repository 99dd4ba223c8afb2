/*
 * Immutable snapshot of one customer's editable menu for a delivery date: the edit mode, optional
 * collections, the row list and feature flags. The list accepts any EditableMenuItem, so header,
 * category and carousel values can sit side by side.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.food.collections.domain.model.CollectionsInfo
import com.zendemex.singleweekordermanagement.domain.model.SingleWeekFeatureAvailabilityInfo

data class FullMyMenuInfo(
    private val country: Country,
    val customerId: String,
    val subscriptionPreset: String,
    val deliveryDate: DeliveryDate,
    val editableMenuMode: EditableMenuMode,
    val collectionsInfo: CollectionsInfo?,
    val editableMenuItemList: List<EditableMenuItem>,
    val isMegaAddonsEnabled: Boolean,
    val singleWeekFeatureAvailabilityInfo: SingleWeekFeatureAvailabilityInfo
)
