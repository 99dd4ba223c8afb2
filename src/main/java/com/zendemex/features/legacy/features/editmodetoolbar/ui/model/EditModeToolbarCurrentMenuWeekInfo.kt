package com.zendemex.features.legacy.features.editmodetoolbar.ui.model

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

/**
 * Information about the current menu week for the edit mode toolbar.
 */
data class EditModeToolbarCurrentMenuWeekInfo(
    val weekID: String,
    val deliveryDate: DeliveryDate,
    val currentSelectedCourses: Int,
    val currentSelectedAddons: Int,
    val currentSelectedModularAddon: Int,
    private val maxCourseSize: Int,
)
