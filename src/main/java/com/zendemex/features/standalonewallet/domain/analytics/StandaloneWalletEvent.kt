/*
 * Builds a customer-benefits analytics event for the wallet from a screen, event name, element,
 * user action and shared tracking info. createAnalyticsEvent starts a builder with the base fields
 * and a label, then adds subscription, user action, element and loyalty. After that it adds
 * benefit and replace-discount parameters according to their flags, and finally any optional
 * fields that are set. One flag drives both the benefit label and the benefit parameters.
 */
package com.zendemex.features.standalonewallet.domain.analytics

import com.zendemex.features.standalonewallet.domain.model.BenefitTrackingInfo
import com.zendemex.features.standalonewallet.domain.model.PageState
import com.zendemex.features.standalonewallet.domain.model.ReplaceDiscountInfo
import com.zendemex.features.standalonewallet.domain.model.StandaloneWalletTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addElement
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addSubscriptionId
import com.zendemex.tracking.utils.addUserAction

/**
 * Open class with open properties, so subclasses can fix values per event; the defaults leave
 * every optional section off.
 */
@Suppress("LongParameterList")
open class StandaloneWalletEvent(
    open val screenName: String,
    open val eventName: String,
    open val element: String,
    open val userAction: String,
    open val trackBenefitData: Boolean = false,
    open val eventLabel: String = "",
    open val trackingInfo: StandaloneWalletTrackingInfo,
    open val pageState: PageState? = null,
    open val offerCount: Int? = null,
    open val cardAlias: String? = null,
    open val cardPosition: Int? = null,
    open val faqKey: String? = null,
    open val trackReplaceDiscountData: Boolean = false,
    open val errorKey: String? = null
) : TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // The fifth argument joins element and user action with a pipe, e.g. offer_card and click
        // give offer_card|click.
        val event = AnalyticsEventBuilder(
            Tribe.CUSTOMER_BENEFITS,
            screenName,
            eventName,
            "wallet",
            "$element|$userAction",
            getEventLabel(eventLabel, trackBenefitData, trackingInfo)
        )
            .addSubscriptionId(trackingInfo.subscriptionId)
            .addUserAction(userAction)
            .addElement(element)
            .addLoyalty(trackingInfo.loyalty)

        // Extra blocks come after the base fields, and optional parameters come last, each added
        // only for a non-null property.
        if (trackBenefitData) addBenefitParams(event)
        if (trackReplaceDiscountData) addReplaceDiscountParams(event)
        addOptionalParams(event)

        return event.build()
    }

    private fun addBenefitParams(event: AnalyticsEventBuilder) {
        with(trackingInfo.benefitTrackingInfo) {
            // The week is attached only with benefit data; the nine parameters are the label's
            // eight fields plus offer_applicable.
            event.addHfWeek(trackingInfo.hfWeek)
                .addParameters(
                    "value_offer" to valueOffer,
                    "value_type_offer" to valueTypeOffer,
                    "free_shipping_offer" to freeShippingOffer,
                    "item_offer" to itemOffer,
                    "expiry_offer" to expiryOffer,
                    "offer_position" to offerPosition,
                    "mwd_configuration" to mwdConfiguration,
                    "mwd_fulfilled" to mwdFulfilled,
                    "offer_applicable" to offerApplicable
                )
        }
    }

    private fun addReplaceDiscountParams(event: AnalyticsEventBuilder) {
        with(trackingInfo.replaceDiscountInfo) {
            // replaceDiscountInfo may be null, and then all five keys are passed with null values.
            event.addParameters(
                "old_discount_value" to this?.oldDiscountValue,
                "old_discount_value_type" to this?.oldDiscountValueType,
                "new_discount_value" to this?.newDiscountValue,
                "new_discount_value_type" to this?.newDiscountValueType,
                "item_offer" to this?.itemOffer
            )
        }
    }

    private fun getEventLabel(
        eventLabel: String,
        trackingEventData: Boolean,
        trackingInfo: StandaloneWalletTrackingInfo
    ): String {
        // The caller's label is kept unless benefit tracking is on, in which case it is replaced,
        // not extended.
        var label = eventLabel
        if (trackingEventData) {
            with(trackingInfo.benefitTrackingInfo) {
                // Eight fields are joined by seven pipes, leaving out selectButton and
                // offerApplicable; a null valueOffer prints as null and the list prints in
                // brackets, e.g. 10.0|percent|[true]|box|7d|2|cfg|1.
                label = "$valueOffer|" +
                    "$valueTypeOffer|" +
                    "$freeShippingOffer|" +
                    "$itemOffer|" +
                    "$expiryOffer|" +
                    "$offerPosition|" +
                    "$mwdConfiguration|" +
                    "$mwdFulfilled"
            }
        }
        return label
    }

    private fun addOptionalParams(event: AnalyticsEventBuilder) {
        // The enum's name is sent, such as OFFERS; zero counts and positions are non-null, so they
        // are still sent.
        pageState?.let { event.addParameter("page_state", it.toString()) }
        offerCount?.let { event.addParameter("offer_count", it) }
        cardPosition?.let { event.addParameter("card_position", it) }
        cardAlias?.let { event.addParameter("card_alias", it) }
        faqKey?.let { event.addParameter("faq_key", it) }
        errorKey?.let { event.addParameter("error_key", it) }
    }

    companion object
}
