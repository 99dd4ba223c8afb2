/*
 * Declares the internal event that carries a loaded sticky pill model into the browse reducers;
 * its one subtype holds that model.
 */
package com.zendemex.features.browsebycategories.ui.feature.stickypill.model

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel

sealed class StickyPillInternalEvent : BrowseInternalEvent() {
    data class LoadStickyPillInfo(val menuStickyPillUiModel: MenuStickyPillUiModel) : StickyPillInternalEvent()
}
