package com.zendemex.food.menu.api.domain.components

import com.zendemex.food.menu.api.WeekId

/**
 * This interface provides access to a [WeekId]
 */
fun interface WeekIdProvider {

    /**
     * This method provides a [WeekId]
     * @return the weekId object
     */
    fun weekId(): WeekId
}
