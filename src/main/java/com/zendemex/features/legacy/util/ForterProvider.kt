/*
 * Wraps the Forter SDK. It hands out the SDK's singleton instance and the device UID, and turns
 * the build-config site id into its usable form.
 */
package com.zendemex.features.legacy.util

import android.content.Context
import android.util.Base64
import com.forter.mobile.fortersdk.ForterSDK
import com.forter.mobile.fortersdk.integrationkit.ForterIntegrationUtils
import com.forter.mobile.fortersdk.interfaces.IForterSDK
import com.zendemex.system.services.BuildConfigProvider

class ForterProvider(private val buildConfigProvider: BuildConfigProvider) {

    fun getSDKInstance(): IForterSDK = ForterSDK.getInstance()

    fun getDeviceUID(context: Context): String = ForterIntegrationUtils.getDeviceUID(context)

    /**
     * The configured id is reversed back and then Base64-decoded into a string.
     */
    fun getDecodedSiteId(): String = String(Base64.decode(buildConfigProvider.forterSiteId?.reversed().toString(), Base64.DEFAULT))
}
