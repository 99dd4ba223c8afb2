/*
 * Sends one analytics event describing the benefits and vouchers in a DiscountGaEventModel.
 * sendDiscountGAEventEvent copies each price, voucher and credit field into its own parameter. It
 * also adds a pipe-joined summary label from DiscountTrackingLabelMapper. sendEvent then stamps
 * fixed category, trigger, brand and tribe values and sends the event to the Firebase tracker
 * only.
 */
package com.zendemex.androidapp.ui.flows.delivery.discountcommunication

import com.zendemex.androidapp.ui.flows.delivery.discountcommunication.mappers.DiscountTrackingLabelMapper
import com.zendemex.domain.discount.model.DiscountGaEventModel
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.firebase.FirebaseTracker

class DiscountTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val mapper: DiscountTrackingLabelMapper
) {

    private fun getScreenName() = screenNameProvider.getScreenName()

    fun sendDiscountGAEventEvent(item: DiscountGaEventModel) {
        // The label blanks zero amounts (see DiscountTrackingLabelMapper), while the separate
        // parameters below carry the raw values, zeros included.
        val labelName = mapper.provideLabel(item)
        sendEvent(
            AnalyticsEvent(getScreenName(), "UserData_BenefitsInfo_Fullfilled").apply {
                // Each field goes out under its own key, so the values can be read without parsing
                // the pipe-delimited label.
                addParameter("sku", item.sku)

                addParameter("fullBoxPrice", item.fullBoxPrice)
                addParameter("finalShippingPrice", item.finalShippingPrice)
                addParameter("totalAddonsSpend", item.totalAddonsSpend)
                addParameter("totalPremiumSpend", item.totalPremiumSpend)

                addParameter("hasBoxVoucher", item.hasBoxVoucher)
                addParameter("boxVoucherType", item.boxVoucherType)
                addParameter("boxVoucherValueType", item.boxVoucherValueType)
                addParameter("boxVoucherValue", item.boxVoucherValue)

                addParameter("hasShippingVoucher", item.hasShippingVoucher)
                addParameter("shippingAmountOff", item.shippingAmountOff)

                addParameter("hasAddonVoucher", item.hasAddonVoucher)
                addParameter("addonVoucherType", item.addonVoucherType)
                addParameter("addonVoucherValue", item.addonVoucherValue)

                addParameter("hasPremiumVoucher", item.hasPremiumVoucher)
                addParameter("premiumVoucherType", item.premiumVoucherType)
                addParameter("premiumVoucherValue", item.premiumVoucherValue)

                addParameter("hasCredit", item.hasCredit)
                addParameter("creditBalance", item.creditBalance)

                // The same action value is sent under two keys, gaEventAction and event_action.
                addParameter("gaEventAction", item.gaEventAction)
                addParameter("event_action", item.gaEventAction)
                addParameter("event_label", labelName)
            }
        )
    }

    /**
     * The category value is written under two keys, gaEventCategory and event_category, both set
     * to the same fixed string.
     */
    private fun sendEvent(event: AnalyticsEvent) {
        event.addParameter("gaEventCategory", "benefitsAvailable")
        event.addParameter("event_category", "benefitsAvailable")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("brand", "ZendeMex")
        event.addParameter("tribe", "WAC")
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    companion object
}
