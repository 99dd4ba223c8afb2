/*
 * Week screen state, where EMPTY (blank weekId, null discount message) is the store's starting
 * value.
 */
package com.zendemex.single.week.view.model

data class SingleWeekState(
    private val weekId: String,
    private val discountMessage: String?
) {
    companion object {
        val EMPTY = SingleWeekState(
            weekId = "",
            discountMessage = null
        )
    }
}
