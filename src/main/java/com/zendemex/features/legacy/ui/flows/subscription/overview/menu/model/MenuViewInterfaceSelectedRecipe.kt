/*
 * Pairs a selected Course with its subscription preset and people count as a selected item.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.model

import com.zendemex.domain.menu.model.Course

data class MenuViewInterfaceSelectedRecipe(
    val course: Course,
    val subscriptionPreset: String,
    val numberOfPeople: Int
) : MenuViewInterfaceSelectedItem
