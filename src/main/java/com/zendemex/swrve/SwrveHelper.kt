/*
 * Adapts the CRM vendor interface to Swrve through the client wrapper. init runs once per
 * instance, and both attribute setters build an id_COUNTRY key and register it.
 * displayPostponeMessageIfAvailable passes straight through, and the other hooks are empty.
 */
package com.zendemex.swrve

import com.zendemex.crmvendor.CrmVendorHelper
import com.zendemex.crmvendor.user.UserAttribute
import java.util.Locale
import timber.log.Timber

internal class SwrveHelper(
    private val swrveClientWrapper: SimpleSwrveClientWrapper,
    private val customerIdProvider: () -> String
) : CrmVendorHelper {

    /**
     * Guards init, so repeated calls do not create the SDK again.
     */
    private var isInitialized: Boolean = false

    override fun init() {
        if (isInitialized) return
        Timber.d("Init Swrve")
        swrveClientWrapper.init()
        isInitialized = true
    }

    override fun setUserAttribute(userAttribute: UserAttribute) {
        Timber.d("setUserAttribute: $userAttribute")
        // For example, id 42 with code "de" gives "42_DE". Locale.ENGLISH keeps uppercasing the
        // same on every device locale.
        val registrationKey = "${userAttribute.id}_${userAttribute.code.uppercase(Locale.ENGLISH)}"
        swrveClientWrapper.runRegistration(registrationKey)
    }

    override fun setGuestAttribute(countryCode: String, language: String) {
        Timber.d("setGuestAttribute: $countryCode")
        // The guest key uses the provided customer id with the country code. The language argument
        // is not used.
        val customerId = customerIdProvider.invoke()
        val registrationKey = "${customerId}_${countryCode.uppercase(Locale.ENGLISH)}"
        swrveClientWrapper.runRegistration(registrationKey)
    }

    override fun setInAppMessageToPostpone() {
    }

    override fun displayPostponeMessageIfAvailable() {
        swrveClientWrapper.displayPostponeMessageIfAvailable()
    }

    override fun setUserAttributeNotificationChannel(channelId: String, enabled: Boolean) {
    }

    override fun setUserLoggedIn(loggedIn: Boolean) {
    }

    override fun unsetNotificationChannel(channelIds: List<String>) {
    }
}
