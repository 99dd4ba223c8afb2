/*
 * Keeps five fixed step records in storage through SharedPrefsHelper, one key per step, each
 * written with putObject using its concrete subclass. Every setter overwrites its key with a fresh
 * record whose name is fixed for that step. clear removes all five keys in one call. getAllEvents
 * reads every key back in a fixed order and puts an untriggered record in place of any missing
 * one, so its list always has five entries.
 */
package com.zendemex.tracking.adjust.internal

import com.zendemex.storage.SharedPrefsHelper

class AdjustInternalTrackingDatasource(
    private val sharedPrefsHelper: SharedPrefsHelper
) {
    /**
     * The name strings written here match the fallbacks in getAllEvents and the names the helper
     * maps to failure reasons, so a rename has to change all three places.
     */
    fun setOnAppInstalled(isTriggered: Boolean) {
        val data = AdjustInternalTrackingData.Default("App Installed", isTriggered)
        sharedPrefsHelper.putObject(
            ADJUST_INTERNAL_TRACKING_ON_APP_INSTALLED, data,
            AdjustInternalTrackingData.Default::class.java
        )
    }

    fun setOnAttributionReceived(isTriggered: Boolean) {
        val data = AdjustInternalTrackingData.Default("Attribution Received", isTriggered)
        sharedPrefsHelper.putObject(
            ADJUST_INTERNAL_TRACKING_ON_ATTRIBUTION_RECEIVED, data,
            AdjustInternalTrackingData.Default::class.java
        )
    }

    fun setOnDeeplinkReceived(isTriggered: Boolean) {
        val data = AdjustInternalTrackingData.Default("Deeplink Received", isTriggered)
        sharedPrefsHelper.putObject(
            ADJUST_INTERNAL_TRACKING_ON_DEEPLINK_RECEIVED, data,
            AdjustInternalTrackingData.Default::class.java
        )
    }

    /**
     * Stored with the Deeplink class so the URI survives; getOnDeeplinkTriggered and getAllEvents
     * must read this key with the same class.
     */
    fun setOnDeepLinkTriggered(isTriggered: Boolean, uri: String) {
        val data = AdjustInternalTrackingData.Deeplink("DeepLink Triggered", isTriggered, uri)
        sharedPrefsHelper.putObject(
            ADJUST_INTERNAL_TRACKING_ON_DEEPLINK_TRIGGERED, data,
            AdjustInternalTrackingData.Deeplink::class.java
        )
    }

    fun setOnPlanPageOpened(isTriggered: Boolean) {
        val data = AdjustInternalTrackingData.Default("Plan Page Opened", isTriggered)
        sharedPrefsHelper.putObject(
            ADJUST_INTERNAL_TRACKING_ON_PLAN_PAGE_OPENED, data,
            AdjustInternalTrackingData.Default::class.java
        )
    }

    /**
     * Removes only the stored records; the helper's in-memory installed flag is reset separately.
     */
    fun clear() {
        sharedPrefsHelper.removeAll(
            ADJUST_INTERNAL_TRACKING_ON_APP_INSTALLED,
            ADJUST_INTERNAL_TRACKING_ON_ATTRIBUTION_RECEIVED,
            ADJUST_INTERNAL_TRACKING_ON_DEEPLINK_RECEIVED,
            ADJUST_INTERNAL_TRACKING_ON_DEEPLINK_TRIGGERED,
            ADJUST_INTERNAL_TRACKING_ON_PLAN_PAGE_OPENED
        )
    }

    /**
     * Returns null when no record is stored under this key, and unlike getAllEvents it supplies no
     * default.
     */
    fun getOnDeeplinkTriggered(): AdjustInternalTrackingData.Deeplink? {
        return sharedPrefsHelper.getObject(
            ADJUST_INTERNAL_TRACKING_ON_DEEPLINK_TRIGGERED,
            AdjustInternalTrackingData.Deeplink::class.java
        )
    }

    /**
     * Order is fixed: installed, attribution, deeplink received, deeplink triggered, plan page.
     * For example, after only setOnAppInstalled(true), the list is App Installed true followed by
     * four false defaults, and the DeepLink Triggered default has an empty URI.
     */
    fun getAllEvents(): List<AdjustInternalTrackingData> {
        return arrayOf(
            sharedPrefsHelper.getObject(
                ADJUST_INTERNAL_TRACKING_ON_APP_INSTALLED, AdjustInternalTrackingData.Default::class.java
            ) ?: AdjustInternalTrackingData.Default("App Installed", false),

            sharedPrefsHelper.getObject(
                ADJUST_INTERNAL_TRACKING_ON_ATTRIBUTION_RECEIVED,
                AdjustInternalTrackingData.Default::class.java
            ) ?: AdjustInternalTrackingData.Default("Attribution Received", false),

            sharedPrefsHelper.getObject(
                ADJUST_INTERNAL_TRACKING_ON_DEEPLINK_RECEIVED,
                AdjustInternalTrackingData.Default::class.java
            ) ?: AdjustInternalTrackingData.Default("Deeplink Received", false),

            sharedPrefsHelper.getObject(
                ADJUST_INTERNAL_TRACKING_ON_DEEPLINK_TRIGGERED,
                AdjustInternalTrackingData.Deeplink::class.java
            ) ?: AdjustInternalTrackingData.Deeplink("DeepLink Triggered", false, ""),

            sharedPrefsHelper.getObject(
                ADJUST_INTERNAL_TRACKING_ON_PLAN_PAGE_OPENED,
                AdjustInternalTrackingData.Default::class.java
            ) ?: AdjustInternalTrackingData.Default("Plan Page Opened", false)
        ).toList()
    }

    /**
     * These values are the storage keys, so changing one leaves records saved under the old key
     * unreachable; the triggered key spells DeepLink, while the received key spells Deeplink.
     */
    companion object {
        private const val ADJUST_INTERNAL_TRACKING_ON_APP_INSTALLED = "AdjustInternalFlagOnAppInstalled"
        private const val ADJUST_INTERNAL_TRACKING_ON_ATTRIBUTION_RECEIVED = "AdjustInternalFlagOnAttributionReceived"
        private const val ADJUST_INTERNAL_TRACKING_ON_PLAN_PAGE_OPENED = "AdjustInternalFlagOnPlanPageOpened"
        private const val ADJUST_INTERNAL_TRACKING_ON_DEEPLINK_RECEIVED = "AdjustInternalFlagOnDeeplinkReceived"
        private const val ADJUST_INTERNAL_TRACKING_ON_DEEPLINK_TRIGGERED = "AdjustInternalFlagOnDeepLinkTriggered"
    }
}
