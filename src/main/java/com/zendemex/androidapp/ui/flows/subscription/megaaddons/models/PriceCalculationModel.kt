/*
 * Groups lists of Course and Addon domain models into one value-compared object.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.models

import com.zendemex.domain.menu.repository.model.Addon
import com.zendemex.domain.menu.repository.model.Course

data class PriceCalculationModel(
    val courses: List<Course>,
    val addons: List<Addon>
) {

    companion object {
        /**
         * Shared instance whose two lists are both empty, reusable instead of building new empty
         * lists.
         */
        val EMPTY = PriceCalculationModel(
            courses = emptyList(),
            addons = emptyList()
        )
    }
}
