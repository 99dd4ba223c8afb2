/*
 * Holds one delivery week's editable menu for browsing: its delivery date, editable order summary
 * and editable menu items, with country, subscription preset and customer id kept private.
 */
package com.zendemex.features.browsebycategories.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.domain.menu.model.base.EditableMenuItem

data class BrowseEditableWeekRecipeInfo(
    private val country: Country,
    private val subscriptionPreset: String,
    val deliveryDate: DeliveryDate,
    private val customerId: String,
    val editableOrderSummaryInfo: SummaryInfo.EditableOrderSummaryInfo,
    val editableMenuItemList: List<EditableMenuItem>
)
