/*
 * Forwards an opened link URI to the Adjust SDK so it can handle reattribution.
 */
package com.zendemex.tracking.adjust

import android.content.Context
import android.net.Uri

import com.adjust.sdk.Adjust

internal class AdjustDeeplinkConfigurator {

    fun initReattributionDeeplink(uri: Uri?, context: Context) {
        Adjust.appWillOpenUrl(uri, context)
    }

}
