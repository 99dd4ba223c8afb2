/*
 * Sends referral-promotion analytics events from the reactivation nudge screens. Each public
 * method fixes an event name, category and label and derives the origin from the screen. It hands
 * these to the private track method, which builds the event through EventTracker, adds the shared
 * extras and sends it to the Firebase tracker. The popup display and close calls pick a private
 * helper based on the isShare flag.
 */
package com.zendemex.features.reactivationreferralpromotion.domain.tracking

import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.utils.EventTracker

class ReactivationReferralPromotionTrackingHelper(private val eventTracker: EventTracker) {
    companion object;

    /**
     * When isShare is true this sends the referral nudge display event, and otherwise the invite
     * confirmation display event.
     */
    fun sendPopupDisplayEvent(screenName: ScreenName, isShare: Boolean) {
        if (isShare) {
            sendSharePopupDisplayEvent(screenName)
        } else {
            sendSuccessPopupDisplayedEvent(screenName)
        }
    }

    fun sendPopupCloseEvent(screenName: ScreenName, isShare: Boolean) {
        if (isShare) {
            sendSuccessPopupCloseEvent(screenName)
        } else {
            sendSharePopupCloseEvent(screenName)
        }
    }

    fun sendEmailInvalidEvent(screenName: ScreenName) {
        track(
            name = "RAF_shareInvalidFormat",
            category = "submitRAF",
            label = "invalidEmailFormat",
            screenName = screenName,
            origin = getOrigin(screenName),
        )
    }

    /**
     * The label wraps the method in brackets, so the default method with url "u" gives
     * "[copyToClipboard]|url:u". The url and method are also sent as separate extras.
     */
    fun sendSocialShareEvent(screenName: ScreenName, shareUrl: String, shareMethod: String = "copyToClipboard") {
        track(
            name = "RAF_ShareCodeNativeURL",
            category = "shareCode",
            label = "[$shareMethod]|url:$shareUrl",
            screenName = screenName,
            origin = getOrigin(screenName),
            extras = mutableMapOf("shared_url" to shareUrl, "share_method" to shareMethod),
        )
    }

    fun sendSuccessPopupClickUpcomingMealsEvent(screenName: ScreenName) {
        track(
            name = "RAF_UpcomingMealsCTAClick",
            category = "Click",
            label = "UpcomingMealsCTA",
            screenName = screenName,
            origin = getOrigin(screenName),
        )
    }

    fun sendSuccessPopupClickAnotherFreeBoxEvent(screenName: ScreenName) {
        track(
            name = "RAF_SendAnotherFreeBoxClick",
            category = "Click",
            label = "SendAnotherFreeBox",
            screenName = screenName,
            origin = getOrigin(screenName),
        )
    }

    /**
     * The customize-message and validation flags are constants. Code "ABC" with endpoint true
     * therefore gives the label
     * "email|customizeMessage:false|code:ABC|Validation:true|Endpoint:true". Only those two flags
     * go into the extras, not the code or the endpoint.
     */
    fun sendInviteSentEvent(screenName: ScreenName, voucherCode: String, endpoint: Boolean) {
        val customizeMessage = false
        val validation = true
        track(
            name = "RAF_ShareSuccess",
            category = "submitRAF",
            label = "email|customizeMessage:$customizeMessage|code:$voucherCode|Validation:$validation|Endpoint:$endpoint",
            screenName = screenName,
            origin = getOrigin(screenName),
            extras = mutableMapOf("customize_message" to "$customizeMessage", "validation" to "$validation"),
        )
    }

    /**
     * The voucher code appears in both the label and the "voucher" extra.
     */
    fun sendUnFocusEmailInput(screenName: ScreenName, voucherCode: String) {
        track(
            name = "RAF_ShareEmailInput",
            category = "inputEmail",
            label = "$voucherCode|shareEmail",
            screenName = screenName,
            origin = getOrigin(screenName),
            extras = mutableMapOf("voucher" to voucherCode),
        )
    }

    private fun sendSharePopupDisplayEvent(name: ScreenName) {
        track(
            name = "RAF_ReferralNudgePopupDisplay",
            category = "Display",
            label = "ReferalNudgePopup",
            screenName = name,
            origin = getOrigin(name),
        )
    }

    private fun sendSuccessPopupDisplayedEvent(name: ScreenName) {
        track(
            name = "RAF_InviteConfirmationPopupDisplay",
            category = "Display",
            label = "InviteConfirmationPopup",
            screenName = name,
            origin = getOrigin(name),
        )
    }

    private fun sendSharePopupCloseEvent(name: ScreenName) {
        track(
            name = "RAF_ReferralNudgePopupClose",
            category = "Close",
            label = "ReferalNudgePopup",
            screenName = name,
            origin = getOrigin(name),
        )
    }

    private fun sendSuccessPopupCloseEvent(name: ScreenName) {
        track(
            name = "RAF_InviteConfirmationPopupClose",
            category = "Close",
            label = "InviteConfirmationPopup",
            screenName = name,
            origin = getOrigin(name),
        )
    }

    /**
     * Every event goes through here with the tribe fixed to CUSTOMER_BENEFITS and the action fixed
     * to "RAF". The screen's key string is passed, not the enum name. The default extras map is
     * created fresh on each call, so the map can be mutated safely.
     */
    private fun track(
        name: String,
        category: String,
        label: String,
        screenName: ScreenName,
        origin: Origin,
        extras: MutableMap<String, String> = mutableMapOf(),
    ) {
        val builder =
            eventTracker.create(
                Tribe.CUSTOMER_BENEFITS,
                screenName.key,
                name,
                "RAF",
                category,
                label,
            )
        // Extras must be added before send, or they would not be attached to the dispatched event.
        addExtras(builder, origin, extras)
        builder.send(FirebaseTracker::class)
    }

    /**
     * This mutates the caller's map. The fixed keys origin, type and is_Native overwrite any
     * caller entries with the same names before every entry is copied onto the builder.
     */
    private fun addExtras(builder: EventTracker.EventBuilder, origin: Origin, extras: MutableMap<String, String>) {
        extras["origin"] = origin.key
        extras["type"] = "credit"
        extras["is_Native"] = "true"
        extras.forEach { (key, value) -> builder.addParameter(key, value) }
    }

    /**
     * The when is exhaustive over ScreenName, so adding a screen fails to compile until it is
     * mapped to an Origin.
     */
    private fun getOrigin(name: ScreenName) = when (name) {
        ScreenName.MY_MENU -> Origin.MENU
        ScreenName.SETTINGS -> Origin.SETTINGS
    }

    /**
     * The key is the human-readable screen name sent as the event's screen value.
     */
    enum class ScreenName(val key: String) {
        MY_MENU("My Menu"),
        SETTINGS("Settings"),
    }

    /**
     * The key is the origin string sent in the "origin" extra of every event.
     */
    enum class Origin(val key: String) {
        MENU("reactivation-my-menu-nudge"),
        SETTINGS("reactivation-account-settings-nudge"),
    }
}
