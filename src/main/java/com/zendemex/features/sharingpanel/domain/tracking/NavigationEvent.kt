/*
 * Defines the fixed set of sharing-panel navigation analytics events. Callers supply only a screen
 * name and tracking info, and each subtype hardwires the name, category, action and label it
 * passes up to SharingPanelEvent, which builds the payload. Every subtype here uses category "RAF"
 * and action "RAF Navigation", so subtypes differ by event name and label, and the two success
 * events differ by extras. Because the class is sealed and all its subtypes are nested here, a
 * `when` over NavigationEvent can be exhaustive.
 */
package com.zendemex.features.sharingpanel.domain.tracking

import com.zendemex.features.sharingpanel.domain.model.SharingPanelTrackingInfo

/**
 * Each parent property is re-declared as an override so the nested data classes can override
 * screenName and trackingInfo again in their own constructors.
 */
sealed class NavigationEvent(
    override val screenName: String,
    override val eventName: String,
    override val eventCategory: String,
    override val eventAction: String,
    override val eventLabel: String,
    override val trackingInfo: SharingPanelTrackingInfo
) : SharingPanelEvent(screenName, eventName, eventCategory, eventAction, eventLabel, trackingInfo) {

    /**
     * As a data class, equals and copy cover only screenName and trackingInfo, so two instances
     * with the same screen and info compare equal. It shares its event name and label with
     * SuccessNavigationForHelloShareEvent.
     */
    data class SuccessNavigationForFreebieEvent(
        override val screenName: String,
        override val trackingInfo: SharingPanelTrackingInfo
    ) : NavigationEvent(
        screenName = screenName,
        eventName = "RAF_NavClickMyMenu",
        eventCategory = "RAF",
        eventAction = "RAF Navigation",
        eventLabel = "My menu",
        trackingInfo,
    ) {
        /**
         * This is the only value that separates this event from the HelloShare success event in
         * the payload. SharingPanelEvent.createAnalyticsEvent merges it in after origin, type and
         * is_Native.
         */
        override val extras: Map<String, Any> get() = mapOf("referral_program" to "freebie")
    }

    data class SuccessNavigationForHelloShareEvent(
        override val screenName: String,
        override val trackingInfo: SharingPanelTrackingInfo
    ) : NavigationEvent(
        screenName = screenName,
        eventName = "RAF_NavClickMyMenu",
        eventCategory = "RAF",
        eventAction = "RAF Navigation",
        eventLabel = "My menu",
        trackingInfo,
    ) {
        /**
         * This is the counterpart to the freebie event: it has the same strings and differs only
         * by referral_program set to "helloshare".
         */
        override val extras: Map<String, Any> get() = mapOf("referral_program" to "helloshare")
    }

    /**
     * This event and the three below keep the parent's empty extras, so their payload holds only
     * the fixed strings plus origin, type and is_Native.
     */
    data class SendMoreDiscountEvent(
        override val screenName: String,
        override val trackingInfo: SharingPanelTrackingInfo
    ) : NavigationEvent(
        screenName = screenName,
        eventName = "RAF_NavClickSendMoreHelloshare",
        eventCategory = "RAF",
        eventAction = "RAF Navigation",
        eventLabel = "Send more Helloshare",
        trackingInfo = trackingInfo
    )

    data class SendMoreFreebieEvent(
        override val screenName: String,
        override val trackingInfo: SharingPanelTrackingInfo
    ) : NavigationEvent(
        screenName = screenName,
        eventName = "RAF_NavClickSendMoreFreebies",
        eventCategory = "RAF",
        eventAction = "RAF Navigation",
        eventLabel = "Send more freebie",
        trackingInfo = trackingInfo
    )

    data class SendFreebieInsteadEvent(
        override val screenName: String,
        override val trackingInfo: SharingPanelTrackingInfo
    ) : NavigationEvent(
        screenName = screenName,
        eventName = "RAF_NavClickSendFreebieInstead",
        eventCategory = "RAF",
        eventAction = "RAF Navigation",
        eventLabel = "Send freebie instead",
        trackingInfo = trackingInfo
    )

    data class SendDiscountInsteadEvent(
        override val screenName: String,
        override val trackingInfo: SharingPanelTrackingInfo
    ) : NavigationEvent(
        screenName = screenName,
        eventName = "RAF_NavClickSendDiscountInstead",
        eventCategory = "RAF",
        eventAction = "RAF Navigation",
        eventLabel = "Send discount instead",
        trackingInfo = trackingInfo
    )
}
