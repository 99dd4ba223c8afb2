/*
 * Carries the courses and add-ons that price calculation works from. EMPTY has both lists empty.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course

data class PriceCalculationModel(
    val courses: List<Course>,
    val addons: List<Addon>,
) {

    companion object {
        val EMPTY = PriceCalculationModel(
            courses = emptyList(),
            addons = emptyList(),
        )
    }
}
