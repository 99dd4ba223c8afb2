/*
 * Builds the notifications button model from the notification-channel state. Disabled hides the
 * button and leaves its texts empty. WithSystemInfo fills localised templates with the enabled and
 * total channel counts. Any other state shows a plain label. Texts travel as a (label,
 * accessibility) pair.
 */
package com.zendemex.features.personalinfo.ui.mapper

import com.zendemex.features.personalinfo.domain.model.NotificationChannelsInfo
import com.zendemex.features.personalinfo.ui.model.NotificationChannelsUiModel
import com.zendemex.localisation.StringProvider

class NotificationChannelsUiMapper(private val stringProvider: StringProvider) {

    fun apply(info: NotificationChannelsInfo): NotificationChannelsUiModel {
        return if (info == NotificationChannelsInfo.Disabled) {
            NotificationChannelsUiModel(
                showNotificationsButton = false,
                notificationsButtonText = "",
                notificationsButtonAccessibility = ""
            )
        } else {
            getSystemInfoBasedUiModel(info)
        }
    }

    private fun getSystemInfoBasedUiModel(
        info: NotificationChannelsInfo
    ): NotificationChannelsUiModel {
        // Destructures in order: first is the visible label, second the accessibility text.
        val (buttonText, buttonAccessibility) = info.getSystemInfoBasedButtonTexts()

        return NotificationChannelsUiModel(
            showNotificationsButton = true,
            notificationsButtonText = buttonText,
            notificationsButtonAccessibility = buttonAccessibility
        )
    }

    /**
     * States other than WithSystemInfo reach this point only when they are not Disabled, which was
     * filtered out earlier, and they fall back to the generic label.
     */
    private fun NotificationChannelsInfo.getSystemInfoBasedButtonTexts() =
        if (this is NotificationChannelsInfo.WithSystemInfo) {
            getWithSystemInfoButtonTexts(this)
        } else {
            getNoSystemInfoButtonTexts()
        }

    private fun getWithSystemInfoButtonTexts(info: NotificationChannelsInfo.WithSystemInfo) = Pair(
        first = getWithSystemInfoButtonText(
            enabledChannelsCount = info.enabledChannelsCount,
            totalChannelsCount = info.totalChannelsCount
        ),
        second = getWithSystemInfoButtonAccessibility(
            enabledChannelsCount = info.enabledChannelsCount,
            totalChannelsCount = info.totalChannelsCount
        )
    )

    /**
     * Example: with a template such as "[NOTIFICATIONSENABLED] of [NOTIFICATIONSTOTAL]", counts 3
     * and 5 give "3 of 5". Each occurrence of either token is replaced.
     */
    private fun getWithSystemInfoButtonText(enabledChannelsCount: Int, totalChannelsCount: Int) =
        stringProvider.getString("accountSettings.appSettings.notificationsEnabled")
            .replace(ENABLED_PLACEHOLDER, enabledChannelsCount.toString())
            .replace(TOTAL_PLACEHOLDER, totalChannelsCount.toString())

    /**
     * Uses its own accessibility template but the same substitution, so both texts report the same
     * counts.
     */
    private fun getWithSystemInfoButtonAccessibility(
        enabledChannelsCount: Int,
        totalChannelsCount: Int
    ) = stringProvider.getString("accountSettings.appSettings.notificationsEnabled.accessibility")
        .replace(ENABLED_PLACEHOLDER, enabledChannelsCount.toString())
        .replace(TOTAL_PLACEHOLDER, totalChannelsCount.toString())

    private fun getNoSystemInfoButtonTexts(): Pair<String, String> {
        val buttonText = stringProvider.getString("accountSettings.appSettings.notifications")
        // Without channel counts, the accessibility text is the same string as the visible label.
        val buttonAccessibility = buttonText
        return Pair(buttonText, buttonAccessibility)
    }

    companion object {
        /**
         * These must match the tokens in the localised templates exactly, because any token that
         * does not match is left in the text unchanged.
         */
        private const val ENABLED_PLACEHOLDER = "[NOTIFICATIONSENABLED]"
        private const val TOTAL_PLACEHOLDER = "[NOTIFICATIONSTOTAL]"
    }
}
