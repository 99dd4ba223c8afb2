/*
 * Describes the analytics events raised by the freebie sharing panel. Each subclass fixes the
 * event name, category, action and label, and most also fix an extras map. Callers supply only the
 * screen name, the tracking info and any per-event value, such as a count, a customer id or a send
 * result. All of these values are forwarded to SharingPanelEvent.
 */
package com.zendemex.features.sharingpanel.domain.tracking

import com.zendemex.features.sharingpanel.domain.model.SharingPanelTrackingInfo

/**
 * Being sealed, a `when` over FreebieEvent can be exhaustive. Each data subclass redeclares
 * screenName and trackingInfo, so its equals and copy cover those along with its private
 * parameters.
 */
sealed class FreebieEvent(
    override val screenName: String,
    override val eventName: String,
    override val eventCategory: String,
    override val eventAction: String,
    override val eventLabel: String,
    override val trackingInfo: SharingPanelTrackingInfo
) : SharingPanelEvent(screenName, eventName, eventCategory, eventAction, eventLabel, trackingInfo) {

    /**
     * The count becomes the label as text and the extras value as an Int. For example,
     * freebieCount 3 gives label "3" and freebies_available → 3.
     */
    data class AddAnotherEmailInputEvent(
        override val screenName: String,
        override val trackingInfo: SharingPanelTrackingInfo,
        private val freebieCount: Int
    ) : FreebieEvent(
        screenName = screenName,
        eventName = "RAF_AddFriendClick",
        eventCategory = "freebie",
        eventAction = "clickAddAnotherFriend",
        eventLabel = "$freebieCount",
        trackingInfo
    ) {
        /**
         * The getter builds a new map on every read rather than storing one.
         */
        override val extras: Map<String, Any>
            get() = mapOf("freebies_available" to freebieCount)
    }

    /**
     * Carries the same count as AddAnotherEmailInputEvent but reports a different name and action.
     */
    data class RemoveEmailInputEvent(
        override val screenName: String,
        override val trackingInfo: SharingPanelTrackingInfo,
        private val freebieCount: Int
    ) : FreebieEvent(
        screenName = screenName,
        eventName = "RAF_RemoveFriendClick",
        eventCategory = "freebie",
        eventAction = "clickRemoveField",
        eventLabel = "$freebieCount",
        trackingInfo
    ) {
        override val extras: Map<String, Any>
            get() = mapOf("freebies_available" to freebieCount)
    }

    /**
     * The label joins the id and the method with " | ", so id "c1" gives "c1 | shareEmail". The
     * category here is "RAF", not "freebie".
     */
    data class UnFocusEmailInputEvent(
        override val screenName: String,
        override val trackingInfo: SharingPanelTrackingInfo,
        private val customerId: String
    ) : FreebieEvent(
        screenName = screenName,
        eventName = "RAF_ShareEmailInput",
        eventCategory = "RAF",
        eventAction = "inputEmail",
        eventLabel = "$customerId | shareEmail",
        trackingInfo
    ) {
        override val extras: Map<String, Any>
            get() = mapOf(
                "freebie_id" to customerId,
                "share_method" to "shareEmail",
                "referral_program" to "freebie"
            )
    }

    /**
     * The label is the bare customer id.
     */
    data class SharingPanelOpenedEvent(
        override val screenName: String,
        override val trackingInfo: SharingPanelTrackingInfo,
        private val customerId: String
    ) : FreebieEvent(
        screenName = screenName,
        eventName = "RAF_ShareEmail",
        eventCategory = "freebie",
        eventAction = "shareEmail",
        eventLabel = customerId,
        trackingInfo
    ) {
        override val extras: Map<String, Any>
            get() = mapOf("freebie_id" to customerId)
    }

    /**
     * Takes no per-event value, so every field except screenName and trackingInfo is constant.
     */
    data class PageLoadedEvent(
        override val screenName: String,
        override val trackingInfo: SharingPanelTrackingInfo
    ) : FreebieEvent(
        screenName = screenName,
        eventName = "RAF_UserEnters",
        eventCategory = "RAF",
        eventAction = "Page loaded",
        eventLabel = "Page loaded : freebie",
        trackingInfo
    ) {
        override val extras: Map<String, Any>
            get() = mapOf("referral_program" to "freebie")
    }

    data class PopupExitEvent(
        override val screenName: String,
        override val trackingInfo: SharingPanelTrackingInfo
    ) : FreebieEvent(
        screenName = screenName,
        eventName = "RAF_RAF_NavClickExit",
        eventCategory = "RAF",
        eventAction = "RAF Navigation",
        eventLabel = "popup exit : freebie",
        trackingInfo
    ) {
        override val extras: Map<String, Any>
            get() = mapOf("referral_program" to "freebie")
    }

    /**
     * isSent fills both the Validation and the Endpoint parts of the label. For example, id "c1"
     * with isSent false gives "email|freebieId:c1|Validation:false|Endpoint:false".
     */
    data class SubmitFreebieEvent(
        override val screenName: String,
        override val trackingInfo: SharingPanelTrackingInfo,
        private val customerId: String,
        private val isSent: Boolean
    ) : FreebieEvent(
        screenName = screenName,
        eventName = "RAF_FreebieSuccess",
        eventCategory = "freebie",
        eventAction = "submitFreebie",
        eventLabel = "email|freebieId:$customerId|Validation:$isSent|Endpoint:$isSent",
        trackingInfo
    ) {
        /**
         * validation is stored as a Boolean, not as text.
         */
        override val extras: Map<String, Any>
            get() = mapOf(
                "freebie_id" to customerId,
                "validation" to isSent
            )
    }

    /**
     * This class does not override extras, so it uses whatever SharingPanelEvent supplies. It
     * shares the action "submitFreebie" with SubmitFreebieEvent and differs only in its name and
     * label.
     */
    data class InvalidEmailFormatEvent(
        override val screenName: String,
        override val trackingInfo: SharingPanelTrackingInfo
    ) : FreebieEvent(
        screenName = screenName,
        eventName = "RAF_freebieInvalidFormat",
        eventCategory = "freebie",
        eventAction = "submitFreebie",
        eventLabel = "invalidEmailFormat",
        trackingInfo
    )

    /**
     * The empty companion gives FreebieEvent.Companion as a receiver for extension functions. It
     * declares no members itself.
     */
    companion object
}
