package com.zendemex.androidapp.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object StoreUtils {

    private const val PLAY_STORE_URI = "market://details?id="

    /**
     * Opens this app's page in the Play Store.
     */
    fun getPlayStoreIntent(context: Context): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URI + context.packageName))
}
