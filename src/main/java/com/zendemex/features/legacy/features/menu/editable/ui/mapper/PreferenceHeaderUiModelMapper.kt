/*
 * Builds the preference header, whose only field is a localised title. When collections and
 * filtering are enabled, it uses the fixed other-meals-selected string. Otherwise it formats the
 * unselected title with the number of available courses.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.mapper

import com.zendemex.features.legacy.features.menu.editable.domain.model.PreferenceHeaderInfo
import com.zendemex.features.legacy.features.menu.editable.ui.model.PreferenceHeaderUiModel
import com.zendemex.localisation.StringProvider

class PreferenceHeaderUiModelMapper(
    private val stringProvider: StringProvider
) {

    fun toUiModel(preferenceHeaderInfo: PreferenceHeaderInfo): PreferenceHeaderUiModel {
        val title = if (preferenceHeaderInfo.isCollectionsAndFilteringEnabled) {
            stringProvider.getString(key = OTHER_MEALS_SELECTED_KEY)
        } else {
            // Only this key takes an argument. The course count goes through the vararg args
            // parameter by spreading a one-element array.
            stringProvider.getString(
                key = UNSELECTED_TITLE_KEY,
                args = *arrayOf(preferenceHeaderInfo.numberOfAvailableCourses)
            )
        }
        return PreferenceHeaderUiModel(
            title = title
        )
    }

    companion object {
        private const val OTHER_MEALS_SELECTED_KEY = "myMenu.other.meals.selected"
        private const val UNSELECTED_TITLE_KEY = "preferenceHeader.unselected.title"
    }
}
