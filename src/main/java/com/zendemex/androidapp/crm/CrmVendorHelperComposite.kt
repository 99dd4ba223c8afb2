/*
 * Acts as one CrmVendorHelper that forwards every call to each helper the provider currently
 * reports as active. The active list is fetched anew on every call, so a rebuild changes who
 * receives later calls. With no active helpers, each method does nothing.
 */
package com.zendemex.androidapp.crm

import com.zendemex.crmvendor.CrmHelpersProvider
import com.zendemex.crmvendor.CrmVendorHelper
import com.zendemex.crmvendor.user.UserAttribute

class CrmVendorHelperComposite(private val crmHelpersProvider: CrmHelpersProvider) : CrmVendorHelper {

    /**
     * Rebuilding before initialising makes the initialised helpers match the current data tracking
     * and toggle settings.
     */
    override fun init() {
        crmHelpersProvider.rebuildCrmHelpers()
        crmHelpersProvider.getActiveCrmVendorHelpers().forEach { it.init() }
    }

    /**
     * Helpers receive the attribute in the order the provider lists them.
     */
    override fun setUserAttribute(userAttribute: UserAttribute) {
        crmHelpersProvider.getActiveCrmVendorHelpers().forEach { it.setUserAttribute(userAttribute) }
    }

    override fun setGuestAttribute(countryCode: String, language: String) {
        crmHelpersProvider.getActiveCrmVendorHelpers().forEach { it.setGuestAttribute(countryCode, language) }
    }

    override fun setUserAttributeNotificationChannel(channelId: String, enabled: Boolean) {
        crmHelpersProvider.getActiveCrmVendorHelpers().forEach {
            it.setUserAttributeNotificationChannel(channelId, enabled)
        }
    }

    /**
     * The same channel list is passed unchanged to each helper.
     */
    override fun unsetNotificationChannel(channelIds: List<String>) {
        crmHelpersProvider.getActiveCrmVendorHelpers().forEach { it.unsetNotificationChannel(channelIds) }
    }

    override fun setUserLoggedIn(login: Boolean) {
        crmHelpersProvider.getActiveCrmVendorHelpers().forEach { it.setUserLoggedIn(login) }
    }

    override fun setInAppMessageToPostpone() {
        crmHelpersProvider.getActiveCrmVendorHelpers().forEach { it.setInAppMessageToPostpone() }
    }

    override fun displayPostponeMessageIfAvailable() {
        crmHelpersProvider.getActiveCrmVendorHelpers().forEach { it.displayPostponeMessageIfAvailable() }
    }
}
