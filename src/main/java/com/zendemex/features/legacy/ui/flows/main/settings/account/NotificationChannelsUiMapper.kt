/*
 * Turns a NotificationChannelsInfo into the notifications button model for the settings screen.
 * Disabled hides the button and leaves both texts empty; every other case shows it. For
 * WithSystemInfo, the label and accessibility text come from two localised templates whose
 * placeholders are replaced with the counts. NoSystemInfo instead reuses one plain localised
 * string for both texts.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account

import com.zendemex.features.legacy.ui.flows.main.settings.account.NotificationChannelsInfo.Disabled
import com.zendemex.features.legacy.ui.flows.main.settings.account.NotificationChannelsInfo.WithSystemInfo
import com.zendemex.localisation.StringProvider

class NotificationChannelsUiMapper(
    private val stringProvider: StringProvider
) {
    fun apply(info: NotificationChannelsInfo): NotificationChannelsUiModel =
        if (info == Disabled) NotificationChannelsUiModel(false, "", "") else getSystemInfoBasedUiModel(info)

    private fun getSystemInfoBasedUiModel(info: NotificationChannelsInfo): NotificationChannelsUiModel {
        val (buttonText, buttonAccessibility) = getSystemInfoBasedButtonTexts(info)
        return NotificationChannelsUiModel(true, buttonText, buttonAccessibility)
    }

    /**
     * Disabled has already been filtered out in apply, so any case reaching here that is not
     * WithSystemInfo is NoSystemInfo.
     */
    private fun getSystemInfoBasedButtonTexts(info: NotificationChannelsInfo) =
        if (info is WithSystemInfo) getWithSystemInfoButtonTexts(info) else getNoSystemInfoButtonTexts()

    private fun getWithSystemInfoButtonTexts(info: WithSystemInfo) =
        getWithSystemInfoButtonText(
            enabledChannelsCount = info.enabledChannelsCount,
            totalChannelsCount = info.totalChannelsCount
        ) to getWithSystemInfoButtonAccessibility(
            enabledChannelsCount = info.enabledChannelsCount,
            totalChannelsCount = info.totalChannelsCount
        )

    /**
     * With enabled 2 and total 5, a template such as "[NOTIFICATIONSENABLED] of
     * [NOTIFICATIONSTOTAL]" becomes "2 of 5". replace swaps every occurrence, and a placeholder
     * missing from the template simply leaves the text unchanged.
     */
    private fun getWithSystemInfoButtonText(enabledChannelsCount: Int, totalChannelsCount: Int): String =
        stringProvider.getString("accountSettings.appSettings.notificationsEnabled")
            .replace(
                oldValue = PLACEHOLDER_NOTIFICATIONS_ENABLED,
                newValue = enabledChannelsCount.toString()
            )
            .replace(
                oldValue = PLACEHOLDER_NOTIFICATIONS_TOTAL,
                newValue = totalChannelsCount.toString()
            )

    private fun getWithSystemInfoButtonAccessibility(enabledChannelsCount: Int, totalChannelsCount: Int): String =
        stringProvider.getString("accountSettings.appSettings.notificationsEnabled.accessibility")
            .replace(
                oldValue = PLACEHOLDER_NOTIFICATIONS_ENABLED,
                newValue = enabledChannelsCount.toString()
            )
            .replace(
                oldValue = PLACEHOLDER_NOTIFICATIONS_TOTAL,
                newValue = totalChannelsCount.toString()
            )

    /**
     * A single localised string serves as both the visible label and the accessibility text.
     */
    private fun getNoSystemInfoButtonTexts() =
        stringProvider.getString("accountSettings.appSettings.notifications").let { it to it }

    companion object {
        /**
         * These tokens must match the localised templates exactly, including brackets and case, or
         * no substitution happens.
         */
        private const val PLACEHOLDER_NOTIFICATIONS_TOTAL = "[NOTIFICATIONSTOTAL]"
        private const val PLACEHOLDER_NOTIFICATIONS_ENABLED = "[NOTIFICATIONSENABLED]"
    }
}
