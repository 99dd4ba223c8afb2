package com.zendemex.crmvendor

import com.zendemex.crmvendor.inboxmessage.InboxMessagesProvider
import com.zendemex.crmvendor.push.PushNotificationHelper

/**
 * Supplies the active helper lists; rebuildCrmHelpers lets callers refresh them after state
 * changes.
 */
interface CrmHelpersProvider {

    /**
     * List of all [CrmVendorHelper] helpers
     */
    fun getActiveCrmVendorHelpers(): List<CrmVendorHelper>

    /**
     * List of all [PushNotificationHelper] helpers
     */
    fun getActivePushNotificationHelpers(): List<PushNotificationHelper>

    /**
     * List of all [InboxMessagesProvider] helpers
     */
    fun getActiveInboxMessagesProviders(): List<InboxMessagesProvider>

    /**
     * re-build CRM helpers
     */
    fun rebuildCrmHelpers()
}
