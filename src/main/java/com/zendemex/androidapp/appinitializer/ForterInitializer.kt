/*
 * Starts the ForterSDK singleton with a site id and the device UID, reports an APP_ACTIVE action
 * right after, then marks itself initialized; it has no dependencies by default.
 */
package com.zendemex.androidapp.appinitializer

import android.app.Application
import android.util.Base64
import com.forter.mobile.fortersdk.ForterSDK
import com.forter.mobile.fortersdk.integrationkit.ForterIntegrationUtils
import com.forter.mobile.fortersdk.models.TrackType

class ForterInitializer(
    private val stateTracker: StateTracker,
    override val dependencies: List<AppInitializer> = listOf()
) : AppInitializer, StateTracker by stateTracker {

    override fun init(application: Application) {
        // The literal is reversed before Base64 decoding, so both steps are needed to produce the
        // site id string.
        val siteId = String(Base64.decode("3kzN2YGMkV2NzE2N".reversed(), Base64.DEFAULT))
        val uid = ForterIntegrationUtils.getDeviceUID(application)

        ForterSDK.getInstance().apply {
            init(
                application,
                siteId,
                uid
            )

            trackAction(TrackType.APP_ACTIVE)
            onInitialized()
        }
    }
}
