/*
 * Declares the UI event that starts sticky pill handling for a given week; it has one subtype.
 */
package com.zendemex.features.browsebycategories.ui.feature.stickypill.model

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseUiEvent
import com.zendemex.food.menu.api.WeekId

sealed class StickyPillUiEvent : BrowseUiEvent() {
    data class InitStickyPillInfo(val weekId: WeekId) : StickyPillUiEvent()
}
