/*
 * Resolves localised texts for the multi-week discount dialog and its home banner. Each public
 * getter uses the isPaused flag to choose between a paused and an active string key, then formats
 * that key through the StringProvider. The two description getters work in two steps. A private
 * helper first formats the two discount amounts into a breakdown string. That string is then
 * passed as the only argument of the outer description key.
 */
package com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.state

import com.zendemex.localisation.StringProvider

class MultiWeekDiscountUiDetailsProvider(
    private val stringProvider: StringProvider
) {
    /**
     * The number of discounted boxes is the only format argument of the title key.
     */
    fun getTitle(discountedBoxes: Int, isPaused: Boolean): String {
        return if (isPaused) {
            stringProvider.getString("crmDiscountCommunication.mwd.paused.modal.title", discountedBoxes)
        } else {
            stringProvider.getString("crmDiscountCommunication.mwd.active.modal.title", discountedBoxes)
        }
    }

    fun getDescription(
        isPaused: Boolean,
        firstTwoWeeksDiscount: String,
        followingWeeksDiscount: String
    ): String {
        // The breakdown is built before the branch from the same isPaused flag, so a paused
        // description always wraps the paused breakdown and never the active one.
        val discountDescriptionBreakdown = getDiscountDescriptionBreakdown(
            isPaused,
            firstTwoWeeksDiscount,
            followingWeeksDiscount
        )

        return if (isPaused) {
            stringProvider.getString("crmDiscountCommunication.mwd.paused.modal.description", discountDescriptionBreakdown)
        } else {
            stringProvider.getString("crmDiscountCommunication.mwd.active.modal.description", discountDescriptionBreakdown)
        }
    }

    /**
     * Argument order matters: the first-two-weeks amount is the first format argument and the
     * following-weeks amount is the second, e.g. "20%" then "10%".
     */
    private fun getDiscountDescriptionBreakdown(
        isPaused: Boolean,
        firstTwoWeeksDiscount: String,
        followingWeeksDiscount: String
    ): String {
        return if (isPaused) {
            stringProvider.getString("crmDiscountCommunication.mwd.paused.discountBreakdown", firstTwoWeeksDiscount, followingWeeksDiscount)
        } else {
            stringProvider.getString("crmDiscountCommunication.mwd.active.discountBreakdown", firstTwoWeeksDiscount, followingWeeksDiscount)
        }
    }

    /**
     * The button keys take no format arguments, unlike the one-time provider's paused button.
     */
    fun getButtonTitle(isPaused: Boolean): String {
        return if (isPaused) {
            stringProvider.getString("crmDiscountCommunication.mwd.paused.modal.button")
        } else {
            stringProvider.getString("crmDiscountCommunication.mwd.active.modal.button")
        }
    }

    /**
     * Passes the same box-count argument as getTitle, but to the banner keys.
     */
    fun getHomeBannerTitle(discountedBoxes: Int, isPaused: Boolean): String {
        return if (isPaused) {
            stringProvider.getString(
                "crmDiscountCommunication.mwd.paused.banner.title",
                discountedBoxes
            )
        } else {
            stringProvider.getString(
                "crmDiscountCommunication.mwd.active.banner.title",
                discountedBoxes
            )
        }
    }

    fun getHomeBannerDescription(
        isPaused: Boolean,
        firstTwoWeeksDiscount: String,
        followingWeeksDiscount: String
    ): String {
        // Uses the banner-specific breakdown keys, so the banner and modal breakdowns can be
        // worded separately.
        val homeBannerDiscountDescriptionBreakdown = getHomeBannerDiscountDescriptionBreakdown(
            isPaused, firstTwoWeeksDiscount, followingWeeksDiscount
        )

        return if (isPaused) {
            stringProvider.getString(
                "crmDiscountCommunication.mwd.paused.banner.description",
                homeBannerDiscountDescriptionBreakdown
            )
        } else {
            stringProvider.getString(
                "crmDiscountCommunication.mwd.active.banner.description",
                homeBannerDiscountDescriptionBreakdown
            )
        }
    }

    /**
     * Mirrors getDiscountDescriptionBreakdown with the same argument order, but uses the banner
     * keys.
     */
    private fun getHomeBannerDiscountDescriptionBreakdown(
        isPaused: Boolean,
        firstTwoWeeksDiscount: String,
        followingWeeksDiscount: String
    ): String {
        return if (isPaused) {
            stringProvider.getString(
                "crmDiscountCommunication.mwd.paused.banner.descriptionBreakdown",
                firstTwoWeeksDiscount,
                followingWeeksDiscount
            )
        } else {
            stringProvider.getString(
                "crmDiscountCommunication.mwd.active.banner.descriptionBreakdown",
                firstTwoWeeksDiscount,
                followingWeeksDiscount
            )
        }
    }
}
