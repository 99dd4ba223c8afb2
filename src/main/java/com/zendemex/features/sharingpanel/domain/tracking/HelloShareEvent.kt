/*
 * Defines the analytics events fired during the HelloShare email referral flow. Each nested data
 * class fixes its event name, category, action and label, builds the label from its constructor
 * values, and passes its screen name and tracking info up the parent chain. Most also override
 * extras with a map that is rebuilt on every read. Two of the nested classes extend FreebieEvent
 * instead of HelloShareEvent, so an exhaustive when over HelloShareEvent does not cover them.
 */
package com.zendemex.features.sharingpanel.domain.tracking

import com.zendemex.features.sharingpanel.domain.model.SharingPanelTrackingInfo

/**
 * Subclasses hand in finished strings; the label is fully built before it reaches this
 * constructor.
 */
sealed class HelloShareEvent(
    screenName: String,
    override val eventName: String,
    override val eventCategory: String,
    override val eventAction: String,
    override val eventLabel: String,
    trackingInfo: SharingPanelTrackingInfo
) : SharingPanelEvent(screenName, eventName, eventCategory, eventAction, eventLabel, trackingInfo) {
    companion object {}

    // Tracked as a freebie event although it belongs to the HelloShare flow
    data class PageLoadedEvent(
        override val screenName: String,
        override val trackingInfo: SharingPanelTrackingInfo
    ) : FreebieEvent(
        screenName,
        "RAF_UserEnters",
        "RAF",
        "Page loaded",
        "Page loaded : helloshare",
        trackingInfo
    ) {

        /**
         * The getter builds a new map on each access, and it tags only the referral program.
         */
        override val extras: Map<String, Any>
            get() = mapOf("referral_program" to "helloshare")
    }

    /**
     * For referral code ABC12 the label is "ABC12 | shareEmail", with spaces around the bar,
     * unlike the pipe-joined submit label.
     */
    data class UnFocusEmailInputEvent(
        override val screenName: String,
        override val trackingInfo: SharingPanelTrackingInfo,
        private val referralCode: String
    ) : HelloShareEvent(
        screenName = screenName,
        eventName = "RAF_ShareEmailInput",
        eventCategory = "RAF",
        eventAction = "inputEmail",
        eventLabel = "$referralCode | shareEmail",
        trackingInfo = trackingInfo
    ) {

        /**
         * The code and the share method are also stored as separate keys, so they can be read
         * without parsing the label.
         */
        override val extras: Map<String, Any>
            get() = mapOf(
                "voucher" to referralCode,
                "share_method" to "shareEmail",
                "referral_program" to "helloshare"
            )
    }

    /**
     * For code ABC12, credit 10 and isSent true, the label is
     * "email|code:ABC12|Validation:true|Endpoint:true|creditValue:10".
     */
    data class SubmitHelloShareEvent(
        override val screenName: String,
        override val trackingInfo: SharingPanelTrackingInfo,
        private val referralCode: String,
        private val credit: Int,
        private val isSent: Boolean
    ) : HelloShareEvent(
        screenName = screenName,
        eventName = "RAF_ShareSuccess",
        eventCategory = "RAF",
        eventAction = "submitRAF",
        eventLabel = "email|code:$referralCode" +
            "|Validation:$isSent" +
            "|Endpoint:$isSent" +
            "|creditValue:$credit",
        trackingInfo = trackingInfo
    ) {

        /**
         * Credit appears only in the label, not in extras.
         */
        override val extras: Map<String, Any>
            get() = mapOf("voucher" to referralCode, "validation" to isSent)
    }

    /**
     * This uses the same label format as UnFocusEmailInputEvent, so the two events are told apart
     * only by name and action.
     */
    data class RemoveEmailInputEvent(
        override val screenName: String,
        override val trackingInfo: SharingPanelTrackingInfo,
        private val referralCode: String
    ) : HelloShareEvent(
        screenName = screenName,
        eventName = "RAF_RemoveFieldClick",
        eventCategory = "RAF",
        eventAction = "clickRemoveField",
        eventLabel = "$referralCode | shareEmail",
        trackingInfo = trackingInfo
    ) {

        override val extras: Map<String, Any>
            get() = mapOf("voucher" to referralCode)
    }

    /**
     * The label is identical to the remove event's label; only the name and action differ.
     */
    data class AddAnotherEmailInputEvent(
        override val screenName: String,
        override val trackingInfo: SharingPanelTrackingInfo,
        private val referralCode: String
    ) : HelloShareEvent(
        screenName = screenName,
        eventName = "RAF_AddAnotherFriendClick",
        eventCategory = "RAF",
        eventAction = "clickAddAnotherFriend",
        eventLabel = "$referralCode | shareEmail",
        trackingInfo = trackingInfo
    ) {

        override val extras: Map<String, Any>
            get() = mapOf("voucher" to referralCode)
    }

    /**
     * The category is "helloshare" rather than "RAF", and the label carries no referral code. The
     * class does not override extras.
     */
    data class InvalidEmailFormatEvent(
        override val screenName: String,
        override val trackingInfo: SharingPanelTrackingInfo
    ) : HelloShareEvent(
        screenName = screenName,
        eventName = "RAF_shareInvalidFormat",
        eventCategory = "helloshare",
        eventAction = "submitRAF",
        eventLabel = "invalidEmailFormat",
        trackingInfo = trackingInfo
    )

    // Tracked as a freebie event although it belongs to the HelloShare flow
    data class PopupExitEvent(
        override val screenName: String,
        override val trackingInfo: SharingPanelTrackingInfo
    ) : FreebieEvent(
        screenName,
        "RAF_RAF_NavClickExit",
        "RAF",
        "RAF Navigation",
        "popup exit : helloshare",
        trackingInfo
    ) {

        /**
         * These extras match PageLoadedEvent's, so both freebie-based events are tagged with the
         * same program.
         */
        override val extras: Map<String, Any>
            get() = mapOf("referral_program" to "helloshare")
    }
}
