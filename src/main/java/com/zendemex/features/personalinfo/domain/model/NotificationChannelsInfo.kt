package com.zendemex.features.personalinfo.domain.model

/**
 * Three notification channel states: disabled, no system info, or enabled-versus-total channel
 * counts.
 */
sealed class NotificationChannelsInfo {

    data object Disabled : NotificationChannelsInfo()

    data class WithSystemInfo(
        val enabledChannelsCount: Int,
        val totalChannelsCount: Int
    ) : NotificationChannelsInfo()

    data object NoSystemInfo : NotificationChannelsInfo()
}
