package com.zendemex.salesforce.wrapper

import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import javax.inject.Inject

/**
 * Wraps the static SDK calls on the push module so callers can depend on an instance. Calls made
 * before the SDK is configured wait until it is.
 */
class SfmcWrapper @Inject constructor() {

    fun setPushToken(token: String) {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp { it.pushMessageManager.setPushToken(token) }
        }
    }

    fun handleMessage(remoteMessage: RemoteMessage) {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp { it.pushMessageManager.handleMessage(remoteMessage) }
        }
    }
}
