/*
 * Sends Firebase analytics events for CRM discount campaigns: dialog display, close, unskip and
 * got-it clicks, and banner display. Each public method passes only its event name, event action
 * and user action to one shared builder. That builder reads the campaign's delivery date and maps
 * the campaign to a model that supplies the name, discount, price, length and label. It then fills
 * a fixed parameter set and sends it. A None campaign has no delivery date, so nothing is sent for
 * it.
 */
package com.zendemex.features.legacy.ui.flows.delivery.discountcommunication

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.discount.communication.crm.DiscountCampaignType
import com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.mappers.CrmDiscountCommunicationTrackingMapper
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.withGa4

/**
 * Holds only its injected collaborators, so each send call builds and dispatches a fresh event
 * with no state carried between calls.
 */
class CrmDiscountCommunicationTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val mapper: CrmDiscountCommunicationTrackingMapper,
    private val hfAnalytics: HFAnalytics
) {

    fun sendDialogDisplayedEvent(discountCampaignType: DiscountCampaignType) {
        applyCommonParamsToEventAndSend(
            eventName = "DiscountComm_CrmCampaignDisplay",
            eventAction = "crmCampaign|display",
            discountCampaignType = discountCampaignType,
            userAction = "display"
        )
    }

    fun sendCloseButtonEvent(discountCampaignType: DiscountCampaignType) {
        applyCommonParamsToEventAndSend(
            eventName = "DiscountComm_CrmCampaignClose",
            eventAction = "crmCampaign|close",
            discountCampaignType = discountCampaignType,
            userAction = "close"
        )
    }

    /**
     * Shares its event name with the got-it click, so the two are told apart only by event_action
     * and user_action.
     */
    fun sendUnskipButtonClickedEvent(discountCampaignType: DiscountCampaignType) {
        applyCommonParamsToEventAndSend(
            eventName = "DiscountComm_CrmCampaignClick",
            eventAction = "crmCampaign|clickCTA|unskip",
            discountCampaignType = discountCampaignType,
            userAction = "unskip"
        )
    }

    fun sendGotItButtonClickedEvent(discountCampaignType: DiscountCampaignType) {
        applyCommonParamsToEventAndSend(
            eventName = "DiscountComm_CrmCampaignClick",
            eventAction = "crmCampaign|clickCTA|gotIt",
            discountCampaignType = discountCampaignType,
            userAction = "gotIt"
        )
    }

    /**
     * Uses user_action display like the dialog event, but its event name and event action mark it
     * as a banner display.
     */
    fun sendShowBannerEvent(discountCampaignType: DiscountCampaignType) {
        applyCommonParamsToEventAndSend(
            eventName = "DiscountComm_CrmCampaignShow",
            eventAction = "crmCampaign|bannerDisplay",
            discountCampaignType = discountCampaignType,
            userAction = "display"
        )
    }

    /**
     * OneTime and MWD campaigns yield their stored date and None yields null, which makes the
     * caller skip the event.
     */
    private fun getDeliveryDate(discountCampaignType: DiscountCampaignType): DeliveryDate? {
        return when (discountCampaignType) {
            is DiscountCampaignType.OneTime -> discountCampaignType.deliveryDateRaw
            is DiscountCampaignType.MWD -> discountCampaignType.deliveryDateRaw
            is DiscountCampaignType.None -> null
        }
    }

    private fun applyCommonParamsToEventAndSend(
        eventName: String,
        eventAction: String,
        discountCampaignType: DiscountCampaignType,
        userAction: String
    ) {
        // Returns before any mapping or event building, so a None campaign sends no event at all.
        val deliveryDate = getDeliveryDate(discountCampaignType) ?: return
        val model = mapper.apply(discountCampaignType)
        // The label and the box price both depend on the delivery date, which is why the date is
        // resolved before the model is used.
        val label = model.getLabel(deliveryDate)
        AnalyticsEvent(
            screenName = "My Deliveries",
            eventName = eventName
        ).withGa4(Tribe.WAC) {
            // next_hf_week carries the delivery date's id, and event and event_name repeat the
            // same value.
            addParameters(
                hashMapOf(
                    "event" to eventName,
                    "event_action" to eventAction,
                    "event_name" to eventName,
                    "crm_campaign" to model.campaignName,
                    "discount_amount" to model.totalDiscountValue,
                    "discount_type" to model.type,
                    "discount_duration" to getDiscountType(discountCampaignType),
                    "box_price" to model.getPrice(deliveryDate),
                    "offer_length" to model.totalLengthOfOffer,
                    "next_hf_week" to deliveryDate.id,
                    "user_action" to userAction,
                    "event_category" to "discountCommunicationPauseCancellationFunnel",
                    "event_label" to label
                )
            )
            // Sending comes after addParameters inside the GA4 block, so the event goes out with
            // every parameter already set.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    /**
     * Gives the discount_duration text: an MWD campaign is sent as "mwd" and a OneTime one as "one
     * time".
     */
    private fun getDiscountType(discountCampaignType: DiscountCampaignType): String {
        return when (discountCampaignType) {
            is DiscountCampaignType.OneTime -> "one time"
            is DiscountCampaignType.MWD -> "mwd"
            is DiscountCampaignType.None -> ""
        }
    }

    companion object
}
