/*
 * Decides which CRM helpers are active and hands out copies of them. rebuildCrmHelpers refills
 * three parallel lists under a lock. It leaves all three empty unless data tracking is enabled and
 * the SalesForce analytics toggle is on, in which case each holds its one SalesForce object. The
 * getters take the same lock and return snapshots, so later rebuilds do not alter a list a caller
 * already holds.
 */
package com.zendemex.androidapp.crm

import com.zendemex.crmvendor.CrmHelpersProvider
import com.zendemex.crmvendor.CrmVendorHelper
import com.zendemex.crmvendor.inboxmessage.InboxMessagesProvider
import com.zendemex.crmvendor.push.PushNotificationHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.salesforce.inboxmessages.SalesForceInboxMessagesProvider
import com.zendemex.salesforce.wrapper.SalesForceHelper
import com.zendemex.salesforce.wrapper.SalesForcePushNotificationHelper
import com.zendemex.tracking.datatracking.DataTrackingManager
import java.util.Collections
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class CrmHelpersProviderImpl(
    private val configurationRepository: ConfigurationRepository,
    private val dataTrackingManager: DataTrackingManager,
    private val universalToggle: UniversalToggle,
    private val salesForceHelper: SalesForceHelper,
    private val salesForcePushNotificationHelper: SalesForcePushNotificationHelper,
    private val salesForceInboxMessagesProvider: SalesForceInboxMessagesProvider
) : CrmHelpersProvider {

    /**
     * Fair mode grants the lock to the longest-waiting thread.
     */
    private val lock = ReentrantLock(true)

    private val activeCrmVendorHelpers = Collections.synchronizedList(mutableListOf<CrmVendorHelper>())

    private val activePushNotificationHelpers =
        Collections.synchronizedList(mutableListOf<PushNotificationHelper>())

    private val activeInboxMessagesProvider =
        Collections.synchronizedList(mutableListOf<InboxMessagesProvider>())

    /**
     * Runs a first rebuild so the lists match the settings before any getter is called.
     */
    init {
        rebuildCrmHelpers()
    }

    @Synchronized
    override fun rebuildCrmHelpers() {
        lock.withLock {
            // Clearing first means an early return below leaves every list empty rather than
            // stale.
            activeCrmVendorHelpers.clear()
            activePushNotificationHelpers.clear()
            activeInboxMessagesProvider.clear()

            // withLock releases the lock even on this early return.
            if (dataTrackingManager.isDataTrackingEnabled.not()) return

            val analytics = configurationRepository.configuration.features.analytics
            // A null analytics section passes null to the toggle check.
            val isSalesForceAnalyticsEnabled = universalToggle.isFeatureEnabled(analytics?.salesForce)

            if (isSalesForceAnalyticsEnabled) {
                activeCrmVendorHelpers.add(salesForceHelper)
                activePushNotificationHelpers.add(salesForcePushNotificationHelper)
                activeInboxMessagesProvider.add(salesForceInboxMessagesProvider)
            }
        }
    }

    /**
     * Each getter copies under the lock so it never reads mid-rebuild.
     */
    @Synchronized
    override fun getActiveCrmVendorHelpers(): List<CrmVendorHelper> =
        lock.withLock { activeCrmVendorHelpers.toList() }

    @Synchronized
    override fun getActivePushNotificationHelpers(): List<PushNotificationHelper> =
        lock.withLock { activePushNotificationHelpers.toList() }

    @Synchronized
    override fun getActiveInboxMessagesProviders(): List<InboxMessagesProvider> =
        lock.withLock { activeInboxMessagesProvider.toList() }
}
