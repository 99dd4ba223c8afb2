/*
 * Declares the one command this feature emits: a request to subscribe to sticky pill updates for
 * one week.
 */
package com.zendemex.features.browsebycategories.ui.feature.stickypill.model

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand
import com.zendemex.food.menu.api.WeekId

sealed class StickyPillCommand : BrowseCommand {
    data class SubscribeToStickyPillUpdates(val weekId: WeekId) : StickyPillCommand()
}
