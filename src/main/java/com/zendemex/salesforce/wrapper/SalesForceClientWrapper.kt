/*
 * Contract for starting the Marketing Cloud SDK for a region and UI setup, for running caller code
 * against its Identity or PushMessageManager, and for postponing and later showing an in-app
 * message.
 */
package com.zendemex.salesforce.wrapper

import com.zendemex.crmvendor.config.NotificationUiConfig
import com.zendemex.salesforce.configuration.RegionConfiguration
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity

interface SalesForceClientWrapper {
    fun init(regionConfiguration: RegionConfiguration, uiConfig: NotificationUiConfig)
    fun runRegistration(func: (identity: Identity) -> Unit)
    fun runWithPushManager(func: (pushMessageManager: PushMessageManager) -> Unit)
    fun displayPostponeMessageIfAvailable()
    fun setInAppMessageToPostpone()
}
