/*
 * Closed set of outcomes read by NotificationChannelsUiMapper: feature off, no system-level info,
 * or counts of enabled and total channels.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account

sealed class NotificationChannelsInfo {
    object Disabled : NotificationChannelsInfo()
    object NoSystemInfo : NotificationChannelsInfo()
    data class WithSystemInfo(
        val enabledChannelsCount: Int,
        val totalChannelsCount: Int
    ) : NotificationChannelsInfo()
}
