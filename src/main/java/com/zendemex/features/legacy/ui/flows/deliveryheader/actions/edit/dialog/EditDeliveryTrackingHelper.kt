/*
 * Turns user actions in a delivery-editing flow into analytics events sent to the Firebase tracker
 * through HFAnalytics. The flow covers opening the edit dialog, skipping, resizing, rescheduling,
 * donating, and an onboarding tooltip. Each public send method packs its arguments into an
 * EventParams with a fixed action constant and passes it to a private dispatch method for that
 * event family. The dispatch method picks the event name from a sealed event type and builds a
 * pipe-separated label whose field order depends on that type. It then calls addCommonEventParams
 * before sending. The screen name is read from the provider at dispatch time, so each event
 * carries whatever screen is current when it fires.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.actions.edit.dialog

import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.feature.editdelivery.edit.domain.tracking.trackingValue
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.withGa4

/**
 * Helper for tracking events related to editing a delivery.
 */
class EditDeliveryTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val hfAnalytics: HFAnalytics,
) {

    /**
     * Custom getter with no backing field: each access queries the provider again, so each event
     * reads the screen name current at that moment rather than one fixed at construction.
     */
    private val screenName: String
        get() = screenNameProvider.screenName

    /**
     * Reports the tap that opens the edit dialog. The caller supplies entryPoint and weekStatus,
     * and no currentHfWeek is set because the OpenDialog label does not use it.
     */
    fun sendEditDeliveryButtonClickEvent(
        subscriptionId: String,
        hfWeek: String,
        userId: String,
        loyalty: String,
        entryPoint: String,
        weekStatus: String
    ) {
        dispatchEditDeliveryButtonEvent(
            eventType = EditDeliveryButtonEventType.OpenDialog,
            eventParams = EventParams(
                subscriptionId = subscriptionId,
                userId = userId,
                loyalty = loyalty,
                hfWeek = hfWeek,
                action = EDIT_EVENT_ACTION_CLICK,
                weekStatus = weekStatus,
                entryPoint = entryPoint,
            )
        )
    }

    /**
     * The entry point is fixed to the MY_DELIVERIES tracking value, so a skip is always reported
     * with that entry point whatever the caller's screen. Both hfWeek and currentHfWeek are passed
     * because the SkipWeek branch switches to a longer label that contains both.
     */
    fun sendSkipDeliveryButtonClickEvent(
        subscriptionId: String,
        hfWeek: String,
        currentHfWeek: String,
        userId: String,
        loyalty: String,
        weekStatus: String
    ) {
        dispatchEditDeliveryButtonEvent(
            eventType = EditDeliveryButtonEventType.SkipWeek,
            eventParams = EventParams(
                subscriptionId = subscriptionId,
                userId = userId,
                loyalty = loyalty,
                hfWeek = hfWeek,
                currentHfWeek = currentHfWeek,
                action = EDIT_EVENT_ACTION_SKIP,
                weekStatus = weekStatus,
                entryPoint = EditDeliveryRoute.EntryPoint.MY_DELIVERIES.trackingValue,
            )
        )
    }

    /**
     * Loyalty arrives as an Int and is turned into its decimal text, so 2 becomes "2", because
     * EventParams and the label store it as a string. changedWeek goes into hfWeek and newSKU into
     * sku.
     */
    fun sendResizeDeliveryClickEvent(
        subscriptionId: String,
        currentHfWeek: String,
        newSKU: String,
        userId: String,
        loyalty: Int,
        changedWeek: String,
        entryPoint: String,
        weekStatus: String,
    ) {
        dispatchResizeDeliveryEvent(
            eventType = ResizeDeliveryEventType.Click,
            eventParams = EventParams(
                subscriptionId = subscriptionId,
                currentHfWeek = currentHfWeek,
                sku = newSKU,
                userId = userId,
                loyalty = loyalty.toString(),
                hfWeek = changedWeek,
                action = RESIZE_EVENT_ACTION_CLICK,
                weekStatus = weekStatus,
                entryPoint = entryPoint
            )
        )
    }

    /**
     * Takes the same arguments as the click event but is dispatched as SubmitPopup with the
     * confirmation-popup action. Both resize types append weekStatus and entryPoint to the label.
     */
    fun sendResizeDeliveryConfirmationPopupEvent(
        subscriptionId: String,
        currentHfWeek: String,
        newSKU: String,
        userId: String,
        loyalty: Int,
        changedWeek: String,
        entryPoint: String,
        weekStatus: String,
    ) {
        dispatchResizeDeliveryEvent(
            eventType = ResizeDeliveryEventType.SubmitPopup,
            eventParams = EventParams(
                subscriptionId = subscriptionId,
                currentHfWeek = currentHfWeek,
                sku = newSKU,
                userId = userId,
                loyalty = loyalty.toString(),
                hfWeek = changedWeek,
                action = RESIZE_EVENT_ACTION_CONFIRMATION_POPUP,
                weekStatus = weekStatus,
                entryPoint = entryPoint
            )
        )
    }

    /**
     * Takes no weekStatus or entryPoint. The SubmitPopupMeals branch keeps the base six-field
     * label, and those two parameters stay null, so they are left out of the common parameters.
     */
    fun sendResizeDeliverySelectMealsEvent(
        subscriptionId: String,
        currentHfWeek: String,
        newSKU: String,
        userId: String,
        loyalty: Int,
        changedWeek: String,
    ) {
        dispatchResizeDeliveryEvent(
            eventType = ResizeDeliveryEventType.SubmitPopupMeals,
            eventParams = EventParams(
                subscriptionId = subscriptionId,
                currentHfWeek = currentHfWeek,
                sku = newSKU,
                userId = userId,
                loyalty = loyalty.toString(),
                hfWeek = changedWeek,
                action = RESIZE_EVENT_ACTION_SELECT_MEALS
            )
        )
    }

    /**
     * The caller's hfWeek becomes currentHfWeek and changedWeek becomes hfWeek. The reported
     * hf_week is therefore the target week, and current_hf_week is the original one.
     */
    fun sendRescheduleDeliveryButtonClickEvent(
        subscriptionId: String,
        hfWeek: String,
        changedWeek: String,
        userId: String,
        loyalty: String,
        entryPoint: String,
        weekStatus: String,
    ) {
        dispatchRescheduleDeliveryEvent(
            eventParams = EventParams(
                subscriptionId = subscriptionId,
                currentHfWeek = hfWeek,
                userId = userId,
                loyalty = loyalty,
                hfWeek = changedWeek,
                action = RESCHEDULE_DELIVERY_ACTION_CLICK,
                weekStatus = weekStatus,
                entryPoint = entryPoint,
            )
        )
    }

    /**
     * Reports the donate confirmation popup being shown. No sku, weekStatus or entryPoint is set,
     * so the event sends the five-field donate label, the required parameters and the two week
     * values.
     */
    fun sendDonateConfirmationPopupEvent(
        subscriptionId: String,
        currentHfWeek: String,
        userId: String,
        loyalty: Int,
        changedWeek: String,
    ) {
        dispatchDonateDeliveryEvent(
            eventType = DonateDeliveryEventType.ConfirmPopupDisplay,
            eventParams = EventParams(
                subscriptionId = subscriptionId,
                currentHfWeek = currentHfWeek,
                userId = userId,
                loyalty = loyalty.toString(),
                hfWeek = changedWeek,
                action = DONATE_DELIVERY_ACTION_CONFIRM_POPUP
            )
        )
    }

    /**
     * Mirrors the display event for closing the same popup and differs only in event type and
     * action constant.
     */
    fun sendDonateConfirmationPopupCloseEvent(
        subscriptionId: String,
        currentHfWeek: String,
        userId: String,
        loyalty: Int,
        changedWeek: String,
    ) {
        dispatchDonateDeliveryEvent(
            eventType = DonateDeliveryEventType.ConfirmPopupClose,
            eventParams = EventParams(
                subscriptionId = subscriptionId,
                currentHfWeek = currentHfWeek,
                userId = userId,
                loyalty = loyalty.toString(),
                hfWeek = changedWeek,
                action = DONATE_DELIVERY_ACTION_CONFIRM_POPUP_CLOSE
            )
        )
    }

    /**
     * Sends only the Display tooltip type. The action is the tooltip label constant, and no hfWeek
     * is set.
     */
    fun sendOnboardingTooltipSeenEvent(
        subscriptionId: String,
        currentHfWeek: String,
        loyalty: Int,
        userId: String,
    ) {
        dispatchTooltipEvent(
            eventType = TooltipEventType.Display,
            eventParams = EventParams(
                subscriptionId = subscriptionId,
                currentHfWeek = currentHfWeek,
                userId = userId,
                loyalty = loyalty.toString(),
                action = EDIT_EVENT_LABEL_TOOLTIP
            )
        )
    }

    /**
     * Every dispatch method uses this, and it must run before send because the event is sent in
     * the state this method leaves it. Nullable fields are added as parameters only when present,
     * so the set of keys varies by event: a tooltip event carries current_hf_week but no hf_week,
     * sku, week_status or entry_point.
     */
    private fun addCommonEventParams(
        analyticsEvent: AnalyticsEvent,
        eventParams: EventParams,
        label: String,
    ) {
        // Parameters are added inside the withGa4 block tagged with Tribe.WAC. eventName is
        // resolved from that block's receiver, not taken from this helper's constants.
        analyticsEvent.withGa4(Tribe.WAC) {
            // The same name is stored under two keys, event_name and event.
            addParameter(GA4_PARAMETER_EVENT_NAME, eventName)
            addParameter(GA4_PARAMETER_EVENT, eventName)
            addParameter(GA4_PARAMETER_EVENT_CATEGORY, EDIT_EVENT_CATEGORY)
            addParameter(GA4_PARAMETER_EVENT_LABEL, label)
            addParameter(GA4_PARAMETER_EVENT_ACTION, eventParams.action)
            addParameter(GA4_PARAMETER_LOYALTY, eventParams.loyalty)
            addParameter(GA4_PARAMETER_SUBSCRIPTION_ID, eventParams.subscriptionId)
            eventParams.currentHfWeek?.let { addParameter(GA4_PARAMETER_CURRENT_HF_WEEK, it) }
            eventParams.hfWeek?.let { addParameter(GA4_PARAMETER_HF_WEEK, it) }
            eventParams.sku?.let { addParameter(GA4_PARAMETER_EVENT_SKU, it) }
            eventParams.weekStatus?.let { addParameter(GA4_PARAMETER_WEEK_STATUS, it) }
            eventParams.entryPoint?.let { addParameter(GA4_PARAMETER_ENTRY_POINT, it) }
        }
    }

    /**
     * All tooltip types share one four-field label. For example, userId "u1", currentHfWeek "W10",
     * loyalty "3" and subscriptionId "s1" give "u1|W10|3|s1".
     */
    private fun dispatchTooltipEvent(
        eventType: TooltipEventType,
        eventParams: EventParams,
    ) {
        // String templates render a null field as the text "null", so a missing currentHfWeek
        // would appear literally in the label.
        val label = "${eventParams.userId}|${eventParams.currentHfWeek}|${eventParams.loyalty}|${eventParams.subscriptionId}"

        val event = when (eventType) {
            TooltipEventType.Display -> AnalyticsEvent(screenName, EVENT_NAME_TOOLTIP_DISPLAY)
            TooltipEventType.PopupDismiss ->
                AnalyticsEvent(
                    screenName,
                    EVENT_NAME_TOOLTIP_POPUP_DISMISS
                )

            TooltipEventType.PopupDisplay ->
                AnalyticsEvent(
                    screenName,
                    EVENT_NAME_TOOLTIP_POPUP_DISPLAY
                )

            TooltipEventType.PopupGotIt -> AnalyticsEvent(screenName, EVENT_NAME_TOOLTIP_POPUP_GOT_IT)
        }

        addCommonEventParams(event, eventParams, label)
        hfAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Starts from a six-field label and then, depending on the type, extends it, replaces it, or
     * keeps it. The when is exhaustive over the sealed type, so adding a new resize type forces a
     * new branch here.
     */
    private fun dispatchResizeDeliveryEvent(
        eventType: ResizeDeliveryEventType,
        eventParams: EventParams,
    ) {
        // Declared as var because the branches below either append to it or overwrite it before it
        // is used.
        var label = "${eventParams.userId}|${eventParams.currentHfWeek}|${eventParams.loyalty}|${eventParams.subscriptionId}|${eventParams.sku}|${eventParams.hfWeek}"

        val event = when (eventType) {
            ResizeDeliveryEventType.Click -> {
                // Click and SubmitPopup add two fields. For example, base "u1|W10|3|s1|SKU|W11"
                // with weekStatus "open" and entryPoint "home" becomes
                // "u1|W10|3|s1|SKU|W11|open|home".
                label += "|${eventParams.weekStatus}|${eventParams.entryPoint}"
                AnalyticsEvent(screenName, EVENT_NAME_RESIZE_DELIVERY_BUTTON_CLICK)
            }

            ResizeDeliveryEventType.SubmitPopup -> {
                label += "|${eventParams.weekStatus}|${eventParams.entryPoint}"
                AnalyticsEvent(screenName, EVENT_NAME_RESIZE_DELIVERY_SUBMIT_POPUP)
            }

            // Submit replaces the label with one that puts stateAmount between sku and hfWeek. It
            // also stores stateAmount under user_action on the event itself.
            ResizeDeliveryEventType.Submit -> {
                label =
                    "${eventParams.userId}|${eventParams.currentHfWeek}|${eventParams.loyalty}|${eventParams.subscriptionId}|${eventParams.sku}|${eventParams.stateAmount}|${eventParams.hfWeek}"
                AnalyticsEvent(screenName, EVENT_NAME_RESIZE_DELIVERY_SUBMIT).apply {
                    addParameter(GA4_PARAMETER_USER_ACTION, eventParams.stateAmount)
                }
            }

            // Keeps the base label unchanged.
            ResizeDeliveryEventType.SubmitPopupMeals -> {
                AnalyticsEvent(screenName, EVENT_NAME_RESIZE_DELIVERY_SELECT_MEALS_POPUP)
            }
        }

        // Runs after the when so that any branch-specific parameters, such as user_action for
        // Submit, are already on the event.
        addCommonEventParams(event, eventParams, label)
        hfAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Uses two label layouts. OpenDialog puts hfWeek in the second slot, while SkipWeek replaces
     * the label with one that has currentHfWeek second and hfWeek fifth.
     */
    private fun dispatchEditDeliveryButtonEvent(
        eventType: EditDeliveryButtonEventType,
        eventParams: EventParams,
    ) {
        var label =
            "${eventParams.userId}|${eventParams.hfWeek}|${eventParams.loyalty}|${eventParams.subscriptionId}|${eventParams.weekStatus}|${eventParams.entryPoint}"

        val event = when (eventType) {
            EditDeliveryButtonEventType.OpenDialog -> AnalyticsEvent(screenName, EVENT_NAME_OPEN_BUTTON_CLICK)
            EditDeliveryButtonEventType.SkipWeek -> {
                // Overwrites the label rather than appending because the field order differs. For
                // example, the result could be "u1|W10|3|s1|W11|open|home".
                label =
                    "${eventParams.userId}|${eventParams.currentHfWeek}|${eventParams.loyalty}|${eventParams.subscriptionId}|${eventParams.hfWeek}|${eventParams.weekStatus}|${eventParams.entryPoint}"
                AnalyticsEvent(screenName, EVENT_NAME_SKIP_BUTTON_CLICK)
            }
        }

        addCommonEventParams(event, eventParams, label)
        hfAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Has a single event type, so there is no when. The label uses the same seven-field layout as
     * the SkipWeek label.
     */
    private fun dispatchRescheduleDeliveryEvent(eventParams: EventParams) {
        val label =
            "${eventParams.userId}|${eventParams.currentHfWeek}|${eventParams.loyalty}|${eventParams.subscriptionId}|${eventParams.hfWeek}|${eventParams.weekStatus}|${eventParams.entryPoint}"

        val event = AnalyticsEvent(screenName, EVENT_NAME_RESCHEDULE_BUTTON_CLICK)
        addCommonEventParams(event, eventParams, label)
        hfAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Every donate type uses the same label: userId, currentHfWeek, loyalty, subscriptionId,
     * hfWeek.
     */
    private fun dispatchDonateDeliveryEvent(
        eventType: DonateDeliveryEventType,
        eventParams: EventParams,
    ) {
        val label =
            "${eventParams.userId}|${eventParams.currentHfWeek}|${eventParams.loyalty}|${eventParams.subscriptionId}|${eventParams.hfWeek}"

        // Exhaustive over all five donate types, and each type maps to one event name constant.
        val event = when (eventType) {
            DonateDeliveryEventType.CtaClick -> AnalyticsEvent(screenName, EVENT_NAME_DONATE_CTA_CLICK)
            DonateDeliveryEventType.TermsDisplay -> AnalyticsEvent(screenName, EVENT_NAME_DONATE_TERMS)
            DonateDeliveryEventType.Submit -> AnalyticsEvent(screenName, EVENT_NAME_DONATE_SUBMIT)
            DonateDeliveryEventType.ConfirmPopupClose ->
                AnalyticsEvent(
                    screenName,
                    EVENT_NAME_DONATE_CONFIRM_POPUP_CLOSE
                )

            DonateDeliveryEventType.ConfirmPopupDisplay ->
                AnalyticsEvent(
                    screenName,
                    EVENT_NAME_DONATE_CONFIRM_POPUP_DISPLAY
                )
        }

        addCommonEventParams(event, eventParams, label)
        hfAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Carries data from the public send methods to the dispatch methods. Required fields always
     * reach the label and the common parameters. Null optional fields are skipped as parameters
     * but print as "null" in any label layout that includes them.
     */
    class EventParams(
        val subscriptionId: String,
        val currentHfWeek: String? = null,
        val sku: String? = null,
        val userId: String,
        val loyalty: String,
        val hfWeek: String? = null,
        val stateAmount: String? = null,
        val action: String,
        val weekStatus: String? = null,
        val entryPoint: String? = null,
    )

    /**
     * Sealed, so the when in each dispatch method is checked for exhaustiveness, and adding a
     * member requires a matching branch.
     */
    sealed interface EditDeliveryButtonEventType {
        object OpenDialog : EditDeliveryButtonEventType
        object SkipWeek : EditDeliveryButtonEventType
    }

    /**
     * Sealed like the other event types, so dispatchResizeDeliveryEvent must handle all four
     * members.
     */
    sealed interface ResizeDeliveryEventType {
        object Click : ResizeDeliveryEventType
        object SubmitPopup : ResizeDeliveryEventType
        object SubmitPopupMeals : ResizeDeliveryEventType
        object Submit : ResizeDeliveryEventType
    }

    /**
     * All four tooltip members share one label and differ only in the event name chosen in
     * dispatchTooltipEvent.
     */
    sealed interface TooltipEventType {
        object PopupDismiss : TooltipEventType
        object PopupDisplay : TooltipEventType
        object PopupGotIt : TooltipEventType
        object Display : TooltipEventType
    }

    /**
     * All five donate members share one label layout in dispatchDonateDeliveryEvent.
     */
    sealed interface DonateDeliveryEventType {
        object CtaClick : DonateDeliveryEventType
        object TermsDisplay : DonateDeliveryEventType
        object Submit : DonateDeliveryEventType
        object ConfirmPopupClose : DonateDeliveryEventType
        object ConfirmPopupDisplay : DonateDeliveryEventType
    }

    /**
     * EVENT_NAME constants become the analytics event names, and action constants are sent under
     * event_action. GA4_PARAMETER constants are the parameter keys added in addCommonEventParams
     * and in the resize Submit branch.
     */
    companion object {
        private const val EVENT_NAME_OPEN_BUTTON_CLICK = "ManageWeek_CTAClick"
        private const val EVENT_NAME_RESIZE_DELIVERY_BUTTON_CLICK = "ManageWeek_ChangeBoxSizeClick"
        private const val EVENT_NAME_RESIZE_DELIVERY_SUBMIT = "ManageWeek_ChangeBoxSizeSubmit"
        private const val EVENT_NAME_RESIZE_DELIVERY_SELECT_MEALS_POPUP =
            "ManageWeek_ChangeBoxSizeSubmitPopupMeals"
        private const val EVENT_NAME_RESIZE_DELIVERY_SUBMIT_POPUP =
            "ManageWeek_ChangeBoxSizeSubmitPopup"
        private const val EVENT_NAME_RESCHEDULE_BUTTON_CLICK = "ManageWeek_ChangeDeliveryDateClick"
        private const val EVENT_NAME_SKIP_BUTTON_CLICK = "ManageWeek_SkipWeekClick"
        private const val EVENT_NAME_TOOLTIP_DISPLAY = "ManageWeek_TooltipDisplay"
        private const val EVENT_NAME_TOOLTIP_POPUP_DISPLAY = "ManageWeek_TooltipPopupDisplay"
        private const val EVENT_NAME_TOOLTIP_POPUP_GOT_IT = "ManageWeek_TooltipPopupGotIt"
        private const val EVENT_NAME_TOOLTIP_POPUP_DISMISS = "ManageWeek_TooltipPopupDismiss"
        private const val EVENT_NAME_DONATE_CTA_CLICK = "Donate_CTAClick"
        private const val EVENT_NAME_DONATE_TERMS = "Donate_TermsDisplay"
        private const val EVENT_NAME_DONATE_SUBMIT = "Donate_Submit"
        private const val EVENT_NAME_DONATE_CONFIRM_POPUP_CLOSE = "Donate_ConfirmPopupClose"
        private const val EVENT_NAME_DONATE_CONFIRM_POPUP_DISPLAY = "Donate_ConfirmPopupDisplay"
        /**
         * Sent as event_category with every event from this helper.
         */
        private const val EDIT_EVENT_CATEGORY = "manageWeek"
        private const val EDIT_EVENT_ACTION_CLICK = "manageWeek|click"
        private const val EDIT_EVENT_ACTION_SKIP = "manageWeek|skipWeek"
        private const val EDIT_EVENT_LABEL_TOOLTIP = "manageWeek|tooltip"
        private const val RESIZE_EVENT_ACTION_CLICK = "manageWeek|changeBoxSize"
        private const val RESIZE_EVENT_ACTION_CONFIRMATION_POPUP = "manageWeek|changeBoxSize|confirmationPopup"
        private const val RESIZE_EVENT_ACTION_SELECT_MEALS = "manageWeek|changeBoxSize|confirmationPopup|selectMeals"
        private const val RESCHEDULE_DELIVERY_ACTION_CLICK = "manageWeek|changeDeliveryDate"
        private const val DONATE_DELIVERY_ACTION_CONFIRM_POPUP = "manageWeek|donateBox|confirmationPopup"
        private const val DONATE_DELIVERY_ACTION_CONFIRM_POPUP_CLOSE = "manageWeek|donateBox|confirmationPopup|close"
        private const val GA4_PARAMETER_EVENT_NAME = "event_name"
        private const val GA4_PARAMETER_EVENT = "event"
        private const val GA4_PARAMETER_EVENT_CATEGORY = "event_category"
        private const val GA4_PARAMETER_EVENT_LABEL = "event_label"
        private const val GA4_PARAMETER_EVENT_ACTION = "event_action"
        private const val GA4_PARAMETER_LOYALTY = "loyalty"
        private const val GA4_PARAMETER_SUBSCRIPTION_ID = "subscription_id"
        private const val GA4_PARAMETER_CURRENT_HF_WEEK = "current_hf_week"
        private const val GA4_PARAMETER_ENTRY_POINT = "entry_point"
        private const val GA4_PARAMETER_WEEK_STATUS = "week_status"
        private const val GA4_PARAMETER_HF_WEEK = "hf_week"
        private const val GA4_PARAMETER_EVENT_SKU = "sku"
        private const val GA4_PARAMETER_USER_ACTION = "user_action"
    }
}
