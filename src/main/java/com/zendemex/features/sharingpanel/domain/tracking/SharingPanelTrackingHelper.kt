/*
 * Turns sharing-panel user actions into tracking events and hands each one to the event processor.
 * Every public method builds one event from the current screen name, a new
 * SharingPanelTrackingInfo wrapping the entry point, and any action-specific value, then calls
 * track once. The Freebie and HelloShare flows have matching methods that differ in payload:
 * freebie add and remove carry a count, while the HelloShare ones carry a referral code. The
 * screen-dependent methods take the panel's Screen, pick which private builder to call, and send
 * nothing for screens they do not handle. The class holds only its two collaborators, so its
 * methods can be called in any order.
 */
package com.zendemex.features.sharingpanel.domain.tracking

import com.zendemex.features.sharingpanel.domain.model.SharingPanelTrackingInfo
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState
import com.zendemex.route.SharingPanelRoute.EntryPointSource
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider

/**
 * screenNameProvider is read again inside every builder, so each event records whatever screen
 * name the provider reports at the moment of that call, not at construction.
 */
class SharingPanelTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val trackingEventProcessor: TrackingEventProcessor
) {

    /* FreebieEvents */

    fun sendFreebieSharingPanelOpenedEvent(customerId: String, entryPointSource: EntryPointSource) {
        // The opening event carries the customer id and no count, so it can be sent before any
        // email input exists.
        trackingEventProcessor.track(
            FreebieEvent.SharingPanelOpenedEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = SharingPanelTrackingInfo(entryPointSource),
                customerId = customerId
            )
        )
    }

    fun sendAddAnotherEmailInputEventForFreebie(freebieCount: Int, entryPointSource: EntryPointSource) {
        // freebieCount is passed through unchanged with no range check, so a count of 0 or a
        // negative value reaches the event exactly as given.
        trackingEventProcessor.track(
            FreebieEvent.AddAnotherEmailInputEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = SharingPanelTrackingInfo(entryPointSource),
                freebieCount = freebieCount
            )
        )
    }

    fun sendRemoveEmailInputEventForFreebie(freebieCount: Int, entryPointSource: EntryPointSource) {
        // This mirrors the add event; the caller supplies the count it wants recorded, since the
        // helper does not track how many inputs exist.
        trackingEventProcessor.track(
            FreebieEvent.RemoveEmailInputEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = SharingPanelTrackingInfo(entryPointSource),
                freebieCount = freebieCount
            )
        )
    }

    fun sendUnFocusEmailInputEventForFreebie(customerId: String, entryPointSource: EntryPointSource) {
        // The freebie unfocus event is keyed by customer id, while its HelloShare counterpart is
        // keyed by referral code.
        trackingEventProcessor.track(
            FreebieEvent.UnFocusEmailInputEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = SharingPanelTrackingInfo(entryPointSource),
                customerId = customerId
            )
        )
    }

    fun sendInvalidEmailFormatEventForFreebie(entryPointSource: EntryPointSource) {
        // Only the shared fields are sent, so the event records that a bad format occurred but not
        // which input or value caused it.
        trackingEventProcessor.track(
            FreebieEvent.InvalidEmailFormatEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = SharingPanelTrackingInfo(entryPointSource)
            )
        )
    }

    fun sendSubmitFreebieEvent(freebieId: String, isSent: Boolean, entryPointSource: EntryPointSource) {
        // isSent is forwarded as given, so successful and unsuccessful submissions produce the
        // same event type and differ only in that flag.
        trackingEventProcessor.track(
            FreebieEvent.SubmitFreebieEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = SharingPanelTrackingInfo(entryPointSource),
                customerId = freebieId,
                isSent = isSent
            )
        )
    }

    /* HelloShareEvents */

    fun sendAddAnotherEmailInputEventForHelloShare(referralCode: String, entryPointSource: EntryPointSource) {
        // This is the HelloShare counterpart of the freebie add event, and it carries the referral
        // code where the freebie version carries a count.
        trackingEventProcessor.track(
            HelloShareEvent.AddAnotherEmailInputEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = SharingPanelTrackingInfo(entryPointSource),
                referralCode = referralCode
            )
        )
    }

    fun sendRemoveEmailInputEventForHelloShare(referralCode: String, entryPointSource: EntryPointSource) {
        trackingEventProcessor.track(
            HelloShareEvent.RemoveEmailInputEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = SharingPanelTrackingInfo(entryPointSource),
                referralCode = referralCode
            )
        )
    }

    fun sendUnFocusEmailInputEventForHelloShare(referralCode: String, entryPointSource: EntryPointSource) {
        // The referral code is attached even on unfocus, so every HelloShare input event can be
        // grouped by code.
        trackingEventProcessor.track(
            HelloShareEvent.UnFocusEmailInputEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = SharingPanelTrackingInfo(entryPointSource),
                referralCode = referralCode
            )
        )
    }

    fun sendInvalidEmailFormatEventForHelloShare(entryPointSource: EntryPointSource) {
        // It is built like the freebie invalid-format event, and only the event class tells the
        // two flows apart.
        trackingEventProcessor.track(
            HelloShareEvent.InvalidEmailFormatEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = SharingPanelTrackingInfo(entryPointSource)
            )
        )
    }

    fun sendSubmitHelloShareEvent(referralCode: String, credit: Int, isSent: Boolean, entryPointSource: EntryPointSource) {
        // credit and isSent are copied unchanged next to the referral code, and the helper neither
        // validates nor computes the credit.
        trackingEventProcessor.track(
            HelloShareEvent.SubmitHelloShareEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = SharingPanelTrackingInfo(entryPointSource),
                referralCode = referralCode,
                credit = credit,
                isSent = isSent
            )
        )
    }

    /* Screen-dependent Events */

    fun sendPageLoadedEvent(screen: SharingPanelState.Screen, entryPointSource: EntryPointSource) {
        // Only the two entry screens raise a page-loaded event. For example, a call with
        // FREEBIE_SUCCESS or HELLO_SHARE_SUCCESS falls into the else branch and tracks nothing.
        when (screen) {
            SharingPanelState.Screen.FREEBIE -> sendPageLoadedEventForFreebie(entryPointSource)
            SharingPanelState.Screen.HELLO_SHARE -> sendPageLoadedEventForHelloShare(entryPointSource)
            else -> {}
        }
    }

    fun sendPopupExitEvent(screen: SharingPanelState.Screen, entryPointSource: EntryPointSource) {
        // This covers the same screens as the page-loaded dispatch, so an exit from a success
        // screen produces no popup-exit event.
        when (screen) {
            SharingPanelState.Screen.FREEBIE -> sendPopupExitEventForFreebie(entryPointSource)
            SharingPanelState.Screen.HELLO_SHARE -> sendPopupExitEventForHelloShare(entryPointSource)
            else -> {}
        }
    }

    fun trackSendDiscountEvent(screen: SharingPanelState.Screen, entryPointSource: EntryPointSource) {
        // The same action is labelled by where it happens: on FREEBIE_SUCCESS, choosing a discount
        // is recorded as SendDiscountInsteadEvent, while on HELLO_SHARE_SUCCESS it is recorded as
        // SendMoreDiscountEvent. Calls from FREEBIE or HELLO_SHARE send nothing.
        when (screen) {
            SharingPanelState.Screen.FREEBIE_SUCCESS -> trackSendDiscountInsteadEvent(entryPointSource)
            SharingPanelState.Screen.HELLO_SHARE_SUCCESS -> trackSendMoreDiscountEvent(entryPointSource)
            else -> {}
        }
    }

    fun trackSendFreebieEvent(screen: SharingPanelState.Screen, entryPointSource: EntryPointSource) {
        // This mirrors the discount dispatch: FREEBIE_SUCCESS yields SendMoreFreebieEvent and
        // HELLO_SHARE_SUCCESS yields SendFreebieInsteadEvent.
        when (screen) {
            SharingPanelState.Screen.FREEBIE_SUCCESS -> trackSendMoreFreebieEvent(entryPointSource)
            SharingPanelState.Screen.HELLO_SHARE_SUCCESS -> trackSendFreebieInsteadEvent(entryPointSource)
            else -> {}
        }
    }

    fun sendGoToUpcomingMealEvent(screen: SharingPanelState.Screen, entryPointSource: EntryPointSource) {
        // Only the two success screens map to a navigation event, and each flow gets its own event
        // class.
        when (screen) {
            SharingPanelState.Screen.FREEBIE_SUCCESS -> trackSuccessNavigationEventForFreebie(entryPointSource)
            SharingPanelState.Screen.HELLO_SHARE_SUCCESS -> trackSuccessNavigationEventForHelloShare(entryPointSource)
            else -> {}
        }
    }

    /* Private Methods */

    private fun sendPageLoadedEventForFreebie(entryPointSource: EntryPointSource) {
        // The private builders below can be reached only through the screen-dependent dispatchers
        // above, which decide whether they run at all.
        trackingEventProcessor.track(
            FreebieEvent.PageLoadedEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = SharingPanelTrackingInfo(entryPointSource)
            )
        )
    }

    private fun sendPopupExitEventForFreebie(entryPointSource: EntryPointSource) {
        // A freebie exit carries no count or id, only the shared screen name and entry point.
        trackingEventProcessor.track(
            FreebieEvent.PopupExitEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = SharingPanelTrackingInfo(entryPointSource)
            )
        )
    }

    private fun sendPageLoadedEventForHelloShare(entryPointSource: EntryPointSource) {
        trackingEventProcessor.track(
            HelloShareEvent.PageLoadedEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = SharingPanelTrackingInfo(entryPointSource)
            )
        )
    }

    private fun sendPopupExitEventForHelloShare(entryPointSource: EntryPointSource) {
        // This is the HelloShare twin of the freebie exit, and it differs from that one only in
        // event class.
        trackingEventProcessor.track(
            HelloShareEvent.PopupExitEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = SharingPanelTrackingInfo(entryPointSource)
            )
        )
    }

    private fun trackSendFreebieInsteadEvent(entryPointSource: EntryPointSource) {
        // The navigation events share one payload shape, so only the class chosen by the
        // dispatcher tells them apart.
        trackingEventProcessor.track(
            NavigationEvent.SendFreebieInsteadEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = SharingPanelTrackingInfo(entryPointSource)
            )
        )
    }

    private fun trackSendDiscountInsteadEvent(entryPointSource: EntryPointSource) {
        trackingEventProcessor.track(
            NavigationEvent.SendDiscountInsteadEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = SharingPanelTrackingInfo(entryPointSource)
            )
        )
    }

    private fun trackSendMoreFreebieEvent(entryPointSource: EntryPointSource) {
        trackingEventProcessor.track(
            NavigationEvent.SendMoreFreebieEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = SharingPanelTrackingInfo(entryPointSource)
            )
        )
    }

    private fun trackSendMoreDiscountEvent(entryPointSource: EntryPointSource) {
        trackingEventProcessor.track(
            NavigationEvent.SendMoreDiscountEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = SharingPanelTrackingInfo(entryPointSource)
            )
        )
    }

    private fun trackSuccessNavigationEventForFreebie(entryPointSource: EntryPointSource) {
        // This is reached only when sendGoToUpcomingMealEvent is called with FREEBIE_SUCCESS.
        trackingEventProcessor.track(
            NavigationEvent.SuccessNavigationForFreebieEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = SharingPanelTrackingInfo(entryPointSource)
            )
        )
    }

    private fun trackSuccessNavigationEventForHelloShare(entryPointSource: EntryPointSource) {
        // This is reached only when sendGoToUpcomingMealEvent is called with HELLO_SHARE_SUCCESS.
        trackingEventProcessor.track(
            NavigationEvent.SuccessNavigationForHelloShareEvent(
                screenName = screenNameProvider.screenName,
                trackingInfo = SharingPanelTrackingInfo(entryPointSource)
            )
        )
    }
}
