/*
 * Builds the header title for unselected recipes by counting unselected courses, subtracting the
 * number of modularity groups, and passing the result to the localized title string.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.PreferenceHeaderUiModel
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.menu.repository.model.Meals
import com.zendemex.domain.menu.repository.model.Menu
import com.zendemex.i18n.StringProvider

@Suppress("MatchingDeclarationName")
class PreferenceHeaderMapper(
    private val stringProvider: StringProvider
) {
    fun toUnselectedModel(
        menu: Menu
    ): UiModel = menu.meals.courses
        .count {
            !it.isSelected
        }.let {
            // Each distinct default variation index counts as one group: 6 courses with 4
            // unselected and 2 groups give 2.
            it - menu.meals.getModularityGroupCount()
        }.let {
            PreferenceHeaderUiModel(
                title = stringProvider.getString(PERFERENCE_HEADER_KEY, it)
            )
        }

    /**
     * Courses without variations or without a default variation are skipped, and courses that
     * share a default index count once.
     */
    private fun Meals.getModularityGroupCount(): Int =
        this.courses
            .mapNotNull {
                it.variations?.defaultVariation?.index
            }
            .distinct()
            .count()

    private companion object {
        const val PERFERENCE_HEADER_KEY = "preferenceHeader.unselected.title"
    }
}
