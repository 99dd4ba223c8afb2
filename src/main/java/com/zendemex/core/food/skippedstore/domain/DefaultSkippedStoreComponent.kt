package com.zendemex.core.food.skippedstore.domain

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.food.skippedstore.api.domain.SkippedStoreComponent
import com.zendemex.core.food.skippedstore.api.domain.SkippedStoreFeatureFlagState
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.editable.model.EditableMenuMode

/**
 * A delivery date shows the skipped store when the feature is on, the week is paused, its cutoff
 * has not passed and the menu is only being viewed.
 */
class DefaultSkippedStoreComponent(
    private val skippedStoreFeatureFlagState: SkippedStoreFeatureFlagState,
    private val dateTimeUtils: DateTimeUtils,
) : SkippedStoreComponent {

    override fun isEnabled(editableMenuMode: EditableMenuMode, deliveryDate: DeliveryDate): Boolean =
        skippedStoreFeatureFlagState.isEnabled() &&
            editableMenuMode == EditableMenuMode.VIEW &&
            deliveryDate.status == DeliveryDate.Status.PAUSED &&
            !dateTimeUtils.isDateInThePast(deliveryDate.cutoffDate)
}
