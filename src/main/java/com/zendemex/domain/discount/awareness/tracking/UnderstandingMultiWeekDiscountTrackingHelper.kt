/*
 * Sends one analytics event recording whether a customer was allocated to the
 * understanding-multi-week-discount experiment. The configured country and the inputs go through
 * MultiWeekDiscountMapper. The tracking mapper then turns that result into a pipe-separated label.
 * An AnalyticsEvent is built whose GA4 parameters, under the WAC tribe, carry the label and the
 * discount fields. sendEvent adds the shared category before passing the event to HFAnalytics with
 * FirebaseTracker as the tracker class.
 */
package com.zendemex.domain.discount.awareness.tracking

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.voucher.repository.model.Voucher
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class UnderstandingMultiWeekDiscountTrackingHelper(
    private val trackingMapper: UnderstandingMultiWeekDiscountTrackingMapper,
    private val mapper: MultiWeekDiscountMapper,
    private val hfAnalytics: HFAnalytics,
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * The allocated flag only changes the event_label prefix; event_action and user_action say
     * allocated either way.
     */
    fun sendCustomerAllocatedToExperimentByOptimizelyEvent(
        subscription: Subscription,
        voucher: Voucher,
        calculationInfo: CalculationInfo,
        allocated: Boolean,
        discountedDeliveries: List<Pair<String, String>>
    ) {
        // Read on each call, so the event reflects the country configured at send time.
        val country = configurationRepository.country
        val discount = mapper.apply(
            MultiWeekDiscountMapper.Params(
                subscription = subscription,
                voucher = voucher,
                calculationInfo = calculationInfo,
                country = country,
                discountedDeliveries = discountedDeliveries
            )
        )
        val eventLabel = trackingMapper.getAllocateLabel(
            multiWeekDiscount = discount,
            allocatedBoolean = allocated
        )
        val event = AnalyticsEvent(
            screenName = "My Deliveries",
            eventName = "DiscountComm_UnderstandingMyDelAllocated"
        ).apply {
            withGa4(Tribe.WAC) {
                addParameter("event", "DiscountComm_UnderstandingMyDelAllocated")
                addParameter("event_action", "understandingMyDel|allocated")
                addParameter("event_label", eventLabel)
                // discount_type receives the DiscountType value itself, not the percent/fixed text
                // used inside the label.
                addParameter("discount_type", discount.discountType)
                addParameter("discount_amount_current", discount.calculatedDiscount)
                addParameter("discount_duration", "mwd")
                addParameter("shipping_cost", discount.shippingCostOriginal)
                // shipping_discount receives shippingCostDiscounted, i.e. the shipping cost
                // remaining after the discount.
                addParameter("shipping_discount", discount.shippingCostDiscounted)
                addParameter("shipped_discount_boxes", discount.amountOfDelivered)
                addParameter("box_price", discount.boxPrice)
                addParameter("user_action", "allocated")
            }
        }
        sendEvent(event)
    }

    //region private
    private fun sendEvent(event: AnalyticsEvent) {
        // Added outside the GA4 block, so every event routed through sendEvent carries this
        // category.
        event.addParameter("event_category", "discountCommunicationPauseCancellationFunnel")
        hfAnalytics.send(event, FirebaseTracker::class)
    }
    //endregion

    companion object
}
