/*
 * Produces localized texts for a multi-week discount dialog and home banner, choosing a paused or
 * active string key for each text from the isPaused flag. Descriptions are built in two steps: a
 * breakdown string is formatted from the two discount values, then passed as the single argument
 * of the outer description string. Both steps get the same isPaused value, so a paused description
 * always wraps the paused breakdown. Titles take the week count as their format argument; the
 * button title takes none.
 */
package com.zendemex.androidapp.ui.flows.delivery.discountcommunication.state

import com.zendemex.i18n.StringProvider

class MultiWeekDiscountUiDetailsProvider(
    private val stringProvider: StringProvider
) {

    /**
     * weeks is passed through unchanged as a format argument, with no range check here.
     */
    fun getTitle(weeks: Int, isPaused: Boolean): String = if (isPaused) {
        stringProvider.getString("crmDiscountCommunication.mwd.paused.modal.title", weeks)
    } else stringProvider.getString("crmDiscountCommunication.mwd.active.modal.title", weeks)

    /**
     * Example: with isPaused false, "20%" and "10%" fill the active breakdown, and that formatted
     * text then fills the active modal description.
     */
    fun getDescription(isPaused: Boolean, firstTwoWeeksDiscount: String, followingWeeksDiscount: String): String {
        val discountDescriptionBreakdown = getDiscountDescriptionBreakdown(isPaused, firstTwoWeeksDiscount, followingWeeksDiscount)
        return if (isPaused) {
            stringProvider.getString("crmDiscountCommunication.mwd.paused.modal.description", discountDescriptionBreakdown)
        } else stringProvider.getString("crmDiscountCommunication.mwd.active.modal.description", discountDescriptionBreakdown)
    }

    private fun getDiscountDescriptionBreakdown(isPaused: Boolean, firstTwoWeeksDiscount: String, followingWeeksDiscount: String) = if (isPaused) {
        stringProvider.getString("crmDiscountCommunication.mwd.paused.discountBreakdown", firstTwoWeeksDiscount, followingWeeksDiscount)
    } else stringProvider.getString("crmDiscountCommunication.mwd.active.discountBreakdown", firstTwoWeeksDiscount, followingWeeksDiscount)

    fun getButtonTitle(isPaused: Boolean): String = if (isPaused) {
        stringProvider.getString("crmDiscountCommunication.mwd.paused.modal.button")
    } else stringProvider.getString("crmDiscountCommunication.mwd.active.modal.button")

    fun getHomeBannerTitle(weeks: Int, isPaused: Boolean): String = if (isPaused) {
        stringProvider.getString("crmDiscountCommunication.mwd.paused.banner.title", weeks)
    } else stringProvider.getString("crmDiscountCommunication.mwd.active.banner.title", weeks)

    /**
     * Follows the same two-step path as getDescription but with the banner keys, so the modal and
     * banner breakdowns come from separate strings.
     */
    fun getHomeBannerDescription(isPaused: Boolean, firstTwoWeeksDiscount: String, followingWeeksDiscount: String): String {
        val homeBannerDiscountDescriptionBreakdown = getHomeBannerDiscountDescriptionBreakdown(isPaused, firstTwoWeeksDiscount, followingWeeksDiscount)
        return if (isPaused) {
            stringProvider.getString("crmDiscountCommunication.mwd.paused.banner.description", homeBannerDiscountDescriptionBreakdown)
        } else {
            stringProvider.getString("crmDiscountCommunication.mwd.active.banner.description", homeBannerDiscountDescriptionBreakdown)
        }
    }

    private fun getHomeBannerDiscountDescriptionBreakdown(isPaused: Boolean, firstTwoWeeksDiscount: String, followingWeeksDiscount: String) = if (isPaused) {
        stringProvider.getString("crmDiscountCommunication.mwd.paused.banner.descriptionBreakdown", firstTwoWeeksDiscount, followingWeeksDiscount)
    } else stringProvider.getString(
        "crmDiscountCommunication.mwd.active.banner.descriptionBreakdown",
        firstTwoWeeksDiscount,
        followingWeeksDiscount
    )
}
