/*
 * Passes the ForterSdk contract on to the Forter SDK singleton. initialize starts that singleton
 * with the decoded site id and a device id from Forter's integration utils, then hooks the SDK
 * into the application. trackAppIsActive reports APP_ACTIVE on the same singleton.
 */
package com.zendemex.forter

import android.app.Application
import android.util.Base64

import com.forter.mobile.fortersdk.ForterSDK
import com.forter.mobile.fortersdk.integrationkit.ForterIntegrationUtils
import com.forter.mobile.fortersdk.models.TrackType

import java.nio.charset.Charset

class ForterSdkWrapper : ForterSdk {

    override fun initialize(application: Application) {
        val deviceUid = ForterIntegrationUtils.getDeviceUID(application)
        val instance = ForterSDK.getInstance()
        instance.init(application, getDecodedSiteId(), deviceUid)
        // Registering the SDK's callbacks lets it observe activity lifecycle events from then on.
        application.registerActivityLifecycleCallbacks(instance.activityLifecycleCallbacks)
    }

    override fun trackAppIsActive() {
        ForterSDK.getInstance().trackAction(TrackType.APP_ACTIVE)
    }

    // The site id is stored reversed and Base64-encoded
    private fun getDecodedSiteId(): String {
        val forterAndroidSiteIDEncode = "3kzN2YGMkV2NzE2N".reversed()
        // Base64.decode throws IllegalArgumentException on malformed input, and the decoded bytes
        // are read as UTF-8.
        return String(Base64.decode(forterAndroidSiteIDEncode, Base64.DEFAULT), Charset.forName("UTF-8"))
    }
}
