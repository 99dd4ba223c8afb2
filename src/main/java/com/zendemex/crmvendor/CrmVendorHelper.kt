package com.zendemex.crmvendor

import com.zendemex.crmvendor.user.UserAttribute

/**
 * Per-vendor hooks for user state, notification channels and postponed in-app messages.
 */
interface CrmVendorHelper {

    /**
     * initialize the helper
     */
    fun init()

    /**
     * Set whether the user is logged in
     * @param login - true when user is logged in / false if not.
     */
    fun setUserLoggedIn(login: Boolean)

    /**
     * Allow user to opt in/out of push notifications
     * @param channelId - id of the notification channel
     * @param enabled - whether push messages should be enabled or disabled
     */
    fun setUserAttributeNotificationChannel(channelId: String, enabled: Boolean)

    /**
     * set user data
     */
    fun setUserAttribute(userAttribute: UserAttribute)

    /**
     * set basic Guest info
     * @param countryCode - country code
     * @param language - language
     */
    fun setGuestAttribute(countryCode: String, language: String)

    /**
     * Set postpone Message to display
     */
    fun setInAppMessageToPostpone()

    /**
     * Display postponed message
     */
    fun displayPostponeMessageIfAvailable()

    /**
     * Remove the notification channel
     */
    fun unsetNotificationChannel(channelIds: List<String>)
}
