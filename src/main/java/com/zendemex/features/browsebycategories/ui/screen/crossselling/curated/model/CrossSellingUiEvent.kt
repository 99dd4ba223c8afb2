/*
 * Events the cross-selling screen can raise, as BrowseUiEvent subtypes: a load for a given week,
 * resetting the meal choice, or dismissing the feedback bar.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseUiEvent
import com.zendemex.food.menu.api.WeekId

internal sealed class CrossSellingUiEvent : BrowseUiEvent() {
    data class Load(val weekId: WeekId) : CrossSellingUiEvent()
    data object ResetMealChoice : CrossSellingUiEvent()
    data object OnDismissFeedbackBar : CrossSellingUiEvent()
}
