/*
 * Builds analytics events for the discount message on the deliveries overview and sends them
 * through the Firebase tracker. dispatchEvent picks a voucher or credit path from the discount
 * category, and each path builds a pipe-separated event label from the prices. createEvent then
 * supplies the event name and event_action for the EventType, and the path adds the shared
 * category and label parameters. The screen name comes from the ScreenNameTracker interface, which
 * this class implements with the three injected providers.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.VoucherInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.firebase.FirebaseTracker

class DiscountAwarenessTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val appVersionProvider: TrackingAppVersionProvider,
    override val advertisingIdProvider: AdvertisingIdProvider
) : ScreenNameTracker {

    companion object {

        /**
         * Shared event_category for both voucher and credit events.
         */
        private const val EVENT_CATEGORY = "discountCommunicationPauseCancellationFunnel"
        private const val TRIBE_WAC = "WAC"
        private const val BRAND_HELLO_FRESH = "ZendeMex"
        private const val ONE_TIME = "oneTime"
        private const val VOUCHER = "voucher"
    }

    /**
     * A None category sends nothing; voucher and credit categories forward their prices and dialog
     * flags, and the subscription only supplies voucher info.
     */
    fun dispatchEvent(eventType: EventType, discountCategory: DiscountCategory, subscription: Subscription) {
        when (discountCategory) {
            is DiscountCategory.Voucher -> dispatchVoucherEvent(eventType, subscription.voucherInfo, discountCategory.originalPrice, discountCategory.discount, discountCategory.shippingAmount, discountCategory.shippingDiscountAmount, discountCategory.isMWD, discountCategory.shouldShowNewDialog, discountCategory.shouldShowDynamicDialog)
            is DiscountCategory.Credit -> dispatchCreditEvent(eventType, subscription.voucherInfo, discountCategory.originalPrice, discountCategory.discount, discountCategory.shippingAmount, discountCategory.shippingDiscountAmount, discountCategory.shouldShowNewDialog)
            DiscountCategory.None -> {
            }
        }
    }

    private fun dispatchVoucherEvent(
        type: EventType,
        info: VoucherInfo,
        originalPrice: Float,
        discountValue: Float,
        shippingPrice: Float,
        discountedShipping: Float,
        mwd: Boolean,
        sawUnderstanding: Boolean?,
        dynamicUnderstanding: Boolean
    ) {
        // Voucher events are skipped when the subscription has no voucher info; the credit path
        // has no such check.
        if (info == VoucherInfo.EMPTY) return
        // Example: mwd true, discount 10, original price 50, shipping 5 and discounted shipping 0
        // give mwd|voucher|10.0|<type>|50.0|5.0|0.0, where <type> is the discount type's name in
        // lower case and Float values print with a decimal point.
        val eventLabel = "${if (mwd) "mwd" else ONE_TIME}|$VOUCHER|" +
            "$discountValue|${info.discountType.name.lowercase()}|$originalPrice|$shippingPrice|$discountedShipping"
        val event = createEvent(type, dynamicUnderstanding, sawUnderstanding).apply {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", EVENT_CATEGORY)
            addParameter("event_label", eventLabel)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    private fun dispatchCreditEvent(
        type: EventType,
        info: VoucherInfo,
        originalPrice: Float,
        discountValue: Float,
        shippingPrice: Float,
        discountedShipping: Float,
        sawUnderstanding: Boolean?
    ) {
        val eventLabel = "$ONE_TIME|credit|" +
            "$discountValue|${info.discountType.name.lowercase()}|$originalPrice|$shippingPrice|$discountedShipping"
        // The dynamic flag is always false here, so an Allocated credit event always reports the
        // regular variant; only credit events carry tribe and brand parameters.
        val event = createEvent(type, false, sawUnderstanding).apply {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", EVENT_CATEGORY)
            addParameter("event_label", eventLabel)
            addParameter("tribe", TRIBE_WAC)
            addParameter("brand", BRAND_HELLO_FRESH)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Each EventType maps to one event name and event_action. The two flags matter only for
     * Allocated, and display and allocation events are marked non-interactive.
     */
    private fun createEvent(type: EventType, sawDynamicUnderstanding: Boolean?, sawUnderstanding: Boolean?): AnalyticsEvent {
        return when (type) {
            is EventType.PillView -> {
                AnalyticsEvent(this.screenName, "Navigation_TextLink_Display").apply {
                    addParameter("event_action", "awarenessMyDel|active|available|display")
                    addParameter("gaEventNonInteraction", true)
                }
            }
            is EventType.PillClick -> {
                AnalyticsEvent(this.screenName, "Navigation_Drawer_Display").apply {
                    addParameter("gaEventNonInteraction", false)
                    addParameter("event_action", "awarenessMyDel|active|available|click")
                }
            }
            is EventType.GotItButtonClick -> AnalyticsEvent(this.screenName, "Navigation_Drawer_Click").apply {
                addParameter("event_action", "awarenessModal|active|available|gotIt")
                addParameter("gaEventNonInteraction", false)
            }
            is EventType.DialogDismissed -> AnalyticsEvent(this.screenName, "Navigation_Drawer_Close").apply {
                addParameter("event_action", "awarenessModal|active|available|close")
                addParameter("gaEventNonInteraction", false)
            }
            is EventType.Allocated -> AnalyticsEvent(this.screenName, "Navigation_Drawer_Allocated").apply {
                // A null flag counts as false, so sawUnderstanding true with a null dynamic flag
                // gives sees-understanding|regular|allocated.
                val action = if (sawUnderstanding == true) "sees-understanding" else "no-understanding"
                val variant = if (sawDynamicUnderstanding == true) "dynamic" else "regular"
                addParameter("event_action", "$action|$variant|allocated")
                addParameter("gaEventNonInteraction", true)
            }
        }
    }

    /**
     * Sealed, so the when in createEvent is exhaustive, and any new subtype needs a branch there.
     */
    sealed class EventType {

        object PillView : EventType()

        object PillClick : EventType()

        object GotItButtonClick : EventType()

        object DialogDismissed : EventType()

        object Allocated : EventType()
    }
}
