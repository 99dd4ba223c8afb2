/*
 * Broadcast receiver that runs after the user picks a target in a share chooser. It passes the
 * chosen app's package name to the recipe review tracking helper as the share channel.
 */
package com.zendemex.features.legacy.receiver

import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewTrackingHelper

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A BroadcastReceiver that handles recipe review sharing tracking
 */
@AndroidEntryPoint
class RecipeReviewSharingReceiver : Hilt_RecipeReviewSharingReceiver() {

    @Inject
    lateinit var trackingHelper: RecipeReviewTrackingHelper

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt injects trackingHelper inside super.onReceive, so this call must come before
        // trackingHelper is used.
        super.onReceive(context, intent)
        val chosenComponent = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        // A missing extra is tracked as an empty channel, so the event is still sent.
        val channel = chosenComponent?.packageName ?: ""
        trackingHelper.trackUserSocialShareSelection(channel)
    }
}
