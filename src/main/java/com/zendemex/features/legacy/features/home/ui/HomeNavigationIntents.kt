/*
 * Defines the closed set of navigation requests that the home screen can raise. Each case carries
 * only the ids or link its destination needs. HomeNavigator switches over these cases and starts
 * one activity for each. Every case except OpenRecentWeek is a data class or an object, so each
 * compares by value; OpenRecentWeek writes its own equals and hashCode to match.
 */
package com.zendemex.features.legacy.features.home.ui

import com.zendemex.base.presentation.model.UrlPresentation

sealed class HomeNavigationIntents {
    /**
     * The subscription whose next editable week opens is given when the intent is created and
     * cannot change afterwards.
     */
    class OpenRecentWeek(subscriptionId: String?) : HomeNavigationIntents() {
        var subscriptionId: String? = subscriptionId
            private set

        /**
         * Only subscriptionId is compared, so two OpenRecentWeek instances with the same id, or
         * both null, are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OpenRecentWeek) {
                return false
            }
            return subscriptionId == other.subscriptionId
        }

        /**
         * A null subscriptionId hashes to 0, matching equals, which accepts two null ids as
         * equal.
         */
        override fun hashCode(): Int = subscriptionId?.hashCode() ?: 0

        override fun toString(): String = "OpenRecentWeek(subscriptionId=$subscriptionId)"
    }

    /**
     * Here weekId comes first, while the two classes below declare subscriptionId first, so named
     * arguments guard against swapping the ids.
     */
    data class OpenMenuForWeek(val weekId: String, val subscriptionId: String) : HomeNavigationIntents()

    data class OpenMenuForWeekAndShowEarlyCheckInBottomSheet(
        val subscriptionId: String,
        val weekId: String,
    ) : HomeNavigationIntents()

    data class OpenMenuForWeekAndShowStorefront(
        val subscriptionId: String,
        val weekId: String,
    ) : HomeNavigationIntents()

    object OpenMenuForWeekAndShowEarlyCheckInTooltip : HomeNavigationIntents()

    data class OpenLink(val deepLink: UrlPresentation) : HomeNavigationIntents()

    object OpenMarket : HomeNavigationIntents()

    /**
     * weekId is private, so other code cannot read it, yet it still takes part in the generated
     * equals, hashCode and toString.
     */
    data class OpenAndScrollToAddonCategory(private val weekId: String, val category: String) : HomeNavigationIntents()

    data class OpenAddonForEditableWeek(val addOnId: String) : HomeNavigationIntents()
}
