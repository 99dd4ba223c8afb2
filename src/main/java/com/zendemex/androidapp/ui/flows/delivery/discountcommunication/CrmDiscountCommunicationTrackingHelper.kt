/*
 * Sends analytics events for the CRM discount dialog and home banner, one public method per
 * display or click. Each method takes the delivery date from the campaign and sends nothing when
 * there is none. Otherwise it builds the tracking model through
 * CrmDiscountCommunicationTrackingMapper, turns it into a label with that date, and fills an event
 * carrying its own action and interaction flag. sendEvent then adds the shared category and
 * trigger keys and sends the event to the Firebase tracker only.
 */
package com.zendemex.androidapp.ui.flows.delivery.discountcommunication

import com.zendemex.androidapp.ui.flows.delivery.discountcommunication.mappers.CrmDiscountCommunicationTrackingMapper
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.discount.communication.crm.DiscountCampaignType
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.firebase.FirebaseTracker

class CrmDiscountCommunicationTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val mapper: CrmDiscountCommunicationTrackingMapper
) {

    /**
     * The screen name is read from the provider each time an event is built, so it reflects the
     * screen current at send time rather than at construction.
     */
    private fun getScreenName() = screenNameProvider.getScreenName()

    fun sendDialogDisplayedEvent(item: DiscountCampaignType) {
        // getDeliveryDate returns null for None, so no event is sent for it; this check must run
        // before mapper.apply, which throws NoCrmDiscountDataException for None.
        getDeliveryDate(item)?.let { deliveryDate ->
            val labelName = mapper.apply(item).getLabel(deliveryDate)
            sendEvent(
                AnalyticsEvent(getScreenName(), "discountComDisplayUnskipPrompt").apply {
                    // The dialog appearing is not a user action, so it is flagged as
                    // non-interaction, unlike the close and CTA events below.
                    addParameter("gaEventNonInteraction", true)
                    addParameter("event_action", "crmCampaign|display")
                    addParameter("event_label", labelName)
                }
            )
        }
    }

    fun sendCloseButtonEvent(item: DiscountCampaignType) {
        getDeliveryDate(item)?.let { deliveryDate ->
            val labelName = mapper.apply(item).getLabel(deliveryDate)
            sendEvent(
                AnalyticsEvent(getScreenName(), "discountComDisplayUnskipPrompt").apply {
                    // Closing is a user action, so the non-interaction flag is false.
                    addParameter("gaEventNonInteraction", false)
                    addParameter("event_action", "crmCampaign|close")
                    addParameter("event_label", labelName)
                }
            )
        }
    }

    fun sendUnSkipButtonClickedEvent(item: DiscountCampaignType) {
        getDeliveryDate(item)?.let { deliveryDate ->
            val labelName = mapper.apply(item).getLabel(deliveryDate)
            sendEvent(
                AnalyticsEvent(getScreenName(), "discountComDisplayUnskipPrompt").apply {
                    addParameter("gaEventNonInteraction", false)
                    // All five events share the event name, so the event_action value is the only
                    // thing that tells them apart.
                    addParameter("event_action", "crmCampaign|clickCTA|unskip")
                    addParameter("event_label", labelName)
                }
            )
        }
    }

    fun sendGotItButtonClickedEvent(item: DiscountCampaignType) {
        getDeliveryDate(item)?.let { deliveryDate ->
            val labelName = mapper.apply(item).getLabel(deliveryDate)
            sendEvent(
                AnalyticsEvent(getScreenName(), "discountComDisplayUnskipPrompt").apply {
                    addParameter("gaEventNonInteraction", false)
                    // Same as the unskip click except for the last action segment, which names the
                    // button pressed.
                    addParameter("event_action", "crmCampaign|clickCTA|gotIt")
                    addParameter("event_label", labelName)
                }
            )
        }
    }

    fun sendShowBannerEvent(item: DiscountCampaignType) {
        getDeliveryDate(item)?.let { deliveryDate ->
            val labelName = mapper.apply(item).getLabel(deliveryDate)
            sendEvent(
                AnalyticsEvent(getScreenName(), "discountComDisplayUnskipPrompt").apply {
                    addParameter("gaEventNonInteraction", true)
                    // Like the dialog display, showing the banner is not a user action, so it is
                    // flagged as non-interaction.
                    addParameter("event_action", "crmCampaign|bannerDisplay")
                    addParameter("event_label", labelName)
                }
            )
        }

    }

    /**
     * Parameters shared by all five events are added here, after the caller has set its own.
     */
    private fun sendEvent(event: AnalyticsEvent) {
        event.addParameter("event_category", "discountCommunicationPauseCancellationFunnel")
        event.addParameter("event", "gaEventTrigger")
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * The when has no else branch, so a new DiscountCampaignType subtype will not compile until it
     * is handled here and in the mapper.
     */
    private fun getDeliveryDate(eventModel: DiscountCampaignType): DeliveryDate? {
        return when (eventModel) {
            is DiscountCampaignType.OneTime -> eventModel.deliveryDateRaw
            is DiscountCampaignType.MWD -> eventModel.deliveryDateRaw
            is DiscountCampaignType.None -> null
        }
    }
}
