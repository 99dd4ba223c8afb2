package com.zendemex.core.food.skippedstore.api.domain

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.editable.model.EditableMenuMode

/**
 * Whether a delivery date shows the skipped store in the given menu mode.
 */
interface SkippedStoreComponent {
    fun isEnabled(editableMenuMode: EditableMenuMode, deliveryDate: DeliveryDate): Boolean
}
