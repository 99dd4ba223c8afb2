/*
 * Builds the sorting pill shown on the menu from localized strings. The criteria text comes from
 * the given SortingType's translation key, while the title and badge title use fixed keys, so only
 * sortingCriteria and isSelected vary between calls.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.SortingPillUiModel
import com.zendemex.domain.menu.repository.model.SortingType
import com.zendemex.i18n.StringProvider

@Suppress("MatchingDeclarationName")
class MenuSortingPillUiModelMapper(
    private val stringProvider: StringProvider
) {
    fun apply(sortingType: SortingType, isSelected: Boolean): SortingPillUiModel =
        SortingPillUiModel(
            title = stringProvider.getString(MENU_SORTING_TITLE_KEY),
            sortingCriteria = stringProvider.getString(sortingType.translationKey),
            isSelected = isSelected,
            badgeTitle = stringProvider.getString(MENU_SORTING_NEW_BADGE_TITLE_KEY)
        )

    private companion object {
        const val MENU_SORTING_TITLE_KEY = "menuSorting.pill.title"
        const val MENU_SORTING_NEW_BADGE_TITLE_KEY = "menuSorting.pill.badgeTitle"
    }
}
