/*
 * Reports a sticky pill's state for a week so that implementations can send display analytics.
 */
package com.zendemex.menu.stickypill.ui.analytics

import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.stickypill.api.domain.model.MenuStickyPillInfo

interface MenuStickyPillTrackingHandler {

    fun track(weekId: WeekId, menuStickyPillInfo: MenuStickyPillInfo)
}
