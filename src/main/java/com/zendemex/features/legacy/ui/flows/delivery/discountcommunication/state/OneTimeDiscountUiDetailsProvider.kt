/*
 * Resolves localised texts for the one-time discount dialog and its home banner. Every getter
 * takes the discount value and the isPaused flag and picks a paused or an active key. It then
 * formats that key through the StringProvider with the discount value as the only argument. The
 * one exception is the active button key, which gets no argument. Unlike the multi-week provider,
 * no breakdown string is composed first.
 */
package com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.state

import com.zendemex.localisation.StringProvider

class OneTimeDiscountUiDetailsProvider(
    private val stringProvider: StringProvider
) {
    fun getTitle(discountValue: String, isPaused: Boolean): String =
        if (isPaused) {
            stringProvider.getString("crmDiscountCommunication.oneTime.paused.modal.title", discountValue)
        } else {
            stringProvider.getString("crmDiscountCommunication.oneTime.active.modal.title", discountValue)
        }

    fun getDescription(discountValue: String, isPaused: Boolean): String =
        if (isPaused) {
            stringProvider.getString("crmDiscountCommunication.oneTime.paused.modal.description", discountValue)
        } else {
            stringProvider.getString("crmDiscountCommunication.oneTime.active.modal.description", discountValue)
        }

    /**
     * Only the paused button text includes the discount value; the active key is resolved without
     * it, so discountValue is ignored when isPaused is false.
     */
    fun getButtonTitle(discountValue: String, isPaused: Boolean): String =
        if (isPaused) {
            stringProvider.getString("crmDiscountCommunication.oneTime.paused.modal.button", discountValue)
        } else {
            stringProvider.getString("crmDiscountCommunication.oneTime.active.modal.button")
        }

    fun getHomeBannerTitle(discountValue: String, isPaused: Boolean): String =
        if (isPaused) {
            stringProvider.getString("crmDiscountCommunication.oneTime.paused.banner.title", discountValue)
        } else {
            stringProvider.getString("crmDiscountCommunication.oneTime.active.banner.title", discountValue)
        }

    fun getHomeBannerDescription(discountValue: String, isPaused: Boolean): String =
        if (isPaused) {
            stringProvider.getString("crmDiscountCommunication.oneTime.paused.banner.description", discountValue)
        } else {
            stringProvider.getString("crmDiscountCommunication.oneTime.active.banner.description", discountValue)
        }
}
