package com.zendemex.usercentrics.api

import android.content.Context

public interface UsercentricsConsentCollector {

    /** Collects user consent. */
    fun collectConsent(context: Context)

    /**
     * Shows the second layer of Usercentrics UI.
     */
    fun showSecondBanner(context: Context)

    /**
     * Applies consent for all services without showing a banner.
     */
    fun applyAllConsent()
}
