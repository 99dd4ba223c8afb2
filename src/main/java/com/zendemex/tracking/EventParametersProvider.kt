/*
 * Builds a new map on each call from the collector's last reaction, the given user id and two
 * constructor values.
 */
package com.zendemex.tracking

/**
 * Parameters added to every Firebase event.
 */
class EventParametersProvider(
    private val trackingDataCollector: TrackingDataCollector,
    private val isProductionBuild: Boolean,
    private val brand: String,
) {

    fun getFirebaseDefaultParameters(userId: String): Map<String, String> {
        val retVal = HashMap<String, String>()
        // With no reaction recorded, the buttonSelected key is left out rather than set to an
        // empty value.
        if (trackingDataCollector.lastPushNotificationReaction.isNotEmpty()) {
            retVal["buttonSelected"] = trackingDataCollector.lastPushNotificationReaction
        }
        retVal["user_id"] = userId
        retVal["custom_event"] = "true"
        // For example, isProductionBuild false gives "dev".
        retVal["environment"] = if (isProductionBuild) "live" else "dev"
        retVal["brand"] = brand
        return retVal
    }
}
