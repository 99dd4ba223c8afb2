package com.zendemex.features.legacy.ui.flows.launch

import android.content.Context
import android.content.Intent

/**
 *  Creates an Intent configured to launch the Launch Activity.
 */
class LaunchActivityIntentFactory {
    /**
     * Produces the plain start intent, with no tab or go-to-main extras.
     */
    fun create(context: Context): Intent {
        return LaunchActivity.getStartIntent(context)
    }
}
