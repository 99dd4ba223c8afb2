/*
 * Chooses the preference header title. When collections and filtering are enabled it uses a fixed
 * string; otherwise it uses a string formatted with the number of available courses.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper

import com.zendemex.features.legacy.features.menu.editable.domain.model.PreferenceHeaderInfo
import com.zendemex.features.legacy.features.menu.editable.ui.model.PreferenceHeaderUiModel
import com.zendemex.localisation.StringProvider

class PreferenceHeaderUiModelMapper(
    private val stringProvider: StringProvider
) {

    fun toUiModel(preferenceHeaderInfo: PreferenceHeaderInfo): PreferenceHeaderUiModel {
        val headerText = if (preferenceHeaderInfo.isCollectionsAndFilteringEnabled) {
            stringProvider.getString(OTHER_MEALS_SELECTED)
        } else {
            // numberOfAvailableCourses is used only in this branch, passed as a format argument to
            // the MEALS_SELECTED string.
            stringProvider.getString(MEALS_SELECTED, preferenceHeaderInfo.numberOfAvailableCourses)
        }
        return PreferenceHeaderUiModel(title = headerText)
    }

    companion object {
        private const val MEALS_SELECTED = "preferenceHeader.unselected.title"
        private const val OTHER_MEALS_SELECTED ="myMenu.other.meals.selected"
    }
}
