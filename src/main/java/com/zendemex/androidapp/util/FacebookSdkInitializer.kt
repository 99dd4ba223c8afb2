/*
 * Initializes the Facebook SDK unless it already reports being initialized, setting the app ID
 * from FacebookIdProvider before the initialize and fully-initialize calls.
 */
package com.zendemex.androidapp.util

import android.content.Context
import com.facebook.FacebookSdk
import com.zendemex.tracking.facebook.FacebookIdProvider

class FacebookSdkInitializer(
    private val facebookIdProvider: FacebookIdProvider
) {
    @Suppress("DEPRECATION")
    fun init(context: Context) {
        if (FacebookSdk.isInitialized()) return

        FacebookSdk.setApplicationId(facebookIdProvider.getAppId())
        FacebookSdk.sdkInitialize(context)
        FacebookSdk.fullyInitialize()
    }
}
