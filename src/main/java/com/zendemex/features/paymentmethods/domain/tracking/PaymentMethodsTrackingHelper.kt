/*
 * Builds payment-method analytics events for the selector drawer, the details drawer, tokenization
 * results, error popups, 3DS steps and dismissal, and sends each one to the Firebase tracker
 * through HFAnalytics. Each public method fills an EventParams with names derived from the flow
 * string, optionally with an extra parameter map, and passes it to sendEvent. sendEvent adds the
 * category, the GA4 tribe and the current screen name. That screen name lives in shared storage,
 * and only the selector-drawer event writes it, so events sent before it carry whatever name the
 * storage already held.
 */
package com.zendemex.features.paymentmethods.domain.tracking

import com.zendemex.domain.payment.repository.model.PaymentType
import com.zendemex.features.paymentmethods.ui.model.PaymentProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

/**
 * Implements ScreenNameTracker by delegating to screenTracker. sharedScreenStorage and screenName
 * are overridden here, so those two come from this class, not from the delegate.
 */
class PaymentMethodsTrackingHelper(
    private val hfAnalytics: HFAnalytics,
    override val sharedScreenStorage: SharedScreenStorage,
    private val screenTracker: ScreenNameTracker
) : ScreenNameTracker by screenTracker {

    /**
     * Read from storage on every access and never cached, so each event is labelled with whatever
     * screen name was written last, by this class or by any other holder of the same storage.
     */
    override val screenName: String
        get() = sharedScreenStorage.currentActiveScreenName

    fun sendPaymentMethodsDrawerShownEvent(
        flow: String
    ) {
        // Only the exact string "React" maps to "Reactivation"; any other flow, including "react"
        // or an empty string, gives "Account Settings". It is written before sendEvent, so this
        // event already carries the new screen name.
        sharedScreenStorage.currentActiveScreenName = "${if (flow == "React") "Reactivation" else "Account Settings"}"
        // Name and action are identical here. For flow "React" both are
        // "NativeReactSelectorDrawerShow", and the label is "Customer sees drawer native React".
        sendEvent(
            EventParams(
                eventName = "Native${flow}SelectorDrawerShow",
                eventAction = "Native${flow}SelectorDrawerShow",
                eventLabel = "Customer sees drawer native $flow"
            ),
            flow = flow
        )
    }

    /**
     * The label joins the provider value and the type's enum name with an underscore, so a
     * provider value v and type T give "v_T". The extra map repeats both parts as separate
     * Firebase parameters.
     */
    fun sendPaymentMethodSelectedEvent(
        paymentProvider: PaymentProvider,
        paymentMethodType: PaymentType,
        flow: String
    ) {
        sendEvent(
            EventParams(
                eventName = "Native${flow}SelectorDrawerSelect",
                eventAction = "Native${flow}SelectorDrawerSelect",
                eventLabel = "${paymentProvider.value}_${paymentMethodType.name}"
            ),
            flow = flow,
            mapOf("new_payment_method" to paymentMethodType.name, "provider" to paymentProvider.value)
        )
    }

    /**
     * Same label and extra map as the selection event; only the event name changes, to
     * "Native<flow>DetailsDrawerShow".
     */
    fun sendPaymentMethodDetailDrawerShownEvent(
        paymentProvider: PaymentProvider,
        paymentMethodType: PaymentType,
        flow: String
    ) {
        sendEvent(
            EventParams(
                eventName = "Native${flow}DetailsDrawerShow",
                eventAction = "Native${flow}DetailsDrawerShow",
                eventLabel = "${paymentProvider.value}_${paymentMethodType.name}"
            ),
            flow = flow,
            mapOf("new_payment_method" to paymentMethodType.name, "provider" to paymentProvider.value)
        )
    }

    /**
     * Sent when the details drawer is submitted, with the same provider/type label and parameters
     * as the drawer-shown event.
     */
    fun sendPaymentDrawerSubmittedEvent(
        paymentProvider: PaymentProvider,
        paymentMethodType: PaymentType,
        flow: String
    ) {
        sendEvent(
            EventParams(
                eventName = "Native${flow}DetailsDrawerSubmit",
                eventAction = "Native${flow}DetailsDrawerSubmit",
                eventLabel = "${paymentProvider.value}_${paymentMethodType.name}"
            ),
            flow = flow,
            mapOf("new_payment_method" to paymentMethodType.name, "provider" to paymentProvider.value)
        )
    }

    /**
     * Success counterpart of sendTokenizationFailedEvent; no error parameter is added.
     */
    fun sendTokenizationSuccessEvent(
        paymentProvider: PaymentProvider,
        paymentMethodType: PaymentType,
        flow: String
    ) {
        sendEvent(
            EventParams(
                eventName = "Native${flow}Success",
                eventAction = "Native${flow}Success",
                eventLabel = "${paymentProvider.value}_${paymentMethodType.name}"
            ),
            flow = flow,
            mapOf("new_payment_method" to paymentMethodType.name, "provider" to paymentProvider.value)
        )
    }

    /**
     * The label appends " | " and the reason to "v_T", and the reason is also sent on its own
     * under "error". An empty reason still leaves the trailing separator, as in "v_T | ".
     */
    fun sendTokenizationFailedEvent(
        paymentProvider: PaymentProvider,
        paymentMethodType: PaymentType,
        errorReason: String,
        flow: String
    ) {
        sendEvent(
            EventParams(
                eventName = "Native${flow}Fail",
                eventAction = "Native${flow}Fail",
                eventLabel = "${paymentProvider.value}_${paymentMethodType.name} | $errorReason"
            ),
            flow = flow,
            mapOf(
                "new_payment_method" to paymentMethodType.name,
                "provider" to paymentProvider.value,
                "error" to errorReason
            )
        )
    }

    /**
     * Same label and parameter shape as the tokenization failure, under
     * "Native<flow>PopupFailView".
     */
    fun sendErrorDrawerShownEvent(
        paymentProvider: PaymentProvider,
        paymentMethodType: PaymentType,
        errorReason: String,
        flow: String
    ) {
        sendEvent(
            EventParams(
                eventName = "Native${flow}PopupFailView",
                eventAction = "Native${flow}PopupFailView",
                eventLabel = "${paymentProvider.value}_${paymentMethodType.name} | $errorReason"
            ),
            flow = flow,
            mapOf(
                "new_payment_method" to paymentMethodType.name,
                "provider" to paymentProvider.value,
                "error" to errorReason
            )
        )
    }

    /**
     * Carries no provider or type information; the label is the fixed text "customer clicks".
     */
    fun sendErrorDrawerSubmitEvent(flow: String) {
        sendEvent(
            EventParams(
                eventName = "Native${flow}PopupFailSubmit",
                eventAction = "Native${flow}PopupFailSubmit",
                eventLabel = "customer clicks"
            ),
            flow = flow
        )
    }

    /**
     * The 3DS methods below share one pattern: the name and action are "Native<flow>" plus the
     * step and outcome, and the label is a fixed outcome text. None of them adds extra parameters.
     */
    fun send3DS2IdentifyStartEvent(flow: String) {
        sendEvent(
            EventParams(
                eventName = "Native${flow}3DS2IdentifyStart",
                eventAction = "Native${flow}3DS2IdentifyStart",
                eventLabel = "start_identify_shopper"
            ),
            flow = flow
        )
    }

    fun send3DS2IdentifySuccessEvent(flow: String) {
        sendEvent(
            EventParams(
                eventName = "Native${flow}3DS2IdentifySuccess",
                eventAction = "Native${flow}3DS2IdentifySuccess",
                eventLabel = "success_identify_shopper"
            ),
            flow = flow
        )
    }

    fun send3DS2IdentifyFailedEvent(flow: String) {
        sendEvent(
            EventParams(
                eventName = "Native${flow}3DS2IdentifyFail",
                eventAction = "Native${flow}3DS2IdentifyFail",
                eventLabel = "fail_identify_shopper"
            ),
            flow = flow
        )
    }

    /**
     * Challenge events mirror the identify events, with "Challenge" in the name and
     * "challenge_shopper" in the label.
     */
    fun send3DS2ChallengeStartEvent(flow: String) {
        sendEvent(
            EventParams(
                eventName = "Native${flow}3DS2ChallengeStart",
                eventAction = "Native${flow}3DS2ChallengeStart",
                eventLabel = "start_challenge_shopper"
            ),
            flow = flow
        )
    }

    fun send3DS2ChallengeSuccessEvent(flow: String) {
        sendEvent(
            EventParams(
                eventName = "Native${flow}3DS2ChallengeSuccess",
                eventAction = "Native${flow}3DS2ChallengeSuccess",
                eventLabel = "success_challenge_shopper"
            ),
            flow = flow
        )
    }

    fun send3DS2ChallengeFailedEvent(flow: String) {
        sendEvent(
            EventParams(
                eventName = "Native${flow}3DS2ChallengeFail",
                eventAction = "Native${flow}3DS2ChallengeFail",
                eventLabel = "fail_challenge_shopper"
            ),
            flow = flow
        )
    }

    /**
     * Redirect events use the "3DS1" prefix, unlike the identify, challenge and pending events,
     * which use "3DS2".
     */
    fun send3DS1RedirectStartEvent(flow: String) {
        sendEvent(
            EventParams(
                eventName = "Native${flow}3DS1RedirectStart",
                eventAction = "Native${flow}3DS1RedirectStart",
                eventLabel = "start_redirect_shopper"
            ),
            flow = flow
        )
    }

    fun send3DS1RedirectSuccessEvent(flow: String) {
        sendEvent(
            EventParams(
                eventName = "Native${flow}3DS1RedirectSuccess",
                eventAction = "Native${flow}3DS1RedirectSuccess",
                eventLabel = "success_redirect_shopper"
            ),
            flow = flow
        )
    }

    fun send3DS1RedirectFailedEvent(flow: String) {
        sendEvent(
            EventParams(
                eventName = "Native${flow}3DS1RedirectFail",
                eventAction = "Native${flow}3DS1RedirectFail",
                eventLabel = "fail_redirect_shopper"
            ),
            flow = flow
        )
    }

    /**
     * Pending labels drop the "_shopper" suffix the other 3DS labels carry.
     */
    fun send3DS2PendingStartEvent(flow: String) {
        sendEvent(
            EventParams(
                eventName = "Native${flow}3DS2PendingStart",
                eventAction = "Native${flow}3DS2PendingStart",
                eventLabel = "start_pending"
            ),
            flow = flow
        )
    }

    fun send3DS2PendingSuccessEvent(flow: String) {
        sendEvent(
            EventParams(
                eventName = "Native${flow}3DS2PendingSuccess",
                eventAction = "Native${flow}3DS2PendingSuccess",
                eventLabel = "success_pending"
            ),
            flow = flow
        )
    }

    fun send3DS2PendingFailedEvent(flow: String) {
        sendEvent(
            EventParams(
                eventName = "Native${flow}3DS2PendingFail",
                eventAction = "Native${flow}3DS2PendingFail",
                eventLabel = "fail_pending"
            ),
            flow = flow
        )
    }

    /**
     * This is the only event whose action differs from its name: the action uses the type name
     * instead of the flow. For flow "React" and type T, the name is "NativeReactDismiss" and the
     * action is "NativeTDismiss". The error parameter is a fixed text, not a caller-supplied
     * reason.
     */
    fun sendNativeDialogDismissEvent(
        paymentProvider: PaymentProvider,
        paymentMethodType: PaymentType,
        flow: String
    ) {
        sendEvent(
            EventParams(
                eventName = "Native${flow}Dismiss",
                eventAction = "Native${paymentMethodType.name}Dismiss",
                eventLabel = "${paymentProvider.value}_${paymentMethodType.name}"
            ),
            flow = flow,
            mapOf(
                "new_payment_method" to paymentMethodType.name,
                "provider" to paymentProvider.value,
                "error" to "customer dismiss native flow"
            )
        )
    }

    /**
     * The AnalyticsEvent is keyed by the current screenName and the event name. Its parameters are
     * assembled inside the withGa4 block tagged with Tribe.PAYMENTS.
     */
    private fun sendEvent(
        params: EventParams,
        flow: String,
        additionalParams: Map<String, String>? = null
    ) {
        AnalyticsEvent(screenName, params.eventName).withGa4(Tribe.PAYMENTS) {
            // "event_name" and "event" both hold the event name. The category uses String.format,
            // so flow "React" gives "SettingsNativeReact".
            val firebaseParams = hashMapOf(
                "event_name" to params.eventName,
                "event" to params.eventName,
                "event_category" to "SettingsNative%s".format(flow),
                "event_action" to params.eventAction,
                "event_label" to params.eventLabel
            )
            // Skips both the null default and empty maps. The extra entries are added after the
            // base keys, so an extra key equal to a base key would replace it; none of the callers
            // here pass such a key.
            if (!additionalParams.isNullOrEmpty()) {
                firebaseParams.putAll(additionalParams)
            }
            // The parameters are attached before sending, so the send sees the full map. Sending
            // hands the block's receiver to hfAnalytics limited to FirebaseTracker.
            addParameters(firebaseParams)
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    companion object {}

    /**
     * Holds the three strings every caller builds. All callers pass the same value for eventName
     * and eventAction except sendNativeDialogDismissEvent.
     */
    data class EventParams(
        val eventName: String,
        val eventAction: String,
        val eventLabel: String
    )
}
