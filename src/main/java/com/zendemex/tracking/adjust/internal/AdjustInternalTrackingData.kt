/*
 * Holds one tracked step as a name and a triggered flag; the Deeplink variant also keeps a URI,
 * and both pass their fields up to the base.
 */
package com.zendemex.tracking.adjust.internal

sealed class AdjustInternalTrackingData(
    val eventName: String,
    val isEventTriggered: Boolean
) {
    data class Default(
        val name: String,
        val isTriggered: Boolean
    ):AdjustInternalTrackingData(name, isTriggered)

    data class Deeplink(
        val name: String,
        val isTriggered: Boolean,
        val uri: String
    ):AdjustInternalTrackingData(name, isTriggered)
}
