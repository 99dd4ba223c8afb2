/*
 * Sends one Firebase analytics event describing the discounts, vouchers and credit shown for a
 * box. The caller passes a prepared DiscountGaEventModel. The label comes from the mapper and the
 * screen name from the provider. Every other parameter is copied from the model under a fixed key.
 */
package com.zendemex.features.legacy.ui.flows.delivery.discountcommunication

import com.zendemex.domain.discount.model.DiscountGaEventModel
import com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.mappers.DiscountTrackingLabelMapper
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.withGa4

/**
 * Helper class for discounts tracking.
 */
internal class DiscountTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val mapper: DiscountTrackingLabelMapper,
    private val hfAnalytics: HFAnalytics
) {

    /**
     * Read from the provider on every access, so each event uses the screen name that is current
     * at send time.
     */
    private val screenName: String
        get() = screenNameProvider.screenName

    fun sendDiscountGAEventEvent(item: DiscountGaEventModel) {
        val label = mapper.provideLabel(item)
        AnalyticsEvent(
            screenName = screenName,
            eventName = item.eventName
        ).withGa4(Tribe.WAC) {
            // Each spend, voucher and credit field is copied as is from the model under its own
            // key.
            addParameter("sku", item.sku)
            addParameter("totalAddonsSpend", item.totalAddonsSpend)
            addParameter("totalPremiumSpend", item.totalPremiumSpend)
            addParameter("hasBoxVoucher", item.hasBoxVoucher)
            addParameter("hasShippingVoucher", item.hasShippingVoucher)
            addParameter("hasAddonVoucher", item.hasAddonVoucher)
            addParameter("addonVoucherType", item.addonVoucherType)
            addParameter("addonVoucherValue", item.addonVoucherValue)
            addParameter("hasPremiumVoucher", item.hasPremiumVoucher)
            addParameter("premiumVoucherType", item.premiumVoucherType)
            addParameter("premiumVoucherValue", item.premiumVoucherValue)
            addParameter("hasCredit", item.hasCredit)
            // gaEventAction is sent in its string form rather than as the value itself.
            addParameter("event_action", item.gaEventAction.toString())
            // event_name and event both take the same eventName value.
            addParameter("event_name", eventName)
            addParameter("event", eventName)
            addParameter("event_label", label)
            // The category is fixed for every event from this helper, unlike the action, which
            // varies with the model.
            addParameter("event_category", "benefitsAvailable")
            addParameter("box_price", item.fullBoxPrice)
            addParameter("shipping_price", item.finalShippingPrice)
            addParameter("voucher_type", item.boxVoucherValueType)
            addParameter("voucher_duration", item.boxVoucherType)
            addParameter("discount_amount", item.boxVoucherValue)
            addParameter("shipping_discount_amount", item.shippingAmountOff)
            addParameter("total_credit_balance", item.creditBalance)
            // Sent to Firebase only after all parameters have been added inside the GA4 block.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    private companion object
}
