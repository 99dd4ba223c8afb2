/*
 * Builds and sends analytics events for the ultimate unpause screens, each through one analytics
 * call routed to the Firebase tracker. Most public methods pick an action string and an event
 * name, collect event-specific parameters and pass them to sendEvent. sendEvent adds base
 * parameters taken from the tracking info, builds a pipe-separated label with getLabel, and hands
 * everything to sendAnalyticsEvent. The wallet banner method skips sendEvent and calls
 * sendAnalyticsEvent directly with its own category, tribe and label. Apart from the injected
 * provider and analytics client there is no shared state, so calls can come in any order.
 */
package com.zendemex.features.legacy.features.ultimateunpause.ui.view

import com.zendemex.calendar.HFCalendar
import com.zendemex.features.legacy.features.ultimateunpause.domain.model.UltimateUnpauseTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.withGa4

class UltimateUnpauseTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val hfAnalytics: HFAnalytics
) {

    /**
     * The value is added to event labels as "|value" by getEntryPointForLabel. Home is also
     * compared against when choosing the wallet banner element.
     */
    enum class EntryPoint(val value: String) {
        MY_MENU("myMenu"),
        HOME_BANNER("bannerFullFlow"),
        Home("home")
    }

    /**
     * getEntryPoint maps each constant to the string sent as the entry_point custom parameter.
     */
    enum class AccessFlow {
        BANNER_HOME,
        UNSKIP_HOME,
        MY_MENU
    }

    /**
     * sendSuccessMessageSeenEvent uses this to pick both the GA action and the Firebase event
     * name.
     */
    enum class SuccessFlow {
        SUCCESS_MESSAGE,
        SUCCESS_MESSAGE_GOT_IT
    }

    /**
     * The provider is read on every access, so each event carries the screen name current at send
     * time, not at construction.
     */
    private val screenName: String
        get() = screenNameProvider.screenName

    /**
     * The entry point is computed with the UNSKIP_HOME flow, so it resolves to unskipHome.
     */
    fun sendUltimateUnpauseSeenFromHomeEvent(trackingInfo: UltimateUnpauseTrackingInfo) {
        // No entryPoint argument is passed, so the label gets no entry point part; the entry point
        // only travels as the entry_point custom parameter.
        sendEvent(
            action = "viewedUnskip",
            eventName = "Unpause_UltimateViewedUnskip",
            trackingInfo = trackingInfo,
            customParameters =
                mapOf(
                    "entry_point" to getEntryPoint(AccessFlow.UNSKIP_HOME, trackingInfo.weekId)
                )
        )
    }

    /**
     * The banner methods pass no entry point, middle label part or extra parameters, so the label
     * is trackingInfo.label followed by "|" and the days until cutoff.
     */
    fun sendHomeBannerDisplayedEvent(trackingInfo: UltimateUnpauseTrackingInfo) {
        sendEvent("viewedHomeScreenBanner", "Unpause_UltimateViewHomeScreenBanner", trackingInfo = trackingInfo)
    }
    fun sendHomeBannerClosedEvent(trackingInfo: UltimateUnpauseTrackingInfo) {
        sendEvent("closedHomeScreenBanner", "Unpause_UltimateClosedHomeScreenBanner", trackingInfo = trackingInfo)
    }

    fun sendHomeBannerClickedEvent(trackingInfo: UltimateUnpauseTrackingInfo) {
        sendEvent("clickedHomeScreenBanner", "Unpause_UltimateClickedHomeScreenBanner", trackingInfo = trackingInfo)
    }

    fun sendHomeSelectedUltimateUnpauseDeliveryEvent(trackingInfo: UltimateUnpauseTrackingInfo) {
        sendEvent("clickUnskip", "Unpause_UltimateClickUnskip", trackingInfo = trackingInfo)
    }

    fun sendMessageSeenOnMyMenuEvent(
        trackingInfo: UltimateUnpauseTrackingInfo
    ) {
        // MY_MENU resolves here to myDeliveries or pastDeliveries, while the EntryPoint passed
        // below adds "|myMenu" to the label, so the two values differ.
        val customParams = mapOf("entry_point" to getEntryPoint(AccessFlow.MY_MENU, trackingInfo.weekId))
        sendEvent("viewedMessage", "Unpause_UltimateViewedMessage", EntryPoint.MY_MENU, trackingInfo, customParameters = customParams)
    }

    fun sendAvailableSlotsButtonClickedEvent(
        trackingInfo: UltimateUnpauseTrackingInfo
    ) {
        sendEvent("availableSlots", "Unpause_UltimateAvailableSlots", trackingInfo = trackingInfo)
    }

    fun sendBackButtonClickedEvent(
        numberOfAvailableOptions: Int,
        trackingInfo: UltimateUnpauseTrackingInfo
    ) {
        // Parameter values must be strings, so the count is converted; with 3 options the label
        // becomes label + "|3|" + days.
        val customParams = mapOf("active_options_shown" to numberOfAvailableOptions.toString())
        sendEvent(
            action = "back",
            eventName = "Unpause_UltimateBack",
            trackingInfo = trackingInfo,
            customMiddleLabelPart = "|$numberOfAvailableOptions",
            customParameters = customParams
        )
    }

    fun sendOutsideDialogClickedEvent(
        oldDeliveryWindow: String,
        oldShippingFee: String,
        numberOfAvailableOptions: Int,
        trackingInfo: UltimateUnpauseTrackingInfo
    ) {
        val customParams = mapOf(
            "old_delivery_window" to oldDeliveryWindow,
            "old_shipping_fee" to oldShippingFee,
            "active_options_shown" to numberOfAvailableOptions.toString()
        )
        sendEvent(
            action = "dismiss-outside",
            eventName = "Unpause_UltimateSuccessRescheduleOutside",
            trackingInfo = trackingInfo,
            customMiddleLabelPart = "|$numberOfAvailableOptions",
            customParameters = customParams
        )
    }

    fun sendDismissSuccessMessageOutsideEvent(
        numberOfAvailableOptions: Int,
        newDeliveryDate: String,
        newDeliveryDay: String,
        trackingInfo: UltimateUnpauseTrackingInfo
    ) {
        // Only the base parameters are sent here; the count, date and day appear only in the
        // label, e.g. "|2|D|W" gives label + "|2|D|W|" + days.
        sendEvent(
            action = "successMessage|dismiss-outside",
            eventName = "Unpause_UltimateSuccessDismissOutside",
            trackingInfo = trackingInfo,
            customMiddleLabelPart = "|$numberOfAvailableOptions|$newDeliveryDate|$newDeliveryDay"
        )
    }

    fun sendOrderNowButtonClickedEvent(
        newDeliveryDate: String,
        newDeliveryDay: String,
        numberOfAvailableOptions: Int,
        trackingInfo: UltimateUnpauseTrackingInfo
    ) {
        val customParams = mapOf(
            "active_options_shown" to numberOfAvailableOptions.toString(),
            "new_delivery_date" to newDeliveryDate,
            "new_delivery_day" to newDeliveryDay
        )
        sendEvent(
            action = "unskip",
            eventName = "Unpause_UltimateUnskipNow",
            trackingInfo = trackingInfo,
            customMiddleLabelPart = "|$numberOfAvailableOptions|$newDeliveryDate|$newDeliveryDay",
            customParameters = customParams
        )
    }

    fun sendUnpauseSubmitEvent(trackingInfo: UltimateUnpauseTrackingInfo) {
        // The current screen name is compared when the event is sent, and any screen other than
        // "Subscription" yields homeMenu.
        val gaLabelPrefix = if (screenName == "Subscription") "weeklyMenu" else "homeMenu"
        // If subscriptionId is empty the middle part is just "|", which reformatCustomLabel trims
        // to an empty string, so the label gets no extra part.
        sendEvent(
            action = gaLabelPrefix,
            eventName = "Unpause_Submit",
            entryPoint = EntryPoint.MY_MENU,
            trackingInfo = trackingInfo,
            customMiddleLabelPart = "|${trackingInfo.subscriptionId}"
        )
    }

    fun sendSuccessMessageSeenEvent(
        flow: SuccessFlow,
        oldDeliveryWindow: String,
        oldShippingFee: String,
        newDeliveryDate: String,
        newDeliveryDay: String,
        numberOfAvailableOptions: Int,
        trackingInfo: UltimateUnpauseTrackingInfo
    ) {
        // The when is exhaustive over SuccessFlow, and the resulting pair is destructured into the
        // action and the event name.
        val (gaEventAction, firebaseEventName) = when (flow) {
            SuccessFlow.SUCCESS_MESSAGE -> "successMessage" to "Unpause_UltimateSuccessMessage"
            SuccessFlow.SUCCESS_MESSAGE_GOT_IT -> "successMessage|gotIt" to "Unpause_UltimateSuccessMessageGotit"
        }
        val customParams =
            mapOf(
                "old_delivery_window" to oldDeliveryWindow,
                "old_shipping_fee" to oldShippingFee,
                "new_delivery_date" to newDeliveryDate,
                "new_delivery_day" to newDeliveryDay,
                "active_options_shown" to numberOfAvailableOptions.toString()
            )

        sendEvent(
            gaEventAction,
            firebaseEventName,
            trackingInfo = trackingInfo,
            customMiddleLabelPart = "|$numberOfAvailableOptions|$newDeliveryDate|$newDeliveryDay",
            customParameters = customParams
        )
    }

    fun sendSeeThisWeeksMenuClickEvent(
        trackingInfo: UltimateUnpauseTrackingInfo
    ) {
        sendEvent("showMenu", "Unpause_UltimateShowMenu", trackingInfo = trackingInfo)
    }

    fun sendHideMenuClickEvent(
        trackingInfo: UltimateUnpauseTrackingInfo
    ) {
        sendEvent("hideMenu", "Unpause_UltimateHideMenu", trackingInfo = trackingInfo)
    }

    fun sendViewedBottomDialogEvent(
        entryPoint: EntryPoint,
        trackingInfo: UltimateUnpauseTrackingInfo
    ) {
        // The caller's entry point goes into the label, e.g. HOME_BANNER adds "|bannerFullFlow"
        // before the days part.
        sendEvent(
            action = "viewedRescheduleDrawer",
            eventName = "Unpause_ultimateViewedRescheduleDrawer",
            entryPoint = entryPoint,
            trackingInfo = trackingInfo
        )
    }

    fun sendReminderAnimationPlayedEvent(
        trackingInfo: UltimateUnpauseTrackingInfo
    ) {
        // The entry_point value is fixed here rather than coming from getEntryPoint, so it is
        // myMenu whatever the delivery week.
        val customParams = mapOf("entry_point" to "myMenu")
        sendEvent(
            action = "viewTimerNudge",
            eventName = "Unpause_UltimateUrgencyTimerNudge",
            entryPoint = EntryPoint.MY_MENU,
            trackingInfo = trackingInfo,
            customParameters = customParams
        )
    }

    fun sendWalletBannerDisplayedInUltimateUnpause(
        trackingInfo: UltimateUnpauseTrackingInfo
    ) {
        // Only an entry point of Home selects the home banner element; null or any other value
        // selects the deliveries banner.
        val element = getElementForWalletBannerDisplayEvent(trackingInfo.entryPoint)
        val eventCustomParams = mapOf(
            "element" to element,
            "loyalty" to trackingInfo.loyalty.toString(),
            "subscription_id" to trackingInfo.subscriptionId,
            "hf_menu_week" to trackingInfo.weekId,
            "user_action" to "display"
        )

        // Because sendEvent is bypassed, this event has no old delivery date, day or
        // days-until-cutoff parameters, and its label is only the week id.
        val walletAction = "$element|display"
        sendAnalyticsEvent(
            label = trackingInfo.weekId,
            action = walletAction,
            category = "wallet",
            eventName = "Wallet_BannerDisplay",
            week = trackingInfo.weekId,
            tribe = Tribe.CUSTOMER_BENEFITS,
            customParams = eventCustomParams
        )
    }

    /**
     * A null entry point falls through to the else branch.
     */
    private fun getElementForWalletBannerDisplayEvent(entryPoint: EntryPoint?) =
        if (entryPoint == EntryPoint.Home) {
            "homeBannerUltimateUnpause"
        } else {
            "myDeliveriesBannerUltimateUnpause"
        }

    @Suppress("LongParameterList")
    private fun sendEvent(
        action: String,
        eventName: String,
        entryPoint: EntryPoint? = null,
        trackingInfo: UltimateUnpauseTrackingInfo,
        customMiddleLabelPart: String = "",
        customParameters: Map<String, String> = emptyMap()
    ) {
        // These base parameters go with every event sent through sendEvent. Merging with + lets a
        // caller's customParameters replace a base key with the same name.
        val baseCustomParams =
            mapOf(
                "old_delivery_date" to trackingInfo.oldDeliveryDate,
                "old_delivery_day" to trackingInfo.oldDeliveryWeekDay,
                "days_until_cutoff" to trackingInfo.daysLeftUntilUltimateCutoff.toString()
            )
        sendAnalyticsEvent(
            label = getLabel(trackingInfo, customMiddleLabelPart, entryPoint),
            action = action,
            eventName = eventName,
            week = trackingInfo.weekId,
            customParams = baseCustomParams + customParameters
        )
    }

    /**
     * Parts are joined in a fixed order: label "L", middle "3", MY_MENU and 2 days give
     * "L|3|myMenu|2".
     */
    private fun getLabel(
        trackingInfo: UltimateUnpauseTrackingInfo,
        customMiddleLabelPart: String,
        entryPoint: EntryPoint?
    ) = trackingInfo.label +
        reformatCustomLabel(customMiddleLabelPart) +
        entryPoint.getEntryPointForLabel() +
        "|${trackingInfo.daysLeftUntilUltimateCutoff}"

    /**
     * A null entry point gives an empty string, so nothing is added to the label.
     */
    private fun EntryPoint?.getEntryPointForLabel() = this?.let { "|${this.value}" }.orEmpty()

    /**
     * A blank input gives an empty string. Otherwise a leading pipe is added if missing and at
     * most one trailing pipe is removed: "a|" becomes "|a", "a||" becomes "|a|", and "|" becomes
     * empty.
     */
    private fun reformatCustomLabel(customLabel: String) = buildString {
        when {
            customLabel.isNotBlank() -> {
                if (!customLabel.startsWith("|")) {
                    append("|")
                }
                append(customLabel)
                if (customLabel.endsWith("|")) {
                    deleteCharAt(lastIndex)
                }
            }
        }
    }

    /**
     * The defaults give every event routed through sendEvent the ultimateUnpause category and the
     * WAC tribe; only the wallet banner overrides both.
     */
    private fun sendAnalyticsEvent(
        label: String,
        action: String,
        category: String = "ultimateUnpause",
        eventName: String,
        week: String,
        tribe: Tribe = Tribe.WAC,
        customParams: Map<String, String> = emptyMap()
    ) {
        // Parameters are added inside the withGa4 block in this order: GTM action/label/category,
        // then the event and week keys, then the custom parameters.
        AnalyticsEvent(screenName = screenName, eventName = eventName).withGa4(tribe) {
            addGtmParams(action, label, category)
            addParameters(
                mapOf(
                    "event" to eventName,
                    "event_name" to eventName,
                    "hf_week" to week
                )
            )
            customParams.forEach { addParameter(it.key, it.value) }
            // The send runs inside the block, after all parameters are set, and targets only the
            // FirebaseTracker class.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    /**
     * Callers pass the week id as deliveryDateId, so MY_MENU gives myDeliveries only when it
     * equals the current YearWeek as a string, and pastDeliveries otherwise.
     */
    private fun getEntryPoint(accessFlow: AccessFlow, deliveryDateId: String) =
        when (accessFlow) {
            AccessFlow.BANNER_HOME -> "bannerHome"
            AccessFlow.UNSKIP_HOME -> "unskipHome"
            AccessFlow.MY_MENU -> if (deliveryDateId == HFCalendar.YearWeek.now().toString()) "myDeliveries" else "pastDeliveries"
        }

    companion object
}
