/*
 * Produces localized texts for a one-time discount dialog and home banner, picking a paused or
 * active string key from isPaused. discountValue is passed as the format argument wherever the key
 * takes one. Unlike the multi-week texts, the description takes no discount value at all.
 */
package com.zendemex.androidapp.ui.flows.delivery.discountcommunication.state

import com.zendemex.i18n.StringProvider

class OneTimeDiscountUiDetailsProvider(
    private val stringProvider: StringProvider
) {

    fun getTitle(discountValue: String, isPaused: Boolean) = if (isPaused) {
        stringProvider.getString("crmDiscountCommunication.oneTime.paused.modal.title", discountValue)
    } else stringProvider.getString("crmDiscountCommunication.oneTime.active.modal.title", discountValue)

    fun getDescription(isPaused: Boolean) = if (isPaused) {
        stringProvider.getString("crmDiscountCommunication.oneTime.paused.modal.description")
    } else stringProvider.getString("crmDiscountCommunication.oneTime.active.modal.description")

    /**
     * Only the paused button text receives discountValue; the active key is formatted without
     * arguments, so the value is ignored when isPaused is false.
     */
    fun getButtonTitle(discountValue: String, isPaused: Boolean) = if (isPaused) {
        stringProvider.getString("crmDiscountCommunication.oneTime.paused.modal.button", discountValue)
    } else stringProvider.getString("crmDiscountCommunication.oneTime.active.modal.button")

    fun getHomeBannerTitle(discountValue: String, isPaused: Boolean) = if (isPaused) {
        stringProvider.getString("crmDiscountCommunication.oneTime.paused.banner.title", discountValue)
    } else stringProvider.getString("crmDiscountCommunication.oneTime.active.banner.title", discountValue)

    fun getHomeBannerDescription(discountValue: String, isPaused: Boolean) = if (isPaused) {
        stringProvider.getString("crmDiscountCommunication.oneTime.paused.banner.description", discountValue)
    } else stringProvider.getString("crmDiscountCommunication.oneTime.active.banner.description", discountValue)
}
