/*
 * Opens the store page for the running app's package and reports through callbacks whether an
 * activity accepted the view intent.
 */
package com.zendemex.system.services.implementation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Asks the customer for a review by opening the app's page in the Play Store.
 */
class InAppReviewManagerImpl {

    fun startPlayStoreReviewActivity(
        activity: Activity,
        successCallback: () -> Unit,
        failureCallback: (Throwable) -> Unit,
    ) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URI + activity.packageName))
        try {
            activity.startActivity(intent)
            // Success means only that startActivity returned. With no app to handle the market
            // URI, ActivityNotFoundException goes to failureCallback, and any other exception
            // propagates.
            successCallback()
        } catch (e: ActivityNotFoundException) {
            failureCallback(e)
        }
    }

    private companion object {
        const val PLAY_STORE_URI = "market://details?id="
    }
}
