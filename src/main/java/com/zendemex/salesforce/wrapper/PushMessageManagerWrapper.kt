/*
 * Wraps the static Marketing Cloud check, which tells whether a Firebase RemoteMessage came from
 * Marketing Cloud, in an instance method.
 */
package com.zendemex.salesforce.wrapper

import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.messages.push.PushMessageManager

class PushMessageManagerWrapper {
    fun isMarketingCloudPush(remoteMessage: RemoteMessage): Boolean {
        return PushMessageManager.isMarketingCloudPush(remoteMessage)
    }
}
