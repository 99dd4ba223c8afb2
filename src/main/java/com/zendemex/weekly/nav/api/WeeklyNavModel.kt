/*
 * Holds weekly navigation data as a list of deliveries, each with a week id, a Long date, a tab
 * type and a badge type.
 */
package com.zendemex.weekly.nav.api

data class WeeklyNavModel(
    val deliveries: List<Delivery>
) {

    data class Delivery(
        val weekId: String,
        val date: Long,
        val navTabType: NavTabType,
        val badgeType: BadgeType
    ) {
        enum class NavTabType {
            PAST,
            ACTIVE,
            SHIFTED,
            SKIPPED,
            PAST_SKIPPED
        }
    }

    companion object {
        private val EMPTY = WeeklyNavModel(deliveries = emptyList())
    }
}
