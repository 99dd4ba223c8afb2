/*
 * Screen inputs the cross-selling full page emits as BrowseUiEvent: a Load for a WeekId, pill
 * clicks and scroll targets keyed by subcategory id, and two signals without payload.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseUiEvent
import com.zendemex.food.menu.api.WeekId

internal sealed class CrossSellingFullPageUiEvent : BrowseUiEvent() {

    data class Load(val weekId: WeekId) : CrossSellingFullPageUiEvent()
    data class OnSubcategoryPillClick(val subcategoryId: String) : CrossSellingFullPageUiEvent()
    data class OnScrollToSubcategory(val subcategoryId: String) : CrossSellingFullPageUiEvent()
    data object ClearScrollToIndex : CrossSellingFullPageUiEvent()
    data object OnDismissFeedbackBar : CrossSellingFullPageUiEvent()
}
